/*
 * Binds the heart-rate fragment's views by resource id into its fields and routes two clicks to
 * it: the reading text to onEnterHistoryClicked and the measure button to onViewClicked. Each
 * lookup throws during construction if the id is absent or the view has the wrong type, and the
 * description string names the field or method. The two clickable views are also kept here, so
 * unbind can strip their listeners after nulling the fragment's fields. A second unbind throws.
 */
package com.fenrozo.tomato.sport.mvp.ui.fragment.sport;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.mvp.ui.widget.WaveView;
import com.fenrozo.tomato.sport.mvp.ui.widget.XRadioGroup;

public class HeartRateFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value means unbind has already run.
   */
  private HeartRateFragment target;

  /**
   * The same view as mTvHeartNum, kept here because unbind nulls that field before it removes the
   * listener.
   */
  private View viewHeartNum;

  private View viewMeasureHeart;

  @UiThread
  public HeartRateFragment_ViewBinding(final HeartRateFragment target, View source) {
    this.target = target;

    View view;
    target.mWaveView = Utils.findRequiredViewAsType(source, R.id.waveView, "field 'mWaveView'", WaveView.class);
    target.mTvWeekDate = Utils.findRequiredViewAsType(source, R.id.tv_week_date, "field 'mTvWeekDate'", TextView.class);
    // Looked up once as a View, so a single instance serves as both the field and the click
    // source.
    view = Utils.findRequiredView(source, R.id.tv_heart_num, "field 'mTvHeartNum' and method 'onEnterHistoryClicked'");
    target.mTvHeartNum = Utils.castView(view, R.id.tv_heart_num, "field 'mTvHeartNum'", TextView.class);
    viewHeartNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEnterHistoryClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_measure_heart, "field 'mBtnMeasureHeart' and method 'onViewClicked'");
    target.mBtnMeasureHeart = Utils.castView(view, R.id.btn_measure_heart, "field 'mBtnMeasureHeart'", ImageButton.class);
    viewMeasureHeart = view;
    // Debounced, so rapid repeat taps on the measure button call onViewClicked once for each click
    // that gets handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mTvHealthDate = Utils.findRequiredViewAsType(source, R.id.tv_health_date, "field 'mTvHealthDate'", TextView.class);
    target.mLineChartHeartRate = Utils.findRequiredViewAsType(source, R.id.lineChartHeartRate, "field 'mLineChartHeartRate'", LineChart.class);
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
    HeartRateFragment target = this.target;
    // Throws on a second call instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWaveView = null;
    target.mTvWeekDate = null;
    target.mTvHeartNum = null;
    target.mBtnMeasureHeart = null;
    target.mTvHealthDate = null;
    target.mLineChartHeartRate = null;
    target.mXRadisoGroup = null;
    target.mRadioDate0 = null;
    target.mRadioDate1 = null;
    target.mRadioDate2 = null;
    target.mRadioDate3 = null;
    target.mRadioDate4 = null;
    target.mRadioDate5 = null;
    target.mRadioDate6 = null;

    // Removing the listeners drops the anonymous listeners' references to the fragment.
    viewHeartNum.setOnClickListener(null);
    viewHeartNum = null;
    viewMeasureHeart.setOnClickListener(null);
    viewMeasureHeart = null;
  }
}
