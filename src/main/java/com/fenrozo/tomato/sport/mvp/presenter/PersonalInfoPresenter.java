/*
 * Runs the personal-info editing screen's logic. It exposes the injected userInfo record to the
 * view, formats its sex, weight, height and distance values as display text, and builds option
 * lists for the step, sleep and weight pickers. Saving goes through submit(). If setAvatarFile has
 * marked a new avatar, uploadAvatar first gets a token, hands the file to QiniuUploader, writes
 * the resulting address into userInfo and then calls updateUserInfo2; otherwise updateUserInfo2
 * runs directly. updateUserInfo2 sends a body copied from userInfo, and on success it stores the
 * same record locally, posts an event and sends two packets to the device.
 */
package com.fenrozo.tomato.sport.mvp.presenter;

import android.app.Application;

import com.blankj.utilcode.util.NetworkUtils;
import com.jess.arms.b.a_2;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.app.AppConstants;
import com.fenrozo.tomato.sport.app.device.BleManager;
import com.fenrozo.tomato.sport.app.device.BleSyncManager;
import com.fenrozo.tomato.sport.app.event.EmptyEventD;
import com.fenrozo.tomato.sport.app.utils.CommonErrorHandler;
import com.fenrozo.tomato.sport.app.utils.EventBusUtils;
import com.fenrozo.tomato.sport.app.utils.QiniuUploader;
import com.fenrozo.tomato.sport.app.utils.RxTransformers;
import com.fenrozo.tomato.sport.app.utils.UnitConverter;
import com.fenrozo.tomato.sport.app.utils.toast.ToastUtils;
import com.fenrozo.tomato.sport.db.SportDataStore;
import com.fenrozo.tomato.sport.mvp.contract.PersonalInfoContract;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.body.UpdateUserInfoBody;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.AvatarTokenResponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.BaseResponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.QueryDataReponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.UpdateUserInfoResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 更新用户信息Presenter层
 */
