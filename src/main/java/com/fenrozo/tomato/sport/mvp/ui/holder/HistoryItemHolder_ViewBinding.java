/*
 * Finds the date label, the value view and the timeline marker in a history row and assigns them
 * into the holder's fields, then nulls those three fields on unbind. Each binding object can be
 * unbound once.
 */
package com.fenrozo.tomato.sport.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.mvp.ui.widget.MyKSpanTextView;
import com.fenrozo.tomato.sport.mvp.ui.widget.timelineview.TimelineView;

public class HistoryItemHolder_ViewBinding implements Unbinder {
  private HistoryItemHolder target;

  @UiThread
  public HistoryItemHolder_ViewBinding(HistoryItemHolder target, View source) {
    this.target = target;

    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvMessasureValue = Utils.findRequiredViewAsType(source, R.id.tv_messasure_value, "field 'mTvMessasureValue'", MyKSpanTextView.class);
    // Like the two lookups before it, this throws if time_marker is absent from the row layout or
    // the view isn't a TimelineView.
    target.mTimeMarker = Utils.findRequiredViewAsType(source, R.id.time_marker, "field 'mTimeMarker'", TimelineView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryItemHolder target = this.target;
    // Stops a second unbind, which would otherwise find no holder to clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDate = null;
    target.mTvMessasureValue = null;
    target.mTimeMarker = null;
  }
}
