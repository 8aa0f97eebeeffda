/*
 * Supplies activity-scoped Dagger bindings for a BLE device list screen. They cover the toolbar
 * view, BleScanModel as its model, a list layout manager tied to the view's activity, and an empty
 * device list that is also the one handed to the adapter.
 */
package com.fenrozo.tomato.sport.di.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.clj.fastble.data.BleDevice;
import com.jess.arms.di.scope.ActivityScope;
import com.fenrozo.tomato.sport.mvp.contract.ToolbarContract;
import com.fenrozo.tomato.sport.mvp.model.BleScanModel;
import com.fenrozo.tomato.sport.mvp.ui.adapter.BleDeviceAdapter;

import java.util.ArrayList;
import java.util.List;

import dagger.Module;
import dagger.Provides;

@Module
public class BleScanModule {

    private ToolbarContract.ToolbarView view;

    public BleScanModule(ToolbarContract.ToolbarView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ToolbarContract.ToolbarView provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ToolbarContract.ToolbarModel provideModel(BleScanModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(view.getFragmentActivity());
    }

    @ActivityScope
    @Provides
    List<BleDevice> provideDevices() {
        // Starts empty. Under the activity scope, the same list instance goes to the adapter and
        // to anything else in the component that injects List<BleDevice>.
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    BleDeviceAdapter provideAdapter(List<BleDevice> list) {
        return new BleDeviceAdapter(list);
    }

}
