package com.fenrozo.tomato.sport.mvp.ui.widget.chart;

import com.github.mikephil.charting.b.IAxisValueFormatter;
import com.github.mikephil.charting.components.AxisBase;

/**
 * x labels of the month pages (ChartUtils.initWeekBarChart, initSleepStageBarChart): bar n (from
 * 1) sums the month's n-th run of six days, so it is labelled with the run's first day of the
 * month: 1, 7, 13 ...
 */
public class HourAxisFormatter implements IAxisValueFormatter {
    @Override
    public String a(float value, AxisBase axis) {
        if (value != Math.rint(value) || value < 1) {
            return "";
        }
        // Bar 1 gives 1, bar 2 gives 7, bar 5 gives 25; positions below 1 or between bars are
        // blank.
        return String.valueOf(((int) value - 1) * 6 + 1);
    }
}
