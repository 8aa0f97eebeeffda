/*
 * Finds the title label and toggle switch of a notification row, stores them in the holder, and
 * nulls them again on unbind, which can run only once for each binding.
 */
package com.fenrozo.tomato.sport.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.mvp.ui.widget.toggle.togglebutton.ToggleButton;

public class MessageNotifyItemHolder_ViewBinding implements Unbinder {
  private MessageNotifyItemHolder target;

  @UiThread
  public MessageNotifyItemHolder_ViewBinding(MessageNotifyItemHolder target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // Throws if tg_switch is missing from the row layout or isn't the app's ToggleButton type.
    target.mTgSwitch = Utils.findRequiredViewAsType(source, R.id.tg_switch, "field 'mTgSwitch'", ToggleButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageNotifyItemHolder target = this.target;
    // A second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTgSwitch = null;
  }
}
