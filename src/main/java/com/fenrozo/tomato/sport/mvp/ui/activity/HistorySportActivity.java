package com.fenrozo.tomato.sport.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.app.base.BaseFragmentAdapter;
import com.fenrozo.tomato.sport.app.base.MySupportBaseActivity;
import com.fenrozo.tomato.sport.di.DaggerHistorySportComponent;
import com.fenrozo.tomato.sport.di.module.SportHistoryModule;
import com.fenrozo.tomato.sport.mvp.contract.SpareContract;
import com.fenrozo.tomato.sport.mvp.presenter.HistorySportPresenter;
import com.fenrozo.tomato.sport.mvp.ui.fragment.history.step.DayOfStepFragment;
import com.fenrozo.tomato.sport.mvp.ui.fragment.history.step.MonthOfStepFragment;
import com.fenrozo.tomato.sport.mvp.ui.fragment.history.step.WeekOfStepFragment;

import java.util.Arrays;
import java.util.List;

/**
 * Step history, opened from the step dashboard: day, week and month pages in a pager, chosen by
 * swiping or with the radio buttons above it.
 */
public class HistorySportActivity extends MySupportBaseActivity<HistorySportPresenter> implements SpareContract.SpareView {
    /**
     * The order sets the pages: day, week, month. Keep one id per fragment handed to
     * HistoryPages.bind, in the same order.
     */
    private static final int[] TABS = {R.id.rb_day, R.id.rb_week, R.id.rb_month};

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerHistorySportComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(new SportHistoryModule(this))
                .build()
                .inject(this);
    }

    /**
     * This layout must hold toolbar_title, viewpager and rg_history, which HistoryPages.bind looks
     * up by id.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_history_sport;
    }

    @Override
    protected void initData() {
        List<Fragment> pages = Arrays.asList(DayOfStepFragment.newInstance(),
                WeekOfStepFragment.newInstance(), MonthOfStepFragment.newInstance());
        HistoryPages.bind(this, R.string.history_steps, TABS, pages);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Joins a pager of history pages to the radio buttons that pick them; shared with the sleep
     * history.
     */
    static final class HistoryPages {
        private HistoryPages() {
        }

        static void bind(MySupportBaseActivity<?> activity, int title, int[] tabs, List<Fragment> pages) {
            ((TextView) activity.findViewById(R.id.toolbar_title)).setText(title);
            ViewPager pager = (ViewPager) activity.findViewById(R.id.viewpager);
            RadioGroup group = (RadioGroup) activity.findViewById(R.id.rg_history);
            // Keeps every page alive, so switching tabs never rebuilds a page. With three pages
            // the limit is three.
            pager.setOffscreenPageLimit(pages.size());
            pager.setAdapter(new BaseFragmentAdapter(activity.getSupportFragmentManager(), pages));
            // The first button is checked before the listener is set, so it does not move the
            // pager, which already opens on page 0. tabs must not be empty.
            group.check(tabs[0]);
            // The two listeners call each other. Each echo lands on the button or page already
            // chosen, and that ends the round trip.
            group.setOnCheckedChangeListener((g, checkedId) -> {
                for (int i = 0; i < tabs.length; i++) {
                    if (tabs[i] == checkedId) {
                        pager.setCurrentItem(i);
                    }
                }
            });
            pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    // A page with no matching id throws here, so tabs needs at least as many ids
                    // as there are pages.
                    group.check(tabs[position]);
                }
            });
        }
    }
}
