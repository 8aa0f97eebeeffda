/*
 * An EditText with two extras: an optional clear button, and optional grouping of typed text. The
 * constructor reads the separator and pattern attributes. It also installs a TextWatcher that,
 * after each edit, strips the separators, regroups the text by the pattern and writes it back into
 * the Editable. The formatting flag stops the watcher from reformatting its own rewrite.
 * beforeTextChanged notes when a single separator was deleted, so afterTextChanged can also remove
 * the character before it. Without that, regrouping would just put the separator back. The clear
 * button is the right compound drawable; it is re-evaluated on text, focus and setDisableClear
 * changes, and tapping it empties the field.
 */
package com.fenrozo.tomato.sport.mvp.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import com.fenrozo.tomato.sport.R;

/**
 * EditText with a clear button at its right end, shown while it has focus and text (unless
 * setDisableClear(true)). With xSeparator and xPattern (e.g. " " and "3,4,4") the text is shown
 * in groups; getTextEx and setTextEx work on the text without separators.
 */
public class XEditText extends EditText {
    /**
     * Its size is fixed at construction from the text size at that moment.
     */
    private final Drawable clearDrawable;
    private String separator;
    /**
     * Group lengths, e.g. "3,4,4" becomes {3, 4, 4}; null unless both attributes are set, which
     * turns formatting off. A part that is not an integer makes the constructor throw
     * NumberFormatException.
     */
    private int[] pattern;
    private boolean disableClear;
    /**
     * True while the watcher's own replace runs, because that replace fires the watcher again.
     */
    private boolean formatting;
    /**
     * Index of a separator removed by the current edit, or -1.
     */
    private int deletedSeparatorAt = -1;

    public XEditText(Context context) {
        this(context, null);
    }

    public XEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public XEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.XEditText);
        separator = array.getString(R.styleable.XEditText_xSeparator);
        String patternText = array.getString(R.styleable.XEditText_xPattern);
        array.recycle();
        if (!TextUtils.isEmpty(separator) && !TextUtils.isEmpty(patternText)) {
            String[] parts = patternText.split(",");
            pattern = new int[parts.length];
            for (int i = 0; i < parts.length; i++) {
                pattern[i] = Integer.parseInt(parts[i].trim());
            }
        }
        // E.g. a 40 px text size gives a 48 px square button.
        int size = (int) (getTextSize() * 1.2f);
        clearDrawable = new ClearDrawable();
        clearDrawable.setBounds(0, 0, size, size);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Cleared on every change so an earlier deletion is never applied to a later edit.
                deletedSeparatorAt = -1;
                // This matches only a pure deletion whose removed text is exactly the separator,
                // such as a backspace over it; typing, pasting and the watcher's own rewrites do
                // not count.
                if (pattern != null && !formatting && after == 0 && count == separator.length()
                        && separator.equals(s.subSequence(start, start + count).toString())) {
                    deletedSeparatorAt = start;
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (pattern != null && !formatting) {
                    formatting = true;
                    String text = s.toString();
                    // A separator at index 0 has no character before it, so nothing extra is
                    // removed. E.g. in "138 1234", backspace over the space at index 3 leaves
                    // "1381234". Dropping index 2 gives "131234", which formats to "131 234".
                    if (deletedSeparatorAt > 0 && deletedSeparatorAt <= text.length()) {
                        // Deleting a separator also deletes the character before it.
                        text = text.substring(0, deletedSeparatorAt - 1) + text.substring(deletedSeparatorAt);
                    }
                    deletedSeparatorAt = -1;
                    String formatted = format(strip(text));
                    // The replace runs only when the text changes. The nested watcher call it
                    // triggers skips formatting but still updates the clear button.
                    if (!formatted.equals(s.toString())) {
                        s.replace(0, s.length(), formatted);
                    }
                    formatting = false;
                }
                // This runs for every change, whether or not grouping is on.
                updateClearButton();
            }
        });
    }

    /** Never shows the clear button when true, e.g. for a field that may not be changed. */
    public void setDisableClear(boolean disableClear) {
        this.disableClear = disableClear;
        updateClearButton();
    }

    /** The text without separators. */
    public String getTextEx() {
        // E.g. "138 1234" gives "1381234".
        return strip(getText().toString());
    }

    /** Sets the text, grouped with the separator if one is set. */
    public void setTextEx(String text) {
        // The text watcher puts the separators in.
        setText(text);
        // setText runs the watcher synchronously, so length() already counts the separators it
        // inserted.
        setSelection(length());
    }

    private String strip(String text) {
        // With no separator the text is returned unchanged.
        return TextUtils.isEmpty(separator) ? text : text.replace(separator, "");
    }

    /**
     * This is only reached when pattern is set. E.g. with {3,4,4}, "12345678901" becomes "123 4567
     * 8901" and "12345" becomes "123 45". The loop stops once the input is used up, so no trailing
     * separator appears. Input longer than 11 keeps the excess joined to the last group.
     */
    private String format(String raw) {
        StringBuilder builder = new StringBuilder();
        int index = 0;
        for (int i = 0; i < pattern.length && index < raw.length(); i++) {
            if (i > 0) {
                builder.append(separator);
            }
            int end = Math.min(raw.length(), index + pattern[i]);
            builder.append(raw, index, end);
            index = end;
        }
        // What the pattern does not cover stays as typed after the last group.
        builder.append(raw.substring(index));
        return builder.toString();
    }

    private void updateClearButton() {
        if (clearDrawable == null) {
            // Still inside the super constructor.
            return;
        }
        // Hidden if any of these fails: clearing disabled, view disabled, no focus, or empty text.
        boolean show = !disableClear && isEnabled() && hasFocus() && length() > 0;
        Drawable[] drawables = getCompoundDrawables();
        // The other three compound drawables are kept. setCompoundDrawables draws each drawable at
        // its own bounds, which is why the constructor sets the clear drawable's bounds.
        setCompoundDrawables(drawables[0], drawables[1], show ? clearDrawable : null, drawables[3]);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearButton();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Acts only on the finger lifting, only while the button is shown (identity check), and
        // only to the right of a line one drawable width inside the right padding. E.g. width 600,
        // right padding 20 and a 48 px drawable need x ≥ 532.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] == clearDrawable
                && event.getX() >= getWidth() - getPaddingRight() - clearDrawable.getBounds().width()) {
            // The emptied text makes the watcher hide the button; returning true keeps the base
            // class from also handling this touch.
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }

    /** A gray disc with a white cross. */
    private static class ClearDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        @Override
        public void draw(Canvas canvas) {
            float cx = getBounds().exactCenterX();
            float cy = getBounds().exactCenterY();
            // Radius is 80% of half the bounds; e.g. 48 px bounds give r 19.2, a cross stroke of
            // 3.84 and arms reaching 7.68 from the centre.
            float r = getBounds().width() / 2f * 0.8f;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFFBBBBBB);
            canvas.drawCircle(cx, cy, r, paint);
            paint.setColor(0xFFFFFFFF);
            paint.setStrokeWidth(r / 5);
            float d = r * 0.4f;
            canvas.drawLine(cx - d, cy - d, cx + d, cy + d, paint);
            canvas.drawLine(cx - d, cy + d, cx + d, cy - d, paint);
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
            // Translucent because only the disc is painted and the corners stay transparent.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
