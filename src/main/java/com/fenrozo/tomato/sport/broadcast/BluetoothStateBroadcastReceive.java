/*
 * Reacts to Bluetooth broadcasts by logging adapter on/off changes and ACL link connect and
 * disconnect events. When the adapter turns on, it asks the shared BleManager to reconnect. Every
 * other action and adapter state is ignored.
 */
package com.fenrozo.tomato.sport.broadcast;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.fenrozo.tomato.sport.app.device.BleManager;

public class BluetoothStateBroadcastReceive extends BroadcastReceiver{

    private final String logTag = BluetoothStateBroadcastReceive.class.getSimpleName();
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        switch (action){
            case BluetoothAdapter.ACTION_STATE_CHANGED:
                // A missing extra yields 0, which matches neither STATE_OFF nor STATE_ON, so it
                // falls through to the default case.
                final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                switch (state) {
                    case BluetoothAdapter.STATE_OFF:
                        Log.i(logTag, "STATE_OFF");
                        break;
                    case BluetoothAdapter.STATE_ON:
                        Log.i(logTag, "STATE_ON");
                        // Only the switch to ON starts a reconnect; turning off just logs.
                        BleManager.getInstance().reconnect();

                        break;
                    default:
                        break;
                }
                break;
            case BluetoothDevice.ACTION_ACL_CONNECTED:
                Log.i(logTag, "ACTION_ACL_CONNECTED");
                break;
            case BluetoothDevice.ACTION_ACL_DISCONNECTED:
                Log.i(logTag, "ACTION_ACL_DISCONNECTED");
                break;
            default:

                break;
        }
    }
}
