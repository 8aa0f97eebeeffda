/*
 * Connects a RegisterActivity to its layout. The constructor looks up the toolbar, title, email
 * field, password field, link text and back image by id and stores them in the activity's fields.
 * It then attaches click listeners to the link text, the register button and five social login
 * buttons, and each listener forwards to one activity method. Views that get a listener are also
 * kept in this object's own fields so that unbind can detach them later. Binding needs the layout
 * to be in place first, and unbind may run only once, after which the activity's view fields are
 * null.
 */
package com.fenrozo.tomato.sport.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jess.arms.widget.autolayout.AutoToolbar;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.mvp.ui.widget.AutoLinkStyleTextView;
import com.fenrozo.tomato.sport.mvp.ui.widget.PasswordEditText;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views. It is set to null once unbind has run, and that is how a
   * second unbind is detected.
   */
  private RegisterActivity target;

  /**
   * Views with click listeners are kept here so unbind can remove those listeners. The register
   * and social buttons have no field in the activity, so this object is the only place they are
   * held.
   */
  private View viewAutoLinkTextView;

  private View viewBtnRegister;

  private View viewImgBtnLoginWechat;

  private View viewImgBtnLoginQq;

  private View viewImgBtnLoginSina;

  private View viewImgBtnLoginFb;

  private View viewImgBtnLoginTw;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Searches from the window's decor view, so any id in the whole activity window can be found.
    // The window content must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has a different type, and the
    // message names the field. A layout change therefore fails at bind time instead of leaving a
    // null field for later.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", AutoToolbar.class);
    target.mEdtEmailAddr = Utils.findRequiredViewAsType(source, R.id.edt_email_addr, "field 'mEdtEmailAddr'", EditText.class);
    target.mEdtPwd = Utils.findRequiredViewAsType(source, R.id.edt_pwd, "field 'mEdtPwd'", PasswordEditText.class);
    // The link text is both a field and a click target. It is found once as a plain View, cast for
    // the field, and then given a listener.
    view = Utils.findRequiredView(source, R.id.autoLinkTextView, "field 'mAutoLinkTextView' and method 'onViewClicked'");
    target.mAutoLinkTextView = Utils.castView(view, R.id.autoLinkTextView, "field 'mAutoLinkTextView'", AutoLinkStyleTextView.class);
    viewAutoLinkTextView = view;
    // The debouncing listener ignores repeated clicks that land before the main loop runs again,
    // so a quick double tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mImgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'mImgBack'", ImageView.class);
    // Only the handler is bound for this button; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'onMBtnRegisterClicked'");
    viewBtnRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMBtnRegisterClicked();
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
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // A second call fails here before it can call setOnClickListener on view fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mEdtEmailAddr = null;
    target.mEdtPwd = null;
    target.mAutoLinkTextView = null;
    target.mImgBack = null;

    // Removing each listener drops that view's reference to the anonymous class, which in turn
    // holds the activity.
    viewAutoLinkTextView.setOnClickListener(null);
    viewAutoLinkTextView = null;
    viewBtnRegister.setOnClickListener(null);
    viewBtnRegister = null;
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
  }
}
