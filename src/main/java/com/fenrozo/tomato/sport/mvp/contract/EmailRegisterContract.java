/*
 * Links an email registration request to a login view. The model maps a RegisterOfEmailBody to an
 * Observable of BaseResponse<RegisterOfEmail>. The view offers finishRegister and
 * showError(String) so the presenter can report the outcome.
 */
package com.fenrozo.tomato.sport.mvp.contract;

import com.fenrozo.tomato.sport.app.base.login.LoginBaseModel;
import com.fenrozo.tomato.sport.app.base.login.LoginView;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.body.RegisterOfEmailBody;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.BaseResponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.RegisterOfEmail;

import io.reactivex.Observable;

public interface EmailRegisterContract {
    interface EmailRegisterModel extends LoginBaseModel {
        Observable<BaseResponse<RegisterOfEmail>> registerOfEmail(RegisterOfEmailBody registerOfEmailBody);
    }
    interface EmailRegisterView extends LoginView{
        void finishRegister();
        void showError(String msg);
    }
}
