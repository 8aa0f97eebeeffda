// Stand-in for MPAndroidChart's chart base (Chart / BarLineChartBase; library not served): a View
// that draws its data on a Canvas in onDraw -- grid, data (by the subclass), axis labels from the
// formatters, the selected entry with its marker, and the legend. Ranges follow the data unless
// an axis fixes them. A tap selects the entry nearest in x and tells the listener; there is no
// dragging or zooming. Short member names as the app calls them.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.b.IAxisValueFormatter;
import com.github.mikephil.charting.b.IValueFormatter;
import com.github.mikephil.charting.c.d;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.h.k;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;

public abstract class Chart<T extends ChartData<?>> extends View {
    protected T data;
    /**
     * The description can be set up but onDraw never draws it, unlike the library, which writes
     * its text in the lower right corner while the description is enabled (the default).
     */
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private IMarker marker;
    private OnChartValueSelectedListener listener;
    private d highlight;
    private boolean touchEnabled = true;
    private boolean drawGridBackground;
    private boolean clipValuesToContent = true;
    private float[] viewPortOffsets;
    private int maxVisibleValueCount = 100;
    private ValueAnimator animatorX, animatorY;
    protected float phaseX = 1f, phaseY = 1f;
    /** Data bounds as of the last setData / i(). */
    private float dataXMin, dataXMax, dataYMin, dataYMax;
    /** Axis ranges and data area of the frame being drawn. */
    protected float xMin, xMax, yMin, yMax;
    protected final RectF content = new RectF();
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final float density;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        density = context.getResources().getDisplayMetrics().density;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
        highlight = null;
        i();
    }

    /** Takes in the data's bounds after the data changed, and redraws. */
    public void i() {
        if (data != null) {
            dataXMin = data.getXMin();
            dataXMax = data.getXMax();
            dataYMin = data.getYMin();
            dataYMax = data.getYMax();
        }
        invalidate();
    }

    /** Drops data, selection and running animations (a recycled chart starts empty). */
    public void F() {
        cancelAnimations();
        data = null;
        highlight = null;
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    /** No dragging in this stand-in. */
    public void setDragEnabled(boolean enabled) {
    }

    /** No zooming in this stand-in. */
    public void setScaleEnabled(boolean enabled) {
    }

    /** No zooming in this stand-in. */
    public void setPinchZoom(boolean enabled) {
    }

    /** A light grey background behind the data area. */
    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    /** Fixed margins in pixels around the data area (labels go into them). */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        viewPortOffsets = new float[] {left, top, right, bottom};
    }

    /** Whether lines, circles and bars are cut at the data area. */
    public void setClipValuesToContent(boolean clip) {
        clipValuesToContent = clip;
    }

    /** Values are written only when no more entries than this are drawn. */
    public void setMaxVisibleValueCount(int count) {
        maxVisibleValueCount = count;
    }

    public void setMarker(IMarker marker) {
        this.marker = marker;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    /** Selects the entry of set dataSetIndex nearest to x (none if the set is empty). */
    public void highlightValue(float x, int dataSetIndex, boolean callListener) {
        Entry e = null;
        if (data != null && dataSetIndex >= 0 && dataSetIndex < data.f()) {
            e = nearestByValue(data.getSet(dataSetIndex).M(), x);
        }
        select(e, dataSetIndex, callListener);
    }

    public void a(float x, int dataSetIndex, boolean callListener) {
        highlightValue(x, dataSetIndex, callListener);
    }

    /** Grows the data in from the left over the given time. */
    public void b(int durationMillisX) {
        startAnimations(durationMillisX, 0);
    }

    /** Grows the data in from the left and from the bottom, each over its own time. */
    public void a(int durationMillisX, int durationMillisY) {
        startAnimations(durationMillisX, durationMillisY);
    }

    // ---- for the subclasses

    /** Centre x (in x units) of entry index of set setIndex. */
    protected float entryX(int setIndex, int index, Entry e) {
        return e.m();
    }

    /** Room added on both sides of the data's x range. */
    protected float xPadding() {
        return 0f;
    }

    protected abstract void drawData(Canvas canvas);

    protected float px(float x) {
        return content.left + (x - xMin) / (xMax - xMin) * content.width();
    }

    protected float py(float y) {
        return content.bottom - (y - yMin) / (yMax - yMin) * content.height();
    }

    protected float dp(float v) {
        return v * density;
    }

    /** Number of entries of a set drawn at the current x phase. */
    protected int visibleCount(List<?> values) {
        return (int) Math.ceil(values.size() * phaseX);
    }

    // ---- drawing

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        List<Float> yTicks = prepare();
        if (content.width() <= 0 || content.height() <= 0) {
            return;
        }
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFFF0F0F0);
            canvas.drawRect(content, paint);
        }
        List<Float> xTicks = ticks(xMin, xMax, xAxis);
        if (axisLeft.isGridBehindData()) {
            drawGrid(canvas, xTicks, yTicks);
        }
        if (data != null) {
            int saved = canvas.save();
            if (clipValuesToContent) {
                canvas.clipRect(content);
            }
            drawData(canvas);
            canvas.restoreToCount(saved);
            drawValues(canvas);
        }
        if (!axisLeft.isGridBehindData()) {
            drawGrid(canvas, xTicks, yTicks);
        }
        drawAxes(canvas, xTicks, yTicks);
        drawHighlight(canvas);
        drawLegend(canvas, false);
    }

    /** Works out the ranges and the data area for the current size and data; the y ticks. */
    private List<Float> prepare() {
        computeRanges();
        List<Float> yTicks = ticks(yMin, yMax, axisLeft);
        computeContent(yTicks);
        return yTicks;
    }

    private void computeRanges() {
        boolean hasData = data != null && entryCount() > 0;
        float dxMin = hasData ? dataXMin - xPadding() : 0f;
        float dxMax = hasData ? dataXMax + xPadding() : 1f;
        xMin = xAxis.getMin() != null ? xAxis.getMin() : dxMin;
        xMax = xAxis.getMax() != null ? xAxis.getMax() : dxMax;
        if (xMax <= xMin) {
            xMin -= 0.5f;
            xMax = xMin + 1f;
        }
        float dyMin = hasData ? dataYMin : 0f;
        float dyMax = hasData ? dataYMax : 1f;
        float low = axisLeft.getMin() != null ? axisLeft.getMin() : dyMin;
        float high = axisLeft.getMax() != null ? axisLeft.getMax() : dyMax;
        float span = high - low;
        if (span <= 0f) {
            span = Math.abs(high) > 0f ? Math.abs(high) : 1f;
        }
        yMin = axisLeft.getMin() != null ? low : low - span * axisLeft.getSpaceBottom() / 100f;
        yMax = axisLeft.getMax() != null ? high : high + span * axisLeft.getSpaceTop() / 100f;
        if (yMax <= yMin) {
            yMax = yMin + 1f;
        }
    }

    private int entryCount() {
        int count = 0;
        for (int s = 0; s < data.f(); s++) {
            count += data.getSet(s).M().size();
        }
        return count;
    }

    private void computeContent(List<Float> yTicks) {
        if (viewPortOffsets != null) {
            content.set(viewPortOffsets[0], viewPortOffsets[1],
                    getWidth() - viewPortOffsets[2], getHeight() - viewPortOffsets[3]);
            return;
        }
        float left = dp(5), top = dp(5), right = dp(5), bottom = dp(5);
        if (axisShowsLabels(axisLeft)) {
            left += labelWidth(axisLeft, yTicks) + dp(4);
        }
        if (axisShowsLabels(axisRight)) {
            right += labelWidth(axisRight, yTicks) + dp(4);
        }
        if (xAxis.isEnabled()) {
            paint.setTextSize(dp(xAxis.getTextSize()));
            float h = paint.getFontSpacing() + dp(4);
            if (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
                bottom += h;
            } else {
                top += h;
            }
        }
        if (legend.isEnabled() && !legend.isDrawInside() && data != null) {
            float h = drawLegend(null, true);
            if (legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.BOTTOM) {
                bottom += h;
            } else if (legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) {
                top += h;
            }
        }
        content.set(left, top, getWidth() - right, getHeight() - bottom);
    }

    private boolean axisShowsLabels(YAxis axis) {
        return axis.isEnabled() && axis.isDrawLabels();
    }

    private float labelWidth(AxisBase axis, List<Float> ticks) {
        paint.setTextSize(dp(axis.getTextSize()));
        float w = 0f;
        for (float v : ticks) {
            w = Math.max(w, paint.measureText(label(axis, v)));
        }
        return w;
    }

    /** Label positions: a 1-2-5 step near range / labelCount, at least the granularity. */
    private static List<Float> ticks(float min, float max, AxisBase axis) {
        List<Float> ticks = new ArrayList<>();
        double raw = (max - min) / Math.max(1, axis.getLabelCount());
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double step = magnitude;
        for (double m : new double[] {2, 5, 10}) {
            if (Math.abs(Math.log(m * magnitude / raw)) < Math.abs(Math.log(step / raw))) {
                step = m * magnitude;
            }
        }
        float granularity = axis.getGranularity();
        if (granularity > 0f) {
            step = Math.ceil(step / granularity - 1e-6) * granularity;
        }
        double first = Math.ceil(min / step - 1e-6) * step;
        for (double v = first; v <= max + step * 1e-6 && ticks.size() < 1000; v += step) {
            ticks.add((float) v + 0f); // + 0f: no "-0" label
        }
        return ticks;
    }

    private static float step(List<Float> ticks) {
        return ticks.size() > 1 ? ticks.get(1) - ticks.get(0) : 1f;
    }

    private String label(AxisBase axis, float value) {
        IAxisValueFormatter formatter = axis.getFormatter();
        return formatter != null ? formatter.a(value, axis) : plain(value);
    }

    private static String plain(float value) {
        String s = k.a(value, 1, false);
        return s.endsWith(".0") ? s.substring(0, s.length() - 2) : s;
    }

    private float labelX(float tick, float step) {
        return xAxis.isCenterLabels() ? tick + step / 2f : tick;
    }

    private void drawGrid(Canvas canvas, List<Float> xTicks, List<Float> yTicks) {
        paint.setStyle(Paint.Style.STROKE);
        // Grid lines are always a fixed light grey here. In the library each axis has its own grid
        // colour, gray by default.
        paint.setColor(0xFFE0E0E0);
        paint.setStrokeWidth(dp(1));
        if (xAxis.isEnabled() && xAxis.isDrawGridLines()) {
            setDash(xAxis.getGridDash());
            for (float t : xTicks) {
                canvas.drawLine(px(t), content.top, px(t), content.bottom, paint);
            }
        }
        YAxis y = axisLeft.isEnabled() ? axisLeft : axisRight;
        if (y.isEnabled() && y.isDrawGridLines()) {
            setDash(y.getGridDash());
            for (float t : yTicks) {
                canvas.drawLine(content.left, py(t), content.right, py(t), paint);
            }
        }
        paint.setPathEffect(null);
        if (y.isEnabled() && y.isDrawZeroLine() && yMin <= 0f && yMax >= 0f) {
            // The zero line colour is fixed here, while the library's YAxis takes its own zero
            // line colour, gray by default.
            paint.setColor(0xFF999999);
            canvas.drawLine(content.left, py(0f), content.right, py(0f), paint);
        }
    }

    private void setDash(float[] dash) {
        paint.setPathEffect(dash == null ? null
                : new DashPathEffect(new float[] {dp(dash[0]), dp(dash[1])}, dp(dash[2])));
    }

    private void drawAxes(Canvas canvas, List<Float> xTicks, List<Float> yTicks) {
        if (xAxis.isEnabled()) {
            boolean bottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
            float lineY = bottom ? content.bottom : content.top;
            if (xAxis.isDrawAxisLine()) {
                axisLinePaint(xAxis);
                canvas.drawLine(content.left, lineY, content.right, lineY, paint);
            }
            textPaint(xAxis, Paint.Align.CENTER);
            float step = step(xTicks);
            float textY = bottom ? lineY + dp(2) - paint.ascent() : lineY - dp(2) - paint.descent();
            for (float t : xTicks) {
                float at = labelX(t, step);
                if (at >= xMin && at <= xMax) {
                    String text = label(xAxis, t);
                    float half = paint.measureText(text) / 2f;
                    float x = Math.max(half, Math.min(px(at), getWidth() - half));
                    canvas.drawText(text, x, textY, paint);
                }
            }
        }
        drawYAxis(canvas, axisLeft, yTicks, true);
        // The right axis writes the left axis's ticks at the left axis's scale. In the library
        // each y axis works out its own range and labels from the data sets that depend on it.
        drawYAxis(canvas, axisRight, yTicks, false);
    }

    private void drawYAxis(Canvas canvas, YAxis axis, List<Float> ticks, boolean left) {
        if (!axis.isEnabled()) {
            return;
        }
        float lineX = left ? content.left : content.right;
        if (axis.isDrawAxisLine()) {
            axisLinePaint(axis);
            canvas.drawLine(lineX, content.top, lineX, content.bottom, paint);
        }
        if (axis.isDrawLabels()) {
            textPaint(axis, left ? Paint.Align.RIGHT : Paint.Align.LEFT);
            float x = left ? lineX - dp(4) : lineX + dp(4);
            for (float t : ticks) {
                canvas.drawText(label(axis, t), x, py(t) - (paint.ascent() + paint.descent()) / 2f, paint);
            }
        }
    }

    private void axisLinePaint(AxisBase axis) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setPathEffect(null);
        paint.setColor(axis.getAxisLineColor());
        paint.setStrokeWidth(dp(axis.getAxisLineWidth()));
    }

    private void textPaint(com.github.mikephil.charting.components.ComponentBase c, Paint.Align align) {
        paint.setStyle(Paint.Style.FILL);
        paint.setPathEffect(null);
        paint.setColor(c.getTextColor());
        paint.setTextSize(dp(c.getTextSize()));
        paint.setTextAlign(align);
    }

    /** Writes each entry's value next to it, for sets that want it and few enough entries. */
    private void drawValues(Canvas canvas) {
        int drawn = 0;
        for (int s = 0; s < data.f(); s++) {
            drawn += visibleCount(data.getSet(s).M());
        }
        if (drawn > maxVisibleValueCount) {
            return;
        }
        IValueFormatter formatter = data.getValueFormatter();
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int s = 0; s < data.f(); s++) {
            DataSet<?> set = data.getSet(s);
            if (!set.isDrawValues() || !isSetVisible(set)) {
                continue;
            }
            // Value text is a fixed grey here, whereas the library draws each set's values in that
            // set's value text colour, black by default.
            paint.setColor(0xFF555555);
            paint.setTextSize(dp(set.getValueTextSize()));
            List<? extends Entry> values = set.M();
            for (int j = 0, n = visibleCount(values); j < n; j++) {
                Entry e = values.get(j);
                float v = e.c();
                String text = formatter != null ? formatter.a(v, e, s) : plain(v);
                canvas.drawText(text, px(entryX(s, j, e)), valueTextY(v * phaseY), paint);
            }
        }
    }

    /** Baseline of an entry's value text. */
    protected float valueTextY(float y) {
        return py(y) - dp(4);
    }

    protected boolean isSetVisible(DataSet<?> set) {
        return true;
    }

    private void drawHighlight(Canvas canvas) {
        if (highlight == null || data == null || highlight.getDataSetIndex() >= data.f()) {
            return;
        }
        int s = highlight.getDataSetIndex();
        DataSet<?> set = data.getSet(s);
        List<? extends Entry> values = set.M();
        Entry e = nearestByValue(values, highlight.getX());
        if (e == null) {
            return;
        }
        float x = px(entryX(s, values.indexOf(e), e));
        float y = py(e.c() * phaseY);
        if (set.isHighlightEnabled()) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setPathEffect(null);
            paint.setStrokeWidth(dp(1));
            // The selection is always a grey vertical line here. The library takes the data set's
            // highlight colour, and its bar chart shades the selected bar instead of drawing a
            // line.
            paint.setColor(0xFFBBBBBB);
            canvas.drawLine(x, content.top, x, content.bottom, paint);
        }
        if (marker != null) {
            marker.a(e, highlight);
            marker.a(canvas, x, y);
        }
    }

    /**
     * Lays out (canvas null: only measures) the legend and returns its height: one form and label
     * per data set that has a label.
     */
    private float drawLegend(Canvas canvas, boolean measureOnly) {
        if (!legend.isEnabled() || data == null) {
            return 0f;
        }
        List<DataSet<?>> sets = new ArrayList<>();
        for (int s = 0; s < data.f(); s++) {
            DataSet<?> set = data.getSet(s);
            if (set.getLabel() != null && !set.getLabel().isEmpty()) {
                sets.add(set);
            }
        }
        if (sets.isEmpty()) {
            return 0f;
        }
        paint.setTextSize(dp(legend.getTextSize()));
        float lineH = paint.getFontSpacing();
        boolean horizontal = legend.getOrientation() == Legend.LegendOrientation.HORIZONTAL;
        float totalW = 0f, totalH = 0f;
        float[] widths = new float[sets.size()];
        for (int n = 0; n < sets.size(); n++) {
            DataSet<?> set = sets.get(n);
            widths[n] = dp(formSize(set)) + dp(4) + paint.measureText(set.getLabel());
            if (horizontal) {
                totalW += widths[n] + (n > 0 ? dp(legend.getXEntrySpace()) : 0f);
                totalH = lineH;
            } else {
                totalW = Math.max(totalW, widths[n]);
                totalH += lineH + (n > 0 ? dp(legend.getYEntrySpace()) : 0f);
            }
        }
        if (measureOnly) {
            return totalH + dp(legend.getYOffset());
        }
        float x;
        switch (legend.getHorizontalAlignment()) {
            case RIGHT: x = getWidth() - dp(legend.getXOffset()) - totalW; break;
            case CENTER: x = (getWidth() - totalW) / 2f; break;
            default: x = dp(legend.getXOffset());
        }
        float y;
        switch (legend.getVerticalAlignment()) {
            case TOP: y = dp(legend.getYOffset()); break;
            case CENTER: y = (getHeight() - totalH) / 2f; break;
            default: y = getHeight() - dp(legend.getYOffset()) - totalH;
        }
        for (int n = 0; n < sets.size(); n++) {
            DataSet<?> set = sets.get(n);
            float form = dp(formSize(set));
            float mid = y + lineH / 2f;
            paint.setColor(set.getColor());
            if (set instanceof LineDataSet) {
                LineDataSet line = (LineDataSet) set;
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(dp(line.getFormLineWidth()));
                paint.setPathEffect(line.getFormLineDash());
                canvas.drawLine(x, mid, x + form, mid, paint);
                paint.setPathEffect(null);
            } else {
                paint.setStyle(Paint.Style.FILL);
                canvas.drawRect(x, mid - form / 2f, x + form, mid + form / 2f, paint);
            }
            textPaint(legend, Paint.Align.LEFT);
            canvas.drawText(set.getLabel(), x + form + dp(4), mid - (paint.ascent() + paint.descent()) / 2f, paint);
            if (horizontal) {
                x += widths[n] + dp(legend.getXEntrySpace());
            } else {
                y += lineH + dp(legend.getYEntrySpace());
            }
        }
        return totalH;
    }

    private static float formSize(DataSet<?> set) {
        return set instanceof LineDataSet ? ((LineDataSet) set).getFormSize() : 8f;
    }

    // ---- selection

    private static Entry nearestByValue(List<? extends Entry> values, float x) {
        Entry best = null;
        for (Entry e : values) {
            if (best == null || Math.abs(e.m() - x) < Math.abs(best.m() - x)) {
                best = e;
            }
        }
        return best;
    }

    private void select(Entry e, int dataSetIndex, boolean callListener) {
        highlight = e == null ? null : new d(e.m(), e.c(), dataSetIndex);
        invalidate();
        if (callListener && listener != null) {
            if (highlight != null) {
                listener.onValueSelected(e, highlight);
            } else {
                listener.onNothingSelected();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null) {
            return super.onTouchEvent(event);
        }
        // Each tap selects the nearest entry again, even the one already selected, at any
        // distance. In the library, tapping the selected entry clears the selection, and a tap too
        // far from any entry selects nothing.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            prepare();
            Entry best = null;
            int bestSet = -1;
            float bestDx = Float.MAX_VALUE, bestDy = Float.MAX_VALUE;
            for (int s = 0; s < data.f(); s++) {
                List<? extends Entry> values = data.getSet(s).M();
                for (int j = 0; j < values.size(); j++) {
                    Entry e = values.get(j);
                    float dx = Math.abs(px(entryX(s, j, e)) - event.getX());
                    float dy = Math.abs(py(e.c()) - event.getY());
                    if (dx < bestDx - 0.5f || (Math.abs(dx - bestDx) <= 0.5f && dy < bestDy)) {
                        best = e;
                        bestSet = s;
                        bestDx = dx;
                        bestDy = dy;
                    }
                }
            }
            select(best, bestSet, true);
            performClick();
        }
        return true;
    }

    // ---- animation

    private void startAnimations(int millisX, int millisY) {
        cancelAnimations();
        if (millisX > 0) {
            phaseX = 0f;
            animatorX = phaseAnimator(millisX, true);
        }
        if (millisY > 0) {
            phaseY = 0f;
            animatorY = phaseAnimator(millisY, false);
        }
    }

    private ValueAnimator phaseAnimator(int millis, boolean x) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(millis);
        animator.addUpdateListener(a -> {
            if (x) {
                phaseX = (float) a.getAnimatedValue();
            } else {
                phaseY = (float) a.getAnimatedValue();
            }
            invalidate();
        });
        animator.start();
        return animator;
    }

    private void cancelAnimations() {
        if (animatorX != null) {
            animatorX.cancel();
        }
        if (animatorY != null) {
            animatorY.cancel();
        }
        animatorX = animatorY = null;
        phaseX = phaseY = 1f;
    }
}
