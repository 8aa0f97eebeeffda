/*
 * Baseline toast Theme that returns fixed sizes, insets, colors, a text size and a line limit.
 * AccentTheme and LargeTheme extend it and override selected values. The two content-padding
 * methods take their values from the padding getters rather than from constants of their own.
 */
package com.fenrozo.tomato.sport.app.utils.toast.theme;

import com.fenrozo.tomato.sport.app.utils.toast.Theme;

public class DefaultTheme implements Theme {

    @Override
    public int getItemHeight() {
        return 17;
    }

    @Override
    public int getTopInset() {
        return 0;
    }

    @Override
    public int getBottomInset() {
        return 0;
    }

    @Override
    public int getLeftInset() {
        return 30;
    }

    @Override
    public int getStrokeWidth() {
        return 6;
    }

    @Override
    public int getTextColor() {
        return 0x88000000;
    }

    @Override
    public int getBackgroundColor() {
        return 0xEEFFFFFF;
    }

    @Override
    public float getTextSize() {
        return 14.0F;
    }

    @Override
    public int getMaxLines() {
        return 3;
    }

    @Override
    public int getHorizontalPadding() {
        return 24;
    }

    @Override
    public int getVerticalPadding() {
        return 16;
    }

    @Override
    public int getContentPaddingStart() {
        // Goes through this.getHorizontalPadding(), so a subclass that overrides the horizontal
        // padding also changes the start padding without overriding this method.
        return this.getHorizontalPadding();
    }

    @Override
    public int getContentPaddingEnd() {
        return this.getVerticalPadding();
    }
}
