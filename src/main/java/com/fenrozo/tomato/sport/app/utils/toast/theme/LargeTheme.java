/*
 * DefaultTheme variant with a taller item, a bottom inset, a wider stroke, less vertical padding
 * and its own text color. Text size, max lines, background color and the top and left insets all
 * come from DefaultTheme.
 */
package com.fenrozo.tomato.sport.app.utils.toast.theme;

public class LargeTheme extends DefaultTheme {

    @Override
    public int getItemHeight() {
        return 80;
    }

    @Override
    public int getTextColor() {
        return 0xFF6EA4FF;
    }

    @Override
    public int getBottomInset() {
        return 40;
    }

    @Override
    public int getStrokeWidth() {
        return 15;
    }

    @Override
    public int getHorizontalPadding() {
        return 24;
    }

    @Override
    public int getVerticalPadding() {
        return 10;
    }

    @Override
    public int getContentPaddingStart() {
        return this.getHorizontalPadding();
    }

    @Override
    public int getContentPaddingEnd() {
        return this.getVerticalPadding();
    }
}
