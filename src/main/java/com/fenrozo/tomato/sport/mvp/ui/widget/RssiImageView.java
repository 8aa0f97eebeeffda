package com.fenrozo.tomato.sport.mvp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Signal strength of a found device as 0 to 4 bars. The level also goes to the image (for a
 * level-list drawable); with no image set the view draws the bars itself, the lit ones dark.
 */
public class RssiImageView extends ImageView {
    private static final int BARS = 4;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int level;

    public RssiImageView(Context context) {
        this(context, null);
    }

    public RssiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** dBm to bars: -60 and above 4, -70 3, -80 2, -90 1, weaker 0. */
    public void setRssi(int rssi) {
        // The tests run from strongest down and the first threshold met wins: -75 dBm fails -70,
        // passes -80, so 2 bars.
        if (rssi >= -60) {
            level = 4;
        } else if (rssi >= -70) {
            level = 3;
        } else if (rssi >= -80) {
            level = 2;
        } else if (rssi >= -90) {
            level = 1;
        } else {
            level = 0;
        }
        // The level reaches a level-list image through this call; invalidate redraws the
        // self-drawn bars.
        setImageLevel(level);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With an image set, the image alone shows the level and no bars are drawn over it.
        if (getDrawable() != null) {
            return;
        }
        float left = getPaddingLeft();
        float bottom = getHeight() - getPaddingBottom();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = bottom - getPaddingTop();
        float slot = width / BARS;
        for (int i = 0; i < BARS; i++) {
            // Bars below the level are lit: level 2 lights bars 0 and 1, level 0 lights none.
            paint.setColor(i < level ? 0xFF333333 : 0xFFCCCCCC);
            // Bar i is (i+1)/4 of the height, so bars rise left to right; 15% of each slot on both
            // sides is the gap.
            float top = bottom - height * (i + 1) / BARS;
            canvas.drawRect(left + i * slot + slot * 0.15f, top, left + (i + 1) * slot - slot * 0.15f, bottom, paint);
        }
    }
}
