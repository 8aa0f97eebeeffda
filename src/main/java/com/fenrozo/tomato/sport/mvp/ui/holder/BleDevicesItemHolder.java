/*
 * Fills one row of a BLE device list from a fastble BleDevice: the name, the MAC address and the
 * signal strength passed to RssiImageView. setData writes to every bound view except mTvConnected,
 * which it leaves as it is.
 */
package com.fenrozo.tomato.sport.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.clj.fastble.data.BleDevice;
import com.jess.arms.base.BaseHolder;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.mvp.ui.widget.RssiImageView;

public class BleDevicesItemHolder extends BaseHolder<BleDevice> {

    @BindView(R.id.tv_devices_name)
    TextView mTvDevicesName;       //设备名称
    @BindView(R.id.tv_devices_mac)
    TextView mTvDevicesMac;        //设备MAC
    @BindView(R.id.tv_connected)
    TextView mTvConnected;         //是否已连接
    @BindView(R.id.img_rssi)
    RssiImageView mImgRssi;       //信号强度

    public BleDevicesItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(BleDevice data, int pos) {

        //设备名称
        String devicesName = data.getName();
        // A null name and an empty name both show "N/A". The null test runs first, so equals is
        // never called on null.
        mTvDevicesName.setText((devicesName == null || devicesName.equals("")) ? "N/A" : devicesName);

        //设备MAC
        mTvDevicesMac.setText(data.getMac());

        mImgRssi.setRssi(data.getRssi());
    }

    @Override
    protected void onRelease() {
        super.onRelease();
    }
}
