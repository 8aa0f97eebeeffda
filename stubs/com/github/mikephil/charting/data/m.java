// Stand-in for MPAndroidChart's line data, obfuscated name com.github.mikephil.charting.data.m
// (library not served).
package com.github.mikephil.charting.data;

import java.util.List;

public class m extends ChartData<com.github.mikephil.charting.d.b.f> {
    public m(List<com.github.mikephil.charting.d.b.f> sets) {
        super(sets);
    }
}
