// Stand-in for FastBLE's notify callback com.clj.fastble.a.c (obfuscated name, library not
// served). Called on the main looper.
package com.clj.fastble.a;

import com.clj.fastble.exception.BleException;

public abstract class c {
    /** Notifications are on. */
    public abstract void c();

    /** Notifications could not be turned on. */
    public abstract void a(BleException exception);

    /** A value notified by the device. */
    public abstract void a(byte[] data);
}
