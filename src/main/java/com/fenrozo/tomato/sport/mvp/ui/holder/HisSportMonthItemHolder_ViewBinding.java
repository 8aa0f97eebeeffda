/*
 * Attaches the month row holder's eight view fields to the views found by id in the inflated row,
 * and clears them again on unbind. The constructor writes each found view straight into the
 * holder, which is why those fields are package-private. unbind nulls the same eight fields, and a
 * binding object can be unbound just once.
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

public class HisSportMonthItemHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; unbind sets it to null to mark the binding as cleared.
   */
  private HisSportMonthItemHolder target;

  @UiThread
  public HisSportMonthItemHolder_ViewBinding(HisSportMonthItemHolder target, View source) {
    this.target = target;

    // Throws when the id isn't found in the row layout or the view can't be cast to the requested
    // class; the quoted field name goes into the error message.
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
    HisSportMonthItemHolder target = this.target;
    // Calling unbind twice fails here with an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the holder no longer references any of the row views.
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
