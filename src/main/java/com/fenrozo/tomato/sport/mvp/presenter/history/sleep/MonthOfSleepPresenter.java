/*
 * Builds the monthly sleep pages. loadSleepData() runs on a background thread, produces 30
 * HisSleepMonthEntity pages from the stored sleep headers of each page's days, and gives the view
 * a HisSleepMonthAdapter. Each page sums shadow, deep and total sleep over its days and compares
 * the total with the daily target multiplied by the day count. Daily totals are grouped into bars
 * of up to six days each. formatMonth() depends only on the page index and DateUtils, not on
 * loaded data. The thread checks mRootView before each day and again before delivery.
 */
package com.fenrozo.tomato.sport.mvp.presenter.history.sleep;

import android.app.Application;

import com.blankj.utilcode.util.LogUtils;
import com.github.mikephil.charting.data.BarEntry;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.fenrozo.tomato.sport.app.utils.DateUtils;
import com.fenrozo.tomato.sport.app.utils.SportDataUtils;
import com.fenrozo.tomato.sport.db.SportDataStore;
import com.fenrozo.tomato.sport.mvp.contract.HisSleepMonthContract;
import com.fenrozo.tomato.sport.mvp.model.entity.HisSleepMonthEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleHisSleepEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleHisSleepHeaderEntity;
import com.fenrozo.tomato.sport.mvp.ui.adapter.HisSleepMonthAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.di.scope.FragmentScope
public class MonthOfSleepPresenter extends BasePresenter<HisSleepMonthContract.HisSleepMonthModel, HisSleepMonthContract.HisSleepMonthView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public MonthOfSleepPresenter(HisSleepMonthContract.HisSleepMonthModel model, HisSleepMonthContract.HisSleepMonthView rootView) {
        super(model, rootView);
    }

    /**
     * Formats as yyyy.MM with the English locale; DateUtils.formatMonth decides which month a
     * given page index refers to.
     */
    public String formatMonth(int page) {
        return DateUtils.formatMonth(page, new SimpleDateFormat("yyyy.MM", Locale.ENGLISH));
    }

    public void loadSleepData() {
        mRootView.a_();
        new Thread(() -> {
            try {
                ArrayList<HisSleepMonthEntity> entities = new ArrayList<>();
                if (entities.size() == 0) {
                    // Falls back to 8 when the user is not logged in or the stored target is 0.
                    int target = 8;
                    if (SportDataStore.isLoggedIn()) {
                        int targetSleep = SportDataStore.getQueryData().getTarget_sleep();
                        if (targetSleep != 0) {
                            target = targetSleep;
                        }
                    }
                    // Builds 30 month pages; getDaysOfMonth(i) supplies the days for page i.
                    for (int i = 0; i < 30; i++) {
                        List<Date> days = DateUtils.getDaysOfMonth(i);
                        int shadowTimes = 0, deepTimes = 0, totalTimes = 0, sleepTimes = 0;
                        List<BarEntry> sleepList = new ArrayList<>();
                        int position = 0;
                        // Rounds the day count down to a multiple of six: 31 gives 30, 28 gives
                        // 24, and an empty list gives 0 with no bars at all.
                        int splitDays = (days.size() / 6) * 6;
                        // The page target scales the daily one by the day count; for example, 8
                        // over 31 days is 248.
                        int relTarget = target * days.size();
                        int j = 0;
                        for (Date date : days) {
                            if (mRootView == null) {
                                return;
                            }
                            j++;
                            BleHisSleepHeaderEntity headerEntity = SportDataStore.findSleepHeaderByDate(date);
                            if (headerEntity != null) {
                                List<BleHisSleepEntity> sleepList1 = headerEntity.getSleepList();
                                if (sleepList1 != null && sleepList1.size() > 0) {
                                    shadowTimes += headerEntity.getShadowSlepTime();
                                    // Deep time includes the continuous-deep time, matching the
                                    // day view.
                                    deepTimes += headerEntity.getDeepSlepTime() + headerEntity.getContinueDeepTime();
                                    totalTimes += headerEntity.getTotalSleepTime();
                                    // totalTimes and sleepTimes receive the same amount, but
                                    // sleepTimes is reset after each bar while totalTimes runs for
                                    // the whole page.
                                    sleepTimes += headerEntity.getTotalSleepTime();
                                }
                            }
                            //每 6 天汇总为一根柱子,剩余天数在最后一天汇总
                            if ((j <= splitDays && j % 6 == 0) || j >= days.size()) {
                                // x positions start at 1 because position is pre-incremented. The
                                // height is the group's total divided by 60.
                                BarEntry bar = new BarEntry(++position, (float) sleepTimes / 60);
                                sleepList.add(bar);
                                sleepTimes = 0;
                            }
                        }
                        HisSleepMonthEntity entity = new HisSleepMonthEntity();
                        entity.setShadowSleepTime(shadowTimes);
                        entity.setDeepSleepTime(deepTimes);
                        entity.setTotalTimes(SportDataUtils.formatMinutes(totalTimes));
                        entity.setTarget(relTarget);
                        float ratio = SportDataUtils.ratio(relTarget, totalTimes);
                        // The cast truncates the ratio, so 0.999 becomes 99.
                        entity.setFinishRate((int) (ratio * 100));
                        entity.setSlpQualityScore(SportDataUtils.getSleepQualityText(application, ratio));
                        entity.setSleepList(sleepList);
                        entities.add(entity);
                    }
                }
                if (mRootView != null) {
                    mRootView.setSleepMonthAdapter(new HisSleepMonthAdapter(entities));
                }
            } catch (Exception e) {
                // Failures are only logged, and no adapter is delivered for that load.
                LogUtils.e(e.toString());
            }
        }).start();
    }

    /**
     * Calls super first, then drops the four injected references.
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
