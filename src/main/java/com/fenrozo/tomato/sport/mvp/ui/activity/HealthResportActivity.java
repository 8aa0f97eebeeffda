/*
 * Builds a health report from values the presenter computes. BMI comes first, body fat is derived
 * from BMI, and a score is derived from both. Each value is written to a text view and to its
 * range seek bar or score widget. Two info links open dialogs explaining BMI and fat rate. The
 * loading hooks do nothing because no asynchronous work is started.
 */
package com.fenrozo.tomato.sport.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.app.base.MySupportBaseActivity;
import com.fenrozo.tomato.sport.di.DaggerHealthSportComponent;
import com.fenrozo.tomato.sport.di.module.HealthSportModule;
import com.fenrozo.tomato.sport.mvp.contract.IdleContract;
import com.fenrozo.tomato.sport.mvp.presenter.HealthSportPresenter;
import com.fenrozo.tomato.sport.mvp.ui.widget.HealthScoreRadios;
import com.fenrozo.tomato.sport.mvp.ui.widget.seekbar.RangeSeekBar;
import com.fenrozo.tomato.sport.mvp.ui.widget.sweetalert.SweetAlertDialog;

/**
 * Fills the health report once in initData from presenter calculations; nothing refreshes it
 * afterward.
 */
public class HealthResportActivity extends MySupportBaseActivity<HealthSportPresenter> implements IdleContract.IdleView {

    @BindView(R.id.tv_health_index)
    TextView mTvHealthIndex;
    @BindView(R.id.health_score)
    HealthScoreRadios mHealthScore;
    @BindView(R.id.tv_weight)
    TextView mTvWeight;
    @BindView(R.id.tv_weight_desp)
    TextView mTvWeightDesp;
    @BindView(R.id.seekbar_weight_index)
    RangeSeekBar mSeekbarWeightIndex;
    @BindView(R.id.tv_fat_rate)
    TextView mTvFatRate;
    @BindView(R.id.tv_fat_rate_desp)
    TextView mTvFatRateDesp;
    @BindView(R.id.seekbar_fat_rate)
    RangeSeekBar mSeekbarFatRate;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerHealthSportComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .healthSportModule(new HealthSportModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        // The layout resource is named for health sport, not the report.
        return R.layout.activity_health_sport;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(R.string.health_report);
        // Must run before the calculations below, which rely on the presenter's prepared data.
        mPresenter.initData();
        // Only sex value 1 switches the fat bar to the women's tick labels; any other value keeps
        // the layout's default labels.
        if (mPresenter.getSex() == 1) {
            mSeekbarFatRate.setTickMarkTextArray(getResources().getStringArray(R.array.BodyWoMenFatIndexMarkArray));
            mSeekbarFatRate.invalidate();
        }
        float bmi = mPresenter.calculateBmi();
        mTvWeight.setText(String.valueOf(bmi));
        mTvWeightDesp.setText(getString(R.string._n_bmi, mPresenter.getBmiDescription(bmi)));
        mSeekbarWeightIndex.setValue(bmi);
        // Body fat is derived from the BMI just computed, so BMI must come first.
        float fat = mPresenter.calculateBodyFat(bmi);
        mTvFatRate.setText(String.valueOf(fat));
        // The description is shown with a leading "%" sign.
        mTvFatRateDesp.setText("%" + getString(R.string._n_weight_status, mPresenter.getBodyFatDescription(fat)));
        mSeekbarFatRate.setValue(fat);
        // Fat is passed as a fraction, e.g. a displayed 25.0 becomes 0.25.
        int score = mPresenter.calculateHealthScore(bmi, fat / 100f);
        mTvHealthIndex.setText(String.valueOf(score));
        mHealthScore.setScore(score);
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
        com.jess.arms.b.a_2.a(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.b.a_2.a(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.what_bmi)
    public void onMWhatBmiClicked() {
        // A new dialog is built on each tap, showing the explanation text and a confirm button.
        SweetAlertDialog dialog = new SweetAlertDialog(context);
        dialog.setContentText(getString(R.string.bmi_detail));
        dialog.setConfirmText(getString(R.string.known));
        dialog.show();
    }

    @OnClick(R.id.what_fate_rate)
    public void onMWhatFateRateClicked() {
        // Same pattern as the BMI dialog, with the fat-rate explanation.
        SweetAlertDialog dialog = new SweetAlertDialog(context);
        dialog.setContentText(getString(R.string.fat_rate_detail));
        dialog.setConfirmText(getString(R.string.known));
        dialog.show();
    }


}
