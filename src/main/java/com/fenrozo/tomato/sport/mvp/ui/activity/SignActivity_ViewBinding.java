/*
 * Connects SignActivity to its layout by looking up six view fields by id. It attaches click
 * listeners for the success overlay and the sign button, each calling the matching activity
 * method. The overlay is both a field and a click target, so it is found once, cast to
 * FrameLayout, and given a listener. unbind nulls the fields and detaches both listeners, and it
 * throws if called twice.
 */
package com.fenrozo.tomato.sport.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ldf.calendar.view.MonthPager;
import com.fenrozo.tomato.sport.R;

public class SignActivity_ViewBinding implements Unbinder {
  private SignActivity target;

  private View signSuccessView;

  private View signView;

  @UiThread
  public SignActivity_ViewBinding(SignActivity target) {
    // Searches the activity's whole window decor view for each id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignActivity_ViewBinding(final SignActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mTvSignDay = Utils.findRequiredViewAsType(source, R.id.tv_sign_day, "field 'mTvSignDay'", TextView.class);
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'mCalendarView'", MonthPager.class);
    target.mTvYearMonth = Utils.findRequiredViewAsType(source, R.id.tv_year_month, "field 'mTvYearMonth'", TextView.class);
    // One lookup serves both the field and the click handler; castView throws if the view is not a
    // FrameLayout.
    view = Utils.findRequiredView(source, R.id.frm_sign_success, "field 'mFrmSignSuccess' and method 'onSignSuccessClicked'");
    target.mFrmSignSuccess = Utils.castView(view, R.id.frm_sign_success, "field 'mFrmSignSuccess'", FrameLayout.class);
    signSuccessView = view;
    // Debounced: clicks that arrive before the listener re-enables on the main thread are ignored,
    // so a double tap does not call onSignSuccessClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSignSuccessClicked();
      }
    });
    target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
    // The sign button has no field on the activity; it is kept here only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_sign, "method 'onSignClicked'");
    signView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSignClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target first makes a repeat call throw instead of clearing again.
    SignActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.mTvSignDay = null;
    target.mCalendarView = null;
    target.mTvYearMonth = null;
    target.mFrmSignSuccess = null;
    target.mTvScore = null;

    // Detaching the listeners drops their references to the activity.
    signSuccessView.setOnClickListener(null);
    signSuccessView = null;
    signView.setOnClickListener(null);
    signView = null;
  }
}
