/*
 * Requests the authorised QR ticket tied to a band's MAC through the matching CommonService method
 * and returns the Observable as is. Gson and Application are set after construction and nulled in
 * onDestroy. The request does not use either field.
 */
package com.fenrozo.tomato.sport.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.fenrozo.tomato.sport.mvp.contract.QrcodeContract;
import com.fenrozo.tomato.sport.mvp.model.api.service.CommonService;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.AuthorizedQrcodeResponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.BaseResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * WeChat Sport binding model: the authorised QR ticket and device id for the band's MAC.
 */
@com.jess.arms.di.scope.ActivityScope
public class WxUploadModel extends BaseModel implements QrcodeContract.QrcodeModel {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public WxUploadModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * mac: the band's MAC without separators, in lower case.
     */
    @Override
    public Observable<BaseResponse<AuthorizedQrcodeResponse>> getAuthorizedQrcode(String mac) {
        // The string is passed exactly as given, with no trimming, case change or separator
        // removal here, so the caller has to supply the form described above. Nothing checks for
        // null.
        return mRepositoryManager.a(CommonService.class).getAuthorizedQrcode(mac);
    }
}
