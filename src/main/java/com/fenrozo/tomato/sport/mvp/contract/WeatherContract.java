/*
 * Declares a weather fragment view with a ViewPager, an AdapterViewPager setter and loading state
 * controls: showLoading, hideLoading and an isLoading query. The model returns an Observable of
 * BaseResponse<WeatherResponse> for a pair of double coordinates.
 */
package com.fenrozo.tomato.sport.mvp.contract;

import android.support.v4.view.ViewPager;

import com.jess.arms.base.AdapterViewPager;
import com.jess.arms.mvp.IModel;
import com.fenrozo.tomato.sport.app.base.FragmentView;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.BaseResponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.WeatherResponse;

import io.reactivex.Observable;

public interface WeatherContract {

    interface WeatherView extends FragmentView {
        void setAdapter(AdapterViewPager adapter);
        ViewPager getViewPager();
        void showLoading();
        void hideLoading();
        boolean isLoading();
    }

    interface WeatherModel extends IModel {
        /**
         * Longitude comes first, then latitude.
         */
        Observable<BaseResponse<WeatherResponse>> getWeather(double longitude, double latitude);
    }
}
