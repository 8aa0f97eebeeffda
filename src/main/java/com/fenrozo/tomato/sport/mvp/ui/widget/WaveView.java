/*
 * Draws an expanding ripple: a base disc plus rings that grow outward and fade while the view
 * runs. A frame task repeats every 16 ms while running. Each time, it records a new ring's start
 * time once at least speed ms have passed since the last one, then requests a redraw. onDraw turns
 * each start time into a fraction of the 2000 ms lifetime. It drops rings that have finished and
 * draws the rest with interpolated radius and fading alpha, then draws the base disc over them.
 * With the default 500 ms speed, up to four rings are alive at once.
 */
package com.fenrozo.tomato.sport.mvp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Ripple behind a round button: a filled circle of the initial radius, and while started a new
 * ring every speed milliseconds that grows to the max radius and fades out on the way. Radii are
 * in pixels, measured from the view's centre.
 */
public class WaveView extends View {
    private static final long FRAME_MS = 16;
    /** Time a ring takes to grow from the initial to the max radius. */
    private static final long DURATION_MS = 2000;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Start times in milliseconds, oldest first; onDraw removes each one once it is 2000 ms old.
     */
    private final List<Long> waveStarts = new ArrayList<>();
    private float initialRadius;
    private float maxRadius;
    private long speed = 500;
    private long lastCreate;
    private boolean running;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            if (running) {
                long now = System.currentTimeMillis();
                // With lastCreate reset to 0 by start(), the first frame always adds a ring.
                if (now - lastCreate >= speed) {
                    waveStarts.add(now);
                    lastCreate = now;
                }
                invalidate();
                postDelayed(this, FRAME_MS);
            }
        }
    };

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
    }

    public void setInitialRadius(float initialRadius) {
        this.initialRadius = initialRadius;
        invalidate();
    }

    public void setMaxRadius(float maxRadius) {
        this.maxRadius = maxRadius;
        invalidate();
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    /** A new ring starts every speed milliseconds. */
    public void setSpeed(int speed) {
        // Values below 1 become 1, but rings are still only added once per frame, about every 16
        // ms.
        this.speed = Math.max(1, speed);
    }

    public void start() {
        if (!running) {
            running = true;
            lastCreate = 0;
            post(frame);
        }
    }

    public void stop() {
        running = false;
        removeCallbacks(frame);
        // Without clearing, rings already in flight would stay frozen on screen, since nothing
        // redraws after stopping.
        waveStarts.clear();
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Running and the ring list are kept; after reattaching, rings older than 2000 ms are
        // dropped on the next draw.
        removeCallbacks(frame);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (running) {
            post(frame);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The colour's own alpha, kept so each ring fades relative to it and so it can be restored
        // for the base disc.
        int alpha = paint.getAlpha();
        long now = System.currentTimeMillis();
        Iterator<Long> iterator = waveStarts.iterator();
        while (iterator.hasNext()) {
            // E.g. a ring started 500 ms ago has fraction 0.25. It sits a quarter of the way from
            // the initial to the max radius, with alpha 255 × 0.75 × 0.5 = 95 (truncated).
            float fraction = (now - iterator.next()) / (float) DURATION_MS;
            if (fraction >= 1f) {
                // Removing finished rings here keeps the list from growing for as long as the view
                // runs.
                iterator.remove();
                continue;
            }
            paint.setAlpha((int) (alpha * (1f - fraction) * 0.5f));
            canvas.drawCircle(cx, cy, initialRadius + (maxRadius - initialRadius) * fraction, paint);
        }
        paint.setAlpha(alpha);
        // Drawn last at full alpha, so the base disc covers the inner part of every ring.
        canvas.drawCircle(cx, cy, initialRadius, paint);
    }
}
