/*
 * Builds a list of function entries for an injected adapter, logs out against the server, and
 * fills step widgets with the 7-day average, the 30-day average and the best daily steps. When
 * SportDataStore reports a logged-in user, averages come from the server through c_3 and best
 * steps from the stored query data. Otherwise all three are computed from step headers stored on
 * the device. Results are written into views that d_3 returns, and the server callbacks and
 * best-steps paths first consult isViewDetached. Best steps for a logged-out user are computed in
 * a Runnable posted on handler, which cancelBestSteps removes again.
 */
package com.fenrozo.tomato.sport.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ad;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.app.Enum.Function;
import com.fenrozo.tomato.sport.app.utils.AppFlags;
import com.fenrozo.tomato.sport.app.utils.BleUnbondHelper;
import com.fenrozo.tomato.sport.app.utils.CommonErrorHandler;
import com.fenrozo.tomato.sport.app.utils.NumberUtils;
import com.fenrozo.tomato.sport.app.utils.RxTransformers;
import com.fenrozo.tomato.sport.app.utils.toast.ToastUtils;
import com.fenrozo.tomato.sport.db.SportDataStore;
import com.fenrozo.tomato.sport.mvp.model.entity.FunctionEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleHisStepsHeaderEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.body.QueryAverageStepsBody;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.BaseResponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.QueryAverageStepsResponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.QueryDataReponse;
import com.fenrozo.tomato.sport.mvp.ui.activity.LoginActivity;
import com.fenrozo.tomato.sport.mvp.ui.adapter.MeFuncAdapter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class MePresenter extends BasePresenter<com.fenrozo.tomato.sport.mvp.contract.HomeContract.Presenter, com.fenrozo.tomato.sport.mvp.contract.HomeContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    /**
     * buildFunctions appends to this list and then calls notifyDataSetChanged on adapter.
     */
    @Inject
    List<FunctionEntity> functions;
    @Inject
    MeFuncAdapter adapter;

    @Inject
    public MePresenter(com.fenrozo.tomato.sport.mvp.contract.HomeContract.Presenter model, com.fenrozo.tomato.sport.mvp.contract.HomeContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Only errorHandler, appManager, imageLoader, application and handler are released here;
     * functions and adapter keep their references.
     */
    @Override
    public void b() {
        super.b();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;


        this.handler = null;
    }

    /**
     * Entries are appended in display order. Password change is added only for a logged-in user
     * whose stored email is not accepted by ad.a, update only while AppFlags.isUpdateDisabled() is
     * false, and advice only when logged in. Example: logged out with updates allowed gives six
     * entries; logged in with all three conditions met gives eight. The list is not cleared first,
     * so a second call appends the whole set again.
     */
    public void buildFunctions() {
        functions.add(new FunctionEntity(R.mipmap.my_report_icon, R.string.health_report, Function.HEALTH_REPORT));
        // isLoggedIn() is checked first, so getQueryData() is read only for a logged-in user.
        if (SportDataStore.isLoggedIn() && !ad.a((CharSequence) SportDataStore.getQueryData().getEmail())) {
            functions.add(new FunctionEntity(R.mipmap.my_password_icon, R.string.modify_passwd, Function.MODIFY_PASSWD));
        }
        functions.add(new FunctionEntity(R.mipmap.my_problem_icon, R.string.often_answer, Function.OFEN_ANSWER));
        if (!AppFlags.isUpdateDisabled()) {
            functions.add(new FunctionEntity(R.mipmap.my_update_icon, R.string.update_version, Function.UPDATE_VERSION));
        }
        if (SportDataStore.isLoggedIn()) {
            functions.add(new FunctionEntity(R.mipmap.my_opinion_icon, R.string.advice_cmt, Function.ADVICE_CMT));
        }
        functions.add(new FunctionEntity(R.mipmap.my_about_icon, R.string.about_us, Function.ABOUT_US));
        functions.add(new FunctionEntity(R.mipmap.my_encourage_icon, R.string.gu_li, Function.GU_LI));
        functions.add(new FunctionEntity(R.mipmap.my_wechat_icon, R.string.upload_wx, Function.UPLOAD_WX));
        adapter.notifyDataSetChanged();
    }

    public QueryDataReponse getUserInfo() {
        return SportDataStore.getQueryData();
    }

    public boolean isLoggedIn() {
        return SportDataStore.isLoggedIn();
    }

    public void logout() {
        // When NetworkUtils.b() returns false, only the network_error toast is shown and no
        // request is made.
        if (!NetworkUtils.b()) {
            ToastUtils.show(R.string.network_error);
            return;
        }
        // The request comes from c_3.loginOut(). The chain composes
        // RxTransformers.loadingTransformer(d_3) and retries up to 3 times, 2 seconds apart,
        // before errorHandler receives the failure.
        Observable<BaseResponse<String>> observable = c_3.loginOut();
        observable.subscribeOn(Schedulers.io())
                .compose(RxTransformers.loadingTransformer(d_3))
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        handleLogoutResponse(response);
                    }

                    public void handleLogoutResponse(BaseResponse<String> response) {
                        // When isViewDetached() is true the response is dropped, so even a
                        // successful logout then leaves stored data and the band binding in place.
                        if (isViewDetached()) {
                            return;
                        }
                        if (response.isSuccess()) {
                            SportDataStore.clearAllData();

                            BleUnbondHelper helper = BleUnbondHelper.getInstance();
                            helper.setAutoDisconnectOnFail(true);
                            helper.startUnbond();
                            appManager.g();
                            d_3.a(new Intent(d_3.getActivity3(), LoginActivity.class));
                        } else {
                            CommonErrorHandler.showError(response.getError());
                        }
                    }
                });
    }

    /**
     * A logged-in user gets the server average through loadAverageSteps(7); otherwise the headers
     * from getStepsHeadersLimit(7) are averaged. Example: totals 8000, 6000 and 7000 sum to 21000
     * and average 7000, so 7.0 goes to the total steps view and "7000" to the date view. Integer
     * division truncates, so 20000 over 3 headers gives 6666.
     */
    public void refreshWeekSteps() {
        if (SportDataStore.isLoggedIn()) {
            loadAverageSteps(7);
        } else {
            List<BleHisStepsHeaderEntity> heads = SportDataStore.getStepsHeadersLimit(7);
            if (heads.size() > 0) {
                int steps = 0;
                for (BleHisStepsHeaderEntity head : heads) {
                    steps += head.getTotalSteps();
                }
                // A zero sum writes nothing, so the views keep their previous values.
                if (steps > 0) {
                    int avgSteps = steps / heads.size();
                    float showAvgSteps = NumberUtils.round(avgSteps / 1000.f, 1);
                    d_3.getTotalStepsView().setData(showAvgSteps);
                    d_3.getDateView().setText(String.valueOf(avgSteps));
                }
            }
        }
    }

    /**
     * Same flow as refreshWeekSteps, with 30 headers and the average steps and height views.
     */
    public void refreshMonthSteps() {
        if (SportDataStore.isLoggedIn()) {
            loadAverageSteps(30);
        } else {
            List<BleHisStepsHeaderEntity> heads = SportDataStore.getStepsHeadersLimit(30);
            int steps = 0;
            for (BleHisStepsHeaderEntity head : heads) {
                steps += head.getTotalSteps();
            }
            // There is no size check here, but steps > 0 can hold only when at least one header
            // was summed, so the division never divides by zero.
            if (steps > 0) {
                int avgSteps = steps / heads.size();
                float showAvgSteps = NumberUtils.round(avgSteps / 1000.f, 1);
                d_3.getAverageStepsView().setData(showAvgSteps);
                d_3.getHeightView().setText(String.valueOf(avgSteps));
            }
        }
    }

    /**
     * Only days of 7 or 30 update a view; any other value still sends the request, but its
     * response changes nothing.
     */
    public void loadAverageSteps(final int days) {
        if (!NetworkUtils.b()) {
            ToastUtils.show(R.string.network_error);
            return;
        }
        QueryAverageStepsBody body = new QueryAverageStepsBody();
        body.setDays(days);
        // Unlike logout, no loading transformer is composed into this chain.
        c_3.queryAverageSteps(body).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<QueryAverageStepsResponse>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<QueryAverageStepsResponse> response) {
                        handleAverageStepsResponse(response);
                    }

                    public void handleAverageStepsResponse(BaseResponse<QueryAverageStepsResponse> response) {
                        if (isViewDetached()) {
                            return;
                        }
                        if (response.isSuccess()) {
                            if (response != null) {
                                // avg_steps is shown twice: divided by 1000 and passed to
                                // NumberUtils.round with 1, and as raw text. For example, 7500
                                // gives 7.5 and "7500".
                                int avgSteps = response.getData().getAvg_steps();
                                float showAvgSteps = NumberUtils.round(avgSteps / 1000.f, 1);
                                if (days == 7) {
                                    d_3.getTotalStepsView().setData(showAvgSteps);
                                    d_3.getDateView().setText(String.valueOf(avgSteps));
                                } else if (days == 30) {
                                    d_3.getAverageStepsView().setData(showAvgSteps);
                                    d_3.getHeightView().setText(String.valueOf(avgSteps));
                                }
                            }
                        } else {
                            CommonErrorHandler.showError(response.getError());
                        }
                    }
                });
    }

    /**
     * Returns true when d_3 is null or when d_3.isStepsEnabled() is true. The offline branches of
     * refreshWeekSteps and refreshMonthSteps write to d_3 without calling this.
     */
    private boolean isViewDetached() {
        return (d_3 == null || d_3.isStepsEnabled());
    }

    /**
     * For a logged-in user, best steps come from the stored query data and are written
     * immediately. Otherwise bestStepsTask computes them later through handler. A best value of 0
     * writes nothing in either path.
     */
    public void refreshBestSteps() {
        if (SportDataStore.isLoggedIn()) {
            int bestSteps = SportDataStore.getQueryData().getBest_steps();
            if (bestSteps > 0) {
                float showStep = NumberUtils.round(bestSteps / 1000.f, 1);
                if (isViewDetached()) {
                    return;
                }
                d_3.getSleepView().setData(showStep);
                d_3.getWeightView().setText(String.valueOf(bestSteps));

            }
        } else {
            handler.post(bestStepsTask);
        }
    }

    /**
     * A single bestStepsTask instance lets cancelBestSteps remove exactly the posts that
     * refreshBestSteps made. handler is created by a field initializer, so it uses the Looper of
     * the thread that constructs the presenter.
     */
    BestStepsRunnable bestStepsTask = new BestStepsRunnable();
    Handler handler = new Handler();

    // Finds the highest stored daily step total and shows it on the UI thread.
    private class BestStepsRunnable implements Runnable {
        @Override
        public void run() {
            // A null or empty list leaves bestSteps at 0, so nothing is shown. Example: totals
            // 5000, 12000 and 9000 give 12000, shown as 12.0 and "12000".
            List<BleHisStepsHeaderEntity> headers = SportDataStore.getAllStepsHeaders();
            int bestSteps = 0;
            if (headers != null && headers.size() > 0) {
                for (BleHisStepsHeaderEntity header : headers) {
                    bestSteps = Math.max(bestSteps, header.getTotalSteps());
                }
            }
            if (bestSteps > 0) {
                final float showStep = NumberUtils.round(bestSteps / 1000.f, 1);
                if (isViewDetached()) {
                    return;
                }

                // bestSteps is reassigned in the loop, so the lambda needs this effectively final
                // copy.
                final int finalBestSteps = bestSteps;
                // The view writes are wrapped in runOnUiThread on the object that
                // d_3.getActivity3() returns, because this Runnable runs on handler's thread.
                d_3.getActivity3().runOnUiThread(() -> {
                    d_3.getSleepView().setData(showStep);
                    d_3.getWeightView().setText(String.valueOf(finalBestSteps));
                });
            }
        }
    }

    /**
     * Removes only runs of bestStepsTask that are still queued; a run already executing finishes.
     */
    public void cancelBestSteps() {
        handler.removeCallbacks(bestStepsTask);
    }

    public void openAppMarket() {
        if (!NetworkUtils.b()) {
            ToastUtils.show(R.string.network_error);
        } else {
            Uri uri = Uri.parse("market://details?id=" + application.getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            d_3.a(intent);
        }
    }
}
