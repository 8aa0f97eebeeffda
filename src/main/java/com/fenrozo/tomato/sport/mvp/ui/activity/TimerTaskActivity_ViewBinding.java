/*
 * Wires TimerTaskActivity to its layout: the constructor looks up the three radio buttons, the
 * radio group and the ViewPager under a root view, stores them in the activity's fields and routes
 * each radio click to its handler through a debouncing listener. unbind reverses this and may be
 * called only once.
 */
package com.fenrozo.tomato.sport.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.mvp.ui.widget.XRadioGroup;

public class TimerTaskActivity_ViewBinding implements Unbinder {
  private TimerTaskActivity target;

  /**
   * The radio views are kept so that unbind can remove their click listeners.
   */
  private View viewRadioAlarm;

  private View viewRadioHeart;

  private View viewRadioBlood;

  @UiThread
  public TimerTaskActivity_ViewBinding(TimerTaskActivity target) {
    // With no root given, lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TimerTaskActivity_ViewBinding(final TimerTaskActivity target, View source) {
    this.target = target;

    View view;
    // A missing view makes this throw, naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.radio_alarm, "field 'mRadioAlarm' and method 'onMRadioAlarmClicked'");
    target.mRadioAlarm = Utils.castView(view, R.id.radio_alarm, "field 'mRadioAlarm'", RadioButton.class);
    viewRadioAlarm = view;
    // The listener holds target, so it must be cleared in unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMRadioAlarmClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_heart, "field 'mRadioHeart' and method 'onMRadioHeartClicked'");
    target.mRadioHeart = Utils.castView(view, R.id.radio_heart, "field 'mRadioHeart'", RadioButton.class);
    viewRadioHeart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMRadioHeartClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_blood, "field 'mRadioBlood' and method 'onMRadioBloodClicked'");
    target.mRadioBlood = Utils.castView(view, R.id.radio_blood, "field 'mRadioBlood'", RadioButton.class);
    viewRadioBlood = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMRadioBloodClicked();
      }
    });
    // The group and the pager are bound without click handling.
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'mRadioGroup'", XRadioGroup.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimerTaskActivity target = this.target;
    // A second unbind throws because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRadioAlarm = null;
    target.mRadioHeart = null;
    target.mRadioBlood = null;
    target.mRadioGroup = null;
    target.mViewPager = null;

    // Clearing each listener drops its reference to the activity.
    viewRadioAlarm.setOnClickListener(null);
    viewRadioAlarm = null;
    viewRadioHeart.setOnClickListener(null);
    viewRadioHeart = null;
    viewRadioBlood.setOnClickListener(null);
    viewRadioBlood = null;
  }
}
