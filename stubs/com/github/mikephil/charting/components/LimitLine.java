// Stand-in for MPAndroidChart's LimitLine (library not served): a line at a fixed value with its
// style. The app builds some but adds none to an axis, so the charts do not draw them.
package com.github.mikephil.charting.components;

public class LimitLine extends ComponentBase {
    public enum LimitLabelPosition { RIGHT_TOP, RIGHT_BOTTOM }

    private final float limit;
    private float lineWidth = 2f;
    private float[] dash;
    private LimitLabelPosition labelPosition = LimitLabelPosition.RIGHT_TOP;

    public LimitLine(float limit) {
        this.limit = limit;
    }

    /**
     * This is stored as given, while the library clamps the width to 0.2 to 12 dp.
     */
    public void a(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    /** Dashed line: dash length, gap, phase. */
    public void a(float lineLength, float spaceLength, float phase) {
        dash = new float[] {lineLength, spaceLength, phase};
    }

    public void a(LimitLabelPosition position) {
        labelPosition = position;
    }

    public float getLimit() {
        return limit;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public float[] getDash() {
        return dash;
    }

    public LimitLabelPosition getLabelPosition() {
        return labelPosition;
    }
}
