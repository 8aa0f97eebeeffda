// Stand-in for MPAndroidChart's bar data set, obfuscated name com.github.mikephil.charting.data.b
// (library not served).
package com.github.mikephil.charting.data;

import java.util.List;

public class b extends DataSet<BarEntry> implements com.github.mikephil.charting.d.b.a_2 {
    private boolean visible = true;
    private boolean drawBorder;

    public b(List<BarEntry> values, String label) {
        super(values, label);
    }

    /** Whether the set is drawn at all (its legend entry stays). */
    public void a(boolean visible) {
        this.visible = visible;
    }

    /** Whether each bar gets a darker outline. */
    public void b(boolean drawBorder) {
        this.drawBorder = drawBorder;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isDrawBorder() {
        return drawBorder;
    }
}
