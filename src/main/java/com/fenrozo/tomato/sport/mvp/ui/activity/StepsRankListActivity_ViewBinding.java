/*
 * Binds StepsRankListActivity's rank label and list by id, and fails at once if either is missing
 * or of another class. unbind nulls both fields, and a second unbind throws IllegalStateException.
 */
package com.fenrozo.tomato.sport.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.mvp.ui.widget.PingFangFontsTextView;

public class StepsRankListActivity_ViewBinding implements Unbinder {
  private StepsRankListActivity target;

  @UiThread
  public StepsRankListActivity_ViewBinding(StepsRankListActivity target) {
    // Uses the activity's window decor view as the search root for both ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StepsRankListActivity_ViewBinding(StepsRankListActivity target, View source) {
    this.target = target;

    // The rank label must be a PingFangFontsTextView in the layout; a plain TextView would fail
    // the cast.
    target.mTvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'mTvRank'", PingFangFontsTextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StepsRankListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRank = null;
    target.mRecyclerView = null;
  }
}
