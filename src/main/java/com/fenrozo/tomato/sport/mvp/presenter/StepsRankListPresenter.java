/*
 * Loads today's step ranking for a logged-in user: loadStepsRankList fills the injected adapter
 * with the ranking list, and loadStepRank puts the user's own rank into a text view. Both build a
 * yyyy-MM-dd string for today, run the model call on the io scheduler with up to three retries two
 * seconds apart, and deliver the response on the main thread. Each response goes to a handler that
 * either updates the view or passes the server error to CommonErrorHandler. When the user is not
 * logged in, neither method does anything.
 */
package com.fenrozo.tomato.sport.mvp.presenter;

import android.app.Application;

import com.blankj.utilcode.util.TimeUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.fenrozo.tomato.sport.app.utils.CommonErrorHandler;
import com.fenrozo.tomato.sport.app.utils.RxTransformers;
import com.fenrozo.tomato.sport.app.utils.SportCloudSync;
import com.fenrozo.tomato.sport.db.SportDataStore;
import com.fenrozo.tomato.sport.mvp.contract.StepsRankContract;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.body.GetStepsRankBody;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.body.QueryStepsRankBody;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.BaseResponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.QueryDataReponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.QueryStepsRankResponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.StepsRankResponse;
import com.fenrozo.tomato.sport.mvp.ui.adapter.RankListAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * One instance per activity scope; the adapter and other fields are injected after construction.
 */
@ActivityScope
public class StepsRankListPresenter extends BasePresenter<StepsRankContract.StepsRankModel, StepsRankContract
        .StepsRankView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    /**
     * Its backing list is replaced in place by ranking responses; nulled in onDestroy, which the
     * list handler checks for.
     */
    @Inject
    RankListAdapter rankListAdapter;
    @Inject
    QueryDataReponse queryDataResponse;

    @Inject
    public StepsRankListPresenter(StepsRankContract.StepsRankModel model, StepsRankContract.StepsRankView rootView) {
        super(model, rootView);
    }

    /**
     * Unlike loadStepRank, this request goes through the loading transformer with the view, so the
     * view takes part in its loading state.
     */
    public void loadStepsRankList() {
        if (SportDataStore.isLoggedIn()) {
            QueryStepsRankBody body = new QueryStepsRankBody();
            // Locale.ENGLISH keeps the formatted digits ASCII on any device locale, giving a
            // four-digit year and a zero-padded month and day.
            body.setDate(TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)));
            // Failed attempts are retried up to three times with two-second delays before the
            // error reaches the ErrorHandleSubscriber, whose default onError is kept, so final
            // failures go to the injected error handler.
            mModel.queryStepsRank(body)
                    .compose(RxTransformers.loadingTransformer(mRootView))
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(3, 2))
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber<BaseResponse<List<QueryStepsRankResponse>>>(errorHandler) {
                        @Override
                        public void onNext(BaseResponse<List<QueryStepsRankResponse>> response) {
                            handleStepsRankListResponse(response);
                        }
                    });
        }
    }

    /**
     * A null or empty list keeps the rows already shown instead of clearing them; the view and
     * adapter checks cover a response that arrives after onDestroy.
     */
    private void handleStepsRankListResponse(BaseResponse<List<QueryStepsRankResponse>> response) {
        if (response.isSuccess()) {
            List<QueryStepsRankResponse> data = response.getData();
            if (data != null && data.size() > 0 && mRootView != null && rankListAdapter != null) {
                // Clearing before addAll replaces the rows rather than appending, and
                // notifyDataSetChanged then redraws the whole list.
                rankListAdapter.getData().clear();
                rankListAdapter.getData().addAll(data);
                rankListAdapter.notifyDataSetChanged();
            }
        } else {
            CommonErrorHandler.showError(response.getError());
        }
    }

    /**
     * Fetches the user's own rank for today with the same retry policy but no loading transformer.
     */
    public void loadStepRank() {
        if (SportDataStore.isLoggedIn()) {
            GetStepsRankBody body = new GetStepsRankBody(SportDataStore.getUserId(), TimeUtils.getNowString(new SimpleDateFormat
                    ("yyyy-MM-dd", Locale.ENGLISH)));
            mModel.getStepRank(body)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(3, 2))
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber<BaseResponse<StepsRankResponse>>(errorHandler) {
                        @Override
                        public void onNext(BaseResponse<StepsRankResponse> response) {
                            handleStepRankResponse(response);
                        }
                    });
        }

    }

    /**
     * The displayed rank is capped at 1000: rank 1500 shows "1000" and skips the sync, while rank
     * 37 shows "37" and triggers SportCloudSync.syncUserInfo; rank exactly 1000 shows "1000" and
     * also syncs.
     */
    private void handleStepRankResponse(BaseResponse<StepsRankResponse> response) {
        if (response.isSuccess()) {
            StepsRankResponse data = response.getData();
            if (data != null) {
                int rank = data.getRank();
                if (mRootView != null && mRootView.getStepsTextView() != null) {
                    if (rank > 1000) {
                        mRootView.getStepsTextView().setText(String.valueOf(1000));
                    } else {
                        mRootView.getStepsTextView().setText(String.valueOf(rank));
                        SportCloudSync.syncUserInfo();
                    }
                }
            }
        } else {
            CommonErrorHandler.showError(response.getError());
        }
    }

    /**
     * Also nulls the adapter and the injected query data, so late responses fail the adapter check
     * in the list handler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
        this.rankListAdapter = null;
        this.queryDataResponse = null;
    }
}
