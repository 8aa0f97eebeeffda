/*
 * Draws a read-only horizontal scale. The constructor reads the range and the tick labels from XML
 * attributes, and the value starts at the minimum. setValue and setTickMarkTextArray only store
 * the new state and ask for a redraw. onDraw then draws the colored bar, the labels spaced evenly
 * under it and a ringed thumb at the value. Everything sits inside the padding and is inset by the
 * thumb radius. onMeasure reserves height for the bar strip and for one line of labels.
 */
package com.fenrozo.tomato.sport.mvp.ui.widget.seekbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.fenrozo.tomato.sport.R;

/**
 * Read-only scale for a measured value: a bar from rsbMin to rsbMax split into one colored
 * section per gap between the tick labels (rsbTickMarkTextArray, spread evenly under the bar),
 * and a thumb at the value.
 */
public class RangeSeekBar extends View {
    /**
     * Sections take these colors in order; past the fifth, the colors start again from the first
     * (i % length).
     */
    private static final int[] SECTION_COLORS = {0xFF5AC8FA, 0xFF4CD964, 0xFFFFCC00, 0xFFFF9500, 0xFFFF3B30};

    /**
     * Shared by every draw and carries its style and color over between draws, so onDraw sets both
     * before each shape.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float min;
    private float max;
    private float value;
    private CharSequence[] tickMarkTexts;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RangeSeekBar);
        min = array.getFloat(R.styleable.RangeSeekBar_rsbMin, 0f);
        max = array.getFloat(R.styleable.RangeSeekBar_rsbMax, 100f);
        // Without the attribute this is null, which onDraw treats as no labels and a single
        // section.
        tickMarkTexts = array.getTextArray(R.styleable.RangeSeekBar_rsbTickMarkTextArray);
        array.recycle();
        // The thumb starts at the left end.
        value = min;
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * Null is accepted and means no labels and one section.
     */
    public void setTickMarkTextArray(CharSequence[] tickMarkTexts) {
        this.tickMarkTexts = tickMarkTexts;
        invalidate();
    }

    /** Moves the thumb; values outside the range stop at its ends. */
    public void setValue(float value) {
        // Clamps into [min, max]; with 0..100, setValue(130) stores 100 and setValue(-5) stores 0.
        this.value = Math.max(min, Math.min(max, value));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Top and bottom padding, plus the 20dp strip that holds the bar and thumb, plus 1.5 lines
        // of label text.
        int height = (int) (getPaddingTop() + getPaddingBottom() + 20 * getResources().getDisplayMetrics().density
                + paint.getFontSpacing() * 1.5f);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        float thumbRadius = 8 * density;
        // Inset by the thumb radius so the thumb circle fits at both min and max.
        float left = getPaddingLeft() + thumbRadius;
        float right = getWidth() - getPaddingRight() - thumbRadius;
        // The middle of the 20dp strip.
        float barCenter = getPaddingTop() + 10 * density;
        float barHalf = 3 * density;
        int labels = tickMarkTexts == null ? 0 : tickMarkTexts.length;
        // One section per gap between labels: 5 labels give 4 sections, and 0 or 1 label still
        // give one.
        int sections = Math.max(1, labels - 1);
        float sectionWidth = (right - left) / sections;
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < sections; i++) {
            paint.setColor(SECTION_COLORS[i % SECTION_COLORS.length]);
            rect.set(left + i * sectionWidth, barCenter - barHalf, left + (i + 1) * sectionWidth, barCenter + barHalf);
            canvas.drawRect(rect, paint);
        }

        paint.setColor(0xFF999999);
        paint.setTextAlign(Paint.Align.CENTER);
        // The label baseline sits one font line below the bottom of the thumb.
        float textY = barCenter + thumbRadius + paint.getFontSpacing();
        for (int i = 0; i < labels; i++) {
            // A single label is centred, which also avoids dividing by zero. Otherwise label i
            // sits on the i-th section boundary, so the first is at left and the last at right.
            float x = labels == 1 ? (left + right) / 2 : left + i * (right - left) / (labels - 1);
            canvas.drawText(tickMarkTexts[i].toString(), x, textY, paint);
        }

        // With min 40, max 200 and value 120, fraction is 0.5 and the thumb sits mid-bar; if max
        // is not above min, it stays at left.
        float fraction = max > min ? (value - min) / (max - min) : 0f;
        float thumbX = left + (right - left) * fraction;
        paint.setColor(0xFFFFFFFF);
        canvas.drawCircle(thumbX, barCenter, thumbRadius, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * density);
        paint.setColor(0xFF999999);
        // The 2dp stroke is centred on radius - density, so the ring's outer edge meets the filled
        // disc's edge. Its STROKE style is reset to FILL at the start of the next draw.
        canvas.drawCircle(thumbX, barCenter, thumbRadius - density, paint);
    }
}
