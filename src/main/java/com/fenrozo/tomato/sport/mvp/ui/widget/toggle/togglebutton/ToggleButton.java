package com.fenrozo.tomato.sport.mvp.ui.widget.toggle.togglebutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * On/off switch: a rounded track, filled when on, with a round knob at the left (off) or the
 * right (on). A tap flips it and tells the listener; the setters and the roll-backs
 * (resetToggle, refresh, e) change it without telling the listener.
 */
public class ToggleButton extends View {
    private static final int ON_COLOR = 0xFF4CD964;
    private static final int OFF_COLOR = 0xFFE5E5E5;
    private static final int KNOB_COLOR = 0xFFFFFFFF;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private boolean toggleOn;
    /** The state before the last tap, which the roll-backs return to. */
    private boolean previousOn;
    private OnToggleChanged listener;

    public interface OnToggleChanged {
        void onToggle(boolean on);
    }

    public ToggleButton(Context context) {
        this(context, null);
    }

    public ToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        // A setOnClickListener call from outside replaces this one, and taps then stop flipping
        // the switch.
        setOnClickListener(v -> toggle());
    }

    private void toggle() {
        // The state is saved before the flip, so a roll-back returns to the state before this tap.
        // Repeating a roll-back changes nothing more.
        previousOn = toggleOn;
        toggleOn = !toggleOn;
        invalidate();
        if (listener != null) {
            listener.onToggle(toggleOn);
        }
    }

    public void setOnToggleChanged(OnToggleChanged listener) {
        this.listener = listener;
    }

    public void setToggleOn() {
        setState(true);
    }

    public void setToggleOff() {
        setState(false);
    }

    private void setState(boolean on) {
        toggleOn = on;
        // Both fields are set so that a later roll-back keeps the state set here rather than
        // undoing it.
        previousOn = on;
        invalidate();
    }

    /** Puts back the state from before the last tap, e.g. when the tap may not take effect. */
    public void resetToggle() {
        // The listener is not told, just as with the setters.
        toggleOn = previousOn;
        invalidate();
    }

    /** Same as resetToggle: used when the setting the tap started failed or timed out. */
    public void refresh() {
        resetToggle();
    }

    /** Same as resetToggle: flips the switch back after a failed send. */
    public void e() {
        resetToggle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // The size defaults to 50dp by 30dp where the parent leaves it free.
        setMeasuredDimension(resolveSize((int) (50 * density), widthMeasureSpec),
                resolveSize((int) (30 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float radius = h / 2;
        rect.set(left, top, left + w, top + h);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(toggleOn ? ON_COLOR : OFF_COLOR);
        canvas.drawRoundRect(rect, radius, radius, paint);

        // The knob sits h/15 inside the track, e.g. a 30dp track gives a 2dp gap and a 13dp knob
        // radius.
        float inset = h / 15f;
        float knobRadius = radius - inset;
        // The knob's centre is one track radius from the end, so it is concentric with the track's
        // round end.
        float cx = toggleOn ? left + w - radius : left + radius;
        paint.setColor(KNOB_COLOR);
        canvas.drawCircle(cx, top + radius, knobRadius, paint);
    }
}
