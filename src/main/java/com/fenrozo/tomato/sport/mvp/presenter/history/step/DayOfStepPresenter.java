/*
 * Presenter for the daily step-history pager. loadData runs on a new background thread and builds
 * one HisSportDayEntity for every date from DateUtils.getDayList(1). For each date it looks up the
 * stored step header, fills totals derived through SportDataUtils and per-hour bar values, then
 * gives the list to the view inside a new HisSportDayAdapter. formatDate later reads those
 * entities back out of the pager's adapter to label a page, so it needs that adapter in place. The
 * b override clears the injected fields after the base teardown.
 */
package com.fenrozo.tomato.sport.mvp.presenter.history.step;

import android.app.Application;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.LogUtils;
import com.github.mikephil.charting.data.BarEntry;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.fenrozo.tomato.sport.app.utils.DateUtils;
import com.fenrozo.tomato.sport.app.utils.SportDataUtils;
import com.fenrozo.tomato.sport.db.SportDataStore;
import com.fenrozo.tomato.sport.mvp.contract.HisSportDayContract;
import com.fenrozo.tomato.sport.mvp.model.entity.HisSportDayEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleHisStepEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleHisStepsHeaderEntity;
import com.fenrozo.tomato.sport.mvp.ui.adapter.HisSportDayAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 步数历史数据日视图
 */
@com.jess.arms.di.scope.FragmentScope
public class DayOfStepPresenter extends BasePresenter<HisSportDayContract.HisSportDayModel, HisSportDayContract.HisSportDayView> {

    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager integration;

    @Inject
    public DayOfStepPresenter(HisSportDayContract.HisSportDayModel model, HisSportDayContract.HisSportDayView rootView) {
        super(model, rootView);
    }

    /**
     * Returns the date of page i as yyyy.MM.dd in the English locale. The pager's adapter must be
     * a HisSportDayAdapter and i a valid index into its data, otherwise the cast or get throws.
     */
    public String formatDate(int i) {
        List<HisSportDayEntity> mList = ((HisSportDayAdapter) mRootView.getSportDayPager().getAdapter()).getData();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd", Locale.ENGLISH);
        return TimeUtils.date2String(mList.get(i).getDate(),sdf);
    }

    public void loadData(){
        mRootView.a_();
        // All lookups run on this worker thread, and setSportDayAdapter is called from it too.
        new Thread(()->{
            try {
                ArrayList<HisSportDayEntity> mList = new ArrayList<>();
                // Logged-in users get their stored step goal; otherwise the goal is 8000.
                int target = SportDataStore.isLoggedIn() ? SportDataStore.getQueryData().getTarget_steps() : 8000;
                //从Db异步加载设备历史数据
                List<Date> dayList = DateUtils.getDayList(1);
                // Every date yields exactly one entity, even with no stored header, so the list
                // length equals the date count. Days without data carry only the goal and the
                // date.
                for (Date date : dayList) {
                    // Once the view is detached, the load ends here without delivering an adapter.
                    if (mRootView == null) return;
                    HisSportDayEntity entity = new HisSportDayEntity();
                    entity.setTarget(target);
                    entity.setDate(date);
                    BleHisStepsHeaderEntity stepHeaderItem = SportDataStore.findStepsHeaderByDate(date);
                    if (stepHeaderItem != null){
                        // All figures come from the header's total steps. For example, with a goal
                        // of 8000 the finish rate is percentOf(8000, totalSteps).
                        entity.setFinishRate(SportDataUtils.percentOf(target,stepHeaderItem.getTotalSteps()));
                        entity.setTotalSteps(stepHeaderItem.getTotalSteps());
                        entity.setCal(SportDataUtils.stepsToCalories(stepHeaderItem.getTotalSteps()));
                        entity.setSportTime(SportDataUtils.formatStepDuration(stepHeaderItem));
                        entity.setDistance(SportDataUtils.stepsToDistance(stepHeaderItem.getTotalSteps()));
                        accumulateHourlySteps(stepHeaderItem, entity);
                    }
                    mList.add(entity);
                }
                // Checked again because the view may have detached while the loop ran.
                if (mRootView != null)
                    mRootView.setSportDayAdapter(new HisSportDayAdapter(mList));
            }catch (Exception e){
                // Any exception ends the load with only a log line, and the view receives no
                // adapter.
                LogUtils.e(e.toString());
            }
        }).start();
    }


    //累计每个小时包含的步数
    private void accumulateHourlySteps(BleHisStepsHeaderEntity stepItem,HisSportDayEntity entity){
        // Leaves the bars untouched when there is no header or its sample list is null or empty.
        if (stepItem == null) return;
        List<BleHisStepEntity> stepList = stepItem.getStepList();
        if (stepList == null || stepList.size() <= 0) return;
        //获取标准时间
        Calendar gregorianCalendar = Calendar.getInstance();
        // Seeding startHour with the first sample's hour makes that sample add onto a zero total
        // instead of taking the reset branch.
        gregorianCalendar.setTime(stepList.get(0).getDate());
        int startHour = gregorianCalendar.get(Calendar.HOUR_OF_DAY);
        // Bars are fetched by hour of day, so this list needs an entry at every hour that appears
        // in the samples. A missing index throws, and the caller's catch logs it.
        List<BarEntry> mStepsList = entity.getStepsList();
        //累计每个小时包含的步数
        int totalTimeStepValue = 0;
        for (BleHisStepEntity mStepHisEntityItem : stepList) {
            gregorianCalendar.setTime(mStepHisEntityItem.getDate());
            int hourOfDay = gregorianCalendar.get(Calendar.HOUR_OF_DAY);
            // A sample in the same hour as the previous one adds to the running total; a new hour
            // restarts the total at that sample. For example, 08:00 with 100, 08:30 with 50 and
            // 09:10 with 20 give hour 8 totals of 100, then 150, and hour 9 a total of 20.
            if (startHour == hourOfDay){
                totalTimeStepValue = totalTimeStepValue + mStepHisEntityItem.getToTalSteps();
            }else{
                totalTimeStepValue = mStepHisEntityItem.getToTalSteps();
                startHour = hourOfDay;
            }
            if (hourOfDay < 24){
                // Runs after every sample, so the hour's bar ends holding the sum of its last run
                // of same-hour samples.
                mStepsList.get(hourOfDay).a((float) totalTimeStepValue);
            }
        }
    }


    @Override
    public void b() {
        // Base teardown runs first, then the four injected references are dropped.
        super.b();
        this.rxErrorHandler = null;
        this.integration = null;
        this.imageLoader = null;
        this.application = null;
    }
}
