package com.fenrozo.tomato.sport.mvp.ui.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView in the app's text font (assets/fonts/text_regular.ttf), used for numbers such as
 * times and ranks. The font is loaded once; if the asset cannot be read the default font stays.
 */
public class PingFangFontsTextView extends TextView {
    private static final String FONT_PATH = "fonts/text_regular.ttf";
    private static Typeface typeface;

    public PingFangFontsTextView(Context context) {
        this(context, null);
    }

    public PingFangFontsTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Typeface font = loadTypeface(context);
        if (font != null) {
            setTypeface(font);
        }
    }

    private static synchronized Typeface loadTypeface(Context context) {
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(context.getApplicationContext().getAssets(), FONT_PATH);
            } catch (RuntimeException e) {
                return null;
            }
        }
        return typeface;
    }
}
