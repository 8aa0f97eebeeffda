/*
 * Wires views from an inflated layout into a CountStepsFragment's fields and hooks two click
 * targets to its methods, then undoes all of it in unbind. The constructor looks up each view by
 * resource id in source. A missing id or a view of the wrong type makes that lookup throw during
 * construction, and the description string names the field or method in the error. Two views are
 * also kept in this object so their click listeners can be removed later. unbind may run only once
 * per binding, and afterwards every bound field on the fragment is null.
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

import com.github.mikephil.charting.charts.LineChart;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.mvp.ui.widget.MyKSpanTextView;
import com.fenrozo.tomato.sport.mvp.ui.widget.XRadioGroup;
import com.fenrozo.tomato.sport.mvp.ui.widget.toggle.togglebutton.ToggleButton;

import de.hdodenhof.circleimageview.CircleImageView;

public class CountStepsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private CountStepsFragment target;

  /**
   * The tv_now_steps view, held here as well as in the fragment field so unbind can still remove
   * its click listener after that field is cleared.
   */
  private View viewNowSteps;

  /**
   * The rl_rank_header view has no field on the fragment, so this is the only reference kept for
   * clearing its listener.
   */
  private View viewRankHeader;

  @UiThread
  public CountStepsFragment_ViewBinding(final CountStepsFragment target, View source) {
    this.target = target;

    View view;
    target.mStepsLineChart = Utils.findRequiredViewAsType(source, R.id.stepsLineChart, "field 'mStepsLineChart'", LineChart.class);
    target.mXRadisoGroup = Utils.findRequiredViewAsType(source, R.id.xRadisoGroup, "field 'mXRadisoGroup'", XRadioGroup.class);
    target.mTvWeekDate = Utils.findRequiredViewAsType(source, R.id.tv_week_date, "field 'mTvWeekDate'", TextView.class);
    target.mTvTargetSteps = Utils.findRequiredViewAsType(source, R.id.tv_target_steps, "field 'mTvTargetSteps'", TextView.class);
    target.mTvWeekRank = Utils.findRequiredViewAsType(source, R.id.tv_week_rank, "field 'mTvWeekRank'", TextView.class);
    target.mCircleThird = Utils.findRequiredViewAsType(source, R.id.circle_third, "field 'mCircleThird'", CircleImageView.class);
    target.mCircleSecod = Utils.findRequiredViewAsType(source, R.id.circle_secod, "field 'mCircleSecod'", CircleImageView.class);
    target.mCircleFirst = Utils.findRequiredViewAsType(source, R.id.circle_first, "field 'mCircleFirst'", CircleImageView.class);
    // The history-entry view is looked up once as a plain View, so the same instance both fills
    // mTvNowSteps and receives the click listener.
    view = Utils.findRequiredView(source, R.id.tv_now_steps, "field 'mTvNowSteps' and method 'onEnterHistoryClicked'");
    target.mTvNowSteps = Utils.castView(view, R.id.tv_now_steps, "field 'mTvNowSteps'", TextView.class);
    viewNowSteps = view;
    // A debouncing listener drops further clicks that arrive before the main thread has run once
    // after the first, so a quick double tap calls onEnterHistoryClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEnterHistoryClicked();
      }
    });
    target.mTvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'mTvRank'", TextView.class);
    target.mTvStepsTotalTime = Utils.findRequiredViewAsType(source, R.id.tv_steps_total_time, "field 'mTvStepsTotalTime'", MyKSpanTextView.class);
    target.mTvMiles = Utils.findRequiredViewAsType(source, R.id.tv_miles, "field 'mTvMiles'", MyKSpanTextView.class);
    target.mTvKcal = Utils.findRequiredViewAsType(source, R.id.tv_kcal, "field 'mTvKcal'", MyKSpanTextView.class);
    target.mTvHealthDate = Utils.findRequiredViewAsType(source, R.id.tv_health_date, "field 'mTvHealthDate'", TextView.class);
    target.mRadioDate0 = Utils.findRequiredViewAsType(source, R.id.radio_date0, "field 'mRadioDate0'", RadioButton.class);
    target.mRadioDate1 = Utils.findRequiredViewAsType(source, R.id.radio_date1, "field 'mRadioDate1'", RadioButton.class);
    target.mRadioDate2 = Utils.findRequiredViewAsType(source, R.id.radio_date2, "field 'mRadioDate2'", RadioButton.class);
    target.mRadioDate3 = Utils.findRequiredViewAsType(source, R.id.radio_date3, "field 'mRadioDate3'", RadioButton.class);
    target.mRadioDate4 = Utils.findRequiredViewAsType(source, R.id.radio_date4, "field 'mRadioDate4'", RadioButton.class);
    target.mRadioDate5 = Utils.findRequiredViewAsType(source, R.id.radio_date5, "field 'mRadioDate5'", RadioButton.class);
    target.mRadioDate6 = Utils.findRequiredViewAsType(source, R.id.radio_date6, "field 'mRadioDate6'", RadioButton.class);
    target.mTgRanked = Utils.findRequiredViewAsType(source, R.id.tg_ranked, "field 'mTgRanked'", ToggleButton.class);
    // Only a click handler is bound here; the description names just the method because no
    // fragment field receives this view.
    view = Utils.findRequiredView(source, R.id.rl_rank_header, "method 'onViewClicked'");
    viewRankHeader = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CountStepsFragment target = this.target;
    // Reading target and then nulling it makes a repeated unbind throw instead of clearing the
    // fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStepsLineChart = null;
    target.mXRadisoGroup = null;
    target.mTvWeekDate = null;
    target.mTvTargetSteps = null;
    target.mTvWeekRank = null;
    target.mCircleThird = null;
    target.mCircleSecod = null;
    target.mCircleFirst = null;
    target.mTvNowSteps = null;
    target.mTvRank = null;
    target.mTvStepsTotalTime = null;
    target.mTvMiles = null;
    target.mTvKcal = null;
    target.mTvHealthDate = null;
    target.mRadioDate0 = null;
    target.mRadioDate1 = null;
    target.mRadioDate2 = null;
    target.mRadioDate3 = null;
    target.mRadioDate4 = null;
    target.mRadioDate5 = null;
    target.mRadioDate6 = null;
    target.mTgRanked = null;

    // Listeners are cleared on the saved views so those views stop holding the anonymous
    // listeners, which reference the fragment.
    viewNowSteps.setOnClickListener(null);
    viewNowSteps = null;
    viewRankHeader.setOnClickListener(null);
    viewRankHeader = null;
  }
}
