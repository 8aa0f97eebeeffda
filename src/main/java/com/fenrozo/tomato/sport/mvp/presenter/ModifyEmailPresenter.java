/*
 * Registers an account by email and password. registerEmail checks the address, builds a
 * RegisterOfEmailBody with type 1, and sends it through c_3.registerOfEmail. On success it shows a
 * toast and calls d_3.onRegisterSucceeded(). Server-side errors go to CommonErrorHandler and
 * stream errors to errorHandler. b() releases the injected references after super.b().
 */
package com.fenrozo.tomato.sport.mvp.presenter;

import android.app.Application;

import com.blankj.utilcode.util.v;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.app.utils.CommonErrorHandler;
import com.fenrozo.tomato.sport.app.utils.RxTransformers;
import com.fenrozo.tomato.sport.app.utils.toast.ToastUtils;
import com.fenrozo.tomato.sport.mvp.contract.RegisterOfEmailContract;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.body.RegisterOfEmailBody;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.BaseResponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.RegisterOfEmail;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class ModifyEmailPresenter extends BasePresenter<RegisterOfEmailContract.Presenter, RegisterOfEmailContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public ModifyEmailPresenter(RegisterOfEmailContract.Presenter model, RegisterOfEmailContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void b() {
        super.b();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * An invalid address returns before any request is made. The password is not checked here and
     * is passed on unchanged.
     */
    public void registerEmail(String email, String passwd) {
        if (!isValidEmail(email)) {
            return;
        }
        RegisterOfEmailBody body = new RegisterOfEmailBody();
        body.setEmail(email);
        body.setPassword(passwd);
        body.setType(1);
        Observable<BaseResponse<RegisterOfEmail>> observable = c_3.registerOfEmail(body);
        // The loading transformer is composed first, then the chain retries up to 3 times, 2
        // seconds apart, before errorHandler receives the failure.
        observable.compose(RxTransformers.loadingTransformer(d_3))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<RegisterOfEmail>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<RegisterOfEmail> baseResponse) {
                        handleRegisterResponse(baseResponse);
                    }

                    // Unlike the handlers in MePresenter, this one does not check the view before
                    // calling d_3.
                    public void handleRegisterResponse(BaseResponse<RegisterOfEmail> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            ToastUtils.show(R.string.register_success);
                            d_3.onRegisterSucceeded();
                        } else {
                            CommonErrorHandler.showError(baseResponse.getError());
                        }
                    }
                });
    }

    /**
     * When v.f(account) is false, the toast is the only feedback and registerEmail stops.
     */
    private boolean isValidEmail(String account) {
        if (!v.f(account)) {
            ToastUtils.show(R.string.please_input_correct_email_addr);
            return false;
        }
        return true;
    }
}
