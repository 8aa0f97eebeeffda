/*
 * Supports the registration-finished screen. sendActivationEmail posts an address to the
 * activation request with a loading indicator and retries, and only logs the reply. The static
 * highlightEmailPart colours part of a text and puts it on a TextView. Its injected fields carry a
 * "2" suffix and are cleared in onDestroy after the base cleanup.
 */
package com.fenrozo.tomato.sport.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.app.base.login.LoginBasePresenter;
import com.fenrozo.tomato.sport.app.utils.MySpanUtils;
import com.fenrozo.tomato.sport.app.utils.RxTransformers;
import com.fenrozo.tomato.sport.mvp.contract.ActiveEmailContract;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.body.ActiveOfEmailBody;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.ActiveOfEmail;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.BaseResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@com.jess.arms.di.scope.ActivityScope
public class RegisterFinishPresenter extends LoginBasePresenter<ActiveEmailContract.ActiveEmailModel, ActiveEmailContract.ActiveEmailView> {

    @Inject
    RxErrorHandler mErrorHandler2;
    @Inject
    Application mApplication2;
    @Inject
    ImageLoader mImageLoader2;
    @Inject
    AppManager mAppManager2;


    @Inject
    public RegisterFinishPresenter(ActiveEmailContract.ActiveEmailModel model, ActiveEmailContract.ActiveEmailView rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler2 = null;
        this.mAppManager2 = null;
        this.mImageLoader2 = null;
        this.mApplication2 = null;
    }

    public void sendActivationEmail(String email) {
        ActiveOfEmailBody emailBody = new ActiveOfEmailBody();
        emailBody.setEmail(email);
        // RetryWithDelay(3, 2) resubscribes up to three times, two seconds apart. Errors left
        // after that go to mErrorHandler2.
        mModel.activeOfEmail(emailBody).compose(RxTransformers.loadingTransformer(mRootView))
                .subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber(mErrorHandler2) {
                    @Override
                    public void onNext(Object o) {
                        BaseResponse<ActiveOfEmail> baseResponse = (BaseResponse<ActiveOfEmail>) o;
                        // The response is only logged. A success or failure reply does not change
                        // what the user sees.
                        LogUtils.d(new Object[]{TAG, baseResponse.toString()});
                    }
                });
    }

    /**
     * 文本高亮显示方法
     */
    public static void highlightEmailPart(Context context, TextView tvEmail, String fullEmail, int emailPreLength) {
        // Only the part before the first comma is measured, and the whole string is used when
        // there is no comma. For example, "abcdefgh,tail" with emailPreLength 3 gives length 8 and
        // emailIndex 5. The range 5 to 8 colours "fgh", which is the last three characters of that
        // part. emailPreLength must not exceed that part's length.
        String email = fullEmail.split(",")[0];
        int emailIndex = email.length() - emailPreLength;
        MySpanUtils mySpanUtils = new MySpanUtils();
        mySpanUtils.append((CharSequence) fullEmail);
        mySpanUtils.setRange(emailIndex, emailIndex + emailPreLength);
        mySpanUtils.setForegroundColor(context.getResources().getColor(R.color.chart_line_blue_deep));
        tvEmail.setText(mySpanUtils.create());
    }
}
