/*
 * Connects DayOfStepFragment's three view fields to views in its inflated layout, and clears them
 * again. The constructor looks up each view by id in the given root and casts it, failing at once
 * if an id is missing or the view has another type. unbind sets the fields to null and may run
 * only once: a second call throws IllegalStateException.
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

public class DayOfStepFragment_ViewBinding implements Unbinder {
    private DayOfStepFragment target;

    @UiThread
    public DayOfStepFragment_ViewBinding(DayOfStepFragment target, View source) {
        this.target = target;

        target.mViewpagerDay = Utils.findRequiredViewAsType(source, R.id.viewpager_day, "field 'mViewpagerDay'", LoopRecyclerViewPager.class);
        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DayOfStepFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewpagerDay = null;
        target.mTvDate = null;
        target.mProgressBar = null;
    }
}
