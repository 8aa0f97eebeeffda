/*
 * ButterKnife binding for HealthResportActivity. The constructor fills eight view fields on the
 * activity from required lookups in the source view. It also hooks the two info views to their
 * click handlers through debouncing listeners. The info views have no activity fields, so this
 * binding keeps its own references to them. unbind nulls the target first, then the eight fields,
 * then detaches and drops both listeners. Calling unbind twice throws, because the missing target
 * marks the binding as cleared.
 */
package com.fenrozo.tomato.sport.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.mvp.ui.widget.HealthScoreRadios;
import com.fenrozo.tomato.sport.mvp.ui.widget.seekbar.RangeSeekBar;

public class HealthResportActivity_ViewBinding implements Unbinder {
  private HealthResportActivity target;

  private View whatBmiView;

  private View whatFateRateView;

  @UiThread
  public HealthResportActivity_ViewBinding(HealthResportActivity target) {
    // The decor view is the lookup root, so the layout must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthResportActivity_ViewBinding(final HealthResportActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not the expected type, such as
    // RangeSeekBar for the two bars.
    target.mTvHealthIndex = Utils.findRequiredViewAsType(source, R.id.tv_health_index, "field 'mTvHealthIndex'", TextView.class);
    target.mHealthScore = Utils.findRequiredViewAsType(source, R.id.health_score, "field 'mHealthScore'", HealthScoreRadios.class);
    target.mTvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'mTvWeight'", TextView.class);
    target.mTvWeightDesp = Utils.findRequiredViewAsType(source, R.id.tv_weight_desp, "field 'mTvWeightDesp'", TextView.class);
    target.mSeekbarWeightIndex = Utils.findRequiredViewAsType(source, R.id.seekbar_weight_index, "field 'mSeekbarWeightIndex'", RangeSeekBar.class);
    target.mTvFatRate = Utils.findRequiredViewAsType(source, R.id.tv_fat_rate, "field 'mTvFatRate'", TextView.class);
    target.mTvFatRateDesp = Utils.findRequiredViewAsType(source, R.id.tv_fat_rate_desp, "field 'mTvFatRateDesp'", TextView.class);
    target.mSeekbarFatRate = Utils.findRequiredViewAsType(source, R.id.seekbar_fat_rate, "field 'mSeekbarFatRate'", RangeSeekBar.class);
    // These two views exist only as click targets; their references live here so unbind can reach
    // them.
    view = Utils.findRequiredView(source, R.id.what_bmi, "method 'onMWhatBmiClicked'");
    whatBmiView = view;
    // Debouncing ignores a second tap arriving too soon, avoiding stacked explanation dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMWhatBmiClicked();
      }
    });
    // Reuses the local view variable for the second click target.
    view = Utils.findRequiredView(source, R.id.what_fate_rate, "method 'onMWhatFateRateClicked'");
    whatFateRateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMWhatFateRateClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthResportActivity target = this.target;
    // A null target means unbind already ran, so this throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvHealthIndex = null;
    target.mHealthScore = null;
    target.mTvWeight = null;
    target.mTvWeightDesp = null;
    target.mSeekbarWeightIndex = null;
    target.mTvFatRate = null;
    target.mTvFatRateDesp = null;
    target.mSeekbarFatRate = null;

    // Listeners are removed so the detached views no longer call into the destroyed activity.
    whatBmiView.setOnClickListener(null);
    whatBmiView = null;
    whatFateRateView.setOnClickListener(null);
    whatFateRateView = null;
  }
}
