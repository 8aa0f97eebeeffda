package com.fenrozo.tomato.sport.mvp.ui.widget.chart;

import com.github.mikephil.charting.h.k;

/**
 * Marker text of a measured amount: the value with its short title written right after it, e.g.
 * "7.5h"; with decimal off the value is rounded to a whole number.
 */
public class MarkerTitle {
    private final String title;

    public MarkerTitle(String title) {
        this.title = title;
    }

    public String format(float value, boolean decimal) {
        // The title follows the number with no space, unlike MarkerUnit's unit word.
        return k.a(value, decimal ? 1 : 0, false) + title;
    }
}
