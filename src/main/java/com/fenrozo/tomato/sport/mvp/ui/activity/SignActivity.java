/*
 * Daily sign-in screen that shows a month-paged calendar, the current sign-in streak, and an
 * overlay reporting a sign-in result. setupActivityComponent injects the presenter. initData then
 * builds the calendar and asks the presenter for sign info and sign records, which come back
 * through showSignInfo and showUserSignResult. Tapping the sign button calls signIn, and the
 * success overlay is dismissed by tapping it or by Back. Paging the calendar rewrites the
 * year-month label from the new page's seed date.
 */
package com.fenrozo.tomato.sport.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.TimeUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.ldf.calendar.component.CalendarAttr;
import com.ldf.calendar.component.CalendarViewAdapter;
import com.ldf.calendar.interf.OnSelectDateListener;
import com.ldf.calendar.model.CalendarDate;
import com.ldf.calendar.view.Calendar;
import com.ldf.calendar.view.MonthPager;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.app.base.MySupportBaseActivity;
import com.fenrozo.tomato.sport.app.utils.SportCloudSync;
import com.fenrozo.tomato.sport.di.SignComponent;
import com.fenrozo.tomato.sport.di.module.SignModule;
import com.fenrozo.tomato.sport.mvp.contract.SignContract;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.SignInfoResponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.UserSignResponse;
import com.fenrozo.tomato.sport.mvp.presenter.SignPresenter;
import com.fenrozo.tomato.sport.mvp.ui.widget.calender.CustomDayView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import static com.jess.arms.utils.Preconditions.checkNotNull;

public class SignActivity extends MySupportBaseActivity<SignPresenter> implements OnSelectDateListener, SignContract.SignView {
    @BindView(R.id.calendar_view)
    MonthPager mCalendarView;
    @BindView(R.id.tv_sign_day)
    TextView mTvSignDay;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.tv_year_month)
    TextView mTvYearMonth;
    @BindView(R.id.frm_sign_success)
    FrameLayout mFrmSignSuccess;
    @BindView(R.id.tv_score)
    TextView mTvScore;

    /**
     * Created in initCalendar and returned by getCalendarAdapter; it is null until initData has
     * run.
     */
    private CalendarViewAdapter calendarAdapter;
    /**
     * Seed date of the most recently selected page; it is only written, in onPageSelected.
     */
    private CalendarDate selectedDate;
    /**
     * Replaced by the adapter's pager list on every page change before any index is read, so this
     * initial empty list is never indexed.
     */
    private ArrayList<Calendar> calendars = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // initData dereferences mPresenter, so it relies on this injection, with SignModule
        // receiving this view.
        SignComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new SignModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_sign;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(R.string.sign);
        // initCalendar comes before the presenter calls, so getCalendarAdapter already returns an
        // adapter if the presenter asks for it.
        initCalendar();
        mPresenter.loadSignInfo();
        mPresenter.querySignRecords();
        // The label starts as today's date in yyyy-MM-dd form with the English locale. Once the
        // user pages the calendar, it switches to the seed date's toString form.
        mTvYearMonth.setText(TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)));
    }

    /**
     * No loading state is shown on this screen; these calls are accepted and ignored.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void initListener() {
        // Only page selection matters here, so the scroll callbacks are left empty.
        mCalendarView.addOnPageChangeListener(new MonthPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The pager list can be shorter than the range of positions, so the position is
                // folded onto it with a modulo: with 3 pagers, position 1001 gives index 2.
                calendars = calendarAdapter.getPagers();
                // A null slot means that page has no calendar yet; the label is then left
                // unchanged.
                if (calendars.get(position % calendars.size()) == null) {
                    return;
                }
                CalendarDate date = calendars.get(position % calendars.size()).getSeedDate();
                selectedDate = date;
                mTvYearMonth.setText(selectedDate.toString());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @OnClick(R.id.tv_sign)
    public void onSignClicked() {
        mPresenter.signIn();
    }

    /**
     * Day cells use the sign-specific layout, weeks start on Monday, and this activity is passed
     * as the date-selection listener.
     */
    private void initCalendar() {
        CustomDayView dayView = new CustomDayView(context, R.layout.layout_calendar_select_sign);
        calendarAdapter = new CalendarViewAdapter(
                context,
                this,
                CalendarAttr.WeekArrayType.Monday,
                dayView);
        setupCalendarPager();
    }

    private void setupCalendarPager() {
        mCalendarView.setAdapter(calendarAdapter);
        // Opens the pager on MonthPager.CURRENT_DAY_INDEX rather than on the first page.
        mCalendarView.setCurrentItem(MonthPager.CURRENT_DAY_INDEX);
        //设置翻页动画
        mCalendarView.setPageTransformer(false, (View page, float position) -> {
            // Fades pages by distance from the centre: position 0 gives alpha 1, position ±0.75
            // gives sqrt(0.25) = 0.5, and ±1 gives 0.
            page.setAlpha((float) Math.sqrt(1.0f - Math.abs(position)));
        });
    }

    /**
     * Picking a day, or moving to another month's day, has no effect on this screen.
     */
    @Override
    public void onSelectDate(CalendarDate date) {

    }

    @Override
    public void onSelectOtherMonth(int offset) {

    }

    @Override
    public void showUserSignResult(UserSignResponse data) {
        // Shows the overlay and fills in the new streak and points earned from the response, then
        // triggers SportCloudSync.syncUserInfo.
        mFrmSignSuccess.setVisibility(View.VISIBLE);
        mTvSignDay.setText(getString(R.string._n_sign_day,data.getContinued()));
        mTvScore.setText(getString(R.string.sign_success,data.getTomato_num()));
        SportCloudSync.syncUserInfo();
    }

    /**
     * Part of SignContract.SignView; it returns null before initCalendar has run.
     */
    @Override
    public CalendarViewAdapter getCalendarAdapter() {
        return calendarAdapter;
    }

    @Override
    public void showSignInfo(SignInfoResponse data) {
        // Only the streak is taken from sign info; the score text is set only after a sign-in.
        mTvSignDay.setText(getString(R.string._n_sign_day,data.getContinued()));
    }

    @OnClick(R.id.frm_sign_success)
    public void onSignSuccessClicked() {
        mFrmSignSuccess.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // Back first dismisses the success overlay, and the screen closes only when the overlay is
        // not visible.
        if (mFrmSignSuccess.getVisibility()==View.VISIBLE) {
            mFrmSignSuccess.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Satisfies the view contract by returning this activity itself.
     */
    @Override
    public FragmentActivity getActivity() {
        return this;
    }
}
