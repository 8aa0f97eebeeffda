/*
 * Shows a blood-pressure screen with a week's high/low line chart, seven date radios kept in step
 * with the chart's highlight, and a tappable water view with a wave animation that starts a
 * measurement. Dagger injects the presenter in setupFragmentComponent, and initView then sets up
 * the widgets before asking the presenter for chart data, the latest reading and the history. The
 * presenter reports back through the ChartContract.ChartView methods. showLineChart moves to the
 * UI thread, hides the loading dialog and starts the animations while a measurement is running.
 * Checking a radio highlights the matching chart point, and selecting a chart point checks the
 * matching radio.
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
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.di.DaggerBloodPressureComponent;
import com.fenrozo.tomato.sport.di.module.HealthSubBloodPressureModule;
import com.fenrozo.tomato.sport.app.base.MySupportBaseFragment;
import com.fenrozo.tomato.sport.app.utils.ChartUtils;
import com.fenrozo.tomato.sport.app.utils.DateUtils;
import com.fenrozo.tomato.sport.app.utils.LoadingDialogUtils;
import com.fenrozo.tomato.sport.app.utils.RadioDateUtils;
import com.fenrozo.tomato.sport.mvp.contract.ChartContract;
import com.fenrozo.tomato.sport.mvp.presenter.BloodPressurePresenter;
import com.fenrozo.tomato.sport.mvp.ui.activity.HistoryActivity;
import com.fenrozo.tomato.sport.mvp.ui.activity.HomeActivity;
import com.fenrozo.tomato.sport.mvp.ui.widget.WaterView;
import com.fenrozo.tomato.sport.mvp.ui.widget.WaveView;
import com.fenrozo.tomato.sport.mvp.ui.widget.XRadioGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 描述：血压
 * <p>
 */
public class BloodPressureFragment extends MySupportBaseFragment<BloodPressurePresenter> implements OnChartValueSelectedListener, ChartContract.ChartView, XRadioGroup.OnCheckedChangeListener {


    /**
     * Shows the reading, is handed to the presenter through getValueTextView, and opens the
     * history screen when tapped.
     */
    @BindView(R.id.tv_blood_pressure)
    TextView mTvBloodPressure;
    @BindView(R.id.waveView)
    WaveView mWaveView;
    /**
     * Starts a measurement when tapped, is returned by getEmptyView, and animates together with
     * mWaveView in refreshChart and clearChart.
     */
    @BindView(R.id.waterView)
    WaterView mWaterView;
    @BindView(R.id.tv_week_date)
    TextView mTvWeekDate;
    @BindView(R.id.tv_health_date)
    TextView mTvHealthDate;
    @BindView(R.id.lineChartBloodPressure)
    LineChart mLineChartBloodPressure;
    @BindView(R.id.xRadisoGroup)
    XRadioGroup mXRadisoGroup;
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
     * No arguments bundle is set, so the fragment gets everything it needs through injection.
     */
    public static BloodPressureFragment newInstance() {
        BloodPressureFragment fragment = new BloodPressureFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // mPresenter stays null until inject finishes, and the module receives this fragment as
        // the view its presenter calls back.
        DaggerBloodPressureComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .healthSubBloodPressureModule(new HealthSubBloodPressureModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_health_sub_blood_pressure, container, false);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Fills the week_date format string with DateUtils' week start and week end.
        mTvWeekDate.setText(getString(R.string.week_date, DateUtils.getWeekStart(), DateUtils.getWeekEnd()));
        ChartUtils.initMmHgLineChart(activity, mLineChartBloodPressure);
        DateUtils.setupDateRadios(activity, getRadioButtons(), mTvHealthDate);
        setupWaveView();
        // These presenter calls come after the chart and radios are configured, because the
        // presenter's callbacks draw into them.
        mPresenter.initChartData();
        mPresenter.refreshLatestBp();
        mPresenter.loadHistory();
    }

    /**
     * The wave grows from radius 60 to 98 in white, and the speed of 800 is passed to WaveView
     * unchanged.
     */
    private void setupWaveView() {
        mWaveView.setInitialRadius(60.0f);
        mWaveView.setMaxRadius(98f);
        mWaveView.setColor(Color.WHITE);
        mWaveView.setSpeed(800);
    }