@com.jess.arms.di.scope.ActivityScope
public class PersonalInfoPresenter extends BasePresenter<PersonalInfoContract.Presenter, PersonalInfoContract.View2> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    com.jess.arms.integration.AppManager mAppManager;
    /**
     * This single record feeds both the request body and the local database write. Edits must
     * therefore be made on this object before submit() for them to be sent and saved.
     */
    @Inject
    QueryDataReponse userInfo;
    /**
     * These three lists are public and are filled once in the constructor. The view reads them
     * directly.
     */
    public ArrayList<Integer> stepOptions;
    public ArrayList<Integer> sleepOptions;
    public ArrayList<Integer> weightOptions;
    private File avatarFile;
    /**
     * Set only by setAvatarFile and cleared only after a successful upload, so it decides which
     * branch submit() takes. After a failed upload it stays true, and the next submit uploads
     * again.
     */
    boolean avatarPending = false;

    @Inject
    public PersonalInfoPresenter(PersonalInfoContract.Presenter model, PersonalInfoContract.View2 rootView) {
        super(model, rootView);
        // Filling the lists here makes them ready before the view calls anything.
        initStepOptions();
        initSleepOptions();
        initWeightOptions();
    }

    //更新用户信息和头像
    public void submit() {
        if (avatarPending) {
            //上传头像
            uploadAvatar();
        } else {
            //更新用户信息
            updateUserInfo2();
        }
    }

    //更新userInfo到服务端和本地
    public void updateUserInfo2() {
        // When NetworkUtils.b() returns false, it shows the network error toast and returns
        // without sending a request.
        if (!NetworkUtils.b()) {
            ToastUtils.show(R.string.network_error);
            return;
        }
        // RetryWithDelay(3, 2) resubscribes up to three times, two seconds apart. The loading
        // transformer shows the uploading text while the request runs. Errors left after the
        // retries go to mErrorHandler through ErrorHandleSubscriber.
        mModel.updateUserInfo(createUpdateUserInfoBody()).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxTransformers.loadingTransformerWithText(mRootView, a_2.d(mApplication, R.string.uploading_userinfo)))
                .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber(mErrorHandler) {
                    @Override
                    public void onNext(Object o) {
                        BaseResponse<UpdateUserInfoResponse> baseResponse = (BaseResponse<UpdateUserInfoResponse>) o;
                        if (baseResponse.isSuccess()) {
                            // The local database is written only after the server accepts the
                            // change. On failure the database keeps its old record, while the
                            // in-memory userInfo keeps the edits.
                            SportDataStore.getUserInfoDao().update(userInfo); //update local db
                            ToastUtils.show(R.string.update_userinfo_success);
                            EventBusUtils.post2(new EmptyEventD(), "UPGRADE_USRINFO_EVENT");
                            // The device packets are built after the save, so they carry the
                            // updated profile. The personal-info packet is sent before the no-move
                            // warning packet.
                            BleManager.getInstance().sendData(BleSyncManager.getInstance().buildPersonalInfoPacket());
                            BleManager.getInstance().sendData(BleSyncManager.getInstance().buildNoMoveWarnPacket());
                        } else {
                            // A non-success response shows the server's error, and nothing is
                            // saved or sent to the device.
                            CommonErrorHandler.showError(baseResponse.getError());
                        }
                    }
                });
    }

    // update user'info to server data
    public UpdateUserInfoBody createUpdateUserInfoBody() {
        // Fields are copied one by one, so a field on userInfo is sent only if it is set here. The
        // avatar value is whatever userInfo holds, which uploadAvatar sets before calling
        // updateUserInfo2.
        UpdateUserInfoBody updateUserInfoBody = new UpdateUserInfoBody();
        updateUserInfoBody.setSign(userInfo.getSign());
        updateUserInfoBody.setSex(userInfo.getSex());
        updateUserInfoBody.setHeight(userInfo.getHeight());
        updateUserInfoBody.setWeight(userInfo.getWeight());
        updateUserInfoBody.setNickName(userInfo.getNickname());
        updateUserInfoBody.setBirthday(userInfo.getBirthday());

        //client to sever data
        updateUserInfoBody.setTargetSteps(userInfo.getTarget_steps());
        updateUserInfoBody.setTargetSleep(userInfo.getTarget_sleep());
        updateUserInfoBody.setWeightUnit(userInfo.getWeight_unit());
        updateUserInfoBody.setDistanceUnit(userInfo.getDistance_unit());
        updateUserInfoBody.setHeight_unit(userInfo.getHeight_unit());
        updateUserInfoBody.setAvatar(userInfo.getAvatar());
        updateUserInfoBody.setMobile(userInfo.getMobile());
        updateUserInfoBody.setSitRemind(userInfo.getSit_remind());
        return updateUserInfoBody;
    }


    /*******************************************getData From userInfo ************************************************/
    public String getDistanceUnitLabel() {
        // Returns km only when the distance unit equals AppConstants.unitSystem. Every other value
        // gives mile.
        return getUserInfo().getDistance_unit() == AppConstants.unitSystem ? a_2.d(mApplication, R.string.km) : a_2.d(mApplication, R.string.mile);
    }

    public String getWeightUnitLabel() {
        return getUserInfo().getWeight_unit() == AppConstants.genderType ? a_2.d(mApplication, R.string.kg) : a_2.d(mApplication, R.string.pound);
    }

    /**
     * The stored weight is treated as kilograms. For example, 70 with a matching unit prints as 70
     * kg; otherwise it is passed through UnitConverter.kgToPounds(70) and shown with the pound
     * text.
     */
    public String getWeightText() {
        int kwValue = getUserInfo().getWeight();
        return getUserInfo().getWeight_unit() == AppConstants.genderType ? mApplication.getString(R.string._n_kg, kwValue) : mApplication.getString(R.string._n_pound, UnitConverter.kgToPounds(kwValue));
    }

    public String getHeightUnitLabel() {
        return getUserInfo().getHeight_unit() == AppConstants.languageType ? a_2.d(mApplication, R.string.cm) : a_2.d(mApplication, R.string.inch);
    }

    /**
     * The stored height is treated as centimetres. When the unit does not equal
     * AppConstants.languageType, it is converted with cmToInches on a double.
     */
    public String getHeightText() {
        int cmValue = getUserInfo().getHeight();
        return getUserInfo().getHeight_unit() == AppConstants.languageType ? mApplication.getString(R.string._n_cm, cmValue) : mApplication.getString(R.string._n_inch, UnitConverter.cmToInches((double) cmValue));
    }

    public QueryDataReponse getUserInfo() {
        return userInfo;
    }

    /***********init options *********************************************/
    void initStepOptions() {
        // Runs from 1000 to 100000 in steps of 500, which gives 199 entries.
        stepOptions = new ArrayList<>();
        for (int i = 1000; i <= 100000; i = (i + 500)) {
            stepOptions.add(i);
        }
    }

    void initSleepOptions() {
        sleepOptions = new ArrayList<>();
        // Gives 24 entries, from 1 to 24.
        for (int i = 1; i <= 24; i++) {
            sleepOptions.add(i);
        }
    }

    void initWeightOptions() {
        weightOptions = new ArrayList<>();
        // Runs from 30 to 170 in steps of 10, which gives 15 entries.
        for (int i = 30; i <= 170; i = (i + 10)) {
            weightOptions.add(i);
        }
    }

    public void uploadAvatar() {
        if (!NetworkUtils.b()) {
            ToastUtils.show(R.string.network_error);
            return;
        }

        // Fetches the upload token with the same network check, loading text and retry policy that
        // updateUserInfo2 uses. The file upload itself happens only after a successful token
        // response.
        mModel.getQiLiuYunToken()
                .compose(RxTransformers.loadingTransformerWithText(mRootView, mApplication.getString(R.string.uploading_avatar)))
                .subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber(mErrorHandler) {
                    @Override
                    public void onNext(Object o) {
                        BaseResponse<AvatarTokenResponse> response = (BaseResponse<AvatarTokenResponse>) o;
                        if (response.isSuccess()) {
                            String token = response.getData().getToken();
                            QiniuUploader.uploadAvatar(avatarFile, response.getData().getToken(), (key, info, response2) -> {
                                // onDestroy nulls userInfo and mApplication, so this check stops a
                                // callback that arrives after destruction from touching the
                                // presenter.
                                if (userInfo == null || mApplication == null) {
                                    // The presenter was destroyed while the upload was running.
                                    return;
                                }
                                // On success it clears the pending flag before calling
                                // updateUserInfo2, so the profile request carries the new avatar
                                // address: a fixed base plus the returned key.
                                if (info.b()) {
                                    avatarPending = false;
                                    userInfo.setAvatar("http://static.photos.example/" + key);
                                    //上传完成后将本地的key上传到服务端
                                    updateUserInfo2();
                                } else {
                                    ToastUtils.show(R.string.upload_pic_failed);
                                }
                            }, null);
                        } else {
                            CommonErrorHandler.showError(response.getError());
                        }
                    }
                });
    }

    /**
     * Only records the file and marks it pending. The file is not read until uploadAvatar runs
     * from submit().
     */
    public void setAvatarFile(File path) {
        this.avatarPending = true;
        this.avatarFile = path;
    }

    @Override
    public void onDestroy() {
        // Resets the DAO session before the base cleanup, then drops the references. The upload
        // callback relies on userInfo and mApplication becoming null.
        SportDataStore.resetDaoSession();
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        this.avatarFile = null;
        this.userInfo = null;
    }

    public String getSexLabel() {
        // A sex value of 0 gives the man string, and any other value gives the wman string.
        int resId = getUserInfo().getSex() == 0 ? R.string.man : R.string.wman;
        return mApplication.getString(resId);
    }
}
