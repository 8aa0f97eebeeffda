package com.fenrozo.tomato.sport.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView for numbers such as times and ranks. The code names no font file for it, so it keeps
 * the system font.
 */
public class PingFangFontsTextView extends TextView {

    /**
     * Both constructors only pass through, so XML attributes apply exactly as on a plain TextView.
     */
    public PingFangFontsTextView(Context context) {
        super(context);
    }

    public PingFangFontsTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