    /**
     * The list order runs from radio_date0 to radio_date6, and DateUtils.setupDateRadios receives
     * the buttons in that order.
     */
    private List<RadioButton> getRadioButtons() {
        List<RadioButton> list = new ArrayList<>();
        list.add(mRadioDate0);
        list.add(mRadioDate1);
        list.add(mRadioDate2);
        list.add(mRadioDate3);
        list.add(mRadioDate4);
        list.add(mRadioDate5);
        list.add(mRadioDate6);
        return list;
    }

    @Override
    protected void initData() {
        // Both sides of the radio/chart sync are attached here and removed in onDestroyView, so
        // they only fire while the view exists.
        mXRadisoGroup.setOnCheckedChangeListener(this);
        mLineChartBloodPressure.setOnChartValueSelectedListener(this);
    }

    @Override
    public void setData(@Nullable Object data) {
        // The data argument is ignored, and any setData call just asks the presenter for the
        // spotlight guide.
        mPresenter.showSpotlight();
    }

    @Override
    public void showLoading() {
        LoadingDialogUtils.showLoadingWithResId(activity, R.string.measuring);
    }

    @Override
    public void hideLoading() {
        LoadingDialogUtils.dismissLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before anything is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.a(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @OnClick(R.id.waterView)
    public void onViewClicked() {
        mPresenter.startMeasure();
    }

    @OnClick(R.id.tv_blood_pressure)
    public void onEnterHistoryClicked() {
        Intent history = new Intent(activity, HistoryActivity.class);
        history.putExtra("history_type", 2);
        launchActivity(history);
    }


    @Override
    public void showState(int index) {
        // Passes index as the x value on data set 0, and callListener false keeps the chart from
        // firing onValueSelected, which would otherwise check a radio and loop back here.
        mLineChartBloodPressure.highlightValue(index, 0, false);
    }

    @Override
    public HomeActivity getHomeActivity() {
        // Returns null when detached and throws ClassCastException if the host is any other
        // activity.
        return (HomeActivity) getActivity();
    }

    @Override
    public void onCheckedChanged(XRadioGroup group, int checkedId) {
        // RadioDateUtils.getDateIndex turns the checked radio's id into the chart x index, e.g.
        // the id of the third radio maps to whatever index that helper assigns it.
        showState(RadioDateUtils.getDateIndex(checkedId));
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // Maps the entry's m() value, cast to int, back to a radio id, and checking that radio
        // triggers onCheckedChanged, which highlights without calling back here.
        mXRadisoGroup.check(RadioDateUtils.getRadioIdForDate((int) e.m()));
    }

    @Override
    public void onNothingSelected() {

    }

    @Override
    public void refreshChart() {
        // Only starts the two animations and leaves the chart data as it is.
        mWaterView.start();
        mWaveView.start();
    }

    @Override
    public void clearChart() {
        // The water and wave animations stop only while isChartReleased() reports false.
        if (!isChartReleased()){
            mWaterView.stop();
            mWaveView.stop();
        }
    }

    @Override
    public LineChart getChart() {
        return mLineChartBloodPressure;
    }

    @Override
    public void showLineChart(List<Entry> data, List<Entry> dataMax) {
        // getActivity returns null once the fragment is detached, and then both the chart update
        // and hideLoading are skipped.
        final Activity host = getActivity();
        if (host == null) {
            return;
        }
        // Lets the presenter deliver data from any thread, since the chart and dialog are touched
        // only inside this posted block.
        host.runOnUiThread(()->{
            hideLoading();
            // The view may have been destroyed between posting and running, so the chart is not
            // touched in that case.
            if (!isChartReleased()){
                ChartUtils.updateHighLowLineData(mLineChartBloodPressure, data, dataMax);
                // Restarts the animations only while the presenter reports a measurement in
                // progress.
                if (mPresenter.isMeasuring()) refreshChart();
            }
        });
    }

    @Override
    public boolean isChartReleased() {
        // Treats the chart as released exactly when the fragment's view is destroyed.
        return isViewDestroyed();
    }

    @Override
    public TextView getValueTextView() {
        return mTvBloodPressure;
    }

    @Override
    public View getEmptyView() {
        return mWaterView;
    }

    @Override
    public void onDestroyView() {
        // Listeners are detached and the animations stopped before super.onDestroyView, so no
        // callbacks reach views after they are unbound.
        mLineChartBloodPressure.setOnChartValueSelectedListener(null);
        mXRadisoGroup.setOnCheckedChangeListener(null);
        clearChart();
        super.onDestroyView();
    }
}
