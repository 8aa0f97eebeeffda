// Stand-in for com.jdqm.tapelibrary.TapeView (library not served): a horizontal ruler to pick a
// number by dragging it under a fixed centre mark. setValue(value, min, max, per, perCount) sets
// the value and the scale: one tick per `per`, a long labelled tick every `perCount` ticks. The
// value moves in steps of `per`; the OnValueChangeListener hears every change made by dragging.
package com.jdqm.tapelibrary;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Locale;

/**
 * Draws a ruler with the value under a fixed centre mark. setValue clamps the value to [min, max]
 * and snaps it to the nearest step of per. onDraw puts each tick tickGap pixels per step from the
 * centre and makes every perCount-th step from min a longer, labelled tick. Each drag of one
 * tickGap moves the value one step, and the listener is told only when the value changes.
 */
public class TapeView extends View {
    private final float density = getResources().getDisplayMetrics().density;
    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float tickGap = 8 * density;

    private float value;
    private float min;
    private float max = 100;
    private float per = 1;
    private int perCount = 10;
    private OnValueChangeListener listener;
    private float lastX;

    public TapeView(Context context) {
        this(context, null);
    }

    public TapeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        tickPaint.setColor(Color.GRAY);
        tickPaint.setStrokeWidth(density);
        markPaint.setColor(0xFF6EA4FF);
        markPaint.setStrokeWidth(3 * density);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(12 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setValue(float value, float min, float max, float per, int perCount) {
        this.min = min;
        this.max = max;
        this.per = per > 0 ? per : 1;
        this.perCount = perCount > 0 ? perCount : 10;
        this.value = snap(value);
        invalidate();
    }

    public float getValue() {
        return value;
    }

    public void setOnValueChangeListener(OnValueChangeListener listener) {
        this.listener = listener;
    }

    /** The nearest step of the scale within [min, max]. */
    private float snap(float v) {
        float clamped = Math.max(min, Math.min(max, v));
        long steps = Math.round((clamped - min) / per);
        return Math.round((min + steps * per) * 1000f) / 1000f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : (int) (64 * density);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centre = getWidth() / 2f;
        long first = (long) Math.floor((value - per * centre / tickGap - min) / per);
        for (long n = Math.max(0, first); ; n++) {
            float tickValue = min + n * per;
            if (tickValue > max + per / 2) {
                break;
            }
            float x = centre + (tickValue - value) / per * tickGap;
            if (x < 0) {
                continue;
            }
            if (x > getWidth()) {
                break;
            }
            boolean longTick = n % perCount == 0;
            canvas.drawLine(x, 0, x, getHeight() * (longTick ? 0.45f : 0.25f), tickPaint);
            if (longTick) {
                canvas.drawText(String.format(Locale.ENGLISH, "%.0f", tickValue), x, getHeight() * 0.8f, textPaint);
            }
        }
        canvas.drawLine(centre, 0, centre, getHeight() * 0.55f, markPaint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                int steps = (int) ((lastX - event.getX()) / tickGap);
                if (steps != 0) {
                    lastX -= steps * tickGap;
                    float next = snap(value + steps * per);
                    if (next != value) {
                        value = next;
                        invalidate();
                        if (listener != null) {
                            listener.onValueChange(value);
                        }
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public interface OnValueChangeListener {
        void onValueChange(float value);
    }
}
