/*
 * Builds the weekly sleep pages. loadSleepData() runs on a background thread, makes 30
 * HisSleepWeekEntity pages from DateUtils.getDaysOfWeek(1) through getDaysOfWeek(30), and gives
 * the view a HisSleepWeekAdapter. Each page holds one bar per date, plus shadow, deep and total
 * sums and a finish rate against seven times the daily target. formatWeek() reads the first and
 * last bar of a loaded page back from the view's adapter to build a range, so loadSleepData() must
 * have delivered first. spansMonths() compares the months of the first and last dates in a list.
 */
package com.fenrozo.tomato.sport.mvp.presenter.history.sleep;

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
import com.fenrozo.tomato.sport.mvp.contract.HisSleepWeekContract;
import com.fenrozo.tomato.sport.mvp.model.entity.HisSleepWeekEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleHisSleepEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleHisSleepHeaderEntity;
import com.fenrozo.tomato.sport.mvp.ui.adapter.HisSleepWeekAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.di.scope.FragmentScope
public class WeekOfSleepPresenter extends BasePresenter<HisSleepWeekContract.HisSleepWeekModel, HisSleepWeekContract.HisSleepWeekView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public WeekOfSleepPresenter(HisSleepWeekContract.HisSleepWeekModel model, HisSleepWeekContract.HisSleepWeekView rootView) {
        super(model, rootView);
    }

    /**
     * Throws if the pager has no HisSleepWeekAdapter yet, if page is out of range, or if the page
     * has no bars. The values at both ends are cast to Date, formatted as yyyy.MM.dd in the
     * default locale, and joined with "~".
     */
    public String formatWeek(int page) {
        HisSleepWeekAdapter adapter = (HisSleepWeekAdapter) mRootView.getSleepWeekPager().getAdapter();
        HisSleepWeekEntity weekEntity = (HisSleepWeekEntity) adapter.getData().get(page);
        List<BarEntry> sleepList = weekEntity.getSleepList();
        String s1 = TimeUtils.date2String((Date) sleepList.get(0).i(), new SimpleDateFormat("yyyy.MM.dd"));
        String s2 = TimeUtils.date2String((Date) sleepList.get(sleepList.size() - 1).i(), new SimpleDateFormat("yyyy.MM.dd"));
        return s1 + "~" + s2;
    }

    public void loadSleepData() {
        mRootView.a_();
        new Thread(() -> {
            try {
                ArrayList<HisSleepWeekEntity> entities = new ArrayList<>();
                if (entities.size() == 0) {
                    // Unlike the day and month views, a logged-in user's stored target replaces 8
                    // even when it is 0, which makes the weekly target 0 as well.
                    int target = 8;
                    if (SportDataStore.isLoggedIn()) {
                        target = SportDataStore.getQueryData().getTarget_sleep();
                    }
                    for (int i = 0; i < 30; i++) {
                        HisSleepWeekEntity entity = new HisSleepWeekEntity();
                        // Pages start at getDaysOfWeek(1), so the offset is one greater than the
                        // page index.
                        List<Date> dates = DateUtils.getDaysOfWeek(i + 1);
                        int sleepTime = 0, shadowTime = 0, deepTime = 0;
                        for (int j = 0; j < dates.size(); j++) {
                            Date date = dates.get(j);
                            if (mRootView == null) {
                                return;
                            }
                            BleHisSleepHeaderEntity headerEntity = SportDataStore.findSleepHeaderByDate(date);
                            // Each date starts at height 0, so days without data still get a bar,
                            // and x positions run from 0 to dates.size() - 1.
                            BarEntry bar = new BarEntry(j, 0);
                            bar.a(date);
                            if (headerEntity != null) {
                                List<BleHisSleepEntity> sleepList = headerEntity.getSleepList();
                                if (sleepList != null && sleepList.size() > 0) {
                                    shadowTime += headerEntity.getShadowSlepTime();
                                    // Deep time includes the continuous-deep time, as in the day
                                    // and month views.
                                    deepTime += headerEntity.getDeepSlepTime();
                                    deepTime += headerEntity.getContinueDeepTime();
                                    sleepTime += headerEntity.getTotalSleepTime();
                                    float val = (float) headerEntity.getTotalSleepTime() / 60;
                                    bar.a(val);
                                }
                            }
                            entity.getSleepList().add(bar);
                        }
                        entity.setShadowSleepTime(shadowTime);
                        entity.setDeepSleepTime(deepTime);
                        // The weekly target always assumes seven days, whatever dates.size() is; a
                        // daily target of 8 gives 56.
                        entity.setTarget(target * 7);
                        float ratio = SportDataUtils.ratio(target * 7, sleepTime);
                        // The cast truncates, so a ratio of 0.93 becomes 93.
                        entity.setFinishRate((int) (ratio * 100));
                        entity.setSlpQualityScore(SportDataUtils.getSleepQualityText(application, ratio));
                        entity.setTotalTimes(SportDataUtils.formatMinutes(sleepTime));
                        entities.add(entity);
                    }
                }
                if (mRootView != null) {
                    mRootView.setSleepWeekAdapter(new HisSleepWeekAdapter(entities));
                }
            } catch (Exception e) {
                // Failures are only logged, and no adapter is delivered for that load.
                LogUtils.e(e.toString());
            }
        }).start();
    }

    /**
     * Precondition: dates is non-empty. Only Calendar.MONTH is compared, so a range from December
     * to January returns true (11 against 0), while two dates in the same month of different years
     * return false.
     */
    private boolean spansMonths(List<Date> dates) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dates.get(0));
        int month0 = calendar.get(Calendar.MONTH);
        calendar.setTime(dates.get(dates.size() - 1));
        int month1 = calendar.get(Calendar.MONTH);
        return month0 != month1;
    }

    /**
     * Calls super first, then drops the four injected references so they are not held after
     * teardown.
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
