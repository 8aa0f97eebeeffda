package com.fenrozo.tomato.sport.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.fenrozo.tomato.sport.mvp.contract.LoginContract;

import javax.inject.Inject;

/**
 * Model of the email login screen: the shared login calls.
 */
@ActivityScope
public class LoginOfAccountModel extends LoginModel implements LoginContract.Presenter {
    /**
     * Adds nothing to LoginModel. The constructor only hands the repository manager up to it.
     */
    @Inject
    public LoginOfAccountModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
