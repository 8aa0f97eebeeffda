/*
 * Checks the two password fields, puts them into one UpdateUserPasswordBody and sends it through
 * the model. The request runs inside the project's loading transformer bound to the root view.
 * Errors in the stream go to the injected errorHandler. A reply that arrives but is not a success
 * goes to CommonErrorHandler, and only a successful one reaches the view callback.
 */
package com.fenrozo.tomato.sport.mvp.presenter;

import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.app.utils.CommonErrorHandler;
import com.fenrozo.tomato.sport.app.utils.RxTransformers;
import com.fenrozo.tomato.sport.app.utils.toast.ToastUtils;
import com.fenrozo.tomato.sport.mvp.contract.ModifyPasswordContract;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.body.UpdateUserPasswordBody;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.BaseResponse;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of the change-password screen: sends the old and the new password to the server.
 */
@ActivityScope
public class ModifyPasswordPresenter extends BasePresenter<ModifyPasswordContract.Model, ModifyPasswordContract.View> {
    /**
     * Filled by field injection after the constructor runs, so it is set by the time
     * modifyPassword subscribes.
     */
    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public ModifyPasswordPresenter(ModifyPasswordContract.Model model, ModifyPasswordContract.View rootView) {
        super(model, rootView);
    }

    public void modifyPassword(String oldPassword, String newPassword) {
        // Both fields are required; an empty one shows a toast and sends nothing.
        if (TextUtils.isEmpty(oldPassword) || TextUtils.isEmpty(newPassword)) {
            ToastUtils.show(R.string.please_input_pwd);
            return;
        }
        UpdateUserPasswordBody body = new UpdateUserPasswordBody();
        body.setOldPassword(oldPassword);
        body.setPassword(newPassword);
        mModel.updateUserPassword(body)
                .compose(RxTransformers.<BaseResponse<String>>loadingTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        // The subscriber is typed with Object, so the reply is cast back to the
                        // BaseResponse<String> the transformer was typed with.
                        BaseResponse<String> response = (BaseResponse<String>) o;
                        if (response.isSuccess()) {
                            ToastUtils.show(R.string.password_modified);
                            mRootView.onPasswordModified();
                        } else {
                            // Failures reported in the reply body end here rather than in
                            // errorHandler, and onPasswordModified is not called.
                            CommonErrorHandler.showError(response.getError());
                        }
                    }
                });
    }

    @Override
    public void b() {
        super.b();
        // Cleared after the base b() runs, so the presenter no longer holds the handler.
        this.errorHandler = null;
    }
}
