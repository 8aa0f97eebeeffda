package com.fenrozo.tomato.sport.mvp.ui.widget.chart;

import com.github.mikephil.charting.b.IAxisValueFormatter;
import com.github.mikephil.charting.components.AxisBase;

import java.util.Locale;

/**
 * x labels of the sleep history's day page (ChartUtils.initCustomBarChart): one bar per minute
 * from the night's first sleep record, labelled with the time since then, "1:40".
 */
public class WeekAxisFormatter implements IAxisValueFormatter {
    @Override
    public String a(float value, AxisBase axis) {
        if (value < 0) {
            return "";
        }
        // Rounded to whole minutes with unpadded hours: 100 gives "1:40", 59.6 gives "1:00", 600
        // gives "10:00".
        int minutes = Math.round(value);
        return String.format(Locale.ENGLISH, "%d:%02d", minutes / 60, minutes % 60);
    }
}
