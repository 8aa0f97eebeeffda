/*
 * Presents the step-count screen. It reads daily step headers from SportDataStore to rebuild the
 * view's line chart, update its last point, and derive today's steps, calories, distance and
 * activity span. It makes three server calls through the model: the leaderboard avatars, the
 * user's own rank and the ranked opt-in flag. Each call delivers on the main thread through
 * ErrorHandleSubscriber, and every callback checks mRootView for null before touching the view.
 * The ranked flag lives in the stored query data: updateRankedStatus writes it after a successful
 * call, and refreshRankToggle and isRanked read it back.
 */
package com.fenrozo.tomato.sport.mvp.presenter;

import android.app.Application;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.app.utils.DateUtils;
import com.fenrozo.tomato.sport.app.utils.CommonErrorHandler;
import com.fenrozo.tomato.sport.app.utils.NumberUtils;
import com.fenrozo.tomato.sport.app.utils.SportDataUtils;
import com.fenrozo.tomato.sport.db.SportDataStore;
import com.fenrozo.tomato.sport.mvp.contract.RankChartContract;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleHisStepEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleHisStepsHeaderEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.body.GetStepsRankBody;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.body.QueryStepsRankBody;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.BaseResponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.QueryDataReponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.QueryStepsRankResponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.StepsRankResponse;
import com.fenrozo.tomato.sport.mvp.ui.activity.LoginOfAccountActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class CountStepsPresenter extends BasePresenter<RankChartContract.RankChartModel, RankChartContract.RankChartView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    /**
     * Keys for the three-step guide built in showSpotlightGuide; the preferences manager remembers
     * which have been shown.
     */
    final String spotlightIdRefresh = "SPOTLIGHT_ID_REFRESH";
    final String spotlightIdHistory = "SPOTLIGHT_ID_HISTORY";
    final String spotlightIdRanked = "SPOTLIGHT_ID_RANKED";

    @Inject
    public CountStepsPresenter(RankChartContract.RankChartModel model, RankChartContract.RankChartView rootView) {
        super(model, rootView);
    }

    /**
     * Uses 8000 as the goal until query data has been stored, for example before the first login.
     */
    public int getTargetSteps(){
        QueryDataReponse queryDataReponse = SportDataStore.getQueryData();
        return queryDataReponse!=null?queryDataReponse.getTarget_steps():8000;
    }

    /**
     * The list returned by M() is cleared and refilled in place, so the chart keeps its own data
     * set object. Nothing here redraws the chart.
     */
    public void refreshChart(){
        List<Date> dayList = DateUtils.getRecentDates();
        LineDataSet lineDataSet = (LineDataSet)((com.github.mikephil.charting.data.m)mRootView.getChart().getData()).a(0);
        List<Entry> entryList = lineDataSet.M();
        entryList.clear();
        int x = 0;
        for (Date date: dayList) {
            BleHisStepsHeaderEntity headerEntity = SportDataStore.findStepsHeaderByDate(date);
            // x counts 0, 1, 2… in the order DateUtils.getRecentDates returns. A date with no
            // stored header still gets a point with value 0, so the chart always has one point per
            // date.
            Entry entry = new Entry(x,headerEntity==null?0:headerEntity.getTotalSteps());
            x++;
            entryList.add(entry);
        }
    }

    /**
     * After super.b() runs, this override drops the references to the injected objects, so they
     * are not held past this point.
     */
    @Override
    public void b() {
        super.b();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * The result is the time in hours between today's first and last step records, not steps per
     * unit time. For example, a first record at 08:00 and a last record at 09:30 give 90 minutes,
     * and 90 / 60.0 = 1.5 is passed to NumberUtils.round with 1. It is 0 when today has no header
     * or no step records.
     */
    public float getAverageSpeed(){
        float speed = 0;
        BleHisStepsHeaderEntity todayEntiny = SportDataStore.findStepsHeaderByDate(TimeUtils.getNowDate());
        if(todayEntiny != null && todayEntiny.getStepList() != null && todayEntiny.getStepList().size() > 0 ){
            List<BleHisStepEntity> stepList = todayEntiny.getStepList();
            Date date1 = stepList.get(0).getDate();
            Date date2 = stepList.get(stepList.size()-1).getDate();
            long minutes = TimeUtils.getTimeSpan(date1,date2, TimeConstants.MIN);
            // Dividing by 60.0f keeps the fraction; integer division would turn 90 minutes into 1.
            speed = NumberUtils.round(minutes/60.0f,1);
        }else{
            speed = 0;
        }
        return speed;
    }

    /**
     * 获取排名
     */
    public void fetchStepsRank(){
        // The rank request is made only when NetworkUtils.b() returns true and a user is logged
        // in; otherwise nothing happens and the avatars keep their old images.
        if(NetworkUtils.b() && SportDataStore.isLoggedIn()){
            QueryStepsRankBody stepsRankBody = new QueryStepsRankBody();
            String userDate = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH));
            stepsRankBody.setDate(userDate);
            // The first subscribeOn, on the io scheduler, decides where the request runs;
            // observeOn then brings onNext back to the main thread so the image views can be
            // touched.
            mModel.queryStepsRank(stepsRankBody)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(3, 2))
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber(errorHandler) {
                        @Override
                        public void onNext(Object baseResponse) {
                            BaseResponse<List<QueryStepsRankResponse>> stepsRankResponse = (BaseResponse)baseResponse;
                            if(stepsRankResponse!=null && stepsRankResponse.isSuccess()){
                                List<QueryStepsRankResponse> rankResponseList = stepsRankResponse.getData();
                                if(mRootView!=null && rankResponseList!=null && rankResponseList.size()>0){
                                    // Only the first three entries matter, and they go to the
                                    // first, second and third avatar views in list order. With
                                    // fewer than three entries, the remaining avatars are left as
                                    // they were.
                                    for(int i =0;i<rankResponseList.size();i++){
                                        QueryStepsRankResponse stepsRankResponse1 = rankResponseList.get(i);
                                        if(i ==0 ){
                                            com.fenrozo.tomato.sport.app.utils.ImageLoader.loadImageUrl(application,stepsRankResponse1.getAvatar(),mRootView.getFirstAvatar());
                                        }else if(i ==1 ){
                                            com.fenrozo.tomato.sport.app.utils.ImageLoader.loadImageUrl(application,stepsRankResponse1.getAvatar(),mRootView.getSecondAvatar());
                                        }else if(i ==2 ){
                                            com.fenrozo.tomato.sport.app.utils.ImageLoader.loadImageUrl(application,stepsRankResponse1.getAvatar(),mRootView.getThirdAvatar());
                                        }
                                    }
                                }
                            }else{
                                CommonErrorHandler.showError(stepsRankResponse.getError());
                            }

                        }
                    });
        }
    }

    /**
     * 自己当前排名
     */
    public void fetchRankPosition(){
        // Unlike fetchStepsRank, this call has no network check; offline failures go through
        // retryWhen and then errorHandler.
        if(SportDataStore.isLoggedIn()){
            String userDate = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH));
            GetStepsRankBody stepsRankBody = new GetStepsRankBody(SportDataStore.getUserId(),userDate);
            mModel.getStepRank(stepsRankBody)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(3, 2))
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber(errorHandler) {
                        @Override
                        public void onNext(Object baseResponse) {
                            BaseResponse<StepsRankResponse> stepsRankResponse = (BaseResponse)baseResponse;
                            if(stepsRankResponse.isSuccess()){
                                StepsRankResponse stepsRank = stepsRankResponse.getData();
                                if(stepsRank!=null){
                                    int rank = stepsRank.getRank();
                                    // The rank text is written only while the view reports the
                                    // user as not ranked.
                                    if(mRootView!=null && !mRootView.isRanked()){
                                        // Ranks are capped for display. For example, rank 1500 is
                                        // shown with 1000 in the _n_places string, while rank 37
                                        // is shown as 37.
                                        if(rank > 1000){
                                            mRootView.getRankTextView().setText(application.getString(R.string._n_places,1000));
                                        }else{
                                            mRootView.getRankTextView().setText(application.getString(R.string._n_places,rank));
                                        }
                                    }
                                }
                            }else{
                                CommonErrorHandler.showError(stepsRankResponse.getError());
                            }

                        }
                    });
        }
    }

    /**
     * 获取当前时间的步数
     */
    public int getTodaySteps(){
        // Looks up today's header by the current time, as getAverageSpeed does with
        // TimeUtils.getNowDate(); it returns 0 when no header is stored.
        int totalSteps = 0;
        Calendar calendar = Calendar.getInstance();
        Date date = calendar.getTime();
        BleHisStepsHeaderEntity headerEntity = SportDataStore.findStepsHeaderByDate(date);
        if(headerEntity != null){
            totalSteps = headerEntity.getTotalSteps();
        }
        return totalSteps;
    }
    /**
     * 设置线上的值
     */
    public void setLastChartValue(int steps){
        // Expects the chart data to already hold the line data set that refreshChart fills.
        com.github.mikephil.charting.data.m lineData = (com.github.mikephil.charting.data.m) mRootView.getChart().getData();
        LineDataSet lineDataSet = (LineDataSet)lineData.a(0);
        List<Entry> entryList = lineDataSet.M();
        // With an empty entry list, the steps value is dropped and the chart is not redrawn.
        if(entryList != null && entryList.size() > 0){
            // Only the last entry is changed, then invalidate() redraws the chart.
            Entry lastEntry = entryList.get(entryList.size()-1);
            lastEntry.a((float)steps);
            mRootView.getChart().invalidate();
        }
    }

    /**
     * 获取今天消耗的卡路里
     */
    public float getCalories(){
        // Calories and distance are both recomputed from the stored step total on each call, so
        // they follow the same header as getTodaySteps.
        float calories = SportDataUtils.stepsToCalories(getTodaySteps());
        return calories;
    }

    /**
     * 获取今天行走的距离
     */
    public float getDistance(){
        return SportDataUtils.stepsToDistance(getTodaySteps());
    }

    /**
     * isRanked is the flag as a string and is later parsed with Integer.valueOf; a value that is
     * not an integer throws inside onNext.
     */
    public void updateRankedStatus(final String isRanked){
        if(SportDataStore.isLoggedIn()){
            mModel.updateRanked(isRanked)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(3, 2))
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber(errorHandler) {
                        @Override
                        public void onNext(Object baseResponse) {
                            BaseResponse<String> rankedResponse = (BaseResponse)baseResponse;
                            // On success, the stored query data is updated first, so that
                            // refreshRankToggle, which reads the store, shows the new state.
                            if(rankedResponse.isSuccess()){
                                QueryDataReponse queryDataReponse = SportDataStore.getQueryData();
                                queryDataReponse.setRanked(Integer.valueOf(isRanked));
                                SportDataStore.updateQueryData(queryDataReponse);
                                if(mRootView!=null){
                                    refreshRankToggle();
                                }
                            }else{
                                // When the server refuses, the toggle gets e() only while the view
                                // is not ranked; the same step runs in onError for transport
                                // failures.
                                if(mRootView!=null && !mRootView.isRanked()){
                                    mRootView.getRankToggle().e();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            if(mRootView!=null && !mRootView.isRanked()){
                                mRootView.getRankToggle().e();
                            }
                        }
                    });
        }else{
            // When logged out, the toggle gets e() and the login activity class is passed to
            // ActivityUtils, with no server call.
            mRootView.getRankToggle().e();
            ActivityUtils.a(LoginOfAccountActivity.class);
        }
    }

    public void showSpotlightGuide(){
        // The whole three-step guide is skipped once the middle spotlight's key has been recorded
        // as displayed. That key is spotlightIdHistory, which the name text view step uses.
        if(!mRootView.getHomeActivity().createPreferencesManager().isDisplayed(spotlightIdHistory)){
            mRootView.getHomeActivity().buildSpotlightSequence().addSpotlight(mRootView.getHomeActivity().getLeftButton(),application.getString(R.string.refresh_hitory_steps),application.getString(R.string.click_refresh_history_steps),spotlightIdRefresh)
                    .addSpotlight(mRootView.getNameTextView(),application.getString(R.string.cur_steps),application.getString(R.string.click_enter_cur_steps),spotlightIdHistory)
                    .addSpotlight(mRootView.getRankToggle(),application.getString(R.string.ranked_tg),application.getString(R.string.ranked_tg_detail),spotlightIdRanked)
                    .startSequence();
        }
    }

    /**
     * Logged-out users always count as not ranked; for logged-in users, only a stored ranked value
     * of exactly 1 counts.
     */
    public boolean isRanked(){
        if(SportDataStore.isLoggedIn()){
            return SportDataStore.getQueryData().getRanked()==1;
        }else{
            return false;
        }
    }

    public void refreshRankToggle(){
        QueryDataReponse queryDataReponse = SportDataStore.getQueryData();
        // When no query data is stored, the toggle keeps its current state.
        if(queryDataReponse!=null){
            if(queryDataReponse.getRanked()==1){
                mRootView.getRankToggle().setToggleOn();
            }else{
                mRootView.getRankToggle().setToggleOff();
            }
        }
    }
}
