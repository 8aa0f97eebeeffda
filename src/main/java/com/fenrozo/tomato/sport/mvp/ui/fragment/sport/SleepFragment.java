/*
 * Shows one week of sleep data as a bar chart with seven date radio buttons and summary texts.
 * Dagger first injects the presenter through a component built with HealthSubSleepModule(this).
 * initView then prepares the week label, chart and radios and asks the presenter to load sleep
 * history. The presenter reports back through showBarChart, which fills the chart and reads the
 * summary numbers from the presenter's getters. Checking a radio passes a date index to the chart,
 * and tapping a bar checks the matching radio. EventBus events reload the history or refresh the
 * target text, and onDestroyView detaches the listeners set in initData.
 */
package com.fenrozo.tomato.sport.mvp.ui.fragment.sport;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.app.base.MySupportBaseFragment;
import com.fenrozo.tomato.sport.app.event.HistoryLoadFinishEvent;
import com.fenrozo.tomato.sport.app.event.EmptyEventD;
import com.fenrozo.tomato.sport.app.utils.ChartUtils;
import com.fenrozo.tomato.sport.app.utils.DateUtils;
import com.fenrozo.tomato.sport.app.utils.LoadingDialogUtils;
import com.fenrozo.tomato.sport.app.utils.RadioDateUtils;
import com.fenrozo.tomato.sport.di.DaggerSleepComponent;
import com.fenrozo.tomato.sport.di.module.HealthSubSleepModule;
import com.fenrozo.tomato.sport.mvp.contract.BarChartContract;
import com.fenrozo.tomato.sport.mvp.presenter.SleepPresenter;
import com.fenrozo.tomato.sport.mvp.ui.activity.HistorySleepActivity;
import com.fenrozo.tomato.sport.mvp.ui.activity.HomeActivity;
import com.fenrozo.tomato.sport.mvp.ui.widget.MyKSpanTextView;
import com.fenrozo.tomato.sport.mvp.ui.widget.XRadioGroup;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * Acts as the bar-chart view for its presenter, as the radio-group listener and as the
 * chart-selection listener, all at once.
 */
