/*
 * Asks the server to send a password-reset email, first checking the address with v.f(email) and
 * showing a toast instead of calling the server when that check returns false. A successful reply
 * shows a confirmation toast and tells the view through showResetSuccess; a refusal is passed to
 * CommonErrorHandler.
 */
package com.fenrozo.tomato.sport.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.app.utils.CommonErrorHandler;
import com.fenrozo.tomato.sport.app.utils.RxTransformers;
import com.fenrozo.tomato.sport.app.utils.toast.ToastUtils;
import com.fenrozo.tomato.sport.mvp.contract.PasswordResetContract;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.body.ResetPsdOfEmailBody;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.BaseResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class ForgetPasswordPresenter extends BasePresenter<PasswordResetContract.PasswordResetModel, PasswordResetContract.PasswordResetView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public ForgetPasswordPresenter(PasswordResetContract.PasswordResetModel model, PasswordResetContract.PasswordResetView rootView) {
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

    public void sendResetEmail(String email){
        // Only an address for which v.f returns true reaches the model; any other input ends at
        // the toast below, with no request.
        if(com.blankj.utilcode.util.v.f(email)){
            ResetPsdOfEmailBody resetPsdOfEmailBody = new ResetPsdOfEmailBody();
            resetPsdOfEmailBody.setEmail(email);
            mModel.resetPasswordOfEmail(resetPsdOfEmailBody)
                    .compose(RxTransformers.<BaseResponse<String>>loadingTransformer(mRootView))
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(3, 2))
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber(errorHandler) {
                        @Override
                        public void onNext(Object baseResponse) {
                            BaseResponse<String> stringBaseResponse = (BaseResponse)baseResponse;
                            if(stringBaseResponse.isSuccess()){
                                ToastUtils.show(R.string.alread_send_psd);
                                // The view is told of success only after the toast, and only when
                                // the server reports success; transport errors go to errorHandler
                                // instead.
                                mRootView.showResetSuccess();
                            }else{
                                CommonErrorHandler.showError(stringBaseResponse.getError());
                            }
                        }
                    });
        }else{
            ToastUtils.show(R.string.please_input_correct_email_addr);
        }

    }
}
