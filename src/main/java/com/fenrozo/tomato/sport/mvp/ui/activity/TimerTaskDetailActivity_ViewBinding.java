/*
 * Binds TimerTaskDetailActivity's five views from its layout and wires the right button to
 * onViewClicked; unbind reverses both. The one-argument constructor looks the views up in the
 * window's decor view, so the content view must already be set.
 */
package com.fenrozo.tomato.sport.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrozo.tomato.sport.R;

public class TimerTaskDetailActivity_ViewBinding implements Unbinder {
    private TimerTaskDetailActivity target;

    private View viewBtnRight;

    @UiThread
    public TimerTaskDetailActivity_ViewBinding(TimerTaskDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TimerTaskDetailActivity_ViewBinding(final TimerTaskDetailActivity target, View source) {
        this.target = target;

        View view;
        // The findRequired lookups throw when an id is missing or its view has another type, and
        // the quoted text names the field affected.
        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_right, "field 'mBtnRight' and method 'onViewClicked'");
        target.mBtnRight = Utils.castView(view, R.id.btn_right, "field 'mBtnRight'", Button.class);
        // Kept so unbind can remove the click listener from this view after the activity's own
        // field has been cleared.
        viewBtnRight = view;
        // DebouncingOnClickListener ignores a click that arrives before the previous one has been
        // processed, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.mFrmPickerStart = Utils.findRequiredViewAsType(source, R.id.frm_picker_start, "field 'mFrmPickerStart'", FrameLayout.class);
        target.mFrmPickerEnd = Utils.findRequiredViewAsType(source, R.id.frm_picker_end, "field 'mFrmPickerEnd'", FrameLayout.class);
        target.mFrmIntervalTime = Utils.findRequiredViewAsType(source, R.id.frm_interval_time, "field 'mFrmIntervalTime'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TimerTaskDetailActivity target = this.target;
        // A second unbind throws, because target is set to null just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbarTitle = null;
        target.mBtnRight = null;
        target.mFrmPickerStart = null;
        target.mFrmPickerEnd = null;
        target.mFrmIntervalTime = null;

        viewBtnRight.setOnClickListener(null);
        viewBtnRight = null;
    }
}
