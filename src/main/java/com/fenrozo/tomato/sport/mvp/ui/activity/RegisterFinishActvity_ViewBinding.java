/*
 * Connects a RegisterFinishActvity to its layout. The toolbar, title, message text and back image
 * are looked up by id and stored in the activity's fields. The start and modify-email buttons get
 * click listeners that call the activity's two handlers. Those two buttons are kept here only so
 * unbind can remove their listeners. unbind clears every bound field and may run only once.
 */
package com.fenrozo.tomato.sport.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jess.arms.widget.autolayout.AutoToolbar;
import com.fenrozo.tomato.sport.R;

public class RegisterFinishActvity_ViewBinding implements Unbinder {
  private RegisterFinishActvity target;

  private View viewBtnStart;

  private View viewBtnModifyEmail;

  @UiThread
  public RegisterFinishActvity_ViewBinding(RegisterFinishActvity target) {
    // Searches from the window's decor view, so the layout must be inflated before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterFinishActvity_ViewBinding(final RegisterFinishActvity target, View source) {
    this.target = target;

    View view;
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", AutoToolbar.class);
    target.mTvEmailRegisterFinish = Utils.findRequiredViewAsType(source, R.id.tv_email_register_finish, "field 'mTvEmailRegisterFinish'", TextView.class);
    target.mImgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'mImgBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_start, "method 'onMBtnStartClicked'");
    viewBtnStart = view;
    // The debouncing listener ignores repeat clicks that arrive before the main loop runs again,
    // so a quick double tap does not start two logins.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMBtnStartClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_modify_email, "method 'onMBtnModifyEmailClicked'");
    viewBtnModifyEmail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMBtnModifyEmailClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterFinishActvity target = this.target;
    // The target is set to null before the fields are cleared, so a repeated call fails
    // immediately instead of touching views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mTvEmailRegisterFinish = null;
    target.mImgBack = null;

    viewBtnStart.setOnClickListener(null);
    viewBtnStart = null;
    viewBtnModifyEmail.setOnClickListener(null);
    viewBtnModifyEmail = null;
  }
}
