/*
 * Shows heart-rate data: a reading text, a measure button with a pulsing wave, a weekly line chart
 * and seven day buttons, all driven by an injected HeartRatePresenter. Dagger injects the
 * presenter in setupFragmentComponent, and initView then prepares the chart and date buttons and
 * asks the presenter for history and the current reading. The chart and the day buttons are linked
 * both ways: checking a day passes its index to the chart, and tapping a chart point checks the
 * matching day button. The presenter sends chart data back through showLineChart, which posts the
 * update to the UI thread and starts the wave while a measurement runs.
 */
package com.fenrozo.tomato.sport.mvp.ui.fragment.sport;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.di.DaggerHeartRateComponent;
import com.fenrozo.tomato.sport.di.module.HealthSubHeartRateModule;
import com.fenrozo.tomato.sport.app.base.MySupportBaseFragment;
import com.fenrozo.tomato.sport.app.utils.ChartUtils;
import com.fenrozo.tomato.sport.app.utils.DateUtils;
import com.fenrozo.tomato.sport.app.utils.LoadingDialogUtils;
import com.fenrozo.tomato.sport.app.utils.RadioDateUtils;
import com.fenrozo.tomato.sport.mvp.contract.LineChartContract;
import com.fenrozo.tomato.sport.mvp.presenter.HeartRatePresenter;
import com.fenrozo.tomato.sport.mvp.ui.activity.HistoryActivity;
import com.fenrozo.tomato.sport.mvp.ui.activity.HomeActivity;
import com.fenrozo.tomato.sport.mvp.ui.widget.WaveView;
import com.fenrozo.tomato.sport.mvp.ui.widget.XRadioGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 心率
 */
