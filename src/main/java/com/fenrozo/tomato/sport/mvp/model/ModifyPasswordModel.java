/*
 * Screen model that forwards a password-change body to CommonService's updateUserPassword and
 * returns its Observable of a string-typed BaseResponse. It declares no injected fields or
 * teardown of its own beyond what BaseModel holds.
 */
package com.fenrozo.tomato.sport.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.fenrozo.tomato.sport.mvp.contract.ModifyPasswordContract;
import com.fenrozo.tomato.sport.mvp.model.api.service.CommonService;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.body.UpdateUserPasswordBody;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.BaseResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Model of the change-password screen.
 */
@ActivityScope
public class ModifyPasswordModel extends BaseModel implements ModifyPasswordContract.Model {

    @Inject
    public ModifyPasswordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Passes the body through untouched; no check of its contents is made here, so the subscriber
     * handles any server rejection.
     */
    @Override
    public Observable<BaseResponse<String>> updateUserPassword(UpdateUserPasswordBody body) {
        return mRepositoryManager.a(CommonService.class).updateUserPassword(body);
    }
}
