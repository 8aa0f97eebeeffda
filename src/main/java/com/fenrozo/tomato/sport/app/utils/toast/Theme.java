package com.fenrozo.tomato.sport.app.utils.toast;

/**
 * How ToastUtils draws its toast: sizes in dp, colours as ARGB.
 */
public interface Theme {

    /**
     * Also used as the corner radius of the toast.
     */
    int getItemHeight();

    int getTopInset();

    int getBottomInset();

    int getLeftInset();

    int getStrokeWidth();

    int getTextColor();

    int getBackgroundColor();

    /**
     * Unlike the other sizes, this one is in sp.
     */
    float getTextSize();

    int getMaxLines();

    int getHorizontalPadding();

    int getVerticalPadding();

    int getContentPaddingStart();

    int getContentPaddingEnd();
}
