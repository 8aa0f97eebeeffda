/*
 * Sends a ResetPsdOfEmailBody through the model, which returns an Observable of
 * BaseResponse<String>. The presenter then confirms the reset on the view through
 * showResetSuccess.
 */
package com.fenrozo.tomato.sport.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.body.ResetPsdOfEmailBody;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.BaseResponse;

import io.reactivex.Observable;

public interface PasswordResetContract {

    interface PasswordResetView extends IView {
        void showResetSuccess();
    }

    interface PasswordResetModel extends IModel {
        Observable<BaseResponse<String>> resetPasswordOfEmail(ResetPsdOfEmailBody resetPsdOfEmailBody);
    }
}
