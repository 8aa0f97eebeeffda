/*
 * Binds ModifyDeviceNameActivity's name field and right button from the layout, and sends clicks
 * on that button to onViewClicked. unbind clears both fields and the listener, and it throws if
 * called a second time.
 */
package com.fenrozo.tomato.sport.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.mvp.ui.widget.XEditText;

public class ModifyDeviceNameActivity_ViewBinding implements Unbinder {
  private ModifyDeviceNameActivity target;

  private View viewBtnRight;

  @UiThread
  public ModifyDeviceNameActivity_ViewBinding(ModifyDeviceNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyDeviceNameActivity_ViewBinding(final ModifyDeviceNameActivity target, View source) {
    this.target = target;

    View view;
    target.mEdtDevicename = Utils.findRequiredViewAsType(source, R.id.edt_devicename, "field 'mEdtDevicename'", XEditText.class);
    // btn_right is used both as a field and as a click target, so it is looked up once and then
    // cast. The error text names both uses.
    view = Utils.findRequiredView(source, R.id.btn_right, "field 'mBtnRight' and method 'onViewClicked'");
    target.mBtnRight = Utils.castView(view, R.id.btn_right, "field 'mBtnRight'", Button.class);
    viewBtnRight = view;
    // Debounced, so a quick double tap sends the name only once.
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
    ModifyDeviceNameActivity target = this.target;
    // target being null means unbind already ran, so the second call is refused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdtDevicename = null;
    target.mBtnRight = null;

    viewBtnRight.setOnClickListener(null);
    viewBtnRight = null;
  }
}
