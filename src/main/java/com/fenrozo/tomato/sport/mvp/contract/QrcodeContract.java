/*
 * The model takes a user id as a String and returns an Observable of
 * BaseResponse<AuthorizedQrcodeResponse>. The view shows a URL string and can be told to refresh
 * the code.
 */
package com.fenrozo.tomato.sport.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.AuthorizedQrcodeResponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.BaseResponse;

import io.reactivex.Observable;

public interface QrcodeContract {

    interface QrcodeView extends IView {
        void showQrcodeUrl(String url);
        void refreshQrcode();
    }

    interface QrcodeModel extends IModel {
        /**
         * 获取授权二维码
         */
        Observable<BaseResponse<AuthorizedQrcodeResponse>> getAuthorizedQrcode(String userId);
    }
}
