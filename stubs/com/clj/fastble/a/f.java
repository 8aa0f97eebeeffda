// Stand-in for FastBLE's read callback com.clj.fastble.a.f (obfuscated name, library not
// served). Called on the main looper.
package com.clj.fastble.a;

import com.clj.fastble.exception.BleException;

public abstract class f {
    /** The value read. */
    public abstract void a(byte[] data);

    public abstract void a(BleException exception);
}
