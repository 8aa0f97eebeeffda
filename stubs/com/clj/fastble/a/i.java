// Stand-in for FastBLE's scan callback com.clj.fastble.a.i (obfuscated name, library not
// served). Called on the main looper.
package com.clj.fastble.a;

import com.clj.fastble.data.BleDevice;

import java.util.List;

public abstract class i {
    /** The scan ended with all devices found. */
    public abstract void a(List<BleDevice> scanResultList);

    /** The scan started (false: Bluetooth off or a scan already running). */
    public abstract void a(boolean success);

    /** A device was found. */
    public abstract void c(BleDevice device);
}
