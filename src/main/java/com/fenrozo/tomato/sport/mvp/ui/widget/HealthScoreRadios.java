/*
 * Draws the score as two arcs on one oval, sized to the largest square inside the padding. A new
 * score is clamped and triggers a redraw.
 */
package com.fenrozo.tomato.sport.mvp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Round gauge of the health score (0 to 100): a gray 270-degree arc open at the bottom, and over
 * it a colored arc as long as the score's share.
 */
public class HealthScoreRadios extends View {
    /**
     * Canvas angles run clockwise from three o'clock, so 135 to 405 degrees leaves a 90-degree gap
     * at the bottom.
     */
    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int score;

    public HealthScoreRadios(Context context) {
        this(context, null);
    }

    public HealthScoreRadios(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    /** Scores outside 0..100 are drawn as 0 or 100. */
    public void setScore(int score) {
        this.score = Math.max(0, Math.min(100, score));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = 10 * getResources().getDisplayMetrics().density;
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        // The square is centered and inset by half the stroke so that the stroke stays inside the
        // view. At 200x150 px with no padding and density 2, the stroke is 20, the size 150 and
        // the oval 35,10 to 165,140.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2 + stroke / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2 + stroke / 2;
        oval.set(left, top, left + size - stroke, top + size - stroke);
        paint.setStrokeWidth(stroke);
        paint.setColor(0xFFE5E5E5);
        canvas.drawArc(oval, START_ANGLE, SWEEP_ANGLE, false, paint);
        // Scores under 60 get one color, and scores of 60 and up get the other.
        paint.setColor(score < 60 ? 0xFFFF9500 : 0xFF4CD964);
        // The sweep is proportional to the score: a score of 75 sweeps 202.5 degrees.
        canvas.drawArc(oval, START_ANGLE, SWEEP_ANGLE * score / 100f, false, paint);
    }
}