public class SleepFragment extends MySupportBaseFragment<SleepPresenter> implements BarChartContract.BarChartView
        , XRadioGroup.OnCheckedChangeListener, OnChartValueSelectedListener {

	@BindView(R.id.tv_week_date) TextView mTvWeekDate;
	@BindView(R.id.tv_target_sleeps) TextView mTvTargetSleeps;
	@BindView(R.id.tv_now_sleeps) TextView mTvNowSleeps;
	@BindView(R.id.tv_complete_target) TextView mTvCompleteTarget;
	@BindView(R.id.tv_shadow_sleep_hours) MyKSpanTextView mTvShadowSleepHours;
	@BindView(R.id.tv_score) MyKSpanTextView mTvScore;
	@BindView(R.id.tv_deep_sleep_hours) MyKSpanTextView mTvDeepSleepHours;
	@BindView(R.id.tv_health_date) TextView mTvHealthDate;
	@BindView(R.id.sleepBarChart) BarChart mSleepBarChart;
	@BindView(R.id.xRadisoGroup) XRadioGroup mXRadisoGroup;
	@BindView(R.id.radio_date0) RadioButton mRadioDate0;
	@BindView(R.id.radio_date1) RadioButton mRadioDate1;
	@BindView(R.id.radio_date2) RadioButton mRadioDate2;
	@BindView(R.id.radio_date3) RadioButton mRadioDate3;
	@BindView(R.id.radio_date4) RadioButton mRadioDate4;
	@BindView(R.id.radio_date5) RadioButton mRadioDate5;
	@BindView(R.id.radio_date6) RadioButton mRadioDate6;

	/**
	 * Takes no arguments and sets no arguments bundle, so every instance starts the same.
	 */
	public static SleepFragment newInstance() {
		SleepFragment fragment = new SleepFragment();
		return fragment;
	}

	@Override
	public void setupFragmentComponent(@NonNull AppComponent appComponent) {
		// The module receives this fragment; the built component then injects the fragment's
		// members, mPresenter included.
		DaggerSleepComponent
				.builder()
				.appComponent(appComponent)
				.sleepModule(new HealthSubSleepModule(this))
				.build()
				.inject(this);
	}

	@Override
	public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// attachToRoot is false, so the container only supplies layout parameters and the base
		// class attaches the returned view.
		return inflater.inflate(R.layout.fragment_health_sub_sleep, container, false);
	}

	@Override
	protected void initView(Bundle savedInstanceState) {
		mTvWeekDate.setText(getString(R.string.week_date, DateUtils.getWeekStart(), DateUtils.getWeekEnd()));
		ChartUtils.initSleepBarChart(activity, mSleepBarChart);
		// The list order decides which date each radio stands for: index 0 is mRadioDate0.
		DateUtils.setupDateRadios(activity, getRadioButtons(), mTvHealthDate);
		// The chart and radios are prepared before the load starts, so showBarChart can draw into
		// them.
		mPresenter.loadSleepHistory();
	}

	private List<RadioButton> getRadioButtons() {
		List<RadioButton> buttons = new ArrayList<>();
		buttons.add(mRadioDate0);
		buttons.add(mRadioDate1);
		buttons.add(mRadioDate2);
		buttons.add(mRadioDate3);
		buttons.add(mRadioDate4);
		buttons.add(mRadioDate5);
		buttons.add(mRadioDate6);
		return buttons;
	}

	@Override
	protected void initData() {
		// Both listeners are removed again in onDestroyView.
		mXRadisoGroup.setOnCheckedChangeListener(this);
		mSleepBarChart.setOnChartValueSelectedListener(this);
	}

	@Override
	public void setData(@Nullable Object data) {
		// The argument is ignored; any call only asks the presenter for the history guide.
		mPresenter.showHistoryGuide();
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
		// Throws on null even though the parameter is annotated @NonNull.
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

	@Override
	public void onCheckedChanged(XRadioGroup xRadioGroup, int i) {
		// Converts the checked radio's view id into a date index before updating the chart.
		showState(RadioDateUtils.getDateIndex(i));
	}

	@Override
	public void showState(int dateIndex) {
		mSleepBarChart.a(dateIndex, 0, false);
	}

	@Override
	public HomeActivity getHomeActivity() {
		return (HomeActivity) getActivity();
	}

	@Override
	public void onValueSelected(Entry e, Highlight h) {
		// This is the reverse of onCheckedChanged: a value from the selected entry is mapped to a
		// radio id, and that radio is checked.
		mXRadisoGroup.check(RadioDateUtils.getRadioIdForDate((int) e.m()));
	}

	@Override
	public void onNothingSelected() {
	}

	@OnClick(R.id.tv_now_sleeps)
	public void onEnterHistory() {
		// Tapping the total-sleep text opens the sleep history screen.
		Intent intent = new Intent(activity, HistorySleepActivity.class);
		launchActivity(intent);
	}

	@Override
	public void showBarChart(final List<BarEntry> awakeSleeps, final List<BarEntry> shadowSleeps, final List<BarEntry> deepSleeps) {
		// Every view update runs inside this runnable. Argument order differs: this method takes
		// awake, shadow, deep, but updateSleepBarData receives awake, deep, shadow.
		runOnUiThreadWhileViewAlive(() -> {
			ChartUtils.updateSleepBarData(mSleepBarChart, awakeSleeps, deepSleeps, shadowSleeps);
			// Light-sleep hours go into the view bound as the shadow-sleep field.
			mTvShadowSleepHours.setData(mPresenter.getLightSleepHours());
			mTvDeepSleepHours.setData(mPresenter.getDeepSleepHours());
			mTvScore.setData(mPresenter.getAverageSleepPerDay());
			// Total hours are shown as plain String.valueOf text; the same view is returned by
			// getDateTextView.
			mTvNowSleeps.setText(String.valueOf(mPresenter.getTotalSleepHours()));
			updateTargetSleeps();
		});
	}

	private void updateTargetSleeps() {
		// Kept separate so the user-info event can refresh only the target line without redrawing
		// the chart.
		mTvTargetSleeps.setText(getString(R.string._n_hours_h, mPresenter.getTargetSleep()));
	}

	@Override
	public Handler getHandler() {
		return handler;
	}

	@Override
	public TextView getDateTextView() {
		// Returns the total-sleep view, not mTvHealthDate.
		return mTvNowSleeps;
	}

	/**
	 * EventBus delivers by tag, so the tag must match the sender's exactly; each delivery triggers
	 * a full reload through the presenter.
	 */
	@Subscriber(tag = "HISTORY_SLEEP_LOAD_FINISH")
	private void onRecvHisSleepEvent(HistoryLoadFinishEvent event) {
		mPresenter.loadSleepHistory();
	}

	@Subscriber(tag = "UPGRADE_USRINFO_EVENT")
	private void recvUpdateUsrInfoEvemt(EmptyEventD event) {
		// The event can arrive after the view is gone, when unbind has set the bound text views to
		// null.
		if (!isViewDestroyed()) {
			updateTargetSleeps();
		}
	}

	@Override
	public void onDestroyView() {
		// Closes any loading dialog still showing, then clears the listeners before the base class
		// tears the view down.
		LoadingDialogUtils.dismissLoading();
		mSleepBarChart.setOnChartValueSelectedListener(null);
		mXRadisoGroup.setOnCheckedChangeListener(null);
		super.onDestroyView();
	}
}
