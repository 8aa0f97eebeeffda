/*
 * Runs a blood-pressure measurement over BLE and keeps a two-line chart of high and low averages.
 * startMeasure sends a packet and sets the measuring flag. The result arrives as an event tagged
 * PROTCOL_TYPE_A_RESULT_BLOOD_PRESSURE, whose handler ends the measurement, shows today's reading
 * and updates the last chart point. onPacketTimeout and cancelMeasure end the measurement without
 * a result. initChartData must run first: it binds highEntries and lowEntries to the chart's own
 * entry lists, which loadHistory and updateLatestPoint then change in place; readings come from
 * SportDataStore by date.
 */
package com.fenrozo.tomato.sport.mvp.presenter;

import com.blankj.utilcode.util.TimeUtils;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.app.base.MySupportBasePresenter;
import com.fenrozo.tomato.sport.app.device.BleManager;
import com.fenrozo.tomato.sport.app.event.SportDataEvent;
import com.fenrozo.tomato.sport.app.utils.DateUtils;
import com.fenrozo.tomato.sport.app.utils.toast.ToastUtils;
import com.fenrozo.tomato.sport.ble.BlePacket;
import com.fenrozo.tomato.sport.ble.PacketFactory;
import com.fenrozo.tomato.sport.db.SportDataStore;
import com.fenrozo.tomato.sport.mvp.contract.ChartContract;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleBloodPressureEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleBloodPressureGroupEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.Subscriber;

@FragmentScope
public class BloodPressurePresenter extends MySupportBasePresenter<ChartContract.ChartModel, ChartContract.ChartView> {
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * Hold the entry lists of the chart's first and second data sets after initChartData runs;
     * they are null before that and again after onDestroy.
     */
    private List<Entry> highEntries;
    private List<Entry> lowEntries;

    /**
     * Keys for the spotlight guide; only measureSpotlightId is checked when deciding whether to
     * show the sequence.
     */
    private final String measureSpotlightId = "SPOTLIGHT_ID_MEASURE_BP";
    private final String historySpotlightId = "SPOTLIGHT_ID_HISTORY_BLOOD";

    @Inject
    public BloodPressurePresenter(ChartContract.ChartModel model, ChartContract.ChartView rootView) {
        super(model, rootView);
    }

    @Override
    public void onPacketTimeout(BlePacket incoming) {
        // Clearing the flag here lets startMeasure run again instead of only showing the measuring
        // toast.
        measuring = false;
        // The view may already be released, so the chart is cleared only while it still exists.
        if (!mRootView.isChartReleased()) {
            mRootView.clearChart();
        }
    }

    public void initChartData() {
        LineChart mChart = mRootView.getChart();
        // 折线集合1
        LineDataSet set1 = (LineDataSet) ((com.github.mikephil.charting.data.m) mChart.getData()).a(0);
        // 折线集合2
        LineDataSet set2 = (LineDataSet) ((com.github.mikephil.charting.data.m) mChart.getData()).a(1);

        // Keeps the lists that M() returns for data sets 0 and 1. Later code adds to and edits
        // these lists, then redraws the chart.
        highEntries = set1.M();
        lowEntries = set2.M();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
        this.highEntries = null;
        this.lowEntries = null;
    }

    public void startMeasure() {
        // A second call while a measurement is running only shows the measuring toast.
        if (measuring) {
            ToastUtils.show(R.string.measuring);
            return;
        }

        // Returns without any message when checkConnected reports no connection.
        if (!BleManager.getInstance().checkConnected()) {
            return;
        }

        BlePacket mPacket = PacketFactory.createHeaderFour();
        // State changes only if sendData succeeds. The packet is registered through sendPacket
        // with 55 * 1000 = 55000, the chart is refreshed and measuring is set; a failed send
        // leaves measuring false.
        if (BleManager.getInstance().sendData(mPacket.toBytes())) {
            sendPacket(mPacket, 55 * 1000);
            mRootView.refreshChart();
            measuring = true;
        }
    }

    public void stopMeasure() {
        // Reached when a result arrives. Clears the flag and the timer, empties the chart and
        // shows today's latest reading.
        measuring = false;
        stopTimer();
        mRootView.clearChart();
        refreshLatestBp();
    }

