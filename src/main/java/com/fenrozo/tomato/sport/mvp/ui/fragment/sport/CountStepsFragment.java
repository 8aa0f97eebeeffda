/*
 * Step-count screen showing today's steps, distance, calories, average speed and target, plus a
 * weekly step line chart synced with seven date radios. It also shows three ranking avatars, rank
 * text and a toggle for joining the step ranking. refreshSteps asks the presenter for the rank
 * list, rank position, chart and toggle state, then fills the text views through updateSteps. It
 * runs from initView and on the two load-finished events, while the step protocol events only call
 * updateSteps. Joining or leaving the ranking requires login, and the confirm dialogs send "1" or
 * "0" to the presenter while cancel refreshes the toggle.
 */
package com.fenrozo.tomato.sport.mvp.ui.fragment.sport;

import android.content.Intent;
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
import com.fenrozo.tomato.sport.db.SportDataStore;
import com.fenrozo.tomato.sport.di.DaggerCountStepsComponent;
import com.fenrozo.tomato.sport.di.module.HealthSubCountStepsModule;
import com.fenrozo.tomato.sport.app.base.MySupportBaseFragment;
import com.fenrozo.tomato.sport.app.event.DataLoadFinishEvent;
import com.fenrozo.tomato.sport.app.event.StepsLoadFinishEvent;
import com.fenrozo.tomato.sport.app.event.SportDataEvent;
import com.fenrozo.tomato.sport.app.event.EmptyEventD;
import com.fenrozo.tomato.sport.app.utils.ChartUtils;
import com.fenrozo.tomato.sport.app.utils.DateUtils;
import com.fenrozo.tomato.sport.app.utils.RadioDateUtils;
import com.fenrozo.tomato.sport.mvp.contract.RankChartContract;
import com.fenrozo.tomato.sport.mvp.presenter.CountStepsPresenter;
import com.fenrozo.tomato.sport.mvp.ui.activity.HistorySportActivity;
import com.fenrozo.tomato.sport.mvp.ui.activity.HomeActivity;
import com.fenrozo.tomato.sport.mvp.ui.activity.LoginOfAccountActivity;
import com.fenrozo.tomato.sport.mvp.ui.activity.StepsRankListActivity;
import com.fenrozo.tomato.sport.mvp.ui.widget.MyKSpanTextView;
import com.fenrozo.tomato.sport.mvp.ui.widget.XRadioGroup;
import com.fenrozo.tomato.sport.mvp.ui.widget.sweetalert.SweetAlertDialog;
import com.fenrozo.tomato.sport.mvp.ui.widget.toggle.togglebutton.ToggleButton;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * <p>
 * 描述：计步
 * <p>
 */
public class CountStepsFragment extends MySupportBaseFragment<CountStepsPresenter> implements OnChartValueSelectedListener, RankChartContract.RankChartView, XRadioGroup.OnCheckedChangeListener {


    @BindView(R.id.tv_rank)
    TextView mTvRank;
    @BindView(R.id.tv_week_rank)
    TextView mTvWeekRank;
    @BindView(R.id.circle_first)
    CircleImageView mCircleFirst;
    @BindView(R.id.circle_secod)
    CircleImageView mCircleSecod;
    @BindView(R.id.circle_third)
    CircleImageView mCircleThird;
    /**
     * Displays today's steps, is returned by getNameTextView, and opens either the ranking or
     * login screens when tapped.
     */
    @BindView(R.id.tv_now_steps)
    TextView mTvNowSteps;
    @BindView(R.id.tv_miles)
    MyKSpanTextView mTvMiles;
    @BindView(R.id.tv_kcal)
    MyKSpanTextView mTvKcal;
    @BindView(R.id.tv_steps_total_time)
    MyKSpanTextView mTvStepsTotalTime;
    @BindView(R.id.tv_target_steps)
    TextView mTvTargetSteps;
    @BindView(R.id.tv_week_date)
    TextView mTvWeekDate;
    @BindView(R.id.tv_health_date)
    TextView mTvHealthDate;
    @BindView(R.id.stepsLineChart)
    LineChart mStepsLineChart;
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
     * User-facing switch whose changes are gated on login in initData and confirmed through the
     * join and quit dialogs.
     */
    @BindView(R.id.tg_ranked)
    ToggleButton mTgRanked;


