/*
 * Connects the alarm row's eleven view fields to the views in its layout and releases them again.
 * The constructor looks up each id in the source view. Unbind nulls every field so the holder
 * stops referring to the views, and it may run only once.
 */
package com.fenrozo.tomato.sport.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.mvp.ui.widget.PingFangFontsTextView;
import com.fenrozo.tomato.sport.mvp.ui.widget.toggle.togglebutton.ToggleButton;

/**
 * Butterknife生成代码
 */
public class TimerTaskItemHolder_ViewBinding implements Unbinder {
    private TimerTaskItemHolder target;

    @UiThread
    public TimerTaskItemHolder_ViewBinding(TimerTaskItemHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is of another type; the time view
        // must be the custom font text view and the switch must be the custom ToggleButton.
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", PingFangFontsTextView.class);
        target.mTvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'mTvLabel'", TextView.class);
        target.mTvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'mTvDetail'", TextView.class);
        target.mTgButton = Utils.findRequiredViewAsType(source, R.id.tg_button, "field 'mTgButton'", ToggleButton.class);
        // tv_week0 to tv_week6 go to mTvWeek0 to mTvWeek6 in order, the same order setData uses to
        // match them to the entries of the week bit array.
        target.mTvWeek0 = Utils.findRequiredViewAsType(source, R.id.tv_week0, "field 'mTvWeek0'", TextView.class);
        target.mTvWeek1 = Utils.findRequiredViewAsType(source, R.id.tv_week1, "field 'mTvWeek1'", TextView.class);
        target.mTvWeek2 = Utils.findRequiredViewAsType(source, R.id.tv_week2, "field 'mTvWeek2'", TextView.class);
        target.mTvWeek3 = Utils.findRequiredViewAsType(source, R.id.tv_week3, "field 'mTvWeek3'", TextView.class);
        target.mTvWeek4 = Utils.findRequiredViewAsType(source, R.id.tv_week4, "field 'mTvWeek4'", TextView.class);
        target.mTvWeek5 = Utils.findRequiredViewAsType(source, R.id.tv_week5, "field 'mTvWeek5'", TextView.class);
        target.mTvWeek6 = Utils.findRequiredViewAsType(source, R.id.tv_week6, "field 'mTvWeek6'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        TimerTaskItemHolder target = this.target;
        // Clearing target before nulling the fields makes a repeated unbind throw rather than run
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTime = null;
        target.mTvLabel = null;
        target.mTvDetail = null;
        target.mTgButton = null;
        target.mTvWeek0 = null;
        target.mTvWeek1 = null;
        target.mTvWeek2 = null;
        target.mTvWeek3 = null;
        target.mTvWeek4 = null;
        target.mTvWeek5 = null;
        target.mTvWeek6 = null;
    }
}
