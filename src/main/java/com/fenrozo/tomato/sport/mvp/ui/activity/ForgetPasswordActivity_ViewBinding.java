/*
 * ButterKnife binding for ForgetPasswordActivity. The constructor resolves six required views from
 * the source view into the activity's fields. The send button is also hooked to
 * onBtnSendPwdClicked through a debouncing listener. unbind clears every field and detaches that
 * listener. Because the target reference is nulled first, unbind can succeed only once per
 * binding.
 */
package com.fenrozo.tomato.sport.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jess.arms.widget.autolayout.AutoToolbar;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.mvp.ui.widget.XEditText;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  private View btnSendPwdView;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // Uses the decor view, so the activity's layout must be inflated before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when an id is missing or the view has the wrong type, so a
    // layout change shows up at bind time.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", AutoToolbar.class);
    target.mEdtEmailAddr = Utils.findRequiredViewAsType(source, R.id.edt_email_addr, "field 'mEdtEmailAddr'", XEditText.class);
    // The send button is found once and serves both the field and the click target; the raw view
    // is kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_send_pwd, "field 'mBtnSendPwd' and method 'onBtnSendPwdClicked'");
    target.mBtnSendPwd = Utils.castView(view, R.id.btn_send_pwd, "field 'mBtnSendPwd'", Button.class);
    btnSendPwdView = view;
    // Debouncing drops rapid repeat taps, so one tap sends one reset request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnSendPwdClicked();
      }
    });
    // The remaining two lookups follow the same rule as the fields above.
    target.mTvAlreadySendPsd = Utils.findRequiredViewAsType(source, R.id.tv_already_send_psd, "field 'mTvAlreadySendPsd'", TextView.class);
    target.mImgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'mImgBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // A cleared binding throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields, so a later unbind fails fast.
    this.target = null;

    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mEdtEmailAddr = null;
    target.mBtnSendPwd = null;
    target.mTvAlreadySendPsd = null;
    target.mImgBack = null;

    // The listener is removed from the kept view because the field on the activity has already
    // been nulled.
    btnSendPwdView.setOnClickListener(null);
    btnSendPwdView = null;
  }
}
