package com.fenrozo.tomato.sport.mvp.ui.adapter;

import android.support.annotation.NonNull;
import android.view.View;

import com.clj.fastble.data.BleDevice;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.mvp.ui.holder.BleDevicesItemHolder;

import java.util.List;

/**
 * The bands found by a scan, one row each (name, MAC, signal).
 */
public class BleDeviceAdapter extends DefaultAdapter<BleDevice> {

    public BleDeviceAdapter(List<BleDevice> infos) {
        super(infos);
    }

    /**
     * Every row uses the same holder.
     */
    @Override
    public BaseHolder<BleDevice> getHolder(@NonNull View v, int viewType) {
        return new BleDevicesItemHolder(v);
    }

    /**
     * One layout for every row; viewType is not used.
     */
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_ble_devices;
    }

    /** setOnItemClickListener under its shortened name. */
    public void a(OnRecyclerViewItemClickListener<BleDevice> listener) {
        setOnItemClickListener(listener);
    }
}
