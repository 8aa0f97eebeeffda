// Stand-in for MPAndroidChart's LineChart (library not served): each set as a straight or smooth
// line through its entries in its colour, with point circles and an optional fill below.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.m;

import java.util.List;

public class LineChart extends Chart<m> {
    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (int s = 0; s < data.f(); s++) {
            LineDataSet set = (LineDataSet) data.getSet(s);
            List<Entry> values = set.M();
            int n = visibleCount(values);
            if (n == 0) {
                continue;
            }
            Path line = new Path();
            float prevX = 0f, prevY = 0f;
            for (int j = 0; j < n; j++) {
                Entry e = values.get(j);
                float x = px(e.m());
                float y = py(e.c() * phaseY);
                if (j == 0) {
                    line.moveTo(x, y);
                } else if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                    // Control points sit halfway along x at the previous and current heights, so
                    // each segment leaves and enters flat; the library bends curves by the set's
                    // cubic intensity instead.
                    float mid = (x - prevX) / 2f;
                    line.cubicTo(prevX + mid, prevY, x - mid, y, x, y);
                } else {
                    line.lineTo(x, y);
                }
                prevX = x;
                prevY = y;
            }
            if (set.isDrawFilled()) {
                Path fill = new Path(line);
                float base = py(Math.max(yMin, Math.min(0f, yMax)));
                fill.lineTo(prevX, base);
                fill.lineTo(px(values.get(0).m()), base);
                fill.close();
                paint.setStyle(Paint.Style.FILL);
                // This stub fills with the line colour at a fixed alpha of 0x40, unlike the
                // library, which uses the set's own fill colour and fill alpha.
                paint.setColor((set.getColor() & 0x00FFFFFF) | 0x40000000);
                canvas.drawPath(fill, paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setPathEffect(null);
            paint.setStrokeWidth(dp(set.getLineWidth()));
            paint.setColor(set.getColor());
            canvas.drawPath(line, paint);
            if (set.isDrawCircles()) {
                paint.setStyle(Paint.Style.FILL);
                for (int j = 0; j < n; j++) {
                    Entry e = values.get(j);
                    float x = px(e.m());
                    float y = py(e.c() * phaseY);
                    paint.setColor(set.getCircleColor());
                    canvas.drawCircle(x, y, dp(set.getCircleRadius()), paint);
                    if (set.getCircleHoleRadius() > 0f) {
                        paint.setColor(0xFFFFFFFF);
                        canvas.drawCircle(x, y, dp(set.getCircleHoleRadius()), paint);
                    }
                }
            }
        }
    }
}
