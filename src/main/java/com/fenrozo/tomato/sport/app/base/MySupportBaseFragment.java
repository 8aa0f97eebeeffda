/*
 * Common base for the app's fragments on top of the library BaseFragment. It keeps the host
 * activity as a Context, creates a Handler whose callback is the fragment, and tracks whether the
 * view has been destroyed. The overridden a() clears that flag and runs initView, then initData.
 * runOnUiThreadWhileViewAlive uses the flag to drop callbacks that arrive after teardown.
 */
package com.fenrozo.tomato.sport.app.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.Log;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.IPresenter;
import com.fenrozo.tomato.sport.app.event.BleStatusEvent;

import org.simple.eventbus.Subscriber;

public abstract class MySupportBaseFragment<P extends IPresenter> extends BaseFragment<P> implements Handler.Callback {

    protected Context activity;
    private boolean viewDestroyed;
    protected Handler handler;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read in onCreate, so it holds whatever activity is attached at that moment.
        activity = getActivity();
        handler = new Handler(this);
    }

    @Override
    public void a(@Nullable Bundle savedInstanceState) {
        // Cleared again here so a view recreated after onDestroyView counts as alive.
        viewDestroyed = false;
        initView(savedInstanceState);
        initData();
    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }

    @Subscriber(tag = "BLE_STATUS")
    protected void handleBleStatus(BleStatusEvent event) {
        Log.i(a,"============= ble status");

    }

    @Override
    public void onDestroyView() {
        // Set before super.onDestroyView, so the flag is already true while teardown runs.
        viewDestroyed = true;
        super.onDestroyView();
    }

    protected boolean isViewDestroyed() {
        return viewDestroyed;
    }

    /**
     * Runs the action on the UI thread while the fragment is attached and its view is alive; a
     * result that arrives after the user left the page is dropped.
     */
    protected void runOnUiThreadWhileViewAlive(Runnable action) {
        Activity host = getActivity();
        // Without an attached activity there is no UI thread to post to, so the action is dropped.
        if (host == null) {
            return;
        }
        host.runOnUiThread(() -> {
            // The check runs inside the posted task, because the view can be destroyed between
            // posting and running.
            if (!isViewDestroyed()) {
                action.run();
            }
        });
    }

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void initData();
}