public class HeartRateFragment extends MySupportBaseFragment<HeartRatePresenter> implements OnChartValueSelectedListener,
        LineChartContract.LineChartView,XRadioGroup.OnCheckedChangeListener{

    @BindView(R.id.tv_heart_num)
    TextView mTvHeartNum;

    @BindView(R.id.btn_measure_heart)
    ImageButton mBtnMeasureHeart;

    @BindView(R.id.lineChartHeartRate)
    LineChart mLineChartHeartRate;

    @BindView(R.id.xRadisoGroup)
    XRadioGroup mXRadisoGroup;

    @BindView(R.id.tv_health_date)
    TextView mTvHealthDate;

    @BindView(R.id.tv_week_date)
    TextView mTvWeekDate;

    @BindView(R.id.waveView)
    WaveView mWaveView;

    @BindView(R.id.radio_date0)
    RadioButton mRadioDate0;
    @BindView(R.id.radio_date1)
    RadioButton mRadioDate1;
    @BindView(R.id.radio_date2)
    RadioButton mRadioDate2;
    @BindView(R.id.radio_date3)
    RadioButton mRadioDate3;
    @BindView(R.id.radio_date4)
    RadioButton mRadioDate4;
    @BindView(R.id.radio_date5)
    RadioButton mRadioDate5;
    @BindView(R.id.radio_date6)
    RadioButton mRadioDate6;

    /**
     * Takes no arguments, so the fragment carries no bundle state; all of its data comes from the
     * presenter.
     */
    public static HeartRateFragment newInstance() {
        return new HeartRateFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this fragment given to the module and injects mPresenter;
        // every use of mPresenter in this class depends on this having run.
        DaggerHeartRateComponent
                .builder()
                .initialize(appComponent)
                .module(new HealthSubHeartRateModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false, so the container only supplies layout params and the view is
        // returned unattached.
        return inflater.inflate(R.layout.fragment_health_sub_heart_rate, container, false);
    }

    /**
     * Order matters: the chart and date buttons must be set up before the presenter fills the
     * chart and shows today's reading.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        // Fills the week range text by passing the week's start and end into the week_date format
        // string.
        mTvWeekDate.setText(getString(R.string.week_date, DateUtils.getWeekStart(), DateUtils.getWeekEnd()));
        ChartUtils.initBmpLineChart(activity, mLineChartHeartRate);
        DateUtils.setupDateRadios(activity, getRadioButtons(), mTvHealthDate);
        mPresenter.loadHeartRateHistory();
        mPresenter.updateHeartRateView();
        initWaveView();
    }

    private void initWaveView(){
        // The wave rings grow from radius 60 to 98 in white, and the speed of 800 is passed on
        // unchanged.
        mWaveView.setInitialRadius(60f);
        mWaveView.setMaxRadius(98f);
        mWaveView.setColor(Color.WHITE);
        mWaveView.setSpeed(800);
    }

    /**
     * Builds a new list on each call, in order radio_date0 to radio_date6, and setupDateRadios
     * receives the buttons in that order.
     */
    private List<RadioButton> getRadioButtons(){
        List<RadioButton> mRadioButton = new ArrayList<>();
        mRadioButton.add(mRadioDate0);
        mRadioButton.add(mRadioDate1);
        mRadioButton.add(mRadioDate2);
        mRadioButton.add(mRadioDate3);
        mRadioButton.add(mRadioDate4);
        mRadioButton.add(mRadioDate5);
        mRadioButton.add(mRadioDate6);
        return mRadioButton;
    }

    @Override
    public void setData(@Nullable Object data) {
        // The passed data is ignored; this call only triggers the presenter's spotlight guide.
        mPresenter.showSpotlightGuide();
    }

    @Override
    public void showLoading() {
        LoadingDialogUtils.showLoadingWithResId(activity, R.string.loading);

    }

    @Override
    public void hideLoading() {
        LoadingDialogUtils.dismissLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here, before it is passed on.
        Preconditions.checkNotNull(message);
        com.jess.arms.b.a_2.a(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.b.a_2.a(intent);
    }

    @Override
    public void killMyself() {

    }

    @OnClick(R.id.btn_measure_heart)
    public void onViewClicked() {
        mPresenter.startMeasure();
    }

    @OnClick(R.id.tv_heart_num)
    public void onEnterHistoryClicked() {
        // Opens HistoryActivity with history_type set to 1, going through launchActivity so that
        // the null check applies.
        Intent intent = new Intent(activity, HistoryActivity.class);
        intent.putExtra("history_type",1);
        launchActivity(intent);
    }

    @Override
    protected void initData() {
        // Both listeners point back at this fragment, which keeps the chart and the day buttons in
        // step; onDestroyView removes them again.
        mXRadisoGroup.setOnCheckedChangeListener(this);
        mLineChartHeartRate.setOnChartValueSelectedListener(this);
    }

    @Override
    public void showState(int selectDate) {
        mLineChartHeartRate.a(selectDate,0,false);
    }

    @Override
    public HomeActivity getHomeActivity() {
        // The cast throws ClassCastException if the host is any activity other than HomeActivity,
        // and the method returns null while the fragment is detached.
        return (HomeActivity)getActivity();
    }

    @Override
    public LineChart getChart() {
        return mLineChartHeartRate;
    }

    @Override
    public void showLineChart(final List<Entry> entries) {
        // getActivity is null once the fragment is detached, and then this update is dropped.
        final Activity host = getActivity();
        if (host == null) {
            return;
        }
        // The work is posted to the UI thread, so this method may be called from any thread.
        host.runOnUiThread(() -> {
            // The loading dialog is hidden before the released check, so it is dismissed even when
            // the chart update is skipped.
            hideLoading();
            // isChartReleased() is true once the view is destroyed, so this return skips updates to
            // released views.
            if (isChartReleased()) {
                return;
            }
            ChartUtils.updateLineData(mLineChartHeartRate, entries);
            // The wave restarts only while a measurement is running, so data that arrives while
            // idle leaves the wave stopped.
            if (mPresenter.isMeasuring()) {
                refreshChart();
            }
        });
    }

    @Override
    public boolean isChartReleased() {
        return isViewDestroyed();
    }

    @Override
    public TextView getValueTextView() {
        return mTvHeartNum;
    }

    @Override
    public ImageButton getToggleButton() {
        return mBtnMeasureHeart;
    }

    @Override
    public void refreshChart() {
        // refreshChart and clearChart drive the wave animation, not the line chart itself.
        mWaveView.start();
    }

    @Override
    public void clearChart() {
        mWaveView.stop();
    }

    @Override
    public void onCheckedChanged(XRadioGroup group, int checkedId) {
        // Turns the checked button id into a day index for the chart.
        showState(RadioDateUtils.getDateIndex(checkedId));
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // The selected entry's m() value is truncated to int and mapped to a radio id, which is
        // then checked in the group.
        int radioId = RadioDateUtils.getRadioIdForDate((int)e.m());
        mXRadisoGroup.check(radioId);
    }

    @Override
    public void onNothingSelected() {

    }

    @Override
    public void onDestroyView() {
        // Detaching both listeners stops chart and radio callbacks from reaching this fragment
        // once its view is gone, and clearChart stops the wave animation.
        mLineChartHeartRate.setOnChartValueSelectedListener(null);
        mXRadisoGroup.setOnCheckedChangeListener(null);
        clearChart();
        super.onDestroyView();
    }
}
