/*
 * Attaches the week row holder's eight view fields to the views with matching ids in the inflated
 * row, and detaches them on unbind. Each found view is cast to the field's type and assigned
 * directly into the holder, so those fields stay package-private. unbind clears all eight, and
 * each binding object allows just one unbind.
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

public class HisSportWeekItemHolder_ViewBinding implements Unbinder {
  /**
   * The bound holder; null after unbind, which is how a repeated unbind is detected.
   */
  private HisSportWeekItemHolder target;

  @UiThread
  public HisSportWeekItemHolder_ViewBinding(HisSportWeekItemHolder target, View source) {
    this.target = target;

    // Throws if the row layout lacks this id or the view is of another type; the quoted field name
    // is part of the error text.
    target.mTvTarget = Utils.findRequiredViewAsType(source, R.id.tv_target, "field 'mTvTarget'", TextView.class);
    target.mTvFinishRate = Utils.findRequiredViewAsType(source, R.id.tv_finish_rate, "field 'mTvFinishRate'", TextView.class);
    target.mBarChart = Utils.findRequiredViewAsType(source, R.id.barChart, "field 'mBarChart'", BarChart.class);
    target.mTvTotalData = Utils.findRequiredViewAsType(source, R.id.tv_total_data, "field 'mTvTotalData'", TextView.class);
    target.mTvSportSteps = Utils.findRequiredViewAsType(source, R.id.tv_sport_steps, "field 'mTvSportSteps'", MyKSpanTextView.class);
    target.mTvSportHot = Utils.findRequiredViewAsType(source, R.id.tv_sport_hot, "field 'mTvSportHot'", MyKSpanTextView.class);
    target.mTvSportDis = Utils.findRequiredViewAsType(source, R.id.tv_sport_dis, "field 'mTvSportDis'", MyKSpanTextView.class);
    target.mTvSportTime = Utils.findRequiredViewAsType(source, R.id.tv_sport_time, "field 'mTvSportTime'", MyKSpanTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HisSportWeekItemHolder target = this.target;
    // A repeated unbind ends here with an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removes the holder's references to every row view it was given.
    target.mTvTarget = null;
    target.mTvFinishRate = null;
    target.mBarChart = null;
    target.mTvTotalData = null;
    target.mTvSportSteps = null;
    target.mTvSportHot = null;
    target.mTvSportDis = null;
    target.mTvSportTime = null;
  }
}
