package com.fenrozo.tomato.sport.mvp.ui.widget.chart;

import com.github.mikephil.charting.b.IAxisValueFormatter;
import com.github.mikephil.charting.components.AxisBase;

/**
 * Default x labels of the bar charts (ChartUtils replaces it per chart): each whole position as
 * its number, positions between bars left blank.
 */
public class DayAxisFormatter implements IAxisValueFormatter {
    @Override
    public String a(float value, AxisBase axis) {
        // Positions between bars are blank: 3.0 gives "3", 3.5 gives "".
        return value == Math.rint(value) ? String.valueOf((int) value) : "";
    }
}
