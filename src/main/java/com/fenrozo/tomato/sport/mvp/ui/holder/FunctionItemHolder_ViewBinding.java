/*
 * Binds the icon ImageView and title TextView of a FunctionItemHolder by id when constructed, and
 * clears them in unbind, which works once per instance.
 */
package com.fenrozo.tomato.sport.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrozo.tomato.sport.R;

public class FunctionItemHolder_ViewBinding implements Unbinder {
  private FunctionItemHolder target;

  @UiThread
  public FunctionItemHolder_ViewBinding(FunctionItemHolder target, View source) {
    this.target = target;

    // Both lookups throw if source lacks the id or holds a view of another class, so the holder's
    // layout must provide img_icon and tv_title.
    target.mImgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'mImgIcon'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FunctionItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgIcon = null;
    target.mTvTitle = null;
  }
}
