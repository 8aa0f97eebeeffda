// Stand-in for MPAndroidChart's ComponentBase (library not served): what axes, legend, limit
// lines and the description share. Sizes and offsets are in dp.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    private boolean enabled = true;
    private int textColor = 0xFF555555;
    private float textSize = 10f;
    private float xOffset = 5f;
    private float yOffset = 5f;

    /** Whether the component is drawn. */
    public void g(boolean enabled) {
        this.enabled = enabled;
    }

    public void e(int textColor) {
        this.textColor = textColor;
    }

    /**
     * This is stored unclamped, while the library keeps text sizes within 6 to 24 dp.
     */
    public void l(float textSize) {
        this.textSize = textSize;
    }

    public void j(float xOffset) {
        this.xOffset = xOffset;
    }

    public void k(float yOffset) {
        this.yOffset = yOffset;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getTextColor() {
        return textColor;
    }

    public float getTextSize() {
        return textSize;
    }

    public float getXOffset() {
        return xOffset;
    }

    public float getYOffset() {
        return yOffset;
    }
}
