/*
 * Builds the sleep history screen. setupActivityComponent injects the presenter through
 * DaggerHistorySleepComponent. initData hands the title, three radio button ids and three
 * fragments to HistorySportActivity.HistoryPages.bind. Both lists follow the same order, day,
 * week, month.
 */
package com.fenrozo.tomato.sport.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.jess.arms.di.component.AppComponent;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.app.base.MySupportBaseActivity;
import com.fenrozo.tomato.sport.di.DaggerHistorySleepComponent;
import com.fenrozo.tomato.sport.di.module.HistorySleepModule;
import com.fenrozo.tomato.sport.mvp.contract.UnusedContract;
import com.fenrozo.tomato.sport.mvp.presenter.HistorySleepPresenter;
import com.fenrozo.tomato.sport.mvp.ui.fragment.history.sleep.DayOfSleepFragment;
import com.fenrozo.tomato.sport.mvp.ui.fragment.history.sleep.MonthOfSleepFragment;
import com.fenrozo.tomato.sport.mvp.ui.fragment.history.sleep.WeekOfSleepFragment;

import java.util.Arrays;

/**
 * Sleep history, opened from the sleep dashboard: day, week and month pages in a pager, chosen by
 * swiping or with the radio buttons above it.
 */
public class HistorySleepActivity extends MySupportBaseActivity<HistorySleepPresenter> implements UnusedContract.UnusedView {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module gets this activity as its view.
        DaggerHistorySleepComponent
                .builder()
                .appComponent(appComponent)
                .historySleepModule(new HistorySleepModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_history_sleep;
    }

    @Override
    protected void initData() {
        // Each call builds new fragments through their newInstance methods.
        HistorySportActivity.HistoryPages.bind(this, R.string.history_sleep, new int[]{R.id.rb_day, R.id.rb_week, R.id.rb_month},
                Arrays.<Fragment>asList(DayOfSleepFragment.newInstance(), WeekOfSleepFragment.newInstance(),
                        MonthOfSleepFragment.newInstance()));
    }

    @Override
    public void killMyself() {
        finish();
    }
}
