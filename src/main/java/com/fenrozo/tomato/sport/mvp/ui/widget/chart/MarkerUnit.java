package com.fenrozo.tomato.sport.mvp.ui.widget.chart;

import com.github.mikephil.charting.h.k;

/**
 * Marker text of a count: the value as a whole number with thousands separators, then the unit
 * word, e.g. "8,012 step".
 */
public class MarkerUnit {
    private final String unit;

    public MarkerUnit(String unit) {
        this.unit = unit;
    }

    public String format(float value) {
        // One space separates number and unit; the unit word never changes with the count.
        return k.a(value, 0, true) + " " + unit;
    }
}
