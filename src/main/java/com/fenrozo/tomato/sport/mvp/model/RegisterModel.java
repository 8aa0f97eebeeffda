/*
 * Adds email registration on top of LoginModel. The constructor only hands the repository manager
 * up, and the social login calls come through inheritance unchanged.
 */
package com.fenrozo.tomato.sport.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.fenrozo.tomato.sport.mvp.contract.EmailRegisterContract;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.body.RegisterOfEmailBody;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.BaseResponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.RegisterOfEmail;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Model of the register screen: registers by email, and logs in socially like the login screens.
 */
public class RegisterModel extends LoginModel implements EmailRegisterContract.EmailRegisterModel {
    @Inject
    public RegisterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<RegisterOfEmail>> registerOfEmail(RegisterOfEmailBody registerOfEmailBody) {
        // service() is not declared in this class, so it comes from the LoginModel chain. The body
        // is passed through as given, and the returned Observable is handed back without
        // subscribing.
        return service().registerOfEmail(registerOfEmailBody);
    }
}
