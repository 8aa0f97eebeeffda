// Stand-in for FastBLE's write callback com.clj.fastble.a.k (obfuscated name, library not
// served). Called on the main looper, once per piece of at most 20 bytes.
package com.clj.fastble.a;

import com.clj.fastble.exception.BleException;

public abstract class k {
    /** Piece current of total was written. */
    public abstract void a(int current, int total, byte[] justWrite);

    public abstract void a(BleException exception);
}
