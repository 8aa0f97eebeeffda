package com.fenrozo.tomato.sport.mvp.ui.widget.chart;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.c.d;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.h.g;
import com.fenrozo.tomato.sport.R;

/**
 * Chart marker that shows the selected value with its unit (MarkerUnit) or title (MarkerTitle),
 * centred above the point.
 */
public class MyMarkerView extends MarkerView {

    private final TextView tvContent;
    private final MarkerUnit markerUnit;
    private final MarkerTitle markerTitle;
    private final boolean decimal;

    public MyMarkerView(Context context, MarkerUnit markerUnit) {
        this(context, markerUnit, null, false);
    }

    /** decimal: the value keeps one decimal place. */
    public MyMarkerView(Context context, MarkerTitle markerTitle, boolean decimal) {
        this(context, null, markerTitle, decimal);
    }

    /**
     * Exactly one of markerUnit and markerTitle is non-null; only the two public constructors
     * reach here.
     */
    private MyMarkerView(Context context, MarkerUnit markerUnit, MarkerTitle markerTitle, boolean decimal) {
        super(context, R.layout.chart_marker_view);
        this.markerUnit = markerUnit;
        this.markerTitle = markerTitle;
        this.decimal = decimal;
        tvContent = findViewById(R.id.tvContent);
    }

    @Override
    public void a(Entry e, d highlight) {
        // The unit form wins when set; decimal applies only to the title form.
        tvContent.setText(markerUnit != null ? markerUnit.format(e.c()) : markerTitle.format(e.c(), decimal));
        // Lays the marker out again around the new text.
        super.a(e, highlight);
    }

    @Override
    public g getOffset() {
        // Minus half the width and the full height put the marker's bottom centre on the selected
        // point.
        return new g(-(getWidth() / 2f), -getHeight());
    }
}
