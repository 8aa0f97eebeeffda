/*
 * Screen model that extends LoginModel and inherits its members and injected fields, adding the
 * email activation request. Its one method forwards the ActiveOfEmailBody through LoginModel's
 * service() helper and returns the Observable of the wrapped ActiveOfEmail result.
 */
package com.fenrozo.tomato.sport.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.fenrozo.tomato.sport.mvp.contract.ActiveEmailContract;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.body.ActiveOfEmailBody;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.ActiveOfEmail;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.BaseResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Model of the register finish screen: asks for the activation email, and logs in with the new
 * account.
 */
@ActivityScope
public class RegisterFinishModel extends LoginModel implements ActiveEmailContract.ActiveEmailModel {
    @Inject
    public RegisterFinishModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Calls service() instead of using the repository manager directly; the body is passed on
     * unchecked.
     */
    @Override
    public Observable<BaseResponse<ActiveOfEmail>> activeOfEmail(ActiveOfEmailBody activeOfEmailBody) {
        return service().activeOfEmail(activeOfEmailBody);
    }
}
