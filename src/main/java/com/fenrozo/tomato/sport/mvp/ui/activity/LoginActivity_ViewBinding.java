/*
 * Binds LoginActivity's link text view and wires seven buttons (account login, skip and five
 * social logins) to their click handlers through debouncing listeners. Each button view is kept in
 * a field so unbind can detach its listener; unbind also nulls the text view field and may be
 * called only once.
 */
package com.fenrozo.tomato.sport.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.mvp.ui.widget.AutoLinkStyleTextView;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View loginButton;
  private View skipButton;
  private View wechatButton;
  private View qqButton;
  private View sinaButton;
  private View facebookButton;
  private View twitterButton;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches from the decor view of the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is absent, and the description names the field or method
    // being bound.
    target.mTvLogin = Utils.findRequiredViewAsType(source, R.id.autoLinkTextView, "field 'mTvLogin'", AutoLinkStyleTextView.class);
    // The buttons have no field on the activity; only their click methods are bound, so these
    // views are held only by this binder.
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onMBtnLoginClicked'");
    loginButton = view;
    // The debouncing listener drops clicks that arrive before it has re-enabled itself after a
    // click, so a double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnLoginClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_skip, "method 'onMBtnSkipClicked'");
    skipButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnSkipClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_btn_login_wechat, "method 'onMImgBtnLoginWechatClicked'");
    wechatButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMImgBtnLoginWechatClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_btn_login_qq, "method 'onMImgBtnLoginQqClicked'");
    qqButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMImgBtnLoginQqClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_btn_login_sina, "method 'onMImgBtnLoginSinaClicked'");
    sinaButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMImgBtnLoginSinaClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_btn_login_fb, "method 'onMImgBtnLoginFbClicked'");
    facebookButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMImgBtnLoginFbClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_btn_login_tw, "method 'onMImgBtnLoginTwClicked'");
    twitterButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMImgBtnLoginTwClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Nulling target first means a second unbind throws instead of touching fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvLogin = null;

    // Removing each listener drops its captured activity reference, and nulling the fields
    // releases the button views.
    loginButton.setOnClickListener(null);
    loginButton = null;
    skipButton.setOnClickListener(null);
    skipButton = null;
    wechatButton.setOnClickListener(null);
    wechatButton = null;
    qqButton.setOnClickListener(null);
    qqButton = null;
    sinaButton.setOnClickListener(null);
    sinaButton = null;
    facebookButton.setOnClickListener(null);
    facebookButton = null;
    twitterButton.setOnClickListener(null);
    twitterButton = null;
  }
}
