// Stand-in for MPAndroidChart's DataSet base (library not served): a labelled list of entries
// drawn in one colour. Short names as the app calls them; the getters are for the chart views.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> {
    private List<T> values;
    private final String label;
    private int color = 0xFF8CEAFF;
    private boolean drawValues = true;
    private boolean highlightEnabled = true;
    /**
     * This starts at 9 dp, while the library starts at 17 dp.
     */
    float valueTextSize = 9f;

    protected DataSet(List<T> values, String label) {
        this.values = values == null ? new ArrayList<>() : values;
        this.label = label;
    }

    /** The entries; callers may change the list in place and then notify the chart. */
    public List<T> M() {
        return values;
    }

    /** Replaces the entries (the list itself is kept, not copied). */
    public void c(List<T> values) {
        // Bounds are not recomputed here, unlike the library's setValues.
        this.values = values == null ? new ArrayList<>() : values;
    }

    /** Colour of the bars or line. */
    public void g(int color) {
        this.color = color;
    }

    /** Whether each entry's value is written next to it. */
    public void c(boolean drawValues) {
        this.drawValues = drawValues;
    }

    /** Whether the selected entry of this set gets an indicator line (the marker shows anyway). */
    public void d(boolean highlightEnabled) {
        this.highlightEnabled = highlightEnabled;
    }

    public String getLabel() {
        return label;
    }

    public int getColor() {
        return color;
    }

    public boolean isDrawValues() {
        return drawValues;
    }

    public boolean isHighlightEnabled() {
        return highlightEnabled;
    }

    /** Value text size in dp. */
    public float getValueTextSize() {
        return valueTextSize;
    }
}
