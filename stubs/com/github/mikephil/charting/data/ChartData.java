// Stand-in for MPAndroidChart's ChartData base (library not served): the data sets of one chart
// and their bounds, which d() recomputes after the entries change.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.b.IValueFormatter;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<S> {
    private final List<S> sets;
    private IValueFormatter valueFormatter;
    private float xMin, xMax, yMin, yMax;

    protected ChartData(List<? extends S> sets) {
        this.sets = new ArrayList<>(sets);
        d();
    }

    /** Number of data sets. */
    public int f() {
        return sets.size();
    }

    /** The data set at index. */
    public S a(int index) {
        // An index out of range throws here, while the library returns null.
        return sets.get(index);
    }

    public DataSet<?> getSet(int index) {
        return (DataSet<?>) sets.get(index);
    }

    /** Recomputes the bounds from the current entries. */
    public void d() {
        boolean any = false;
        for (int s = 0; s < sets.size(); s++) {
            for (Entry e : getSet(s).M()) {
                if (!any) {
                    xMin = xMax = e.m();
                    yMin = yMax = e.c();
                    any = true;
                }
                xMin = Math.min(xMin, e.m());
                xMax = Math.max(xMax, e.m());
                yMin = Math.min(yMin, e.c());
                yMax = Math.max(yMax, e.c());
            }
        }
        if (!any) {
            // With no entries every bound is 0, while the library leaves them at plus or minus
            // Float.MAX_VALUE.
            xMin = xMax = yMin = yMax = 0f;
        }
    }

    /** Formatter for the values written next to the entries. */
    public void a(IValueFormatter formatter) {
        valueFormatter = formatter;
    }

    /** Value text size in dp, for every set. */
    public void b(float size) {
        for (int s = 0; s < sets.size(); s++) {
            getSet(s).valueTextSize = size;
        }
    }

    public IValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public float getXMin() {
        return xMin;
    }

    public float getXMax() {
        return xMax;
    }

    public float getYMin() {
        return yMin;
    }

    public float getYMax() {
        return yMax;
    }
}
