package com.fenrozo.tomato.sport.mvp.presenter;

import android.app.Application;

import com.blankj.utilcode.util.TimeUtils;
import com.github.mikephil.charting.data.BarEntry;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.app.utils.DateUtils;
import com.fenrozo.tomato.sport.app.utils.NumberUtils;
import com.fenrozo.tomato.sport.app.utils.SportDataUtils;
import com.fenrozo.tomato.sport.db.SportDataStore;
import com.fenrozo.tomato.sport.mvp.contract.BarChartContract;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleHisSleepHeaderEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter for the sleep history bar chart. It fills per-day bars on a background thread and
 * keeps the totals for the current period.
 */
@FragmentScope
public class SleepPresenter extends BasePresenter<BarChartContract.BarChartModel, BarChartContract.BarChartView> {
    /**
     * Spotlight ids are the keys the spotlight preferences use to remember a guide was already
     * shown; renaming them shows the guide again.
     */
    private final String refreshSpotlightId = "SPOTLIGHT_ID_REFRESH_HISTORY_SLEEP";
    private static final String historySpotlightId = "SPOTLIGHT_ID_HISTORY_SLEEP";

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public SleepPresenter(BarChartContract.BarChartModel model, BarChartContract.BarChartView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * The database reads run off the main thread. The totals fields are written from that thread,
     * so the getters only hold final values after showBarChart has been called. Loads run one at a
     * time: two at once (a sync ends with a load for its steps and one for its sleep) would add into
     * the same totals.
     */
    public void loadSleepHistory() {
        new Thread(() -> {
            synchronized (this) {
                new HistoryLoader().run();
            }
        }).start();
    }

    public String getTargetSleep() {
        // 8 hours is the default target when the user is logged out or the stored target is not
        // positive.
        int target = 8;
        if (SportDataStore.isLoggedIn()) {
            int targetSleep = SportDataStore.getQueryData().getTarget_sleep();
            if (targetSleep > 0) {
                target = targetSleep;
            }
        }
        return String.valueOf(target);
    }

    float lightSleepTotal = 0f;

    public float getLightSleepHours() {
        return NumberUtils.round(lightSleepTotal, 1);
    }

    float deepSleepTotal = 0f;

    public float getDeepSleepHours() {
        return NumberUtils.round(deepSleepTotal, 1);
    }

    /**
     * Gives a ratio of total hours to target, for example 6 h / 8 = 0.75, which is passed to
     * getSleepQualityText. Unlike getTargetSleep, a negative stored target is used as is.
     */
    public String getAverageSleepPerDay() {
        int target = 8;
        if (SportDataStore.isLoggedIn()) {
            int targetSleep = SportDataStore.getQueryData().getTarget_sleep();
            if (targetSleep != 0) {
                target = targetSleep;
            }
        }
        return SportDataUtils.getSleepQualityText(application, getTotalSleepHours() / target);
    }

    float totalSleepTime = 0f;

    public float getTotalSleepHours() {
        return NumberUtils.round(totalSleepTime, 1);
    }

    class HistoryLoader implements Runnable {
        @Override
        public void run() {
            try {
                // The totals are reset on each run so that repeated refreshes do not add up.
                lightSleepTotal = 0f;
                deepSleepTotal = 0f;
                totalSleepTime = 0f;
                List<BarEntry> awakeBarChartEntries = new ArrayList<>();
                List<BarEntry> deepBarChartEntries = new ArrayList<>();
                List<BarEntry> lightBarChartEntries = new ArrayList<>();
                int index = 0;
                for (Date date : DateUtils.getRecentDates()) {
                    // The fragment can go away while the loop runs. A null view stops the work
                    // before anything is drawn.
                    if (mRootView == null) {
                        return;
                    }
                    BleHisSleepHeaderEntity sleepHeaderEntity = SportDataStore.findSleepHeaderByDate(date);
                    float awakeTime = 0;
                    float deepTime = 0;
                    float lightTime = 0;
                    if (sleepHeaderEntity != null) {
                        // The first bar shows getWakeUpTime in hours, not getTotalSleepTime, which
                        // only feeds the period total.
                        awakeTime = sleepHeaderEntity.getWakeUpTime() / 60f;
                        deepTime = (sleepHeaderEntity.getDeepSlepTime() + sleepHeaderEntity.getContinueDeepTime()) / 60f;
                        lightTime = sleepHeaderEntity.getShadowSlepTime() / 60f;
                        // Only dates that pass TimeUtils.isToday count toward the totals; every date
                        // still gets a bar so that the bar index stays lined up with the date list.
                        if (TimeUtils.isToday(date)) {
                            lightSleepTotal += lightTime;
                            deepSleepTotal += deepTime;
                            totalSleepTime += sleepHeaderEntity.getTotalSleepTime() / 60f;
                        }
                    }
                    // Zero-height bars stand in for days with no record, so all three series have
                    // the same length.
                    awakeBarChartEntries.add(new BarEntry(index, awakeTime));
                    deepBarChartEntries.add(new BarEntry(index, deepTime));
                    lightBarChartEntries.add(new BarEntry(index, lightTime));
                    index++;
                }
                mRootView.showBarChart(awakeBarChartEntries, lightBarChartEntries, deepBarChartEntries);
            } catch (Exception ie) {
                ie.printStackTrace();
            }
        }
    }

    public void showHistoryGuide() {
        // The history id is the last step of the sequence and is the one checked, so the whole
        // two-step guide shows until that step is marked as displayed.
        if (! mRootView.getHomeActivity().createPreferencesManager().isDisplayed(historySpotlightId)) {
            mRootView.getHomeActivity().buildSpotlightSequence().addSpotlight(mRootView.getHomeActivity().getLeftButton(),
                    application.getString(R.string.refresh_hitory_sleep),
                    application.getString(R.string.click_refresh_history_sleep),
                    refreshSpotlightId)
                    .addSpotlight(mRootView.getDateTextView(),
                            application.getString(R.string.cur_sleep),
                            application.getString(R.string.click_enter_cur_sleep),
                            historySpotlightId)
                    .startSequence();
        }
    }
}
