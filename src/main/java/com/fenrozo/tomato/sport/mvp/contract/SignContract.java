/*
 * Drives a sign screen in a fragment. The model posts a UserSignBody, queries a user's sign
 * records between two date strings and queries sign info by user id. The view shows the sign
 * result and the sign info and hands out its CalendarViewAdapter.
 */
package com.fenrozo.tomato.sport.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.ldf.calendar.component.CalendarViewAdapter;
import com.fenrozo.tomato.sport.app.base.FragmentView;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.body.UserSignBody;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.BaseResponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.HisSignResponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.SignInfoResponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.UserSignResponse;

import io.reactivex.Observable;

import java.util.List;

public interface SignContract {

    interface SignView extends FragmentView {
        void showUserSignResult(UserSignResponse userSignResponse);
        void showSignInfo(SignInfoResponse signInfoResponse);
        CalendarViewAdapter getCalendarAdapter();
    }

    interface SignModel2 extends IModel {
        Observable<BaseResponse<UserSignResponse>> userSign(UserSignBody sectionSignBody);
        /**
         * Both dates are plain Strings, so their type checks no format. The user id is an int
         * here.
         */
        Observable<BaseResponse<List<HisSignResponse>>> querySignRecord(int userId, String dateStart, String dateEnd);
        Observable<BaseResponse<SignInfoResponse>> querySignInfo(int userId);
    }
}
