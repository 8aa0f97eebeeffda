package com.fenrozo.tomato.sport.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.fenrozo.tomato.sport.app.base.FragmentView;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.body.UpdateUserInfoBody;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.AvatarTokenResponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.BaseResponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.UpdateUserInfoResponse;

import io.reactivex.Observable;

/**
 * The personal-info screen: the view shows the profile, the model (named Presenter here, as the
 * module and presenter use it) sends it to the server and fetches the avatar upload token.
 */
public interface PersonalInfoContract {

    interface View2 extends FragmentView {
    }

    interface Presenter extends IModel {
        /**
         * Sends the edited profile; the answer carries the server's updated info.
         */
        Observable<BaseResponse<UpdateUserInfoResponse>> updateUserInfo(UpdateUserInfoBody body);

        /**
         * Only fetches the token; the avatar upload itself is not declared on this model.
         */
        Observable<BaseResponse<AvatarTokenResponse>> getQiLiuYunToken();
    }
}
