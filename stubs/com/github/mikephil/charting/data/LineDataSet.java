// Stand-in for MPAndroidChart's LineDataSet (library not served): a line through the entries,
// with circles at the points and an optional fill below. Sizes are in dp.
package com.github.mikephil.charting.data;

import android.graphics.DashPathEffect;

import java.util.List;

public class LineDataSet extends DataSet<Entry> implements com.github.mikephil.charting.d.b.f {
    /** How the points are joined. */
    public enum Mode { LINEAR, CUBIC_BEZIER }

    private Integer circleColor;
    /**
     * The defaults here are a 1 dp line and 4 and 2 dp circles, while the library starts at 2.5, 8
     * and 4 dp.
     */
    private float lineWidth = 1f;
    private float circleRadius = 4f;
    private float circleHoleRadius = 2f;
    private boolean drawCircles = true;
    private boolean drawFilled;
    private float formSize = 8f;
    private float formLineWidth = 1f;
    private DashPathEffect formLineDash;
    private Mode mode = Mode.LINEAR;

    public LineDataSet(List<Entry> values, String label) {
        super(values, label);
    }

    /** Colour of the point circles (the line colour if never set). */
    public void b(int color) {
        circleColor = color;
    }

    public void j(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void f(float circleRadius) {
        this.circleRadius = circleRadius;
    }

    /** Radius of the white hole inside each circle; 0 for none. */
    public void h(float circleHoleRadius) {
        this.circleHoleRadius = circleHoleRadius;
    }

    public void g(boolean drawCircles) {
        this.drawCircles = drawCircles;
    }

    /** Whether the area below the line is filled with a light shade of its colour. */
    public void h(boolean drawFilled) {
        this.drawFilled = drawFilled;
    }

    /** Legend: length of the line drawn as this set's form. */
    public void b(float formSize) {
        this.formSize = formSize;
    }

    /** Legend: stroke width of this set's form line. */
    public void d(float formLineWidth) {
        this.formLineWidth = formLineWidth;
    }

    /** Legend: dash pattern of this set's form line. */
    public void a(DashPathEffect formLineDash) {
        this.formLineDash = formLineDash;
    }

    /** Value text size. */
    public void c(float size) {
        valueTextSize = size;
    }

    public void a(Mode mode) {
        this.mode = mode;
    }

    public int getCircleColor() {
        // This falls back to the line colour, while the library keeps its own circle colour when
        // none is set.
        return circleColor != null ? circleColor : getColor();
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public float getCircleRadius() {
        return circleRadius;
    }

    public float getCircleHoleRadius() {
        return circleHoleRadius;
    }

    public boolean isDrawCircles() {
        return drawCircles;
    }

    public boolean isDrawFilled() {
        return drawFilled;
    }

    public float getFormSize() {
        return formSize;
    }

    public float getFormLineWidth() {
        return formLineWidth;
    }

    public DashPathEffect getFormLineDash() {
        return formLineDash;
    }

    public Mode getMode() {
        return mode;
    }
}
