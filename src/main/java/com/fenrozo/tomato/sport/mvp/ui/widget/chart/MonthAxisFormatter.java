package com.fenrozo.tomato.sport.mvp.ui.widget.chart;

import com.github.mikephil.charting.b.IAxisValueFormatter;
import com.github.mikephil.charting.components.AxisBase;

import java.util.Locale;

/**
 * x labels of the step history's day page (ChartUtils.initStepBarChart): the bars are the hours
 * 0-23 of the day, labelled "08:00".
 */
public class MonthAxisFormatter implements IAxisValueFormatter {
    @Override
    public String a(float value, AxisBase axis) {
        // Only whole hours 0 to 23 are labelled, zero-padded: 8 gives "08:00"; 8.5 or 24 gives "".
        if (value != Math.rint(value) || value < 0 || value > 23) {
            return "";
        }
        // Locale.ENGLISH keeps ASCII digits whatever the device language.
        return String.format(Locale.ENGLISH, "%02d:00", (int) value);
    }
}
