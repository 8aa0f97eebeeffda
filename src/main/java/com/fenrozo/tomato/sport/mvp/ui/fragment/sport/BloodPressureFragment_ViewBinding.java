/*
 * Butter Knife binding for BloodPressureFragment. The constructor finds each bound id in the
 * source view, assigns it to the fragment field, and throws if a required view is missing or of
 * the wrong type. It also wires debounced click listeners to onViewClicked and
 * onEnterHistoryClicked. unbind undoes all of this, and a second call throws
 * IllegalStateException.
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
import com.fenrozo.tomato.sport.mvp.ui.widget.WaterView;
import com.fenrozo.tomato.sport.mvp.ui.widget.WaveView;
import com.fenrozo.tomato.sport.mvp.ui.widget.XRadioGroup;

public class BloodPressureFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as already cleared.
   */
  private BloodPressureFragment target;

  /**
   * Both clickable views are kept only so that unbind can remove their listeners.
   */
  private View waterViewClickView;
  private View bloodPressureClickView;

  @UiThread
  public BloodPressureFragment_ViewBinding(final BloodPressureFragment target, View source) {
    this.target = target;

    target.mWaveView = Utils.findRequiredViewAsType(source, R.id.waveView, "field 'mWaveView'", WaveView.class);
    View view;
    // Uses findRequiredView and then castView, because this view is needed both as a typed field
    // and as the click source.
    view = Utils.findRequiredView(source, R.id.waterView, "field 'mWaterView' and method 'onViewClicked'");
    target.mWaterView = Utils.castView(view, R.id.waterView, "field 'mWaterView'", WaterView.class);
    waterViewClickView = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTvWeekDate = Utils.findRequiredViewAsType(source, R.id.tv_week_date, "field 'mTvWeekDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_blood_pressure, "field 'mTvBloodPressure' and method 'onEnterHistoryClicked'");
    target.mTvBloodPressure = Utils.castView(view, R.id.tv_blood_pressure, "field 'mTvBloodPressure'", TextView.class);
    bloodPressureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEnterHistoryClicked();
      }
    });
    target.mTvHealthDate = Utils.findRequiredViewAsType(source, R.id.tv_health_date, "field 'mTvHealthDate'", TextView.class);
    target.mLineChartBloodPressure = Utils.findRequiredViewAsType(source, R.id.lineChartBloodPressure, "field 'mLineChartBloodPressure'", LineChart.class);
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
    BloodPressureFragment target = this.target;
    // Prevents double unbinding: the first call clears target, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field so the fragment holds no view references after unbind.
    target.mWaveView = null;
    target.mWaterView = null;
    target.mTvWeekDate = null;
    target.mTvBloodPressure = null;
    target.mTvHealthDate = null;
    target.mLineChartBloodPressure = null;
    target.mXRadisoGroup = null;
    target.mRadioDate0 = null;
    target.mRadioDate1 = null;
    target.mRadioDate2 = null;
    target.mRadioDate3 = null;
    target.mRadioDate4 = null;
    target.mRadioDate5 = null;
    target.mRadioDate6 = null;

    // Removing the click listeners releases the anonymous classes that capture target.
    waterViewClickView.setOnClickListener(null);
    waterViewClickView = null;
    bloodPressureClickView.setOnClickListener(null);
    bloodPressureClickView = null;
  }
}
