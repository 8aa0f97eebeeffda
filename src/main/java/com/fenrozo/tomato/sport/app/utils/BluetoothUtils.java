package com.fenrozo.tomato.sport.app.utils;

import android.bluetooth.BluetoothDevice;

import com.blankj.utilcode.util.g;
import com.blankj.utilcode.util.LogUtils;
import com.clj.fastble.data.BleDevice;
import com.fenrozo.tomato.sport.app.device.BleManager;

import java.lang.reflect.Method;

public class BluetoothUtils extends BaseUtils {

    /**
     * Starts bonding when the device is not bonded.
     *
     * @param device
     * @return true if bonding was started or the device is already bonded
     */
    public static boolean bondDevice(BluetoothDevice device) {
        boolean result = false;
        if (device != null) {
            // Bonding is only started from BOND_NONE; a device in BOND_BONDING returns false.
            if (device.getBondState() == BluetoothDevice.BOND_NONE) {
                result = device.createBond();
            } else if (device.getBondState() == BluetoothDevice.BOND_BONDED) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Remove the bond between this Bluetooth Device
     *
     * @param device
     */
    public static void removeBond(BluetoothDevice device) {
        // Throws NullPointerException when device is null because isBonded does not check it.
        if (isBonded(device)) {
            try {
                // Calls the hidden removeBond method reflectively; any failure is logged and
                // ignored.
                Method m = device.getClass()
                        .getMethod("removeBond", (Class[]) null);
                m.invoke(device, (Object[]) null);
            } catch (Exception e) {
                LogUtils.d(new Object[]{e.toString()});
            }
        }
    }

    public static boolean isBonded(BluetoothDevice device) {
        return device.getBondState() == BluetoothDevice.BOND_BONDED;
    }

    // Parses the four characters preceding the MAC address in the hex scan record; -1 on failure.
    public static int getDeviceRssi() {
        int rssi = -1;
        try {
            BleDevice bleDevice = BleManager.getInstance().getConnectedDevice();
            if (bleDevice != null) {
                String broadcastHex = g.a(bleDevice.e());
                // If the address is absent, indexOf gives -1 and substring throws, leaving -1.
                int pos = broadcastHex.indexOf(bleDevice.b().replaceAll(":", "").trim());
                // Parses the four characters as decimal, so any hex letter causes a failure and
                // -1.
                rssi = Integer.valueOf(broadcastHex.substring(pos - 4, pos));
            }
        } catch (Exception e) {
        }
        return rssi;
    }

}
