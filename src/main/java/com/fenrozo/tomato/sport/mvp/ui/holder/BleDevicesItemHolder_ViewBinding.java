/*
 * Attaches the four views of a BleDevicesItemHolder by id on construction and detaches them in
 * unbind. Each instance serves one holder and can be unbound only once.
 */
package com.fenrozo.tomato.sport.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.mvp.ui.widget.RssiImageView;

public class BleDevicesItemHolder_ViewBinding implements Unbinder {
  private BleDevicesItemHolder target;

  @UiThread
  public BleDevicesItemHolder_ViewBinding(BleDevicesItemHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when source has no view with this id or the view is of another
    // class. The quoted string names the field in that error.
    target.mTvDevicesName = Utils.findRequiredViewAsType(source, R.id.tv_devices_name, "field 'mTvDevicesName'", TextView.class);
    target.mTvDevicesMac = Utils.findRequiredViewAsType(source, R.id.tv_devices_mac, "field 'mTvDevicesMac'", TextView.class);
    target.mTvConnected = Utils.findRequiredViewAsType(source, R.id.tv_connected, "field 'mTvConnected'", TextView.class);
    target.mImgRssi = Utils.findRequiredViewAsType(source, R.id.img_rssi, "field 'mImgRssi'", RssiImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BleDevicesItemHolder target = this.target;
    // A second unbind finds target already null and throws here. That holds because this.target is
    // cleared before the holder's fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDevicesName = null;
    target.mTvDevicesMac = null;
    target.mTvConnected = null;
    target.mImgRssi = null;
  }
}
