package com.fenrozo.tomato.sport.mvp.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.app.utils.SportDataUtils;

/**
 * Shows a value followed by its unit (kspanUnit), the unit drawn smaller (kspanUnitSize, default
 * half the text size) and in its own color (kspanUnitColor, default the text color).
 */
public class MyKSpanTextView extends TextView {
    private String unit;
    private int unitSize;
    private int unitColor;

    public MyKSpanTextView(Context context) {
        this(context, null);
    }

    public MyKSpanTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MyKSpanTextView);
        unit = array.getString(R.styleable.MyKSpanTextView_kspanUnit);
        // Read once when constructed, so a later setTextSize does not change the default unit
        // size.
        unitSize = array.getDimensionPixelSize(R.styleable.MyKSpanTextView_kspanUnitSize, (int) (getTextSize() / 2));
        unitColor = array.getColor(R.styleable.MyKSpanTextView_kspanUnitColor, getCurrentTextColor());
        array.recycle();
    }

    /**
     * Shows the value as its String.valueOf, then the unit, e.g. 1234 and "steps" give "1234steps".
     * A unit of km is the profile's distance unit (SportDataUtils.getDistanceUnitLabel).
     */
    public void setData(Object data) {
        // A null value shows as "null".
        SpannableStringBuilder builder = new SpannableStringBuilder(String.valueOf(data));
        if (!TextUtils.isEmpty(unit)) {
            int start = builder.length();
            String km = getContext().getString(R.string.km);
            // Only a unit equal to the km string after trimming is swapped, e.g. "/km" stays;
            // replace works on the untrimmed unit, so its surrounding spaces are kept.
            builder.append(unit.trim().equals(km) ? unit.replace(km, SportDataUtils.getDistanceUnitLabel(getContext())) : unit);
            // Both spans cover only the unit, not the value.
            builder.setSpan(new AbsoluteSizeSpan(unitSize), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(unitColor), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(builder);
    }
}
