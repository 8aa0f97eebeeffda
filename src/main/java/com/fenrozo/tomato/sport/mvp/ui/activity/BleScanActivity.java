/*
 * Shows nearby Bluetooth LE devices in a list, connects to the one the user taps, and closes
 * itself once BleSyncManager reports a finished sync. The presenter starts and stops scanning and
 * connects devices. BLE status events arrive in handleBleStatus, which halts scanning while
 * connecting, refreshes the list on connect or disconnect, and rescans after failures. Sync
 * progress reaches this screen through the callback registered in b and cleared in onDestroy, and
 * LoadingDialogUtils dialogs cover the scanning, connecting and syncing phases.
 */
package com.fenrozo.tomato.sport.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.clj.fastble.data.BleDevice;
import com.jess.arms.utils.Preconditions;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.app.base.MySupportBaseActivity;
import com.fenrozo.tomato.sport.app.device.BleManager;
import com.fenrozo.tomato.sport.app.device.BleSyncManager;
import com.fenrozo.tomato.sport.app.event.BleStatusEvent;
import com.fenrozo.tomato.sport.app.utils.LoadingDialogUtils;
import com.fenrozo.tomato.sport.app.utils.toast.ToastUtils;
import com.fenrozo.tomato.sport.di.DaggerBleScanComponent;
import com.fenrozo.tomato.sport.di.module.BleScanModule;
import com.fenrozo.tomato.sport.mvp.contract.ToolbarContract;
import com.fenrozo.tomato.sport.mvp.presenter.BleScanPresenter;
import com.fenrozo.tomato.sport.mvp.ui.adapter.BleDeviceAdapter;
import com.fenrozo.tomato.sport.mvp.ui.widget.sweetalert.SweetAlertDialog;

import javax.inject.Inject;

/**
 * Implements SyncCallback to receive BleSyncManager's progress, and ToolbarView, whose
 * getTitleView returns the search-device text view.
 */
public class BleScanActivity extends MySupportBaseActivity<BleScanPresenter> implements BleSyncManager.SyncCallback, ToolbarContract.ToolbarView {
    @Inject
    RecyclerView.LayoutManager layoutManager;
    @Inject
    BleDeviceAdapter deviceAdapter;
    @BindView(R.id.RecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_search_device)
    TextView mTvSearchDevice;
    BleSyncManager bleScanner;

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerBleScanComponent.builder().initialize(appComponent)
                .bleScanModule(new BleScanModule(this))
                .build().inject(this);
    }


    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_ble_scan;
    }

    /**
     * Stops any scan still running in BleManager before the presenter starts a new one. The
     * activity is registered with the BleSyncManager singleton before scanning, so sync progress
     * from a connection made here reaches it.
     */
    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        setTitle(R.string.link_new_device);
        BleManager.getInstance().stopScan();
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(deviceAdapter);
        bleScanner = BleSyncManager.getInstance();
        bleScanner.setCallback(this);
        mPresenter.startScan();
        // The location check runs after the scan has been started, so a disabled location setting
        // only adds a prompt and does not prevent the scan call.
        checkGpsEnabled();
    }


    @Override
    public void a_() {
        LoadingDialogUtils.showLoadingWithText(this, getString(R.string.scanning_ble_devices));
    }


    @Override
    public void c() {
        LoadingDialogUtils.dismissLoading();
    }


    /**
     * Throws on a null message before forwarding it.
     */
    @Override
    public void a(@NonNull String message) {
        Preconditions.checkNotNull(message);
        com.jess.arms.b.a_2.a(message);
    }

    @Override
    public void a(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.b.a_2.a(intent);

    }


    @Override
    public void d() {
        finish();
    }


    @Override
    public FragmentActivity getFragmentActivity() {
        return this;
    }

    @Override
    protected void initData() {
        // Each tap on a row casts the row item to BleDevice and asks the presenter to connect; an
        // item of any other type would throw ClassCastException.
        deviceAdapter.a(((view, position, item, id) -> {
            mPresenter.connectDevice((BleDevice) item);
        }));
    }

    @Override
    public void onRetry() {
        LoadingDialogUtils.showLoadingWithText(this, getString(R.string.connecting_ble));
    }


    @Override
    public TextView getTitleView() {
        return mTvSearchDevice;
    }


    @Override
    protected void handleBleStatus(BleStatusEvent event) {
        super.handleBleStatus(event);
        // Statuses without a case are left to the base class handler called above.
        switch (event.getStatus()) {
            // A connection attempt shows the connecting dialog and halts the scan.
            case BLE_START_CONNECT:
                onRetry();
                mPresenter.stopScan();
                break;
            case BLE_CONNECTD:
                deviceAdapter.notifyDataSetChanged();
                c();
                break;
            // A failed connection dismisses the dialog and resumes scanning so the user can pick
            // again.
            case BLE_CONNCT_FAILD:
                ToastUtils.show(R.string.connection_set_up_failed);
                c();
                mPresenter.startScan();
                break;
            case BLE_DISCONNECTED:
                deviceAdapter.notifyDataSetChanged();
                //蓝牙连接断开
                break;

            // Unlike BLE_CONNCT_FAILD, this branch toasts and rescans without calling c().
            case CONNECTION_SETUP_FAILED:
                ToastUtils.show(R.string.connection_set_up_failed);
                mPresenter.startScan();
                break;

        }
    }


    //----------------同步数据回调--------------//
    @Override
    public void onSyncStart() {
        LoadingDialogUtils.showLoadingWithText(this, getString(R.string.syning_ble_data));
    }

    @Override
    public void onDisconnected() {
        LoadingDialogUtils.dismissLoading();
    }

    /**
     * A finished sync dismisses the dialog and closes the screen through d().
     */
    @Override
    public void onSyncFinish() {
        ToastUtils.show(R.string.syn_data_finish);
        LoadingDialogUtils.dismissLoading();
        d();
    }

    /**
     * BleSyncManager is a singleton that outlives this screen, so its callback is cleared here. If
     * no device is connected at this point, BleManager is asked to reconnect.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        bleScanner.setCallback(null);
        if (!BleManager.getInstance().isConnected()) {
            BleManager.getInstance().reconnect();
        }
    }

    /**
     * Returns the presenter's location flag. When location is off, it shows a non-blocking dialog
     * whose confirm button opens the system location settings through a(Intent) and whose cancel
     * button just closes it.
     */
    private boolean checkGpsEnabled() {
        boolean isLocationEnabled = mPresenter.isLocationEnabled();
        if (!isLocationEnabled) {
            SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this);
            sweetAlertDialog.setTitleText(getString(R.string.prompt));
            sweetAlertDialog.setContentText(getString(R.string.need_open_gps));
            sweetAlertDialog.setConfirmClickListener((d) -> {
                a(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                d.dismiss();
            });
            sweetAlertDialog.setCancelClickListener((d) -> {
                d.dismiss();
            });
            sweetAlertDialog.show();


        }
        return isLocationEnabled;
    }
}
