// Stand-in for MPAndroidChart's AxisBase (library not served): range, labels, grid and axis line
// of one axis. Sizes in dp.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.b.IAxisValueFormatter;

public abstract class AxisBase extends ComponentBase {
    private boolean drawGridLines = true;
    private float[] gridDash;
    private float granularity;
    private IAxisValueFormatter formatter;
    private boolean drawAxisLine = true;
    private int axisLineColor = 0xFF999999;
    private float axisLineWidth = 1f;
    private boolean centerLabels;
    private int labelCount = 6;
    private Float min;
    private Float max;

    public void a(boolean drawGridLines) {
        this.drawGridLines = drawGridLines;
    }

    /** Dashed grid lines: dash length, gap, phase. */
    public void a(float lineLength, float spaceLength, float phase) {
        gridDash = new float[] {lineLength, spaceLength, phase};
    }

    /** Smallest step between two labels. */
    public void a(float granularity) {
        this.granularity = granularity;
    }

    public void a(IAxisValueFormatter formatter) {
        this.formatter = formatter;
    }

    public void b(boolean drawAxisLine) {
        this.drawAxisLine = drawAxisLine;
    }

    public void b(int color) {
        axisLineColor = color;
    }

    public void c(float width) {
        axisLineWidth = width;
    }

    /** Labels sit in the middle between two steps (under grouped bars) instead of on them. */
    public void c(boolean centerLabels) {
        this.centerLabels = centerLabels;
    }

    /** About how many labels to show. */
    public void c(int labelCount) {
        // This is stored unclamped, while the library keeps the label count within 2 to 25.
        this.labelCount = labelCount;
    }

    /** Fixed minimum; otherwise it follows the data. */
    public void d(float min) {
        this.min = min;
    }

    /** Fixed maximum; otherwise it follows the data. */
    public void f(float max) {
        this.max = max;
    }

    /** Back to a range that follows the data. */
    protected void resetRange() {
        min = null;
        max = null;
    }

    public boolean isDrawGridLines() {
        return drawGridLines;
    }

    public float[] getGridDash() {
        return gridDash;
    }

    public float getGranularity() {
        return granularity;
    }

    public IAxisValueFormatter getFormatter() {
        return formatter;
    }

    public boolean isDrawAxisLine() {
        return drawAxisLine;
    }

    public int getAxisLineColor() {
        return axisLineColor;
    }

    public float getAxisLineWidth() {
        return axisLineWidth;
    }

    public boolean isCenterLabels() {
        return centerLabels;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public Float getMin() {
        return min;
    }

    public Float getMax() {
        return max;
    }
}
