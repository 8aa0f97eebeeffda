/*
 * A chart marker that shows one value from the highlighted entry in a text view, and offsets
 * itself so it is centered horizontally above the point. Candle entries supply ce.e() and other
 * entries supply e.c(), and each value passes through k.a with arguments 0 and true before being
 * shown.
 */
package com.fenrozo.tomato.sport.mvp.ui.widget;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.c.d;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.h.g;
import com.github.mikephil.charting.h.k;
import com.fenrozo.tomato.sport.R;

public class ChartMarkerView extends MarkerView {

    private TextView contentText;

    public ChartMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        // The inflated layout must contain a view with id tvContent, or contentText is null and
        // a() fails.
        contentText = findViewById(R.id.tvContent);
    }

    @Override
    public void a(Entry e, d highlight) {
        if (e instanceof CandleEntry) {
            CandleEntry ce = (CandleEntry) e;
            contentText.setText("" + k.a(ce.e(), 0, true));
        } else {
            contentText.setText("" + k.a(e.c(), 0, true));
        }


        // super is called after the text is set, so the base class works with the new content.
        super.a(e, highlight);
    }

    @Override
    public g getOffset() {
        // A negative half width and a negative full height shift the marker left and up by its own
        // size.
        return new g(-(getWidth() / 2), -getHeight());
    }


}
