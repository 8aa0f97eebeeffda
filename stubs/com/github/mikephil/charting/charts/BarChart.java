// Stand-in for MPAndroidChart's BarChart (library not served): one bar per entry in its set's
// colour, or, once grouped, the sets' bars side by side per x step.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.a_2;
import com.github.mikephil.charting.data.b;

import java.util.List;

public class BarChart extends Chart<a_2> {
    private boolean drawBarShadow;
    private boolean drawValueAboveBar = true;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public a_2 getBarData() {
        return data;
    }

    /** A light column over the whole height behind each bar. */
    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    /** Values above the bar (true) or just inside its top. */
    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
    }

    /** Groups the bars of all sets, groups starting at fromX (see a_2.a(groupSpace, barSpace)). */
    public void a(float fromX, float groupSpace, float barSpace) {
        if (data != null) {
            // When there is no data this stub does nothing, whereas the library's groupBars throws
            // a RuntimeException. The stub also only invalidates where the library calls
            // notifyDataSetChanged.
            data.group(fromX, groupSpace, barSpace);
            invalidate();
        }
    }

    @Override
    protected float entryX(int setIndex, int index, Entry e) {
        return data.barX(setIndex, index, e);
    }

    @Override
    protected float xPadding() {
        // Half a bar width is always added on both sides here, as if setFitBars(true) were set.
        // The library pads the x range this way only when fitBars is on, which is off by default.
        return data == null ? 0.5f : data.getBarWidth() / 2f;
    }

    @Override
    protected boolean isSetVisible(DataSet<?> set) {
        return !(set instanceof b) || ((b) set).isVisible();
    }

    @Override
    protected float valueTextY(float y) {
        return drawValueAboveBar ? super.valueTextY(y) : py(y) + dp(12);
    }

    @Override
    protected void drawData(Canvas canvas) {
        float half = (px(data.getBarWidth()) - px(0f)) / 2f;
        if (data.getMaxBarWidthPx() > 0f) {
            half = Math.min(half, data.getMaxBarWidthPx() / 2f);
        }
        float base = py(Math.max(yMin, Math.min(0f, yMax)));
        for (int s = 0; s < data.f(); s++) {
            DataSet<?> set = data.getSet(s);
            if (!isSetVisible(set)) {
                continue;
            }
            List<? extends Entry> values = set.M();
            for (int j = 0, n = visibleCount(values); j < n; j++) {
                Entry e = values.get(j);
                float cx = px(entryX(s, j, e));
                if (drawBarShadow) {
                    paint.setStyle(Paint.Style.FILL);
                    // The shadow is a fixed translucent black here, while the library takes it
                    // from the data set's bar shadow colour.
                    paint.setColor(0x14000000);
                    canvas.drawRect(cx - half, content.top, cx + half, content.bottom, paint);
                }
                float top = py(e.c() * phaseY);
                paint.setStyle(Paint.Style.FILL);
                // Every bar of a set gets the set's one colour here, while the library picks each
                // bar's colour by its index from the set's colour list.
                paint.setColor(set.getColor());
                canvas.drawRect(cx - half, Math.min(top, base), cx + half, Math.max(top, base), paint);
                if (set instanceof b && ((b) set).isDrawBorder()) {
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(dp(1));
                    paint.setColor(0x55000000);
                    canvas.drawRect(cx - half, Math.min(top, base), cx + half, Math.max(top, base), paint);
                }
            }
        }
    }
}
