/*
 * Declares a fragment view that shows a feedback result message. The model uploads a FeedbackBody
 * and fetches an AvatarTokenResponse token, each as an Observable of BaseResponse.
 */
package com.fenrozo.tomato.sport.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.fenrozo.tomato.sport.app.base.FragmentView;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.body.FeedbackBody;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.AvatarTokenResponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.BaseResponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.FeedbackResponse;

import io.reactivex.Observable;

public interface FeedbackContract {

    interface FeedbackView extends FragmentView {
        void showFeedbackResult(String msg);
    }

    interface FeedbackModel2 extends IModel {
        /**
         * The Observable carries the wrapped BaseResponse as is; this interface does no
         * unwrapping.
         */
        Observable<BaseResponse<FeedbackResponse>> uploadFeedback(FeedbackBody feedbackBody);
        //七牛云头像上传相关接口
        Observable<BaseResponse<AvatarTokenResponse>> getQiLiuYunToken();
    }
}
