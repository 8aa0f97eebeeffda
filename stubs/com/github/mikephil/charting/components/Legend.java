// Stand-in for MPAndroidChart's Legend (library not served): one form and label per labelled data
// set, placed by the alignments; outside the data area unless drawn inside. Spaces in dp.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    public enum LegendVerticalAlignment { TOP, CENTER, BOTTOM }

    public enum LegendHorizontalAlignment { LEFT, CENTER, RIGHT }

    public enum LegendOrientation { HORIZONTAL, VERTICAL }

    private LegendVerticalAlignment verticalAlignment = LegendVerticalAlignment.BOTTOM;
    private LegendHorizontalAlignment horizontalAlignment = LegendHorizontalAlignment.LEFT;
    private LegendOrientation orientation = LegendOrientation.HORIZONTAL;
    private boolean drawInside;
    private float xEntrySpace = 6f;
    private float yEntrySpace = 0f;

    public void a(LegendVerticalAlignment alignment) {
        verticalAlignment = alignment;
    }

    public void a(LegendHorizontalAlignment alignment) {
        horizontalAlignment = alignment;
    }

    public void a(LegendOrientation orientation) {
        this.orientation = orientation;
    }

    public void a(boolean drawInside) {
        this.drawInside = drawInside;
    }

    /** Space between entries side by side. */
    public void c(float space) {
        xEntrySpace = space;
    }

    /** Space between entries one under the other. */
    public void d(float space) {
        yEntrySpace = space;
    }

    public LegendVerticalAlignment getVerticalAlignment() {
        return verticalAlignment;
    }

    public LegendHorizontalAlignment getHorizontalAlignment() {
        return horizontalAlignment;
    }

    public LegendOrientation getOrientation() {
        return orientation;
    }

    public boolean isDrawInside() {
        return drawInside;
    }

    public float getXEntrySpace() {
        return xEntrySpace;
    }

    public float getYEntrySpace() {
        return yEntrySpace;
    }
}
