// Stand-in for MPAndroidChart's YAxis (library not served): the left or right value axis. Space
// above and below the data is in percent of the data's span.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    private boolean drawLabels = true;
    private boolean gridBehindData = true;
    private boolean drawZeroLine;
    private float spaceTop = 10f;
    private float spaceBottom = 10f;

    /** Back to a range that follows the data. */
    public void m() {
        resetRange();
    }

    public void d(boolean drawLabels) {
        this.drawLabels = drawLabels;
    }

    /** Grid lines under the data (true) or over it. */
    public void f(boolean gridBehindData) {
        this.gridBehindData = gridBehindData;
    }

    /** A line at value 0. */
    public void k(boolean drawZeroLine) {
        this.drawZeroLine = drawZeroLine;
    }

    public void o(float percent) {
        spaceTop = percent;
    }

    public void p(float percent) {
        spaceBottom = percent;
    }

    public boolean isDrawLabels() {
        return drawLabels;
    }

    public boolean isGridBehindData() {
        return gridBehindData;
    }

    public boolean isDrawZeroLine() {
        return drawZeroLine;
    }

    public float getSpaceTop() {
        return spaceTop;
    }

    public float getSpaceBottom() {
        return spaceBottom;
    }
}
