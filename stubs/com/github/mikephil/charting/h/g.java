// Stand-in for MPAndroidChart's point class, obfuscated name com.github.mikephil.charting.h.g
// (library not served): an (x, y) pair in pixels, used as a marker's offset.
package com.github.mikephil.charting.h;

public class g {
    public final float x;
    public final float y;

    public g(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
