// Stand-in for MPAndroidChart's Entry (com.github.mikephil.charting.data, library not served):
// one point (x, y) with optional attached data, under the short member names the app calls.
package com.github.mikephil.charting.data;

public class Entry {
    private float x;
    private float y;
    private Object data;

    public Entry() {
    }

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** x value. */
    public float m() {
        return x;
    }

    public void f(float x) {
        this.x = x;
    }

    /** y value. */
    public float c() {
        return y;
    }

    public void a(float y) {
        this.y = y;
    }

    /** Data attached to the point (the history pages attach its Date). */
    public Object i() {
        return data;
    }

    public void a(Object data) {
        this.data = data;
    }
}
