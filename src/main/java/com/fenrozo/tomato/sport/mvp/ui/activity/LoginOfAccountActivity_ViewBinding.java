/*
 * Connects LoginOfAccountActivity to its layout. The constructor looks up each view by id, stores
 * it in the activity's fields, and attaches click listeners that call the matching handler
 * methods; unbind reverses all of this. Every lookup is required, so a layout missing one of these
 * ids fails in the constructor instead of leaving a null field. Each clickable view is also kept
 * in a private field so unbind can detach its listener later. unbind may run only once per
 * binding.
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
import com.fenrozo.tomato.sport.mvp.ui.widget.AutoLinkStyleTextView;
import com.fenrozo.tomato.sport.mvp.ui.widget.PasswordEditText;
import com.fenrozo.tomato.sport.mvp.ui.widget.XEditText;

public class LoginOfAccountActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets this to null, and that null marks the binding as
   * cleared.
   */
  private LoginOfAccountActivity target;

  /**
   * These views with click handlers are held only so unbind can remove their listeners.
   */
  private View viewTvForgetPwd;

  private View viewImgBtnLoginWechat;

  private View viewImgBtnLoginQq;

  private View viewImgBtnLoginSina;

  private View viewImgBtnLoginFb;

  private View viewImgBtnLoginTw;

  private View viewBtnLogin;

  @UiThread
  public LoginOfAccountActivity_ViewBinding(LoginOfAccountActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginOfAccountActivity_ViewBinding(final LoginOfAccountActivity target, View source) {
    this.target = target;

    View view;
    // The string names the field in the error raised when the id is missing or the view has a
    // different type.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mImgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'mImgRight'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", AutoToolbar.class);
    target.mEdtEmailAddr = Utils.findRequiredViewAsType(source, R.id.edt_email_addr, "field 'mEdtEmailAddr'", XEditText.class);
    target.mEdtPwd = Utils.findRequiredViewAsType(source, R.id.edt_pwd, "field 'mEdtPwd'", PasswordEditText.class);
    target.mAutoLinkTextView = Utils.findRequiredViewAsType(source, R.id.autoLinkTextView, "field 'mAutoLinkTextView'", AutoLinkStyleTextView.class);
    target.mImgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'mImgBack'", ImageView.class);
    // The local view is reused for each clickable view in turn, and each one is copied to its own
    // field before the next lookup.
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "method 'onMTvForgetPwdClicked'");
    viewTvForgetPwd = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the current
    // one, so rapid taps do not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMTvForgetPwdClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_btn_login_wechat, "method 'onMImgBtnLoginWechatClicked'");
    viewImgBtnLoginWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMImgBtnLoginWechatClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_btn_login_qq, "method 'onMImgBtnLoginQqClicked'");
    viewImgBtnLoginQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMImgBtnLoginQqClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_btn_login_sina, "method 'onMImgBtnLoginSinaClicked'");
    viewImgBtnLoginSina = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMImgBtnLoginSinaClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_btn_login_fb, "method 'onMImgBtnLoginFbClicked'");
    viewImgBtnLoginFb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMImgBtnLoginFbClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_btn_login_tw, "method 'onMImgBtnLoginTwClicked'");
    viewImgBtnLoginTw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMImgBtnLoginTwClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onBtnLoginClicked'");
    viewBtnLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnLoginClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginOfAccountActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views, so the activity no longer holds them after unbind.
    target.mToolbarTitle = null;
    target.mImgRight = null;
    target.mToolbar = null;
    target.mEdtEmailAddr = null;
    target.mEdtPwd = null;
    target.mAutoLinkTextView = null;
    target.mImgBack = null;

    // Each listener captures the final target, so it is removed to stop late clicks from calling
    // into the activity.
    viewTvForgetPwd.setOnClickListener(null);
    viewTvForgetPwd = null;
    viewImgBtnLoginWechat.setOnClickListener(null);
    viewImgBtnLoginWechat = null;
    viewImgBtnLoginQq.setOnClickListener(null);
    viewImgBtnLoginQq = null;
    viewImgBtnLoginSina.setOnClickListener(null);
    viewImgBtnLoginSina = null;
    viewImgBtnLoginFb.setOnClickListener(null);
    viewImgBtnLoginFb = null;
    viewImgBtnLoginTw.setOnClickListener(null);
    viewImgBtnLoginTw = null;
    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
  }
}
