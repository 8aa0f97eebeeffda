/*
 * Draws a round button half full of water whose surface is a sine wave, and can animate that wave.
 * While running, a frame task re-posts itself every 16 ms. Each time, it turns the time since
 * start() into a phase and asks for a redraw. onDraw samples one full sine period across the
 * circle's width and fills the shape below it, clipped to the circle, then strokes the ring on
 * top. The running flag is shared by start, stop, the frame task and the attach callbacks, and
 * decides whether frames are posted.
 */
package com.fenrozo.tomato.sport.mvp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Round button filled half way with water: a ring, and inside it water whose surface is a sine
 * wave. While started the wave rolls sideways; stopped, it stands still.
 */
public class WaterView extends View {
    private static final long FRAME_MS = 16;
    /** Time the wave takes to roll one wavelength. */
    private static final long PERIOD_MS = 1500;
    private static final float LEVEL = 0.5f;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint waterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path circle = new Path();
    private final Path water = new Path();
    private float phase;
    private long startTime;
    private boolean running;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            if (running) {
                long elapsed = System.currentTimeMillis() - startTime;
                // Maps the time within the current period onto 0 to 2π, so the wave moves one
                // wavelength per period; e.g. 2250 ms elapsed leaves 750 ms, 750/1500 = 0.5, phase
                // π.
                phase = (float) (2 * Math.PI * (elapsed % PERIOD_MS) / PERIOD_MS);
                invalidate();
                // The chain only continues while running is true, so after stop() a frame that is
                // already queued ends it.
                postDelayed(this, FRAME_MS);
            }
        }
    };

    public WaterView(Context context) {
        this(context, null);
    }

    public WaterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(0xFFFFFFFF);
        // Three density-independent pixels; at density 2 the ring is 6 px wide.
        ringPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        waterPaint.setStyle(Paint.Style.FILL);
        waterPaint.setColor(0x99FFFFFF);
    }

    public void start() {
        // The guard keeps a second start() from posting a second self-repeating chain, which would
        // run the frames twice as often.
        if (!running) {
            running = true;
            startTime = System.currentTimeMillis();
            post(frame);
        }
    }

    public void stop() {
        running = false;
        // Phase is left as it was, so the wave stays frozen where it stopped.
        removeCallbacks(frame);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only the pending frame is dropped; running stays true so reattaching resumes the
        // animation.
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
        // The stroke width is taken off so the ring fits inside the view; e.g. a 200×100 view with
        // a 6 px stroke gives centre (100, 50) and radius 44.
        float radius = Math.min(cx, cy) - ringPaint.getStrokeWidth();
        if (radius <= 0) {
            return;
        }
        circle.reset();
        circle.addCircle(cx, cy, radius, Path.Direction.CW);
        // The circle's bottom raised by LEVEL of the diameter; at 0.5 this is the centre line.
        float surface = cy + radius - 2 * radius * LEVEL;
        float amplitude = radius / 12;
        float left = cx - radius;
        float width = 2 * radius;
        water.reset();
        // The polygon starts at the bottom left of the circle's bounding square, runs through 41
        // wave points from left to right edge, and closes along the bottom.
        water.moveTo(left, cy + radius);
        for (int i = 0; i <= 40; i++) {
            float x = left + width * i / 40f;
            water.lineTo(x, surface + amplitude * (float) Math.sin(2 * Math.PI * i / 40f + phase));
        }
        water.lineTo(left + width, cy + radius);
        water.close();
        canvas.save();
        // The clip trims the square corners of the water to the circle; save/restore lifts the
        // clip so the ring, drawn half outside the radius by its stroke, is not cut.
        canvas.clipPath(circle);
        canvas.drawPath(water, waterPaint);
        canvas.restore();
        canvas.drawCircle(cx, cy, radius, ringPaint);
    }
}