    /**
     * Only the chart and radio listeners are detached here, since this screen runs no animations.
     */
    @Override
    public void onDestroyView() {
        mStepsLineChart.setOnChartValueSelectedListener(null);
        mXRadisoGroup.setOnCheckedChangeListener(null);
        super.onDestroyView();
    }

    public static CountStepsFragment newInstance() {
        CountStepsFragment fragment = new CountStepsFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCountStepsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .healthSubCountStepsModule(new HealthSubCountStepsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_health_sub_count_steps, container, false);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Fills the week_date format string with DateUtils' week start and week end.
        mTvWeekDate.setText(getString(R.string.week_date, DateUtils.getWeekStart(), DateUtils.getWeekEnd()));
        ChartUtils.initStepLineChart(activity, mStepsLineChart);
        DateUtils.setupDateRadios(activity, getRadioButtons(), mTvHealthDate);
        // Loads all data only after the chart and radios are configured, because presenter
        // callbacks draw into them.
        refreshSteps();
        mPresenter.showSpotlightGuide();
    }


    /**
     * The four presenter requests cover the ranking, rank position, chart and toggle, and
     * updateSteps then copies the presenter's current step figures into the text views.
     */
    private void refreshSteps() {
        mPresenter.fetchStepsRank();
        mPresenter.fetchRankPosition();
        mPresenter.refreshChart();
        mPresenter.refreshRankToggle();
        updateSteps();
    }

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
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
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
    protected void initData() {
        mXRadisoGroup.setOnCheckedChangeListener(this);
        mStepsLineChart.setOnChartValueSelectedListener(this);
        // A login check comes first: when logged out, the switch change triggers no dialog or
        // presenter call and LoginOfAccountActivity is opened instead.
        mTgRanked.setOnToggleChanged(on -> {
            if (SportDataStore.isLoggedIn()) {
                if (on) {
                    showJoinRankDialog();
                } else {
                    showQuitRankDialog();
                }
            } else {
                // Calls resetToggle on the switch before opening the login screen through
                // ActivityUtils.a.
                mTgRanked.resetToggle();
                com.blankj.utilcode.util.ActivityUtils.a(LoginOfAccountActivity.class);
            }
        });
    }

    @Override
    public void onCheckedChanged(XRadioGroup group, int checkedId) {
        // RadioDateUtils.getDateIndex turns the checked radio's id into the chart x index used by
        // showState.
        showState(RadioDateUtils.getDateIndex(checkedId));
    }

    @Override
    public void showState(int index) {
        // Passes index as the x value on data set 0, and callListener false keeps onValueSelected
        // from firing and re-checking a radio.
        mStepsLineChart.highlightValue(index,0,false);
    }

    @Override
    public HomeActivity getHomeActivity() {
        return (HomeActivity) getActivity();
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // Maps the entry's m() value, cast to int, to a radio id, and checking that radio
        // highlights the chart without calling back here.
        mXRadisoGroup.check(RadioDateUtils.getRadioIdForDate((int) e.m()));
    }

    @Override
    public void onNothingSelected() {

    }

    /**
     * Opens HistorySportActivity with no extras.
     */
    @OnClick(2131820994)
    public void onEnterHistoryClicked() {
        launchActivity(new Intent(activity, HistorySportActivity.class));
    }


    /**
     * Both step protocol events refresh only the text values, not the ranking or the chart.
     */
    @Subscriber(tag = "PROTCOL_TYPE_A_RESULT_STEPS")
    private void recvStepsResult(SportDataEvent moduleEvent) {
        updateSteps();
    }

    @Subscriber(tag = "PROTCOL_TYPE_E_QUERY_STEPS")
    private void recvTodayRealSteps(SportDataEvent event) {
        updateSteps();
    }

    /**
     * isRanked() here returns isViewDestroyed(), so the views are written only while the
     * fragment's view exists.
     */
    private void updateSteps() {
        if (!isRanked()) {
            mTvNowSteps.setText(String.valueOf(mPresenter.getTodaySteps()));
            mTvMiles.setData(mPresenter.getDistance());
            mTvKcal.setData(mPresenter.getCalories());
            mTvStepsTotalTime.setData(mPresenter.getAverageSpeed());
            updateTargetSteps();
            // Passes today's step count to the presenter as the chart's last value, using
            // getTodaySteps a second time.
            mPresenter.setLastChartValue(mPresenter.getTodaySteps());
        }
    }

    private void updateTargetSteps() {
        // Formats the presenter's target step count into the _n_steps string.
        mTvTargetSteps.setText(getString(R.string._n_steps, mPresenter.getTargetSteps()));
    }

