/*
 * Binds the eight views of a HisSleepDayItemHolder by id in its constructor, including the
 * dayBarChart chart and four MyKSpanTextView figures, and sets them all back to null in unbind.
 * The constructor is marked @UiThread, and unbind may run only once per instance.
 */
package com.fenrozo.tomato.sport.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.mvp.ui.widget.MyKSpanTextView;

public class HisSleepDayItemHolder_ViewBinding implements Unbinder {
  private HisSleepDayItemHolder target;

  @UiThread
  public HisSleepDayItemHolder_ViewBinding(HisSleepDayItemHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when source lacks the id or the view is not of the named
    // class. The quoted string names the field in that message, so the day layout must carry all
    // eight ids.
    target.mLlHisSleepDay = Utils.findRequiredViewAsType(source, R.id.ll_his_sleep_day, "field 'mLlHisSleepDay'", LinearLayout.class);
    target.mTvTarget = Utils.findRequiredViewAsType(source, R.id.tv_target, "field 'mTvTarget'", TextView.class);
    target.mTvFinishRate = Utils.findRequiredViewAsType(source, R.id.tv_finish_rate, "field 'mTvFinishRate'", TextView.class);
    target.mBarChart = Utils.findRequiredViewAsType(source, R.id.dayBarChart, "field 'mBarChart'", BarChart.class);
    target.mTvDeepSleep = Utils.findRequiredViewAsType(source, R.id.tv_deep_sleep, "field 'mTvDeepSleep'", MyKSpanTextView.class);
    target.mTvLightSleep = Utils.findRequiredViewAsType(source, R.id.tv_light_sleep, "field 'mTvLightSleep'", MyKSpanTextView.class);
    target.mTvQualitySleep = Utils.findRequiredViewAsType(source, R.id.tv_quality_sleep, "field 'mTvQualitySleep'", MyKSpanTextView.class);
    target.mTvTimeSleep = Utils.findRequiredViewAsType(source, R.id.tv_time_sleep, "field 'mTvTimeSleep'", MyKSpanTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HisSleepDayItemHolder target = this.target;
    // this.target is nulled before the fields, so any second call reaches this throw instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlHisSleepDay = null;
    target.mTvTarget = null;
    target.mTvFinishRate = null;
    target.mBarChart = null;
    target.mTvDeepSleep = null;
    target.mTvLightSleep = null;
    target.mTvQualitySleep = null;
    target.mTvTimeSleep = null;
  }
}
