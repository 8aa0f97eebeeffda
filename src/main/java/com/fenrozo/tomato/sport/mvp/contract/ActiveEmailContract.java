/*
 * Pairs a model built on LoginBaseModel, which maps an ActiveOfEmailBody to an Observable of
 * BaseResponse<ActiveOfEmail>, with a LoginView that declares nothing beyond what it inherits.
 */
package com.fenrozo.tomato.sport.mvp.contract;

import com.fenrozo.tomato.sport.app.base.login.LoginBaseModel;
import com.fenrozo.tomato.sport.app.base.login.LoginView;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.body.ActiveOfEmailBody;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.ActiveOfEmail;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.BaseResponse;

import io.reactivex.Observable;

public interface ActiveEmailContract {
    interface ActiveEmailModel extends LoginBaseModel {
        Observable<BaseResponse<ActiveOfEmail>> activeOfEmail(ActiveOfEmailBody activeOfEmailBody);
    }
    interface ActiveEmailView extends LoginView{
    }
}
