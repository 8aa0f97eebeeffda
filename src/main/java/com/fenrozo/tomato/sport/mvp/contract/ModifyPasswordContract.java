/*
 * Defines the change-password exchange: the model sends an UpdateUserPasswordBody and returns an
 * Observable reply, and the view is told once the change is done.
 */
package com.fenrozo.tomato.sport.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.body.UpdateUserPasswordBody;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.BaseResponse;

import io.reactivex.Observable;

public interface ModifyPasswordContract {

    interface View extends IView {
        void onPasswordModified();
    }

    interface Model extends IModel {
        Observable<BaseResponse<String>> updateUserPassword(UpdateUserPasswordBody body);
    }
}
