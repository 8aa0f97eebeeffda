/*
 * Drives a sign-in calendar screen through three model requests; each is stopped first with a
 * network_error toast when NetworkUtils.b() returns false. querySignRecords loads every record
 * date up to today into signedDates, and signIn adds today's date to the same map after a
 * successful reply. Both then hand the map to the view's calendar adapter, while loadSignInfo
 * passes summary data to the view. Replies are observed on the main thread and failures go to the
 * injected RxErrorHandler. A reply whose isSuccess is false is shown through CommonErrorHandler.
 */
package com.fenrozo.tomato.sport.mvp.presenter;

import android.app.Application;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.app.utils.LoadingDialogUtils;
import com.fenrozo.tomato.sport.app.utils.RxTransformers;
import com.fenrozo.tomato.sport.app.utils.CommonErrorHandler;
import com.fenrozo.tomato.sport.app.utils.toast.ToastUtils;
import com.fenrozo.tomato.sport.db.SportDataStore;
import com.fenrozo.tomato.sport.mvp.contract.SignContract;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.body.UserSignBody;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.BaseResponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.HisSignResponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.SignInfoResponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.UserSignResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Scoped to one activity. signedDates is the state shared by the record query and the sign-in
 * request, and it lives until onDestroy.
 */
@ActivityScope
public class SignPresenter extends BasePresenter<SignContract.SignModel2, SignContract.SignView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;//用于加载图片的管理类
    @Inject
    AppManager appManager;

    @Inject
    public SignPresenter(SignContract.SignModel2 model, SignContract.SignView rootView) {
        super(model, rootView);
    }

    /**
     * The loading transformer drives the view's loading state. On failure, RetryWithDelay(3, 2)
     * resubscribes up to three times, 2 seconds apart, before the error handler sees the error.
     */
    public void querySignRecords() {
        if (!NetworkUtils.b()) {
            ToastUtils.show(R.string.network_error);
            return;
        }
        // The fixed early start date asks for the whole history in one request.
        String startDate = "1980-01-01";
        // The yyyy-MM-dd pattern with Locale.ENGLISH matches the one signIn uses. This keeps
        // server dates and today's key in a single form.
        String endDate = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH));
        mModel.querySignRecord(SportDataStore.getUserId(),
                startDate,
                endDate
        )
                .compose(RxTransformers.<BaseResponse<List<HisSignResponse>>> loadingTransformer(mRootView))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<HisSignResponse>>>(errorHandler) {
                  @Override
                  public void onNext(BaseResponse<List<HisSignResponse>> listBaseResponse) {
                      handleRecords(listBaseResponse);
                  }

                  // Entries are only ever added, so repeated queries merge into the map and a
                  // duplicate date just rewrites "1". A null or empty list leaves the adapter
                  // untouched.
                  private void handleRecords(BaseResponse<List<HisSignResponse>> listBaseResponse) {
                      if (listBaseResponse.isSuccess()) {
                          List<HisSignResponse> listData = listBaseResponse.getData();
                          if (listData != null && listData.size() > 0) {
                              for (HisSignResponse data :listData){
                                  // getChecked_at is used as the key as is. It must be in signIn's
                                  // yyyy-MM-dd form for today's record and a fresh sign-in to land
                                  // on the same key.
                                  signedDates.put(data.getChecked_at(), "1");
                              }
                              mRootView.getCalendarAdapter()
                                      .setSignedDates(signedDates);
                          }
                      } else {
                          CommonErrorHandler.showError(listBaseResponse.getError());
                      }
                  }
                }
              );
    }

    /**
     * Unlike querySignRecords, this request is not retried. A 5 second timeout turns a slow reply
     * into an error for errorHandler.
     */
    public void loadSignInfo() {
        if (!NetworkUtils.b()) {
            ToastUtils.show(R.string.network_error);
            return;
        }
        mModel.querySignInfo(SportDataStore.getUserId())
                .compose(RxTransformers.<BaseResponse<SignInfoResponse>>loadingTransformer(mRootView))
                .subscribeOn(Schedulers.io())
                .timeout(5, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SignInfoResponse>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<SignInfoResponse> queryDataReponse) {
                        handleSignInfo(queryDataReponse);
                    }

                    private void handleSignInfo(BaseResponse<SignInfoResponse> queryReponse) {
                        // A reply that arrives after the activity is destroyed is dropped before
                        // it touches the view.
                        if (mRootView.getActivity().isDestroyed()) {
                            return;
                        }
                        if (queryReponse.isSuccess()) {
                            SignInfoResponse data = queryReponse.getData();
                            if (data != null) {
                                mRootView.showSignInfo(data);
                            }
                        } else {
                            CommonErrorHandler.showError(queryReponse.getError());
                        }
                    }
                });
    }

    /**
     * The loading dialog here is shown directly, not by the transformer, so every exit must
     * dismiss it. That covers the null-map return, the end of handleUserSign and onError. The
     * request times out after 3 seconds.
     */
    public void signIn() {
        if (!NetworkUtils.b()) {
            ToastUtils.show(R.string.network_error);
            return;
        }
        UserSignBody body = new UserSignBody();
        body.userid = SportDataStore.getUserId();
        // Today's date serves both as the request time and, on success, as the key added to
        // signedDates.
        body.time = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH));
        LoadingDialogUtils.showLoadingWithText(mRootView.getActivity(), "正在签到!");
        mModel.userSign(body)
                .subscribeOn(Schedulers.io())
                .timeout(3, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserSignResponse>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserSignResponse> queryDataReponse) {
                        handleUserSign(queryDataReponse);
                    }

                    private void handleUserSign(BaseResponse<UserSignResponse> queryReponse) {
                        if (signedDates == null) {
                            LoadingDialogUtils.dismissLoading();
                            return;
                        }
                        if (queryReponse.isSuccess()) {
                            UserSignResponse data = queryReponse.getData();
                            if (data != null) {
                                // The map changes only when the reply carries data. A success with
                                // null data leaves today unmarked, though the dialog is still
                                // dismissed below.
                                mRootView.showUserSignResult(data);
                                signedDates.put(body.time, "1");
                                mRootView.getCalendarAdapter()
                                        .setSignedDates(signedDates);
                            }
                        } else {
                            CommonErrorHandler.showError(queryReponse.getError());
                        }
                        LoadingDialogUtils.dismissLoading();
                    }

                    // super.onError passes the failure, a timeout included, to errorHandler. The
                    // dismiss that follows closes the dialog that handleUserSign would otherwise
                    // have closed.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        LoadingDialogUtils.dismissLoading();
                    }
                });
    }


    /**
     * Keys are date strings; every value this class stores is "1".
     */
    HashMap<String, String> signedDates = new HashMap<>();

    /**
     * The map is cleared before super.onDestroy() and only nulled afterwards; a sign-in reply
     * arriving after that finds signedDates null and returns early.
     */
    @Override
    public void onDestroy() {
        signedDates.clear();
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
        this.signedDates = null;
    }
}
