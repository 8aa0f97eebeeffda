/*
 * Sends user feedback and feedback images for an activity-scoped screen. submitFeedback stamps the
 * logged-in user's id onto the body and closes the view once the server accepts it.
 * uploadFeedbackImage first fetches an upload token from the model, then hands the file and token
 * to the upload helper, and reports the stored image's address to the view. Both requests show a
 * loading state through RxTransformers and deliver their results on the main thread; server-side
 * refusals go to CommonErrorHandler.
 */
package com.fenrozo.tomato.sport.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.app.utils.CommonErrorHandler;
import com.fenrozo.tomato.sport.app.utils.QiniuUploader;
import com.fenrozo.tomato.sport.app.utils.RxTransformers;
import com.fenrozo.tomato.sport.app.utils.toast.ToastUtils;
import com.fenrozo.tomato.sport.db.SportDataStore;
import com.fenrozo.tomato.sport.mvp.contract.FeedbackContract;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.body.FeedbackBody;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.AvatarTokenResponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.BaseResponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.FeedbackResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class FeedbackPresenter extends BasePresenter<FeedbackContract.FeedbackModel2, FeedbackContract.FeedbackView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public FeedbackPresenter(FeedbackContract.FeedbackModel2 model, FeedbackContract.FeedbackView rootView) {
        super(model, rootView);
    }

    /**
     * When no user is logged in, the body is neither sent nor changed, and no message is shown.
     */
    public void submitFeedback(FeedbackBody feedbackBody){
        if(SportDataStore.isLoggedIn()){
            // The user id is taken from the store here, overwriting any value the caller set on
            // the body.
            feedbackBody.setUserid(SportDataStore.getUserId());
            // Retries and errors follow the same pattern as the other presenters, ending in
            // errorHandler once the retries are used up.
            mModel.uploadFeedback(feedbackBody)
                    .compose(RxTransformers.<BaseResponse<FeedbackResponse>>loadingTransformer(mRootView))
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(3, 2))
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber(errorHandler) {
                        @Override
                        public void onNext(Object baseResponse) {
                            BaseResponse<FeedbackResponse> feedbackResponse = (BaseResponse)baseResponse;
                            if(feedbackResponse.isSuccess()){
                                ToastUtils.show(R.string.thanks_you_feedback);
                                // The screen closes only after a successful submit; on refusal it
                                // stays open with the error shown.
                                mRootView.killMyself();
                            }else{
                                CommonErrorHandler.showError(feedbackResponse.getError());
                            }
                        }
                    });
        }
    }

    /**
     * This call has no login check, unlike submitFeedback.
     */
    public void uploadFeedbackImage(File file){
        mModel.getQiLiuYunToken()
                .compose(RxTransformers.<BaseResponse<AvatarTokenResponse>>loadingTransformerWithText(mRootView, application.getString(R.string.uploading_img)))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object baseResponse) {
                        BaseResponse<AvatarTokenResponse> tokenResponse = (BaseResponse)baseResponse;
                        if(tokenResponse.isSuccess()){
                            tokenResponse.getData().getToken();
                            // The upload starts only after a successful token response, and the
                            // callback decides the outcome from info.b().
                            QiniuUploader.uploadAvatar(file, tokenResponse.getData().getToken(), (key, info, response) -> {
                                if (info.b()) {
                                    // On success, the view receives a fixed address prefix
                                    // followed by the key the upload callback returned.
                                    mRootView.showFeedbackResult("http://static.example/"+key);
                                }else{
                                    ToastUtils.show(R.string.upload_pic_failed);
                                }
                            }, null);
                        }else{
                            CommonErrorHandler.showError(tokenResponse.getError());
                        }
                    }
                });
    }
    @Override
    public void b() {
        super.b();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
