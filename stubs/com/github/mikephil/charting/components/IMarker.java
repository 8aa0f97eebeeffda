// Stand-in for MPAndroidChart's IMarker (library not served): what a chart shows at the selected
// entry. a(entry, highlight) fills it, a(canvas, x, y) draws it at the entry's pixel position.
package com.github.mikephil.charting.components;

import android.graphics.Canvas;

import com.github.mikephil.charting.c.d;
import com.github.mikephil.charting.data.Entry;

public interface IMarker {
    void a(Entry e, d highlight);

    void a(Canvas canvas, float x, float y);
}
