/*
 * Binds SleepFragment's views for ButterKnife. The constructor looks up each required view by id
 * in source, checks its type and stores it in the fragment's field. It also routes clicks on the
 * total-sleep text to onEnterHistory. unbind undoes this once: it drops the target, nulls every
 * field and removes the click listener, and a second call throws.
 */
package com.fenrozo.tomato.sport.mvp.ui.fragment.sport;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.mvp.ui.widget.MyKSpanTextView;
import com.fenrozo.tomato.sport.mvp.ui.widget.XRadioGroup;

public class SleepFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as already cleared.
   */
  private SleepFragment target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View viewNowSleeps;

  @UiThread
  public SleepFragment_ViewBinding(final SleepFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from source or the view has another type; the quoted description
    // appears in that error.
    target.mTvWeekDate = Utils.findRequiredViewAsType(source, R.id.tv_week_date, "field 'mTvWeekDate'", TextView.class);
    target.mTvTargetSleeps = Utils.findRequiredViewAsType(source, R.id.tv_target_sleeps, "field 'mTvTargetSleeps'", TextView.class);
    // Looked up as a plain View because it serves both as a field and as a click source; castView
    // then checks its type.
    view = Utils.findRequiredView(source, R.id.tv_now_sleeps, "field 'mTvNowSleeps' and method 'onEnterHistory'");
    target.mTvNowSleeps = Utils.castView(view, R.id.tv_now_sleeps, "field 'mTvNowSleeps'", TextView.class);
    viewNowSleeps = view;
    // The debouncing listener filters out rapid repeat clicks before calling onEnterHistory.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEnterHistory();
      }
    });
    target.mTvCompleteTarget = Utils.findRequiredViewAsType(source, R.id.tv_complete_target, "field 'mTvCompleteTarget'", TextView.class);
    target.mTvShadowSleepHours = Utils.findRequiredViewAsType(source, R.id.tv_shadow_sleep_hours, "field 'mTvShadowSleepHours'", MyKSpanTextView.class);
    target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", MyKSpanTextView.class);
    target.mTvDeepSleepHours = Utils.findRequiredViewAsType(source, R.id.tv_deep_sleep_hours, "field 'mTvDeepSleepHours'", MyKSpanTextView.class);
    target.mTvHealthDate = Utils.findRequiredViewAsType(source, R.id.tv_health_date, "field 'mTvHealthDate'", TextView.class);
    target.mSleepBarChart = Utils.findRequiredViewAsType(source, R.id.sleepBarChart, "field 'mSleepBarChart'", BarChart.class);
    target.mXRadisoGroup = Utils.findRequiredViewAsType(source, R.id.xRadisoGroup, "field 'mXRadisoGroup'", XRadioGroup.class);
    target.mRadioDate0 = Utils.findRequiredViewAsType(source, R.id.radio_date0, "field 'mRadioDate0'", RadioButton.class);
    target.mRadioDate1 = Utils.findRequiredViewAsType(source, R.id.radio_date1, "field 'mRadioDate1'", RadioButton.class);
    target.mRadioDate2 = Utils.findRequiredViewAsType(source, R.id.radio_date2, "field 'mRadioDate2'", RadioButton.class);
    target.mRadioDate3 = Utils.findRequiredViewAsType(source, R.id.radio_date3, "field 'mRadioDate3'", RadioButton.class);
    target.mRadioDate4 = Utils.findRequiredViewAsType(source, R.id.radio_date4, "field 'mRadioDate4'", RadioButton.class);
    target.mRadioDate5 = Utils.findRequiredViewAsType(source, R.id.radio_date5, "field 'mRadioDate5'", RadioButton.class);
    target.mRadioDate6 = Utils.findRequiredViewAsType(source, R.id.radio_date6, "field 'mRadioDate6'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SleepFragment target = this.target;
    // A second unbind fails fast here instead of acting on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the object already counts as unbound while the rest runs.
    this.target = null;

    target.mTvWeekDate = null;
    target.mTvTargetSleeps = null;
    target.mTvNowSleeps = null;
    target.mTvCompleteTarget = null;
    target.mTvShadowSleepHours = null;
    target.mTvScore = null;
    target.mTvDeepSleepHours = null;
    target.mTvHealthDate = null;
    target.mSleepBarChart = null;
    target.mXRadisoGroup = null;
    target.mRadioDate0 = null;
    target.mRadioDate1 = null;
    target.mRadioDate2 = null;
    target.mRadioDate3 = null;
    target.mRadioDate4 = null;
    target.mRadioDate5 = null;
    target.mRadioDate6 = null;

    // The anonymous listener holds target, so removing it stops the view from keeping the fragment
    // reachable.
    viewNowSleeps.setOnClickListener(null);
    viewNowSleeps = null;
  }
}
