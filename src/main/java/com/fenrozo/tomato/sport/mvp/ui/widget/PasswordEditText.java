/*
 * Makes an EditText a password field with a drawn eye toggle. The constructor puts EyeDrawable in
 * the right compound-drawable slot. A lift over the eye flips the visible flag, and
 * applyVisibility then switches the input type and redraws the eye; both read that flag.
 */
package com.fenrozo.tomato.sport.mvp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * Password field with an eye button at its right end: the password starts hidden, and a tap on
 * the eye shows or hides it (the eye is struck through while hidden).
 */
public class PasswordEditText extends EditText {
    private final EyeDrawable eyeDrawable = new EyeDrawable();
    /**
     * False at start, so the first applyVisibility hides the text.
     */
    private boolean visible;

    public PasswordEditText(Context context) {
        this(context, null);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int size = (int) (getTextSize() * 1.4f);
        // The bounds must be set by hand, since setCompoundDrawables uses the drawable's bounds as
        // given; the eye is a square 1.4 times the text size.
        eyeDrawable.setBounds(0, 0, size, size);
        Drawable[] drawables = getCompoundDrawables();
        // The left, top and bottom drawables from XML are kept; only the right one is replaced.
        setCompoundDrawables(drawables[0], drawables[1], eyeDrawable, drawables[3]);
        applyVisibility();
    }

    private void applyVisibility() {
        // Changing the input type can reset the cursor, so its end is saved and put back; -1 means
        // there is no selection and is skipped.
        int selection = getSelectionEnd();
        setInputType(InputType.TYPE_CLASS_TEXT | (visible
                ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD));
        if (selection >= 0) {
            setSelection(selection);
        }
        eyeDrawable.invalidateSelf();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A lift anywhere from the eye's left edge to the view's right edge, right padding
        // included, toggles the password: a width of 600, padding of 20 and an eye of 56 give x of
        // 524 or more. Other events go to EditText.
        if (event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getPaddingRight() - eyeDrawable.getBounds().width()) {
            visible = !visible;
            applyVisibility();
            return true;
        }
        return super.onTouchEvent(event);
    }

    /** An eye outline with its pupil, struck through while the password is hidden. */
    private class EyeDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF oval = new RectF();

        @Override
        public void draw(Canvas canvas) {
            float w = getBounds().width();
            float h = getBounds().height();
            float cx = getBounds().exactCenterX();
            float cy = getBounds().exactCenterY();
            paint.setColor(0xFF999999);
            paint.setStrokeWidth(w / 14);
            paint.setStyle(Paint.Style.STROKE);
            oval.set(getBounds().left + w * 0.1f, cy - h * 0.25f, getBounds().right - w * 0.1f, cy + h * 0.25f);
            canvas.drawOval(oval, paint);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(cx, cy, h * 0.12f, paint);
            // drawLine always strokes with the paint's width, so the strike line shows even though
            // the style is now FILL.
            if (!visible) {
                canvas.drawLine(getBounds().left + w * 0.15f, getBounds().bottom - h * 0.15f,
                        getBounds().right - w * 0.15f, getBounds().top + h * 0.15f, paint);
            }
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
