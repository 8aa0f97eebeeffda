// Stand-in for FastBLE's connect callback com.clj.fastble.a.b (obfuscated name, library not
// served). Called on the main looper, except a() which runs inside the connect call.
package com.clj.fastble.a;

import android.bluetooth.BluetoothGatt;

import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;

public abstract class b {
    /** The connect attempt starts. */
    public abstract void a();

    /** The connect attempt failed. */
    public abstract void a(BleDevice device, BleException exception);

    /** Connected. */
    public abstract void a(BleDevice device, BluetoothGatt gatt, int status);

    /** The link is gone; isActiveDisconnected is true when the app asked for it. */
    public abstract void a(boolean isActiveDisconnected, BleDevice device, BluetoothGatt gatt, int status);
}
