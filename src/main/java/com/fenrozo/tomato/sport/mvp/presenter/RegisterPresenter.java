/*
 * Handles email registration. checkEmailAndPassword checks the inputs locally and, only when they
 * pass, shows a registering message and sends a register request. On server success it toasts and
 * tells the view to finish; otherwise it shows the server error. mErrorHandler, mApplication,
 * mImageLoader and mAppManager are not declared here, so they come from LoginBasePresenter.
 */
package com.fenrozo.tomato.sport.mvp.presenter;

import com.blankj.utilcode.util.v;
import com.jess.arms.b.a_2;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.app.base.login.LoginBasePresenter;
import com.fenrozo.tomato.sport.app.utils.CommonErrorHandler;
import com.fenrozo.tomato.sport.app.utils.RxTransformers;
import com.fenrozo.tomato.sport.app.utils.toast.ToastUtils;
import com.fenrozo.tomato.sport.mvp.contract.EmailRegisterContract;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.body.RegisterOfEmailBody;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.BaseResponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.RegisterOfEmail;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class RegisterPresenter extends LoginBasePresenter<EmailRegisterContract.EmailRegisterModel, EmailRegisterContract.EmailRegisterView> {
    @Inject
    public RegisterPresenter(EmailRegisterContract.EmailRegisterModel model, EmailRegisterContract.EmailRegisterView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then the inherited references are nulled.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**************************************************************************************************
     ******************************* (3) check email and password *******************************************
     **************************************************************************************************/
    //格式正确提供用户名和密码去调用注册接口
    public void checkEmailAndPassword(String email, String pwd) {
        // Nothing is shown or sent unless the local check passes, and the check has already shown
        // its own toast on failure.
        if (checkRegisterInput(email, pwd)) {
            mRootView.showMessage(a_2.d(mApplication, R.string.registering));
            RegisterOfEmailBody registerOfEmailBody = new RegisterOfEmailBody();
            registerOfEmailBody.setEmail(email);
            registerOfEmailBody.setPassword(pwd);
            // Every registration from this method is sent with type 1.
            registerOfEmailBody.setType(1);
            // RetryWithDelay(3, 2) resubscribes up to three times, two seconds apart, while the
            // loading transformer covers the request. Errors left after that go to mErrorHandler.
            mModel.registerOfEmail(registerOfEmailBody).compose(RxTransformers.loadingTransformer(mRootView)).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber(mErrorHandler) {
                        @Override
                        public void onNext(Object o) {
                            BaseResponse<RegisterOfEmail> baseResponse = (BaseResponse<RegisterOfEmail>) o;
                            if (baseResponse.isSuccess()) {
                                ToastUtils.show(R.string.register_success);
                                // The view is told to finish only after the server reports
                                // success.
                                mRootView.finishRegister();
                            } else {
                                CommonErrorHandler.showError(baseResponse.getError());
                            }
                        }
                    });
        }
    }

    /**
     * Checks the email first. When v.f(email) is false, only the email toast is shown and the
     * password is not looked at, so each call shows at most one toast.
     */
    private boolean checkRegisterInput(String email, String password) {
        boolean result = true;
        if (!v.f(email)) {
            ToastUtils.show(R.string.please_input_correct_email_addr);
            result = false;
        } else if (password == null || password.equals("")) {
            ToastUtils.show(R.string.please_input_pwd);
            result = false;
        }
        return result;
    }

}
