/*
 * Binds WeekOfStepFragment's three view fields to the views with matching ids under the given root
 * view. Each lookup checks the id and the type and fails at once if either is wrong. unbind sets
 * the fields back to null and may be called only once; a second call throws IllegalStateException.
 */
package com.fenrozo.tomato.sport.mvp.ui.fragment.history.step;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrozo.tomato.sport.R;
import com.lsjwzh.widget.recyclerviewpager.LoopRecyclerViewPager;

public class WeekOfStepFragment_ViewBinding implements Unbinder {
    private WeekOfStepFragment target;

    @UiThread
    public WeekOfStepFragment_ViewBinding(WeekOfStepFragment target, View source) {
        this.target = target;

        target.mViewpagerWeek = Utils.findRequiredViewAsType(source, R.id.viewpager_week, "field 'mViewpagerWeek'", LoopRecyclerViewPager.class);
        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WeekOfStepFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewpagerWeek = null;
        target.mTvDate = null;
        target.mProgressBar = null;
    }
}
