package com.fenrozo.tomato.sport.mvp.ui.widget.chart;

import com.github.mikephil.charting.b.IAxisValueFormatter;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * x labels of the week pages (ChartUtils.initDayBarChart, initHeartRateBarChart): each bar's entry
 * carries its Date, shown as "06/21"; a bar without a date shows its position.
 */
public class TimeAxisFormatter implements IAxisValueFormatter {
    private final BarChart chart;
    /**
     * Locale.ENGLISH keeps the digits ASCII on every device.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("MM/dd", Locale.ENGLISH);

    public TimeAxisFormatter(BarChart chart) {
        this.chart = chart;
    }

    @Override
    public String a(float value, AxisBase axis) {
        // Positions between bars are blank.
        if (value != Math.rint(value)) {
            return "";
        }
        if (chart.getData() != null && chart.getData().f() > 0) {
            // Only the first data set is searched, on every label; the first matching entry
            // holding a Date gives the label.
            for (Entry e : chart.getData().getSet(0).M()) {
                if (e.m() == value && e.i() instanceof Date) {
                    return format.format((Date) e.i());
                }
            }
        }
        // With no data or no dated match, the position itself is the label.
        return String.valueOf((int) value);
    }
}
