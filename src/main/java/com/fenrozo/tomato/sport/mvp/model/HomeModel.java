/*
 * Forwards a weather request for a coordinate pair to CommonService through the repository manager
 * and returns the server's Observable as is. Gson and Application are field-injected and dropped
 * again in onDestroy.
 */
package com.fenrozo.tomato.sport.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.fenrozo.tomato.sport.mvp.contract.WeatherContract;
import com.fenrozo.tomato.sport.mvp.model.api.service.CommonService;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.BaseResponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.WeatherResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Model of the home screen: the weather for a location from the server.
 */
@ActivityScope
public class HomeModel extends BaseModel implements WeatherContract.WeatherModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<WeatherResponse>> getWeather(double longitude, double latitude) {
        // Longitude comes before latitude and is passed on in that order. A caller holding a Gps
        // must pass getLongitude() first, since swapped doubles still compile but ask about
        // another place. No range check is made here.
        return mRepositoryManager.a(CommonService.class).getWeather(longitude, latitude);
    }
}
