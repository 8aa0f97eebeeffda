/*
 * Runs heart-rate measurement and the heart-rate line chart for a fragment. startMeasure sends a
 * request packet to the connected device and hands it to the base class's sendPacket. The
 * measurement then ends either in onPacketTimeout or when an event with the heart-rate result tag
 * arrives, and both paths call stopMeasure. loadHeartRateHistory rebuilds the chart's points from
 * stored daily groups. After a result, only the value text and the last point are refreshed from
 * today's group. A spotlight guide runs unless the measure spotlight is already recorded as
 * displayed.
 */
package com.fenrozo.tomato.sport.mvp.presenter;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.LogUtils;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.m;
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
import com.fenrozo.tomato.sport.mvp.contract.LineChartContract;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleHeartRateGroupEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.Subscriber;

@FragmentScope
public class HeartRatePresenter
        extends MySupportBasePresenter<LineChartContract.LineChartModel, LineChartContract.LineChartView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public HeartRatePresenter(LineChartContract.LineChartModel model, LineChartContract.LineChartView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Checked in showSpotlightGuide to skip the guide, and also used as the id of the guide's
     * second step, the toggle button.
     */
    private final String measureSpotlightId = "SPOTLIGHT_ID_MEASURE_HEART_RATE";
    private final String historySpotlightId = "SPOTLIGHT_ID_HISTORY_HEART_RATE";

    @Override
    public void onPacketTimeout(BlePacket event) {
        // The chart is cleared here whether or not its view is released; stopMeasure clears it
        // again only when the view is alive.
        mRootView.clearChart();
        stopMeasure();
    }

    /**
     * Set only after the request packet is sent successfully, and cleared by stopMeasure; it
     * blocks a second request while one is pending.
     */
    boolean measuring = false;

    public void startMeasure() {
        // A repeat call during a measurement only shows a toast and sends nothing.
        if (measuring) {
            ToastUtils.show(R.string.measuring);
            return;
        }

        // With no connection, nothing is sent and the state is unchanged.
        if (!BleManager.getInstance().checkConnected()) {
            return;
        }

        BlePacket blePacket = PacketFactory.createHeaderThree();
        boolean sendSuccess = BleManager.getInstance().sendData(blePacket.toBytes());
        // The flag and the chart refresh follow only a successful send, so a failed send leaves
        // the presenter idle and able to retry.
        if (sendSuccess) {
            measuring = true;
            mRootView.refreshChart();
            // The packet is handed to the base class together with 55 * 1000 = 55000.
            sendPacket(blePacket, 55 * 1000);
        }
    }

    /**
     * 结束心率测量
     */
    public void stopMeasure() {
        // The chart is cleared only while its view is alive.
        if (!mRootView.isChartReleased()) {
            mRootView.clearChart();
        }
        measuring = false;
        // Runs on every stop path, including the timeout and the result event.
        stopTimer();
    }

    public boolean isMeasuring() {
        return measuring;
    }

    public int parseHeartRate(SportDataEvent event) {
        // Masking with 0xFF reads the first payload byte as unsigned, so the byte 0xB4 gives 180
        // rather than -76.
        int rate = event.getData().payload[0] & 0x000000FF;
        return rate;
    }

    /**
     * 加载折线图数据
     */
    public void loadHeartRateHistory() {
        // The chart must already hold data that casts to m with a LineDataSet; the list taken from
        // that set is edited in place rather than replaced.
        m chartData = (m) mRootView.getChart().getData();
        LineDataSet heartRateSet = (LineDataSet) chartData.a(0);
        List<Entry> heartRateList = heartRateSet.M();
        // The dataset list is cleared here; the entries are built on a background thread and handed
        // to the chart on the main thread, so the chart holds no entries until the thread finishes.
        heartRateList.clear();

        // Store lookups run off the main thread, and the results are posted back through a
        // main-looper Handler because Android views may only be touched on the main thread.
        new Thread(() -> {
            try {
                List<Entry> entries = new ArrayList<>();
                List<Date> dates = DateUtils.getRecentDates(1);
                for (int i = 0; i < dates.size(); i++) {
                    Date date = dates.get(i);
                    Entry heartRateEntry = new Entry();
                    // X轴标签
                    heartRateEntry.f(i);

                    // 平均心率
                    BleHeartRateGroupEntity heartRateGroupEntity = SportDataStore.findHeartRateGroup(date);
                    // A day without a stored group still adds an entry, so the number of points
                    // always equals the number of dates returned.
                    if (heartRateGroupEntity != null) {
                        heartRateEntry.a(heartRateGroupEntity.getAverageHeartRate());
                    }

                    entries.add(heartRateEntry);
                }
                new Handler(Looper.getMainLooper()).post(() -> {
                    // If the view was detached while the thread ran, the computed entries are
                    // dropped.
                    if (mRootView == null) {
                        return;
                    }
                    // The list is cleared again just before addAll, so anything added since the
                    // first clear is not kept next to the new points.
                    heartRateList.clear();
                    heartRateList.addAll(entries);
                    mRootView.showLineChart(heartRateList);
                });
            } catch (Exception e) {
                // Any failure is only logged; the chart is left without entries.
                LogUtils.e(e.toString());
            }
        }).start();
    }

    /**
     * 更新最新心率
     */
    public void refreshLatestHeartRate() {
        m chartData = (m) mRootView.getChart().getData();
        LineDataSet heartRateSet = (LineDataSet) chartData.a(0);
        List<Entry> heartRateList = heartRateSet.M();
        Date curDate = TimeUtils.getNowDate();
        BleHeartRateGroupEntity heartRateGroupEntity = SportDataStore.findHeartRateGroup(curDate);
        if (heartRateGroupEntity != null) {
            // Only the list's last point is overwritten with today's average before the chart is
            // redrawn; the list must not be empty for get(size - 1).
            heartRateList.get(heartRateList.size() - 1).a(heartRateGroupEntity.getAverageHeartRate());
            mRootView.getChart().invalidate();
        }
    }

    /**
     * 实时更新心率视图
     */
    public void updateHeartRateView() {
        Date curDate = TimeUtils.getNowDate();
        BleHeartRateGroupEntity heartRateGroupEntity = SportDataStore.findHeartRateGroup(curDate);
        // Shows today's latest reading, and only while the chart's view is alive.
        if (heartRateGroupEntity != null && !mRootView.isChartReleased()) {
            // The first reading in the group's list is shown, so which value appears depends on
            // the order the store returns.
            mRootView.getValueTextView().setText(
                    String.valueOf(heartRateGroupEntity.getHeartRates().get(0).getHeartRateNum()));
        }
    }

    /**
     * 接收心率结果事件
     */
    @Subscriber(tag = "PROTCOL_TYPE_A_RESULT_HEART_RATE")
    private void onRecvHeartRateEvent(SportDataEvent event) {
        // Any result ends the measurement first, clearing the flag and the timer even if the chart
        // view is already released.
        stopMeasure();
        if (!mRootView.isChartReleased()) {
            updateHeartRateView();
            refreshLatestHeartRate();
        }
    }

    /**
     * 显示心率提示框
     */
    public void showSpotlightGuide() {
        // Only the measure spotlight's state is checked; the history spotlight's state plays no
        // part.
        if (mRootView.getHomeActivity().createPreferencesManager().isDisplayed(measureSpotlightId)) {
            return;
        }
        // The steps run in order: first the value text under the history id, then the toggle
        // button under the measure id.
        mRootView.getHomeActivity().buildSpotlightSequence()
                .addSpotlight(mRootView.getValueTextView(), mApplication.getString(R.string.cur_heart_rate),
                        mApplication.getString(R.string.click_enter_cur_heart_rate), historySpotlightId)
                .addSpotlight(mRootView.getToggleButton(), mApplication.getString(R.string.measure_heartrate),
                        mApplication.getString(R.string.click_measure_heartrate), measureSpotlightId).startSequence();
    }
}
