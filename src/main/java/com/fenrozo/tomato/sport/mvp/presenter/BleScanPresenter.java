/*
 * Drives repeated BLE scans for a device list screen and connects the device the user picks.
 * startScan sets the scanning flag and starts scanDevicesLoop, which runs each pass on a new
 * thread. When a pass ends, its result callback refills the injected devices list, sorts it,
 * refreshes the adapter and starts the next pass. stopScan clears the flag, so the next pass
 * returns early, and it cancels a scan in progress; onDestroy calls it before dropping its
 * references.
 */
package com.fenrozo.tomato.sport.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.location.LocationManager;
import android.os.Build;
import android.util.Log;
import android.view.View;

import com.clj.fastble.data.BleDevice;
import com.clj.fastble.data.BleScanState;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.fenrozo.tomato.sport.app.device.BleManager;
import com.fenrozo.tomato.sport.app.utils.BluetoothUtils;
import com.fenrozo.tomato.sport.mvp.contract.ToolbarContract;
import com.fenrozo.tomato.sport.mvp.ui.adapter.BleDeviceAdapter;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class BleScanPresenter extends BasePresenter<ToolbarContract.ToolbarModel, ToolbarContract.ToolbarView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    @Inject
    List<BleDevice> devices;
    @Inject
    BleDeviceAdapter deviceAdapter;

    @Inject
    public BleScanPresenter(ToolbarContract.ToolbarModel model, ToolbarContract.ToolbarView rootView) {
        super(model, rootView);
    }

    /**
     * Read and written by both the caller and the scan threads. startScan will not start a second
     * loop while it is true, and each pass checks it before scanning.
     */
    boolean scanning = false;

    public void startScan() {
        Log.i(TAG, "start scan ble devices");
        if (!scanning) {
            scanning = true;
            scanDevicesLoop();
        }
    }

    public void stopScan() {
        scanning = false;
        BleManager bleManager = BleManager.getInstance();
        // Cancels only when r() reports BleScanState.STATE_SCANNING; otherwise clearing the flag
        // alone ends the loop at its next pass.
        if (bleManager.getBleClient().r() == BleScanState.STATE_SCANNING) {
            Log.i(TAG, "cancel scan ble");
            bleManager.getBleClient().m();
        }
    }

    // Scans repeatedly: each finished scan restarts the loop until scanning is cleared
    private void scanDevicesLoop() {
        new Thread(() -> {
            // When q() is false, o() is called and the thread sleeps 2000 ms before going on. An
            // interrupt only prints the stack trace, and the pass then continues.
            if (!BleManager.getInstance().getBleClient().q()) {
                BleManager.getInstance().getBleClient().o();
                try {
                    Thread.sleep(2000l);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            // Checked after the optional wait, so a stopScan made during that wait stops a new
            // scan from starting.
            if (!scanning) {
                Log.i(TAG, "stop scan ble devices");
                return;
            }

            BleManager.getInstance().getBleClient().a(new com.clj.fastble.a.i() {
                @Override
                public void a(List<BleDevice> scanResultList) {
                    // 扫描结束，结果即时返回
                    if (devices != null) {
                        devices.clear();
                        // A null or empty result leaves the list empty and shows the title view.
                        if (scanResultList == null || scanResultList.size() <= 0) {
                            mRootView.getTitleView().setVisibility(View.VISIBLE);
                        } else {
                            // Results are added only while the adapter reference is set; onDestroy
                            // clears that reference.
                            if (deviceAdapter != null) {
                                devices.addAll(scanResultList);
                            }
                            mRootView.getTitleView().setVisibility(View.GONE);
                        }
                        // Sorts so that larger f() comes first: f values 3 and 7 give the order 7,
                        // then 3.
                        Collections.sort(devices, (o1, o2) -> o2.f() - o1.f());
                        deviceAdapter.notifyDataSetChanged();
                    }
                    // Starts the next pass on a new thread even after an empty result; the chain
                    // ends only when scanning is false at the check above.
                    scanDevicesLoop();
                }

                @Override
                public void a(boolean success) {
                    // 开始扫描的回调
                    Log.i(TAG, "scan started");
                }

                @Override
                public void c(BleDevice device) {
                    // 扫描到一个符合扫描规则的BLE设备的回调
                    Log.i(TAG, "scanning");
                }
            });
        }).start();
    }

    @Override
    public void onDestroy() {
        // Stops scanning first so that a pass still running finds the flag cleared; a callback
        // that arrives afterwards skips the list work because devices becomes null.
        stopScan();
        super.onDestroy();
        this.deviceAdapter = null;
        this.devices.clear();
        this.devices = null;
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void connectDevice(BleDevice device) {
        // Removes the bond for device.d() through BluetoothUtils before BleManager connects to the
        // device.
        BluetoothUtils.removeBond(device.d());
        BleManager.getInstance().connect(device);
    }

    public boolean isLocationEnabled() {
        boolean isEnable = true;
        // When i.c() is below Build.VERSION_CODES.M the method returns true without any check.
        // Otherwise the result is whether the GPS provider is enabled, or false when no
        // LocationManager is returned.
        if (com.blankj.utilcode.util.i.c() >= Build.VERSION_CODES.M) {
            LocationManager lm = (LocationManager) application.getSystemService(Context.LOCATION_SERVICE);
            if (lm == null) {
                isEnable = false;
            } else {
                isEnable = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
            }
        }

        return isEnable;
    }
}
