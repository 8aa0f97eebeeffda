/*
 * Declares a fragment view that supplies an RxPermissions instance. Its model queries user info by
 * an int dtime and returns an Observable of BaseResponse<QueryDataReponse>, the same signature
 * SportModel declares.
 */
package com.fenrozo.tomato.sport.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.fenrozo.tomato.sport.app.base.FragmentView;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.BaseResponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.QueryDataReponse;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

public interface UserInfoContract {

    interface UserInfoView extends FragmentView {
        RxPermissions getRxPermissions();
    }

    interface UserInfoModel extends IModel {
        Observable<BaseResponse<QueryDataReponse>> queryUserInfo(int dtime);
    }
}
