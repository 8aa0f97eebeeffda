/*
 * Draws a timeline marker. A vertical line runs through the full height at the horizontal centre.
 * Over it, at the centre, go a white disc, a ring one dp inside it and a filled dot of half the
 * radius. The drawing uses one Paint, whose style and color are set before each shape.
 */
package com.fenrozo.tomato.sport.mvp.ui.widget.timelineview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Marker of one row in a vertical timeline: a line through the whole height, so the rows join
 * up, and a ringed dot in the middle.
 */
public class TimelineView extends View {
    private static final int LINE_COLOR = 0xFFDDDDDD;
    private static final int MARKER_COLOR = 0xFF4CD964;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TimelineView(Context context) {
        this(context, null);
    }

    public TimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Capped at 6dp but never more than half the smaller side: a view 8px wide gives cx 4 and
        // so radius 4.
        float radius = Math.min(Math.min(cx, cy), 6 * density);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(LINE_COLOR);
        paint.setStrokeWidth(2 * density);
        canvas.drawLine(cx, 0, cx, getHeight(), paint);
        paint.setColor(0xFFFFFFFF);
        // The white disc covers the line behind the marker.
        canvas.drawCircle(cx, cy, radius, paint);
        paint.setColor(MARKER_COLOR);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(cx, cy, radius - density, paint);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(cx, cy, radius / 2, paint);
    }
}
