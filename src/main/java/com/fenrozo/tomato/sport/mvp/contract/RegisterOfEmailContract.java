package com.fenrozo.tomato.sport.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.body.RegisterOfEmailBody;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.BaseResponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.RegisterOfEmail;

import io.reactivex.Observable;

/**
 * Contract of the screen that registers again under another email address. The model is bound
 * under the name Presenter.
 */
public interface RegisterOfEmailContract {
    interface View2 extends IView {
        /**
         * Called only on success; this contract declares no failure callback.
         */
        void onRegisterSucceeded();
    }

    interface Presenter extends IModel {
        /**
         * Posts the new address; the result comes back wrapped in BaseResponse.
         */
        Observable<BaseResponse<RegisterOfEmail>> registerOfEmail(RegisterOfEmailBody registerOfEmailBody);
    }
}