    public void refreshLatestBp() {
        // Shows the latest reading of today's group; this assumes the group holds at least one
        // reading.
        BleBloodPressureGroupEntity entity = SportDataStore.findBloodPressureGroup(TimeUtils.getNowDate());
        if (entity != null) {
            BleBloodPressureEntity dataEntity = entity.getBloodPressures().get(0);
            if (!mRootView.isChartReleased()) {
                // Shows high and low joined by a slash, e.g. 120 and 80 appear as 120/80; this is
                // skipped once the chart view is released.
                mRootView.getValueTextView().setText(dataEntity.getHigh() + "/" + dataEntity.getLow());
            }
        }
    }

    /**
     * Set by startMeasure and cleared by stopMeasure, cancelMeasure and onPacketTimeout;
     * isMeasuring exposes it.
     */
    boolean measuring = false;

    public void loadHistory() {
        // Reads the store off the main thread, then hands the results to the main looper, because
        // Android views must be changed on the main thread.
        new Thread(() -> {
            try {
                List<Date> dates = DateUtils.getRecentDates(1);
                List<Entry> highs = new ArrayList<>();
                List<Entry> lows = new ArrayList<>();

                for (int index = 0; index < dates.size(); index++) {
                    Date date = dates.get(index);
                    // Each date gets its index as the x position, starting at 0, and an initial
                    // value of 0. A date that has a stored group passes that group's averages to
                    // a() on both entries; a date without one keeps the constructor's 0.
                    Entry entryHigh = new Entry(index, 0);
                    Entry entryLow = new Entry(index, 0);

                    BleBloodPressureGroupEntity entity = SportDataStore.findBloodPressureGroup(date);
                    if (entity != null) {
                        entryHigh.a(entity.getAverageHigh());
                        entryLow.a(entity.getAverageLow());
                    }
                    highs.add(entryHigh);
                    lows.add(entryLow);
                }

                new Handler(Looper.getMainLooper()).post(() -> {
                    // onDestroy sets these lists to null, so results that arrive after destruction
                    // are dropped.
                    if (highEntries == null || lowEntries == null) {
                        return;
                    }
                    // Appends rather than replaces, so calling loadHistory twice adds the same
                    // dates a second time.
                    highEntries.addAll(highs);
                    lowEntries.addAll(lows);
                    mRootView.showLineChart(highEntries, lowEntries);
                });
            } catch (Exception e) {
                // Any exception in the loop is logged, and nothing is posted.
                com.blankj.utilcode.util.LogUtils.e(e.toString());
            }
        }).start();
    }

    public void updateLatestPoint() {
        BleBloodPressureGroupEntity entity = SportDataStore.findBloodPressureGroup(TimeUtils.getNowDate());
        if (entity != null) {
            // Needs initChartData to have bound the lists and loadHistory to have filled them; on
            // an empty list, get(size - 1) throws. The last entry of each list receives today's
            // group averages before the chart is redrawn.
            highEntries.get(highEntries.size() - 1).a(entity.getAverageHigh());
            lowEntries.get(lowEntries.size() - 1).a(entity.getAverageLow());
            mRootView.getChart().invalidate();
        }
    }

    public void cancelMeasure() {
        // Unlike stopMeasure, this leaves the chart and the value text unchanged.
        measuring = false;
        stopTimer();
    }

    public boolean isMeasuring() {
        return measuring;
    }

    @Subscriber(tag = "PROTCOL_TYPE_A_RESULT_BLOOD_PRESSURE")
    private void onRecvEvent(SportDataEvent event) {
        // Stops the measurement first, then updates the last chart point only while the view still
        // has its chart.
        stopMeasure();
        if (!mRootView.isChartReleased()) {
            updateLatestPoint();
        }
    }

    public void showSpotlight() {
        // The sequence shows the value text view under historySpotlightId first, then the empty
        // view under measureSpotlightId.
        if (!mRootView.getHomeActivity().createPreferencesManager().isDisplayed(measureSpotlightId)) {
            mRootView.getHomeActivity()
                    .buildSpotlightSequence()
                    .addSpotlight(mRootView.getValueTextView(),
                            application.getString(R.string.cur_blood_pressure),
                            application.getString(R.string.click_enter_cur_bp), historySpotlightId)
                    .addSpotlight(mRootView.getEmptyView(),
                            application.getString(R.string.measure_blood_pressure),
                            application.getString(R.string.click_measure_blood_pressure), measureSpotlightId)
                    .startSequence();
        }
    }
}
