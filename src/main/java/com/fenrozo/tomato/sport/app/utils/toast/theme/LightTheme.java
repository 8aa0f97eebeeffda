/*
 * Toast Theme that implements Theme directly instead of extending DefaultTheme, so every value is
 * declared here. Compared with DefaultTheme it has no left inset, a thinner stroke, smaller text,
 * tighter padding and its own colors. Content padding again follows the padding getters.
 */
package com.fenrozo.tomato.sport.app.utils.toast.theme;

import com.fenrozo.tomato.sport.app.utils.toast.Theme;

public class LightTheme implements Theme {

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
        return 0;
    }

    @Override
    public int getStrokeWidth() {
        return 4;
    }

    @Override
    public int getTextColor() {
        return 0xFF333333;
    }

    @Override
    public int getBackgroundColor() {
        return 0xFFE3E3E3;
    }

    @Override
    public float getTextSize() {
        return 12.0F;
    }

    @Override
    public int getMaxLines() {
        return 3;
    }

    @Override
    public int getHorizontalPadding() {
        return 16;
    }

    @Override
    public int getVerticalPadding() {
        return 14;
    }

    @Override
    public int getContentPaddingStart() {
        // Resolved through this.getHorizontalPadding(), so a subclass overriding that getter moves
        // the start padding with it.
        return this.getHorizontalPadding();
    }

    @Override
    public int getContentPaddingEnd() {
        return this.getVerticalPadding();
    }
}
