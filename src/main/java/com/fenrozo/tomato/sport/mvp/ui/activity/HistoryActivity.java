/*
 * Ties a MonthPager calendar to a list of readings through HistoryPresenter. initData puts the
 * injected layout manager and adapter on the list and builds the calendar with Monday-first weeks
 * and custom day cells. It then asks the presenter for the calendar marks and selects today. Each
 * date choice, from a tap or from that first call, writes the header and asks the presenter to
 * reload the list for that day. The presenter reaches the calendar adapter and the history type
 * back through the view methods.
 */
package com.fenrozo.tomato.sport.mvp.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.ldf.calendar.component.CalendarAttr;
import com.ldf.calendar.component.CalendarViewAdapter;
import com.ldf.calendar.interf.OnSelectDateListener;
import com.ldf.calendar.model.CalendarDate;
import com.ldf.calendar.view.MonthPager;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.app.base.MySupportBaseActivity;
import com.fenrozo.tomato.sport.di.DaggerHistoryComponent;
import com.fenrozo.tomato.sport.di.module.BloodPressureModule;
import com.fenrozo.tomato.sport.mvp.contract.CalendarContract;
import com.fenrozo.tomato.sport.mvp.presenter.HistoryPresenter;
import com.fenrozo.tomato.sport.mvp.ui.adapter.HistoryAdapter;
import com.fenrozo.tomato.sport.mvp.ui.widget.calender.CustomDayView;

import javax.inject.Inject;

/**
 * Heart rate (history_type 1) or blood pressure (history_type 2) history: a month calendar that
 * marks the days with readings, and the readings of the chosen day (today at first) below it.
 */
public class HistoryActivity extends MySupportBaseActivity<HistoryPresenter> implements CalendarContract.CalendarView, OnSelectDateListener {
    /**
     * Both come from the Dagger component built in setupActivityComponent.
     */
    @Inject
    RecyclerView.LayoutManager layoutManager;
    @Inject
    HistoryAdapter adapter;

    private MonthPager mCalendarView;
    private TextView mTvYearMonth;
    private RecyclerView mRecyclerView;
    private CalendarViewAdapter calendarAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerHistoryComponent
                .builder()
                .appComponent(appComponent)
                .historyModule(new BloodPressureModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_history;
    }

    @Override
    protected void initData() {
        ((TextView) findViewById(R.id.toolbar_title)).setText(getHistoryType() == 2 ? R.string.history_blood_pressure : R.string.history_heart_rate);
        mTvYearMonth = (TextView) findViewById(R.id.tv_year_month);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        mCalendarView = (MonthPager) findViewById(R.id.calendar_view);
        calendarAdapter = new CalendarViewAdapter(this, this, CalendarAttr.WeekArrayType.Monday,
                new CustomDayView(this, R.layout.layout_calendar_select_sign));
        mCalendarView.setAdapter(calendarAdapter);
        mCalendarView.setCurrentItem(MonthPager.CURRENT_DAY_INDEX);
        mCalendarView.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Positions run past the number of pager pages, so the position is taken modulo
                // their count; with 3 pages, position 500 picks page 2.
                CalendarDate date = calendarAdapter.getPagers().get(position % calendarAdapter.getPagers().size()).getSeedDate();
                if (date != null) {
                    // Only the first seven characters of the seed date's text are shown, so after
                    // a swipe the header is shorter than after a day tap, which writes the full
                    // text.
                    mTvYearMonth.setText(date.toString().substring(0, 7));
                }
            }
        });
        mPresenter.loadCalendarMarks();
        // Runs after mTvYearMonth is found, because onSelectDate writes to it; this is what loads
        // today's readings at start.
        onSelectDate(CalendarDate.today());
    }

    @Override
    public void onSelectDate(CalendarDate date) {
        mTvYearMonth.setText(date.toString());
        mPresenter.updateHistory(date);
    }

    @Override
    public void onSelectOtherMonth(int offset) {
        // offset is added to the current page, so -1 moves to the page before and 1 to the page
        // after.
        mCalendarView.setCurrentItem(mCalendarView.getCurrentItem() + offset);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public CalendarViewAdapter getCalendarAdapter() {
        return calendarAdapter;
    }

    /**
     * The history type the dashboard sent: 1 heart rate, 2 blood pressure.
     */
    @Override
    public int getHistoryType() {
        // Falls back to 1 when the extra is absent.
        return getIntent().getIntExtra("history_type", 1);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // The list's holders are released before super.onDestroy tears the screen down.
        DefaultAdapter.releaseAllHolder(mRecyclerView);
        super.onDestroy();
    }
}
