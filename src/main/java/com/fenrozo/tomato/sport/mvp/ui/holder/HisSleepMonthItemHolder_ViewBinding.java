/*
 * Binds the eight views of a HisSleepMonthItemHolder when constructed on the UI thread, among them
 * the monthBarChart chart and tv_total_data. Every one is released in unbind, which works only
 * once per instance.
 */
package com.fenrozo.tomato.sport.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.mvp.ui.widget.MyKSpanTextView;

public class HisSleepMonthItemHolder_ViewBinding implements Unbinder {
  private HisSleepMonthItemHolder target;

  @UiThread
  public HisSleepMonthItemHolder_ViewBinding(HisSleepMonthItemHolder target, View source) {
    this.target = target;

    target.mTvTarget = Utils.findRequiredViewAsType(source, R.id.tv_target, "field 'mTvTarget'", TextView.class);
    target.mTvFinishRate = Utils.findRequiredViewAsType(source, R.id.tv_finish_rate, "field 'mTvFinishRate'", TextView.class);
    // The chart is looked up under monthBarChart, so the month layout must carry that id as a
    // BarChart or construction throws.
    target.mMonthBarChart = Utils.findRequiredViewAsType(source, R.id.monthBarChart, "field 'mMonthBarChart'", BarChart.class);
    target.mTvTotalData = Utils.findRequiredViewAsType(source, R.id.tv_total_data, "field 'mTvTotalData'", TextView.class);
    target.mTvDeepSleep = Utils.findRequiredViewAsType(source, R.id.tv_deep_sleep, "field 'mTvDeepSleep'", MyKSpanTextView.class);
    target.mTvLightSleep = Utils.findRequiredViewAsType(source, R.id.tv_light_sleep, "field 'mTvLightSleep'", MyKSpanTextView.class);
    target.mTvQualitySleep = Utils.findRequiredViewAsType(source, R.id.tv_quality_sleep, "field 'mTvQualitySleep'", MyKSpanTextView.class);
    target.mTvTimeSleep = Utils.findRequiredViewAsType(source, R.id.tv_time_sleep, "field 'mTvTimeSleep'", MyKSpanTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HisSleepMonthItemHolder target = this.target;
    // A repeated unbind sees target as null and throws IllegalStateException. Clearing this.target
    // before the fields guarantees that.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field leaves the holder with no references to the views it was bound to.
    target.mTvTarget = null;
    target.mTvFinishRate = null;
    target.mMonthBarChart = null;
    target.mTvTotalData = null;
    target.mTvDeepSleep = null;
    target.mTvLightSleep = null;
    target.mTvQualitySleep = null;
    target.mTvTimeSleep = null;
  }
}
