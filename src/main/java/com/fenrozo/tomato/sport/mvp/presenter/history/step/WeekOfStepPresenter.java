/*
 * Presenter for the weekly step-history pager. loadData builds 30 HisSportWeekEntity objects on a
 * background thread, calling DateUtils.getDaysOfWeek with weekIndex + 1. Each week has one bar per
 * day holding that day's stored total and its Date. The entities go to the view in a
 * HisSportWeekAdapter. formatWeekRange reads the first and last bar of a page back from that
 * adapter to build its date-range label, so it needs that adapter installed and at least one bar
 * in the week.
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
import com.fenrozo.tomato.sport.mvp.contract.HisSportWeekContract;
import com.fenrozo.tomato.sport.mvp.model.entity.HisSportWeekEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleHisStepsHeaderEntity;
import com.fenrozo.tomato.sport.mvp.ui.adapter.HisSportWeekAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 步数历史数据周视图
 */
@com.jess.arms.di.scope.FragmentScope
public class WeekOfStepPresenter extends BasePresenter<HisSportWeekContract.HisSportWeekModel, HisSportWeekContract.HisSportWeekView> {

    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager integration;

    @Inject
    public WeekOfStepPresenter(HisSportWeekContract.HisSportWeekModel model, HisSportWeekContract.HisSportWeekView rootView) {
        super(model, rootView);
    }

    /**
     * The pager's adapter must be a HisSportWeekAdapter and i a valid page index, or the cast or
     * get throws.
     */
    public String formatWeekRange(int i) {
        List<HisSportWeekEntity> weekList = ((HisSportWeekAdapter) mRootView.getSportWeekPager().getAdapter()).getData();
        List<BarEntry> barList = weekList.get(i).getStepsList();
        // No locale is passed, so the device's default locale applies.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
        // The label is the first and last bar dates in yyyy.MM.dd, joined by "~". loadData passes
        // each day's Date to a() on that day's bar, and here the value from i() is cast back to
        // Date.
        return TimeUtils.date2String((Date) barList.get(0).i(),sdf) + "~" +TimeUtils.date2String((Date) barList.get(barList.size() -1).i(),sdf);
    }

    public void loadData(){
        mRootView.a_();
        // Aggregation runs on this worker thread, and setSportWeekAdapter is called from it too.
        new Thread(()->{
            try {
                ArrayList<HisSportWeekEntity> mList = new ArrayList<>();
                if (mList.size() == 0){
                    // Uses the stored step goal when logged in, else 8000.
                    int target = SportDataStore.isLoggedIn() ? SportDataStore.getQueryData().getTarget_steps() : 8000;
                    //计算最近30周的数据
                    for (int weekIndex = 0; weekIndex < 30; weekIndex++) {
                        HisSportWeekEntity entity = new HisSportWeekEntity();
                        int totalSteps = 0;
                        float totalCal = 0,totalDistance = 0;
                        int totalTime = 0;
                        // The offset is weekIndex + 1, so the first page calls
                        // DateUtils.getDaysOfWeek(1).
                        List<Date> mWeekList = DateUtils.getDaysOfWeek(weekIndex+1);
                        for (int dateIndex = 0; dateIndex < mWeekList.size(); dateIndex++) {
                            Date date = mWeekList.get(dateIndex);
                            // A detached view stops the load with no adapter delivered.
                            if (mRootView == null) return;
                            BleHisStepsHeaderEntity stepHeaderItem = SportDataStore.findStepsHeaderByDate(date);
                            // Each day gets a bar at x equal to its index in the week, starting at
                            // 0 steps, so days without data still appear as zero bars.
                            BarEntry bodyEntity = new BarEntry(dateIndex, 0);
                            bodyEntity.a(date);
                            if (stepHeaderItem != null){
                                totalSteps = totalSteps + stepHeaderItem.getTotalSteps();
                                // Calories and distance are recomputed from the running week
                                // total, so the last day with data leaves the full-week values.
                                totalCal = SportDataUtils.stepsToCalories(totalSteps);
                                totalTime = totalTime + SportDataUtils.getStepDurationMinutes(stepHeaderItem);
                                totalDistance =  SportDataUtils.stepsToDistance(totalSteps);
                                bodyEntity.a((float) stepHeaderItem.getTotalSteps());
                            }
                            // Bars go into the list returned by getStepsList on this week's fresh
                            // entity, so weeks do not share bars.
                            entity.getStepsList().add(bodyEntity);
                        }
                        // The week goal is seven daily goals; for example, 8000 × 7 = 56000.
                        entity.setTarget(target * 7);
                        entity.setFinishRate(SportDataUtils.percentOf(target * 7,totalSteps));
                        entity.setTotalSteps(totalSteps);
                        entity.setCal(totalCal);
                        entity.setSportTime(SportDataUtils.formatMinutes((long) totalTime));
                        entity.setDistance(totalDistance);
                        mList.add(entity);
                    }
                }
                // Checked again because the view may have gone away during the loop.
                if (mRootView != null)
                    mRootView.setSportWeekAdapter(new HisSportWeekAdapter(mList));
            }catch (Exception e){
                // Any exception ends the load with only a log line.
                LogUtils.e(e.toString());
            }
        }).start();
    }


    @Override
    public void b() {
        // The base teardown runs first, then the four injected references are nulled.
        super.b();
        this.rxErrorHandler = null;
        this.integration = null;
        this.imageLoader = null;
        this.application = null;
    }
}
