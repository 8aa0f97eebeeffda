// Stand-in for MPAndroidChart's CandleEntry (library not served): a point with a high and a low
// value; its y is the middle of the two.
package com.github.mikephil.charting.data;

public class CandleEntry extends Entry {
    private final float high;

    public CandleEntry(float x, float high, float low) {
        super(x, (high + low) / 2f);
        this.high = high;
    }

    /** The high value. */
    public float e() {
        return high;
    }
}
