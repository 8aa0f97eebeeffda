/*
 * Drives the splash screen: it asks for a set of runtime permissions and, once all are granted,
 * prepares local storage and the core service, then refreshes the cached user profile before
 * routing to the home or login screen. The view supplies the RxPermissions instance and launches
 * activities, while the model only runs the user-info query. A logged-out user, a query response
 * and a query error all end in jumpToNextPage, which starts the next activity and then closes the
 * splash view. A denied permission leaves the user on this screen with a toast.
 */
package com.fenrozo.tomato.sport.mvp.presenter;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.app.service.CoreService;
import com.fenrozo.tomato.sport.app.utils.PreferenceKeys;
import com.fenrozo.tomato.sport.app.utils.StorageCleaner;
import com.fenrozo.tomato.sport.app.utils.toast.ToastUtils;
import com.fenrozo.tomato.sport.db.DatabaseManager;
import com.fenrozo.tomato.sport.db.SportDataStore;
import com.fenrozo.tomato.sport.mvp.contract.UserInfoContract;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.BaseResponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.CommonErrorResponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.QueryDataReponse;
import com.fenrozo.tomato.sport.mvp.ui.activity.HomeActivity;
import com.fenrozo.tomato.sport.mvp.ui.activity.LoginActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * One instance per activity scope; Dagger fills the annotated fields after the constructor runs,
 * so they are not yet set inside it.
 */
@ActivityScope
public class SplashPresenter extends BasePresenter<UserInfoContract.UserInfoModel, UserInfoContract.UserInfoView> {

    /**
     * Passed both to the permission helper and to the query subscriber; released in onDestroy.
     */
    @Inject
    RxErrorHandler errorHandler;
    /**
     * Context handed to the database manager once the storage step reports true.
     */
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * Hands the model and view to BasePresenter, which exposes them to this class as mModel and
     * mRootView.
     */
    @Inject
    public SplashPresenter(UserInfoContract.UserInfoModel model, UserInfoContract.UserInfoView rootView) {
        super(model, rootView);
    }

    /**
     * Requests all ten permissions in one call through the view's RxPermissions; only the success
     * callback continues startup, and both failure callbacks show the same toast without retrying
     * or navigating.
     */
    public void requestPermissions() {
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {

            @Override
            public void onRequestPermissionSuccess() {
                // The database is initialised here only when setTagAndDeleteDirs returns true for
                // this tag; on false it is left as it is.
                if (StorageCleaner.setTagAndDeleteDirs("legend")) {
                    DatabaseManager.getInstance().init(application);
                }

                // getInstance can yield null here, in which case the call listener and SMS
                // receiver are not registered on this path.
                CoreService coreService = CoreService.getInstance();
                if (coreService != null) {
                    coreService.registerCallListener();
                    coreService.registerSmsReceiver();
                }

                // Runs only after every permission is granted, so navigation waits for the
                // permission result.
                loadUserInfo();
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                ToastUtils.showToast(R.string.request_permission_failed);
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                ToastUtils.showToast(R.string.request_permission_failed);
            }
        }, mRootView.getRxPermissions(), errorHandler, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_SMS,
                Manifest.permission.RECEIVE_SMS);
    }

    /**
     * For a logged-in user the profile query must emit within two seconds; a timeout reaches
     * onError like any other failure, so a slow server delays navigation by about two seconds at
     * most.
     */
    public void loadUserInfo() {
        if (SportDataStore.isLoggedIn()) {
            mModel.queryUserInfo(SportDataStore.getUserId())
                    .subscribeOn(Schedulers.io())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .timeout(2, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber<BaseResponse<QueryDataReponse>>(errorHandler) {
                        @Override public void onNext(BaseResponse<QueryDataReponse> reponse) {
                            handleUserInfoResponse(reponse);
                        }

                        @Override public void onError(Throwable t) {
                            // Overrides the handler's default reporting: any failure simply
                            // navigates using whatever login state is already stored.
                            jumpToNextPage();
                        }

                    });
        } else {
            jumpToNextPage();
        }
    }

    /**
     * A success with data replaces the cached query data. A failure wipes all stored data only
     * when an error object is present and either nothing is cached or its code is 2; for example,
     * code 5 with cached data leaves the store untouched. jumpToNextPage runs after any wipe, so
     * it sees the updated store.
     */
    private void handleUserInfoResponse(BaseResponse<QueryDataReponse> reponse) {
        if (reponse.isSuccess()) {
            if (reponse.getData() != null) {
                SportDataStore.saveQueryData(reponse.getData());
            }
        } else {
            CommonErrorResponse error = reponse.getError();
            if (error != null && (SportDataStore.getQueryData() == null ||  error.getCode() == 2)) { // 本地缓存没有
                SportDataStore.clearAllData();
            }
        }
        jumpToNextPage();
    }

    /**
     * Chooses home when the skip-login flag is true or the user is logged in, otherwise login, and
     * then asks the view to close itself.
     */
    private void jumpToNextPage() {
        if (isFirstLaunch() || SportDataStore.isLoggedIn()) {
            mRootView.launchActivity(new Intent(mRootView.getActivity(), HomeActivity.class));
        } else {
            mRootView.launchActivity(new Intent(mRootView.getActivity(), LoginActivity.class));
        }
        mRootView.killMyself();
    }

    /**
     * Returns the boolean stored under the skip-login key, and false when nothing is stored.
     */
    private boolean isFirstLaunch() {
        return SPUtils.getInstance().getBoolean(PreferenceKeys.getSkipLoginKey(), false);
    }

    /**
     * Runs the base teardown first, then drops the injected references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

}
