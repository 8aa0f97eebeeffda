/*
 * Presenter for the monthly step-history pager. loadData builds 30 HisSportMonthEntity objects on
 * a background thread, one for each offset j from 0 to 29 given to DateUtils.getDaysOfMonth. For
 * each month it sums the stored daily step headers into totals and groups the daily steps into
 * bars of six days, then passes the entities to the view in a HisSportMonthAdapter. formatMonth
 * labels a page through DateUtils.formatMonth with a yyyy.MM pattern.
 */
package com.fenrozo.tomato.sport.mvp.presenter.history.step;

import android.app.Application;

import com.blankj.utilcode.util.LogUtils;
import com.github.mikephil.charting.data.BarEntry;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.fenrozo.tomato.sport.app.utils.DateUtils;
import com.fenrozo.tomato.sport.app.utils.SportDataUtils;
import com.fenrozo.tomato.sport.db.SportDataStore;
import com.fenrozo.tomato.sport.mvp.contract.HisSportMonthContract;
import com.fenrozo.tomato.sport.mvp.model.entity.HisSportMonthEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleHisStepsHeaderEntity;
import com.fenrozo.tomato.sport.mvp.ui.adapter.HisSportMonthAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 步数历史数据月视图
 */
@com.jess.arms.di.scope.FragmentScope
public class MonthOfStepPresenter extends BasePresenter<HisSportMonthContract.Presenter, HisSportMonthContract.View2> {

    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager integration;

    @Inject
    public MonthOfStepPresenter(HisSportMonthContract.Presenter model, HisSportMonthContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Page index i is handed to DateUtils.formatMonth together with an English-locale yyyy.MM
     * formatter.
     */
    public String formatMonth(int i) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM", Locale.ENGLISH);
        return DateUtils.formatMonth(i,sdf);
    }

    public void loadData(){
        mRootView.a_();
        // Lookups and aggregation run on this new thread, and setSportMonthAdapter is called from
        // it as well.
        new Thread(()->{
            try {
                ArrayList<HisSportMonthEntity> mList = new ArrayList<>();
                // The goal of 8000 applies when logged out, and also when a logged-in user's
                // stored goal is 0.
                int target = 8000;
                if (SportDataStore.isLoggedIn()){
                    target = SportDataStore.getQueryData().getTarget_steps();
                    if (target == 0) target = 8000;
                }
                // j is the month offset for DateUtils.getDaysOfMonth, giving 30 pages.
                for (int j = 0; j < 30; j++) {
                    List<Date> dateList = DateUtils.getDaysOfMonth(j);
                    int finishRate = 0;
                    int totalSteps = 0;
                    float calValue = 0;
                    float distanceValue = 0;
                    int week = 0;
                    int stepValue = 0;
                    List<BarEntry> stepList = new ArrayList<>();
                    //计算分几组数据
                    int l = dateList.size() / 6;
                    // k counts the days covered by complete six-day groups; for 31 days, l = 5 and
                    // k = 30.
                    int k = l * 6;
                    // The month goal scales with the number of days returned; for example, 8000 ×
                    // 31 = 248000.
                    int totalTarget = target * dateList.size();
                    int totalTime = 0;
                    int ii = 0;
                    for (Date date : dateList) {
                        // A detached view ends the whole load without delivering an adapter.
                        if (mRootView == null) return;
                        BleHisStepsHeaderEntity stepHeaderItem = SportDataStore.findStepsHeaderByDate(date);
                        ii = ii + 1;
                        if (stepHeaderItem != null){
                            totalSteps = totalSteps + stepHeaderItem.getTotalSteps();
                            // Calories and distance are recomputed from the running month total on
                            // each day with data, so after the loop they match the month's full
                            // step count.
                            calValue = SportDataUtils.stepsToCalories( totalSteps);
                            distanceValue = SportDataUtils.stepsToDistance(totalSteps);
                            // Active minutes are summed over all days with data and formatted once
                            // after the loop.
                            totalTime = totalTime + SportDataUtils.getStepDurationMinutes(stepHeaderItem);
                            stepValue = stepValue + stepHeaderItem.getTotalSteps();
                        }
                        // A bar closes after every sixth day within the full groups, and on the
                        // last day. For 31 days, bars close at days 6, 12, 18, 24, 30 and 31,
                        // giving six bars. For 28 days, k = 24, so the fifth bar holds days 25 to
                        // 28. For 30 days, day 30 meets both tests but adds only one bar.
                        if ((ii <= k && ii % 6 == 0) || ii >= dateList.size()){
                            // Bar x values run 1, 2, 3 through the pre-increment of week.
                            // Resetting stepValue makes each bar hold only its own group's steps.
                            stepList.add(new BarEntry(week=week+1, stepValue));
                            stepValue=0;
                        }
                    }
                    HisSportMonthEntity entity = new HisSportMonthEntity();
                    entity.setTarget(totalTarget);
                    // The finish rate compares the month's summed steps against the scaled month
                    // goal.
                    finishRate = SportDataUtils.percentOf(totalTarget,totalSteps);
                    entity.setFinishRate(finishRate);
                    entity.setTotalSteps(totalSteps);
                    entity.setCal(calValue);
                    entity.setSportTime(SportDataUtils.formatMinutes((long) totalTime));
                    entity.setDistance(distanceValue);
                    entity.setStepsList(stepList);
                    mList.add(entity);
                }
                // Checked again because the view may have detached during the loops.
                if (mRootView != null)
                    mRootView.setSportMonthAdapter(new HisSportMonthAdapter(mList));
            }catch (Exception e){
                // Any exception ends the load with a log line and no adapter.
                LogUtils.e(e.toString());
            }
        }).start();
    }

    @Override
    public void b() {
        // Clears the four injected references once the base teardown has run.
        super.b();
        this.rxErrorHandler = null;
        this.integration = null;
        this.imageLoader = null;
        this.application = null;
    }
}
