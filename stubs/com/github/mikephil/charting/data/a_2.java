// Stand-in for MPAndroidChart's bar data, obfuscated name com.github.mikephil.charting.data.a_2
// (library not served): bar sets plus bar width and the grouping of bars side by side.
package com.github.mikephil.charting.data;

import java.util.Arrays;
import java.util.List;

public class a_2 extends ChartData<com.github.mikephil.charting.d.b.a_2> {
    private float barWidth = 0.85f;
    private float maxBarWidthPx;
    private boolean grouped;
    private float groupFromX, groupSpace, barSpace;

    public a_2(com.github.mikephil.charting.d.b.a_2... sets) {
        super(Arrays.asList(sets));
    }

    public a_2(List<com.github.mikephil.charting.d.b.a_2> sets) {
        super(sets);
    }

    /** Bar width in x units. */
    public void a(float barWidth) {
        this.barWidth = barWidth;
    }

    /** With limit on, no bar is drawn wider than maxWidthPx pixels, whatever the screen. */
    public void a(boolean limit, float maxWidthPx) {
        maxBarWidthPx = limit ? maxWidthPx : 0f;
    }

    /** Width in x units of one group: one bar of every set plus the spaces. */
    public float a(float groupSpace, float barSpace) {
        return f() * (barWidth + barSpace) + groupSpace;
    }

    /** Places the i-th entry of every set side by side in group i, groups starting at fromX. */
    public void group(float fromX, float groupSpace, float barSpace) {
        // This only records the layout, so the entries keep their x values and a single set is
        // accepted. The library rewrites the x values and throws for fewer than two sets.
        grouped = true;
        groupFromX = fromX;
        this.groupSpace = groupSpace;
        this.barSpace = barSpace;
    }

    public float getBarWidth() {
        return barWidth;
    }

    public float getMaxBarWidthPx() {
        return maxBarWidthPx;
    }

    /** Centre x of the entry at position index of set setIndex. */
    public float barX(int setIndex, int index, Entry e) {
        if (!grouped) {
            return e.m();
        }
        return groupFromX + index * a(groupSpace, barSpace) + groupSpace / 2f
                + setIndex * (barWidth + barSpace) + barWidth / 2f;
    }
}
