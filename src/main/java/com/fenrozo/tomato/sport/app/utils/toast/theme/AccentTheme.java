/*
 * Toast theme that keeps all of DefaultTheme's layout values and replaces only the text and
 * background colors.
 */
package com.fenrozo.tomato.sport.app.utils.toast.theme;

public class AccentTheme extends DefaultTheme {

    @Override
    public int getTextColor() {
        return 0xFFEAEAEA;
    }

    @Override
    public int getBackgroundColor() {
        return 0xBB000000;
    }
}
