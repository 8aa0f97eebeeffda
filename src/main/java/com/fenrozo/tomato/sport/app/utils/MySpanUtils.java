package com.fenrozo.tomato.sport.app.utils;

import android.support.annotation.ColorInt;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * Builds styled text: append text, choose a range of it (by default the text just appended), then
 * style that range.
 */
public class MySpanUtils {
    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    /**
     * The range the next style covers. Each append resets it to the text just appended, and
     * setRange replaces it until the next append.
     */
    private int start;
    private int end;

    public MySpanUtils append(CharSequence text) {
        start = builder.length();
        builder.append(text);
        end = builder.length();
        return this;
    }

    /**
     * Positions count from the start of the whole built text, not from the last appended piece.
     */
    public MySpanUtils setRange(int start, int end) {
        this.start = start;
        this.end = end;
        return this;
    }

    public MySpanUtils setForegroundColor(@ColorInt int color) {
        // With exclusive edges, text appended later right before or after the range does not take
        // this colour.
        builder.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpannableStringBuilder create() {
        return builder;
    }
}
