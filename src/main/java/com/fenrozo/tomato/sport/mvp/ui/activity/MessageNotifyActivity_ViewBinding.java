/*
 * Binds MessageNotifyActivity's toggle and RecyclerView fields from the layout, and routes clicks
 * on the ll_open_msg_notify row to onViewClicked. Both lookups are required, so a missing id fails
 * during construction. unbind clears the fields and the listener, and it may run only once.
 */
package com.fenrozo.tomato.sport.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.mvp.ui.widget.toggle.togglebutton.ToggleButton;

public class MessageNotifyActivity_ViewBinding implements Unbinder {
  private MessageNotifyActivity target;

  private View viewLlOpenMsgNotify;

  @UiThread
  public MessageNotifyActivity_ViewBinding(MessageNotifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageNotifyActivity_ViewBinding(final MessageNotifyActivity target, View source) {
    this.target = target;

    View view;
    target.mTgNoMoveWarn = Utils.findRequiredViewAsType(source, R.id.tg_no_move_warn, "field 'mTgNoMoveWarn'", ToggleButton.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.RecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_open_msg_notify, "method 'onViewClicked'");
    viewLlOpenMsgNotify = view;
    // Debounced, so a repeated tap before the main thread catches up does not call onViewClicked
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageNotifyActivity target = this.target;
    // Throws on a second unbind because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTgNoMoveWarn = null;
    target.mRecyclerView = null;

    // The listener captures target, so it is detached to stop clicks from reaching the activity
    // after unbind.
    viewLlOpenMsgNotify.setOnClickListener(null);
    viewLlOpenMsgNotify = null;
  }
}
