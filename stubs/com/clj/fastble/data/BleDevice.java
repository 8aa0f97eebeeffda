// Stand-in for FastBLE's com.clj.fastble.data.BleDevice (library not served): a found or known
// BLE device with its name, MAC, RSSI and advertising record. The app calls it by the short names
// b() (MAC), d() (BluetoothDevice), e() (scan record), f() (RSSI) and by getName/getMac/getRssi.
package com.clj.fastble.data;

import android.bluetooth.BluetoothDevice;

public class BleDevice {
    private final BluetoothDevice device;
    private final String name;
    private final int rssi;
    private final byte[] scanRecord;

    public BleDevice(BluetoothDevice device, String name, int rssi, byte[] scanRecord) {
        this.device = device;
        this.name = name;
        this.rssi = rssi;
        this.scanRecord = scanRecord;
    }

    /**
     * Returns the stored name. FastBLE's asks the BluetoothDevice.
     */
    public String getName() {
        return name;
    }

    public String getMac() {
        return device == null ? null : device.getAddress();
    }

    public int getRssi() {
        return rssi;
    }

    public String b() {
        return getMac();
    }

    public BluetoothDevice d() {
        return device;
    }

    public byte[] e() {
        return scanRecord;
    }

    public int f() {
        return rssi;
    }
}