    /**
     * Delivery needs both this tag and a StepsLoadFinishEvent parameter to match, and it triggers
     * a full refresh.
     */
    @Subscriber(tag = "HISTORY_SLEEP_LOAD_FINISH")
    protected void recvHistoryStepsLoad(StepsLoadFinishEvent event) {
        refreshSteps();
    }

    /**
     * After a general data load finishes, the ranking, chart, toggle and step values are all
     * reloaded.
     */
    @Subscriber(tag = "DATA_LOAD_FINISH")
    protected void recvLoadDataLoadFinsh(DataLoadFinishEvent event) {
        refreshSteps();
    }


    @Subscriber(tag = "UPGRADE_USRINFO_EVENT")
    private void recvUpdateUsrInfoEvemt(EmptyEventD event) {
        // The event can arrive after the view is gone, so the target text is only written while
        // the view exists.
        if (!isViewDestroyed()) updateTargetSteps();
    }


    /**
     * The three avatar getters hand the ranking image views to the presenter.
     */
    @Override
    public CircleImageView getFirstAvatar() {
        return mCircleFirst;
    }

    @Override
    public CircleImageView getSecondAvatar() {
        return mCircleSecod;
    }

    @Override
    public CircleImageView getThirdAvatar() {
        return mCircleThird;
    }

    @Override
    public LineChart getChart() {
        return mStepsLineChart;
    }

    @Override
    public boolean isRanked() {
        // Reports the view-destroyed state, which is the condition updateSteps checks before
        // writing to views.
        return isViewDestroyed();
    }

    @Override
    public TextView getRankTextView() {
        return mTvRank;
    }

    @Override
    public TextView getNameTextView() {
        // Returns the today's-steps view rather than a separate name field.
        return mTvNowSteps;
    }

    @Override
    public ToggleButton getRankToggle() {
        return mTgRanked;
    }

    @OnClick(R.id.tv_now_steps)
    public void onViewClicked() {
        // Three cases: logged out opens login, logged in but not ranked per the presenter opens
        // the join dialog, and ranked opens the rank list.
        if (SportDataStore.isLoggedIn()) {
            if (!mPresenter.isRanked()) {
                showJoinRankDialog();
            } else {
                launchActivity(new Intent(activity, StepsRankListActivity.class));
            }
        } else {
            launchActivity(new Intent(activity, LoginOfAccountActivity.class));
        }
    }

    /**
     * Touches outside the dialog do not close it, so only confirm or cancel can dismiss it.
     * Confirm sends "1", and cancel calls refreshRankToggle, the same call refreshSteps uses to
     * set the toggle.
     */
    private void showJoinRankDialog() {
        SweetAlertDialog dialog = new SweetAlertDialog(activity);
        dialog.setTitleText(getString(R.string.is_join_steps_ranked));
        dialog.setContentText(getString(R.string.is_join_steps_ranked_content));
        dialog.setConfirmText(getString(R.string.joined));
        dialog.setCancelText(getString(R.string.cancel));
        dialog.setCanceledOnTouchOutside(false);
        dialog.setConfirmClickListener(sweetAlertDialog -> {
            sweetAlertDialog.dismiss();
            mPresenter.updateRankedStatus("1");
        });
        dialog.setCancelClickListener(sweetAlertDialog -> {
            sweetAlertDialog.dismiss();
            mPresenter.refreshRankToggle();
        });
        dialog.show();
    }

    /**
     * Mirrors the join dialog, but confirm sends "0" to updateRankedStatus.
     */
    private void showQuitRankDialog() {
        SweetAlertDialog dialog = new SweetAlertDialog(activity);
        dialog.setTitleText(getString(R.string.is_not_join_steps_ranked));
        dialog.setContentText(getString(R.string.is_not_join_steps_ranked_content));
        dialog.setConfirmText(getString(R.string.not_joined));
        dialog.setCancelText(getString(R.string.cancel));
        dialog.setCanceledOnTouchOutside(false);
        dialog.setConfirmClickListener(sweetAlertDialog -> {
            sweetAlertDialog.dismiss();
            mPresenter.updateRankedStatus("0");
        });
        dialog.setCancelClickListener(sweetAlertDialog -> {
            sweetAlertDialog.dismiss();
            mPresenter.refreshRankToggle();
        });
        dialog.show();
    }
}
