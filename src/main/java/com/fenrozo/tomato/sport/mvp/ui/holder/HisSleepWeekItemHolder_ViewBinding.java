/*
 * Binds all eleven views of a HisSleepWeekItemHolder by id when constructed on the UI thread: the
 * labels, the weekBarChart chart, three containers and four MyKSpanTextView figures. unbind clears
 * each of them. Construction fails at the first missing or mistyped view, and unbind can be called
 * once per instance.
 */
package com.fenrozo.tomato.sport.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.mvp.ui.widget.MyKSpanTextView;

public class HisSleepWeekItemHolder_ViewBinding implements Unbinder {
  private HisSleepWeekItemHolder target;

  @UiThread
  public HisSleepWeekItemHolder_ViewBinding(HisSleepWeekItemHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if source has no view with the id or
    // the view is not of the given class. The week layout must therefore hold every id below.
    target.mTvTarget = Utils.findRequiredViewAsType(source, R.id.tv_target, "field 'mTvTarget'", TextView.class);
    target.mTvFinishRate = Utils.findRequiredViewAsType(source, R.id.tv_finish_rate, "field 'mTvFinishRate'", TextView.class);
    // The week layout must also contain ll_his_sleep_day, the same id the day holder uses, as a
    // LinearLayout.
    target.mLlHisSleepDay = Utils.findRequiredViewAsType(source, R.id.ll_his_sleep_day, "field 'mLlHisSleepDay'", LinearLayout.class);
    target.mWeekBarChart = Utils.findRequiredViewAsType(source, R.id.weekBarChart, "field 'mWeekBarChart'", BarChart.class);
    target.mFrmContain = Utils.findRequiredViewAsType(source, R.id.frm_contain, "field 'mFrmContain'", FrameLayout.class);
    target.mTvTotalData = Utils.findRequiredViewAsType(source, R.id.tv_total_data, "field 'mTvTotalData'", TextView.class);
    target.mTvDeepSleep = Utils.findRequiredViewAsType(source, R.id.tv_deep_sleep, "field 'mTvDeepSleep'", MyKSpanTextView.class);
    target.mTvLightSleep = Utils.findRequiredViewAsType(source, R.id.tv_light_sleep, "field 'mTvLightSleep'", MyKSpanTextView.class);
    target.mTvQualitySleep = Utils.findRequiredViewAsType(source, R.id.tv_quality_sleep, "field 'mTvQualitySleep'", MyKSpanTextView.class);
    target.mTvTimeSleep = Utils.findRequiredViewAsType(source, R.id.tv_time_sleep, "field 'mTvTimeSleep'", MyKSpanTextView.class);
    target.mLlTotalData = Utils.findRequiredViewAsType(source, R.id.ll_total_data, "field 'mLlTotalData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HisSleepWeekItemHolder target = this.target;
    // The first unbind succeeds and sets this.target to null, so a second call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is cleared, including the three containers that setData never touches.
    target.mTvTarget = null;
    target.mTvFinishRate = null;
    target.mLlHisSleepDay = null;
    target.mWeekBarChart = null;
    target.mFrmContain = null;
    target.mTvTotalData = null;
    target.mTvDeepSleep = null;
    target.mTvLightSleep = null;
    target.mTvQualitySleep = null;
    target.mTvTimeSleep = null;
    target.mLlTotalData = null;
  }
}
