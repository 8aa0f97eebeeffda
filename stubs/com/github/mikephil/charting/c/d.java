// Stand-in for MPAndroidChart's Highlight under its obfuscated name com.github.mikephil.charting.c.d
// (library not served). It extends the full-named Highlight so one object serves both: markers
// get it as c.d, value-selected listeners as Highlight.
package com.github.mikephil.charting.c;

import com.github.mikephil.charting.highlight.Highlight;

public class d extends Highlight {
    public d(float x, float y, int dataSetIndex) {
        super(x, y, dataSetIndex);
    }
}
