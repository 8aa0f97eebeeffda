/*
 * Connects DeviceFragment to its layout. The constructor finds each required view by id in source
 * and stores it in the fragment's annotated fields. Each clickable view gets a
 * DebouncingOnClickListener that calls the matching fragment method, and four of those views all
 * route to onEnterScan. The view references kept here let unbind detach those listeners. unbind
 * then clears the fragment's fields, and it may run only once per binding, since a second call
 * throws.
 */
package com.fenrozo.tomato.sport.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.mvp.ui.widget.BatteryView;
import com.fenrozo.tomato.sport.mvp.ui.widget.toggle.togglebutton.ToggleButton;

public class DeviceFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null on unbind and serves as the flag that the binding has already been cleared.
   */
  private DeviceFragment target;

  /**
   * A view is kept here only when it carries a click listener, so that unbind can remove it.
   * Display-only views such as the toggle and battery gauge have no entry.
   */
  private View viewRlModifyDeviceName;

  private View viewImgLogo;

  private View viewTvDeviceName;

  private View viewTvConnectStatus;

  private View viewBtnConnectNewDevice;

  private View viewRlMessageNotify;

  private View viewRlSmartAlarm;

  private View viewTvFindDevice;

  private View viewTvSharkTakePic;

  private View viewTvCleanCache;

  private View viewRlOtaUpgrade;

  /**
   * findRequiredView throws if an id is missing from source. The description string names the
   * field or method in that error.
   */
  @UiThread
  public DeviceFragment_ViewBinding(final DeviceFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_logo, "field 'mImgLogo' and method 'onEnterScan'");
    target.mImgLogo = Utils.castView(view, R.id.img_logo, "field 'mImgLogo'", ImageView.class);
    viewImgLogo = view;
    // The debouncing listener suppresses rapid repeated clicks, so a double tap does not run
    // onEnterScan twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEnterScan();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_device_name, "field 'mTvDeviceName' and method 'onEnterScan'");
    target.mTvDeviceName = Utils.castView(view, R.id.tv_device_name, "field 'mTvDeviceName'", TextView.class);
    viewTvDeviceName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEnterScan();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_connect_status, "field 'mTvConnectStatus' and method 'onEnterScan'");
    target.mTvConnectStatus = Utils.castView(view, R.id.tv_connect_status, "field 'mTvConnectStatus'", TextView.class);
    viewTvConnectStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEnterScan();
      }
    });
    // Views with no click handler are found and cast in one call and are not stored in this class.
    target.mTgLight = Utils.findRequiredViewAsType(source, R.id.tg_light, "field 'mTgLight'", ToggleButton.class);
    target.mBatterView = Utils.findRequiredViewAsType(source, R.id.batterView, "field 'mBatterView'", BatteryView.class);
    view = Utils.findRequiredView(source, R.id.btn_connect_new_device, "field 'mBtnConnectNewDevice' and method 'onEnterScan'");
    target.mBtnConnectNewDevice = Utils.castView(view, R.id.btn_connect_new_device, "field 'mBtnConnectNewDevice'", Button.class);
    viewBtnConnectNewDevice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEnterScan();
      }
    });
    target.mTvFirmwareVersionCode = Utils.findRequiredViewAsType(source, R.id.tv_firmware_version_code, "field 'mTvFirmwareVersionCode'", TextView.class);
    target.mTvNew = Utils.findRequiredViewAsType(source, R.id.tv_new, "field 'mTvNew'", TextView.class);
    // Views that only have click methods are not assigned to any fragment field; they are kept
    // just for unbinding.
    view = Utils.findRequiredView(source, R.id.rl_modify_device_name, "method 'onMRlModifyDeviceNameClicked'");
    viewRlModifyDeviceName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMRlModifyDeviceNameClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_message_notify, "method 'onMRlMessageNotifyClicked'");
    viewRlMessageNotify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMRlMessageNotifyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_smart_alarm, "method 'onMRlSmartAlarmClicked'");
    viewRlSmartAlarm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMRlSmartAlarmClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_find_device, "method 'onMTvFindDeviceClicked'");
    viewTvFindDevice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMTvFindDeviceClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shark_take_pic, "method 'onMTvSharkTakePicClicked'");
    viewTvSharkTakePic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMTvSharkTakePicClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clean_cache, "method 'onMTvCleanCacheClicked'");
    viewTvCleanCache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMTvCleanCacheClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ota_upgrade, "method 'onViewClicked'");
    viewRlOtaUpgrade = view;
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
    DeviceFragment target = this.target;
    // A second unbind fails fast instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the remaining work, so any later unbind call hits the check above.
    this.target = null;

    // Nulls the fragment's view fields, so the fragment no longer refers to views after they are
    // unbound.
    target.mImgLogo = null;
    target.mTvDeviceName = null;
    target.mTvConnectStatus = null;
    target.mTgLight = null;
    target.mBatterView = null;
    target.mBtnConnectNewDevice = null;
    target.mTvFirmwareVersionCode = null;
    target.mTvNew = null;

    // Removing each listener drops the views' references back to the fragment through the
    // anonymous listener classes.
    viewImgLogo.setOnClickListener(null);
    viewImgLogo = null;
    viewTvDeviceName.setOnClickListener(null);
    viewTvDeviceName = null;
    viewTvConnectStatus.setOnClickListener(null);
    viewTvConnectStatus = null;
    viewBtnConnectNewDevice.setOnClickListener(null);
    viewBtnConnectNewDevice = null;
    viewRlModifyDeviceName.setOnClickListener(null);
    viewRlModifyDeviceName = null;
    viewRlMessageNotify.setOnClickListener(null);
    viewRlMessageNotify = null;
    viewRlSmartAlarm.setOnClickListener(null);
    viewRlSmartAlarm = null;
    viewTvFindDevice.setOnClickListener(null);
    viewTvFindDevice = null;
    viewTvSharkTakePic.setOnClickListener(null);
    viewTvSharkTakePic = null;
    viewTvCleanCache.setOnClickListener(null);
    viewTvCleanCache = null;
    viewRlOtaUpgrade.setOnClickListener(null);
    viewRlOtaUpgrade = null;
  }
}
