/*
 * Draws a battery gauge in one of two shapes picked by the style attribute: style 0 is a
 * horizontal rounded outline with a fill bar, a percent label and an optional charging bitmap, and
 * any other style is a vertical rectangle that fills from the bottom. Both draw paths read the
 * width and height cached in onMeasure and the current power. Each setter that changes drawing
 * state calls invalidate, which triggers onDraw again.
 */
package com.fenrozo.tomato.sport.mvp.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.jess.arms.b.a_2;
import com.fenrozo.tomato.sport.R;
import com.zhy.autolayout.utils.AutoUtils;

public class BatteryView extends View {
    private int color;
    private int style;

    /**
     * Percent used for both the fill length and the label; setPower stores negative values as 100.
     */
    private int power = 100;
    private int measuredWidth;
    private int measuredHeight;
    /**
     * Only the round style reads this, and only while not offline.
     */
    boolean charging = false;

    private boolean offLine = false;

    public BatteryView(Context context) {
        super(context);
    }

    public BatteryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Styleable indices are read as 0 for style, 1 for color and 2 for power, with defaults of
        // round style, white and 100.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.Battery);
        this.color = array.getColor(1, 0xFFFFFFFF);
        this.style = array.getInt(0, 0);
        this.power = array.getInt(2, 100);
        // No measure pass has run yet, so both values are 0 here; onMeasure sets the real sizes.
        this.measuredWidth = getMeasuredWidth();
        this.measuredHeight = getMeasuredHeight();
        array.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Read after super so the cached sizes are the ones just set for this pass.
        this.measuredWidth = getMeasuredWidth();
        this.measuredHeight = getMeasuredHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (style == 0) {
            drawRoundBattery(canvas);
        } else {
            drawRectBattery(canvas);
        }
    }

    private void drawRoundBattery(Canvas canvas) {
        Paint paint = new Paint();
        paint.setColor(this.color);
        paint.setStyle(Paint.Style.STROKE);

        // The stroke grows with view width: at width 300 and a scale factor of 1, width1 is 10.
        float width1 = measuredWidth / 30.f * AutoUtils.getPercentWidth1px();
        float margin = AutoUtils.getPercentWidth1px() * 2;

        paint.setStrokeWidth(width1);
        paint.setTextSize(measuredWidth / 6.5f);
        float textWidth = AutoUtils.getPercentWidth1px() * 70.f;
        // Space kept on the right for the label: 70 units of text plus a 10-unit gap, which gives
        // 80 at factor 1.
        float endDelta = AutoUtils.getPercentWidth1px() * 10.f + textWidth;
        Rect txtBound = new Rect();
        paint.getTextBounds(getPowerPercent(), 0, getPowerPercent().length(), txtBound);
        float textHeight = (float) txtBound.height();

        paint.setColor(a_2.g(getContext(), R.color.colorPrimary));
        // The outline's right edge leaves room for the stroke, the margin, the head and the label:
        // 300 - 10 - 2 - 80 = 208 in the example.
        RectF main = new RectF(margin, margin, measuredWidth - width1 - margin - endDelta, measuredHeight - margin);
        float percentMid = (AutoUtils.getPercentWidth1px() + AutoUtils.getPercentHeight1px()) / 2;
        float corner = percentMid * 6;
        canvas.drawRoundRect(main, corner, corner, paint);

        paint.setStrokeWidth(0);
        paint.setStyle(Paint.Style.FILL);
        applyPowerColor(paint);

        // fill level uses a fixed 2px inner gap
        float width = (measuredWidth - 3.f * width1 - endDelta - 2.f * 2.f) * power / 100.f;
        float startL = width1 + 2.f;
        // Top and bottom are inset by the stroke width plus 1 so the fill sits inside the outline.
        RectF rectF = new RectF(startL, 2.f / 2 + width1, startL + width, measuredHeight - width1 - 2.f / 2);
        canvas.drawRect(rectF, paint);
        if (!offLine && charging) {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.shandian);
            paint.setAntiAlias(true);
            // centerX minus half the fill width is the fill's left edge, so the bitmap starts half
            // its own width to the right of that edge and is centered vertically.
            canvas.drawBitmap(bitmap, rectF.centerX() - width / 2 + bitmap.getWidth() / 2, rectF.centerY() - bitmap.getHeight() / 2, paint);
        }

        paint.setAntiAlias(true);
        // The label keeps the fill color, so it turns red below 30% or gray when offline; its
        // baseline sits half the text height below the center.
        canvas.drawText(getPowerPercent(), measuredWidth - textWidth, measuredHeight / 2 + textHeight / 2, paint);


        paint.setColor(a_2.g(getContext(), R.color.colorPrimary));
        // The terminal nub is one stroke wide, sits between the body and the label, and covers 30%
        // to 70% of the height.
        RectF head = new RectF(measuredWidth - endDelta - width1, measuredHeight * 0.3f, measuredWidth - endDelta, measuredHeight * 0.7f);
        canvas.drawRect(head, paint);

    }

    /**
     * Offline takes priority and gives gray; otherwise power below 30 gives red and any other
     * value gives colorPrimary passed through a_2.g.
     */
    private void applyPowerColor(Paint paint) {
        if (!offLine) {
            if (this.power < 30) {
                paint.setColor(0xffff0000);
            } else {
                paint.setColor(a_2.g(getContext(), R.color.colorPrimary));
            }
        } else {
            paint.setColor(Color.GRAY);
        }
    }

    private void drawRectBattery(Canvas canvas) {
        Paint paint = new Paint();
        paint.setColor(this.color);
        paint.setStyle(Paint.Style.STROKE);

        // In the vertical style sizes follow height: height 200 gives a stroke of 10, a margin of
        // 5 and a headHeight of 10, since adding 0.5 and truncating rounds to the nearest integer.
        float width1 = measuredHeight / 20f;
        float margin1 = width1 / 2;

        paint.setStrokeWidth(width1);
        int headHeight = (int) (0.5f + width1);
        RectF main = new RectF(margin1, headHeight + margin1, measuredWidth - margin1, measuredHeight - margin1);
        canvas.drawRect(main, paint);
        paint.setStrokeWidth(0);

        // Height of the empty part above the fill: (200 - 10 - 10) * (100 - 70) / 100 = 54 at
        // power 70, so the fill runs from y 74 to 190.
        float percentTop = (measuredHeight - headHeight - width1) * (100 - power) / 100.f;

        RectF rectF = new RectF(width1, percentTop + (headHeight + width1), measuredWidth - width1, measuredHeight - width1);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(rectF, paint);

        // Nub covering the middle half of the width, filled in the outline color.
        RectF head = new RectF(measuredWidth / 4.0f, 0, measuredWidth * 0.75f, headHeight);
        canvas.drawRect(head, paint);
    }


    /**
     * The stored value is not clamped at the top; only a negative value is replaced by 100.
     */
    public void setPower(int power) {
        this.power = power;
        if (this.power < 0) {
            this.power = 100;
        }
        invalidate();
    }

    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    public int getPower() {
        return this.power;
    }

    /**
     * Only the round style reads this: the fill and label turn gray and the charging bitmap is
     * hidden.
     */
    public void setOffLine(boolean offLine) {
        this.offLine = offLine;
        invalidate();
    }

    public String getPowerPercent() {
        return this.power + "%";
    }

    public boolean isCharging() {
        return charging;
    }

    public void setCharging(boolean charging) {
        // Returns early so that setting the same state does not trigger a redraw.
        if (charging == isCharging())
            return;
        this.charging = charging;
        invalidate();
    }
}
