/*
 * Sets up MPAndroidChart line and bar charts through init methods, then swaps their entries
 * through update methods. Each init method configures touch, marker, axes and legend, and calls an
 * update method with null lists so the data sets are built and styled once. Later update calls
 * find the data already present and only replace the entries of the existing sets by index, then
 * call d() on the data and i() on the chart. Because of this, the number and order of sets built
 * at init must match what later updates read. Bar-chart inits share applyBarChartDefaults, and
 * line sets share styleLineDataSet.
 */
package com.fenrozo.tomato.sport.app.utils;

import android.content.Context;
import android.graphics.DashPathEffect;

import com.blankj.utilcode.util.ag;
import com.github.mikephil.charting.b.i;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.b;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.mvp.ui.widget.chart.DayAxisFormatter;
import com.fenrozo.tomato.sport.mvp.ui.widget.chart.HourAxisFormatter;
import com.fenrozo.tomato.sport.mvp.ui.widget.chart.MarkerTitle;
import com.fenrozo.tomato.sport.mvp.ui.widget.chart.MarkerUnit;
import com.fenrozo.tomato.sport.mvp.ui.widget.chart.MonthAxisFormatter;
import com.fenrozo.tomato.sport.mvp.ui.widget.chart.MyMarkerView;
import com.fenrozo.tomato.sport.mvp.ui.widget.chart.TimeAxisFormatter;
import com.fenrozo.tomato.sport.mvp.ui.widget.chart.WeekAxisFormatter;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Every member is static and the class has no fields, so all configuration lives on the chart
 * objects passed in.
 */
public class ChartUtils {
    /**
     * 步数趋势折线图
     * @param context
     * @param chart
     */
    public static void initStepLineChart(Context context, LineChart chart) {
        //相对于屏幕百分比
        chart.setViewPortOffsets(0,0,0, AutoUtils.getPercentHeightSize(4));
        // The viewport offset above is zero on three sides and only the bottom uses
        // AutoUtils.getPercentHeightSize(4); the bmp and mmHg line charts pass 8 instead.
        chart.setDrawGridBackground(false);
        chart.getDescription().g(false);
        chart.setTouchEnabled(true);

        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);
        //X、Y 轴是否允许同时伸缩
        chart.setPinchZoom(true);
        // The MarkerUnit tag "step" is what sets this marker apart from the "bmp" and "mmHg"
        // line-chart markers, which are built the same way.
        MarkerUnit marker = new MarkerUnit("step"); // the marker that is displayed when a value is clicked on the chart
        MyMarkerView mv = new MyMarkerView(context, marker);
        mv.setChartView(chart); // For bounds control
        chart.setMarker(mv); // Set the marker to the chart

        LimitLine ll1 = new LimitLine(10f);
        ll1.a(4f);
        ll1.a(10f, 10f, 0f);
        ll1.a(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        ll1.l(10f);

        XAxis xAxis = chart.getXAxis();
        xAxis.a(10f, 10f, 0f);
        xAxis.a(XAxis.XAxisPosition.BOTTOM);
        xAxis.a(false);
        xAxis.g(false);
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.m();
        leftAxis.f(32767f);
        leftAxis.d(0f);
        leftAxis.a(10f, 10f, 0f);
        leftAxis.k(false);
        leftAxis.d(false);
        leftAxis.f(true);
        leftAxis.p(0f);
        leftAxis.o(0f);
        leftAxis.a(false);
        leftAxis.g(false);
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.g(false);

        chart.setClipValuesToContent(false);
        // Unlike initBmpLineChart, this chart starts with seven random sample points at x 0 to 6
        // instead of an empty set; updateLineData refills index 0 of this same single-set
        // structure.
        fillRandomLineData(chart, 7, 100f);
        chart.b(2500);

        Legend l = chart.getLegend();
        l.g(false);
    }

    /**
     * 随机显示
     *
     * @param chart
     * @param count
     * @param range
     */
    private static void fillRandomLineData(LineChart chart, int count, float range) {

        // Each y is Math.random() times range plus 3, so with range 100 values fall in [3, 103); x
        // is the loop index, giving points at 0 to count-1.
        ArrayList<Entry> values = new ArrayList<Entry>();
        for (int i = 0; i < count; i++) {
            float val = (float) (Math.random() * range) + 3;
            values.add(new Entry(i, val));
        }

        // If the chart already holds data with a positive f(), only set 0 gets new entries;
        // otherwise a fresh styled set is built, the same branch shape every update method here
        // uses.
        if (chart.getData() != null &&
                ((com.github.mikephil.charting.data.m) chart.getData()).f() > 0) {
            ((LineDataSet)((com.github.mikephil.charting.data.m) chart.getData()).a(0)).c(values);
            ((com.github.mikephil.charting.data.m) chart.getData()).d();
            chart.i();
        } else {
            LineDataSet set1 = new LineDataSet(values, "");

            // Styling is shared through styleLineDataSet so the step, bmp and mmHg lines start
            // from one look.
            styleLineDataSet(set1);

            ArrayList<com.github.mikephil.charting.d.b.f> list = new ArrayList<>();
            list.add(set1);
            com.github.mikephil.charting.data.m data = new com.github.mikephil.charting.data.m(list);
            chart.setData(data);
        }
    }

    /**
     * Does not use applyBarChartDefaults; its three sets are created by updateSleepBarData with
     * null lists, which also runs refreshBarLayout, before the legend and axes are configured
     * below.
     */
    public static void initSleepBarChart(Context context, BarChart chart) {
        chart.getDescription().g(false);

        // scaling can now only be done on x- and y-axis separately
        chart.setPinchZoom(false);

        chart.setDrawBarShadow(false);
        chart.setDrawGridBackground(false);
        chart.setScaleEnabled(false);

        // Reuses the MarkerTitle "h" marker from setHeartRateMarker rather than the step marker.
        setHeartRateMarker(chart);

        updateSleepBarData(chart, null, null, null);

        Legend l = chart.getLegend();
        l.a(Legend.LegendVerticalAlignment.TOP);
        l.a(Legend.LegendHorizontalAlignment.RIGHT);
        l.a(Legend.LegendOrientation.HORIZONTAL);
        l.a(false);
        l.k(10f);
        l.j(10f);
        l.d(0f);
        l.l(8f);
        l.e(context.getResources().getColor(R.color.gray));

        XAxis xAxis = chart.getXAxis();
        xAxis.c(1f);
        xAxis.c(true);
        xAxis.a((value, axis) -> value == 0 ? "" : String.valueOf(((int) value)));
        xAxis.a(XAxis.XAxisPosition.BOTTOM);
        xAxis.a(false);
        xAxis.b(false);
        xAxis.g(false);

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.a(new i());
        leftAxis.a(false);
        leftAxis.d(0f);
        leftAxis.a(false);
        leftAxis.g(false);
        leftAxis.o(0f);
        leftAxis.p(0f);

        YAxis rightAxis = chart.getAxisRight();
        rightAxis.g(false);
    }

    /**
     * A null chart makes the whole call a no-op; this method should only be used on charts set up
     * by initSleepBarChart, because the refill path reads three sets by index.
     */
    public static void updateSleepBarData(BarChart chart, List<BarEntry> awakeList, List<BarEntry> deepSleepList, List<BarEntry> shadowSleepList) {
        if(chart != null) {
            // Null lists become empty lists so the sets can still be created or refilled without
            // entries.
            if(awakeList == null) {
                awakeList = new ArrayList<>();
            }
            if(deepSleepList == null) {
                deepSleepList = new ArrayList<>();
            }
            if(shadowSleepList == null) {
                shadowSleepList = new ArrayList<>();
            }

            // The refill path expects sets in awake, deep sleep, shadow sleep order at indexes 0,
            // 1 and 2, exactly as the else branch creates them.
            if (chart.getData() != null && ((com.github.mikephil.charting.data.a_2) chart.getData()).f() > 0) {
                b set1 = (b) ((com.github.mikephil.charting.data.a_2) chart.getData()).a(0);
                b set2 = (b) ((com.github.mikephil.charting.data.a_2) chart.getData()).a(1);
                b set3 = (b) ((com.github.mikephil.charting.data.a_2) chart.getData()).a(2);

                set1.c(awakeList);
                set2.c(deepSleepList);
                set3.c(shadowSleepList);

                ((com.github.mikephil.charting.data.a_2) chart.getData()).d();
                chart.i();
            } else {
                // Labels come from string resources through ag.a(), and each set gets its own ARGB
                // value through g.
                b set1 = new b(awakeList, ag.a().getString(R.string.awake));
                set1.g(0xFF5ADC47);
                b set2 = new b(deepSleepList, ag.a().getString(R.string.deep_sleep));
                set2.g(0xFFFD8E46);
                b set3 = new b(shadowSleepList, ag.a().getString(R.string.shadow_sleep));
                set3.g(0xFF31CDE5);
                set1.c(false);
                set2.c(false);
                set3.c(false);

                // The order of arguments here defines indexes 0, 1 and 2 that the refill branch
                // above relies on.
                com.github.mikephil.charting.data.a_2 data = new com.github.mikephil.charting.data.a_2(set1, set2, set3);
                data.a(new i());

                chart.setData(data);
            }

            // Runs on both paths, so refreshBarLayout's width and range steps follow every data
            // change.
            refreshBarLayout(chart);
        }
    }

    /**
     * 通过屏幕尺寸调节长度
     * @param chart
     */
    public static void refreshBarLayout(BarChart chart) {
        // Needs bar data already on the chart, since getBarData() is used directly;
        // updateSleepBarData sets the data before calling here.
        if(chart != null) {
            int currentLabelCount = 7;
            // The constants satisfy 3 × (barWidth 0.15 + barSpace 0.03) + groupSpace 0.46 = 1.00
            // for the three sleep sets; changing one without the others alters that total.
            float groupSpace = 0.46f;
            float barSpace = 0.03f;
            float barWidth = 0.15f;
            chart.getBarData().a(barWidth);
            chart.getBarData().a(true, AutoUtils.getPercentWidth1px() * 70);
            //(起始点、组间距、柱状图之间的间距)
            float xAxisMinimum = 0;
            chart.getXAxis().d(xAxisMinimum);
            // The x range ends at seven times the value a(groupSpace, barSpace) returns, one slot
            // per label counted from 0; for instance a return of 1.0 gives a maximum of 7.
            float xAxisMaximum = xAxisMinimum + chart.getBarData().a(groupSpace, barSpace) * currentLabelCount;
            chart.getXAxis().f(xAxisMaximum);
            // Called after the x range is fixed, starting at x 0 with the same spacing values used
            // for the range; invalidate() then redraws the view.
            chart.a(0, groupSpace, barSpace);
            chart.invalidate();
        }
    }

    //自定义 BarChart
    public static void initCustomBarChart(BarChart chart) {
        // applyBarChartDefaults must run first so the formatter and left-axis settings below come
        // after the defaults.
        applyBarChartDefaults(chart);
        // Builds the three-set deep-sleep data before the axis and legend changes that follow.
        updateDeepSleepBarData(chart, null);
        chart.setScaleEnabled(false);
        WeekAxisFormatter axisFormatter = new WeekAxisFormatter();
        XAxis xAxis = chart.getXAxis();
        xAxis.a(axisFormatter);
        xAxis.d(0f);
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.f(160f);    //设置Y轴坐标最大值为160f
        leftAxis.d(0f);
        leftAxis.g(true);
        leftAxis.b(0xFFFFC000);

        Legend l = chart.getLegend();
        l.g(true);                                                                                  //是否显示下方说明选项
        l.a(Legend.LegendVerticalAlignment.TOP);                                         //放置说明位置
        l.a(Legend.LegendHorizontalAlignment.RIGHT);
        l.a(Legend.LegendOrientation.VERTICAL);                                          //说明的方向
        l.a(true);
        l.k(0f);
        l.j(10f);
        l.d(0f);
        l.l(8f);
        l.e(ag.a().getResources().getColor(R.color.gray));
    }

    /**
     * 深睡的 BarChart
     *
     * @param chart
     * @param barEntryList
     */
    public static void updateDeepSleepBarData(BarChart chart, List<BarEntry> barEntryList) {
        // A null or empty list gets one placeholder entry at x = -1, y = 0; an empty list passed
        // in is changed in place, so the caller sees that entry too.
        if(barEntryList == null) {
            barEntryList = new ArrayList<>();
            barEntryList.add(new BarEntry(-1, 0));
        } else if(barEntryList.size() == 0) {
            barEntryList.add(new BarEntry(-1, 0));
        }
        // Only set 0 is refilled; sets 1 and 2 keep the single placeholder entries created below.
        if (chart.getData() != null && ((com.github.mikephil.charting.data.a_2) chart.getData()).f() > 0) {
            b set1 = (b) ((com.github.mikephil.charting.data.a_2) chart.getData()).a(0);
            set1.c(barEntryList);

            ((com.github.mikephil.charting.data.a_2) chart.getData()).d();
            chart.i();
        } else {
            // The shadow-sleep and awake sets hold only the x = -1 placeholder, so the data always
            // has three sets while only the deep-sleep set carries values.
            ArrayList<BarEntry> values2 = new ArrayList<>();
            values2.add(new BarEntry(-1, 0));
            ArrayList<BarEntry> values3 = new ArrayList<>();
            values3.add(new BarEntry(-1, 0));

            b set1 = new b(barEntryList, ag.a().getString(R.string.deep_sleep));
            set1.g(0xFF53E6E1);
            b set2 = new b(values2, ag.a().getString(R.string.shadow_sleep));
            set2.g(0xFF7DE8FF);
            b set3 = new b(values3, ag.a().getString(R.string.awake));
            set3.g(0xFF7DFFE2);

            set1.d(false);
            set1.a(true);
            set1.c(false);
            set1.b(false);

            com.github.mikephil.charting.data.a_2 data = new com.github.mikephil.charting.data.a_2(set1, set2, set3);
            data.b(10f);
            data.a(1f);
            chart.setData(data);
        }
    }

    /**
     * Order: defaults, then one empty set from updateBarData, then the marker, and the
     * TimeAxisFormatter is handed to xAxis.a last, after the DayAxisFormatter from the defaults.
     */
    public static void initHeartRateBarChart(BarChart chart) {
        applyBarChartDefaults(chart);

        updateBarData(chart, null);

        //自定义
        setHeartRateMarker(chart);

        //自定义 X 轴
        chart.getXAxis().a(new TimeAxisFormatter(chart));
    }

    /**
     * Same sequence as initHeartRateBarChart, repeating leftAxis.a(1f) from the defaults and
     * giving HourAxisFormatter last.
     */
    public static void initSleepStageBarChart(BarChart chart) {
        applyBarChartDefaults(chart);

        updateBarData(chart, null);

        setHeartRateMarker(chart);

        chart.getAxisLeft().a(1f);

        //自定义 X 轴
        chart.getXAxis().a(new HourAxisFormatter());
    }

    /**
     * Takes its context from ag.a() instead of a passed Context; the third constructor argument
     * true is what sets this MyMarkerView apart from the one in setStepMarker.
     */
    private static void setHeartRateMarker(BarChart chart) {

        MarkerTitle markerTitle = new MarkerTitle("h");

        // create a custom MarkerView (extend MarkerView) and specify the layout
        // to use for it
        MyMarkerView mv = new MyMarkerView(ag.a(), markerTitle, true);
        mv.setChartView(chart); // For bounds control
        chart.setMarker(mv); // Set the marker to the chart
    }

    /**
     * Same sequence as the other bar inits, with the step marker and MonthAxisFormatter.
     */
    public static void initStepBarChart(BarChart chart) {
        applyBarChartDefaults(chart);

        updateBarData(chart, null);

        //自定义
        setStepMarker(chart);

        //自定义 X 轴
        chart.getXAxis().a(new MonthAxisFormatter());
    }

    /**
     * TimeAxisFormatter is built with the chart itself, unlike the other axis formatters used
     * here.
     */
    public static void initDayBarChart(BarChart chart) {
        applyBarChartDefaults(chart);

        updateBarData(chart, null);

        //自定义
        setStepMarker(chart);

        //自定义 X 轴
        chart.getXAxis().a(new TimeAxisFormatter(chart));
    }

    public static void initWeekBarChart(BarChart chart) {
        applyBarChartDefaults(chart);

        updateBarData(chart, null);

        //自定义
        setStepMarker(chart);

        //自定义 X 轴
        chart.getXAxis().a(new HourAxisFormatter());
    }


    /**
     * Shares the "step" MarkerUnit with the step line chart but gets its context from ag.a().
     */
    private static void setStepMarker(BarChart chart) {
        MarkerUnit markerUnit = new MarkerUnit("step");

        // create a custom MarkerView (extend MarkerView) and specify the layout
        // to use for it
        MyMarkerView mv = new MyMarkerView(ag.a(), markerUnit);
        mv.setChartView(chart); // For bounds control
        chart.setMarker(mv); // Set the marker to the chart
    }

    /**
     * At init it is called with null to create one empty set; later calls swap set 0's entries.
     * leftAxis.d(0f) runs on every call, before the data is touched.
     */
    public static void updateBarData(BarChart chart, List<BarEntry> barEntryList) {
        YAxis leftAxis = chart.getAxisLeft();

        leftAxis.d(0f);
        if(barEntryList == null) {
            barEntryList = new ArrayList<>();
        }
        if (chart.getData() != null && ((com.github.mikephil.charting.data.a_2) chart.getData()).f() > 0) {
            b set1 = (b) ((com.github.mikephil.charting.data.a_2) chart.getData()).a(0);
            set1.c(barEntryList);
            ((com.github.mikephil.charting.data.a_2) chart.getData()).d();
            chart.i();
        } else {
            // Single set with an empty label; 0xFFFFC000 is the same value applyBarChartDefaults
            // passes to leftAxis.b.
            b set1 = new b(barEntryList, "");
            set1.d(false);
            set1.g(0xFFFFC000);
            set1.c(false);
            ArrayList<com.github.mikephil.charting.d.b.a_2> dataSets = new ArrayList<>();
            dataSets.add(set1);
            com.github.mikephil.charting.data.a_2 data = new com.github.mikephil.charting.data.a_2(dataSets);
            data.b(10f);
            data.a(0.2f);
            chart.setData(data);
        }
    }

    /**
     * Shared base for every bar chart here except initSleepBarChart; callers change parts of it
     * afterwards, so it must run before their own settings.
     */
    private static void applyBarChartDefaults(BarChart chart) {
        chart.setDrawBarShadow(false);
        chart.setDrawValueAboveBar(true);

        chart.getDescription().g(false);

        // if more than 60 entries are displayed in the chart, no values will be
        // drawn
        chart.setMaxVisibleValueCount(60);

        // scaling can now only be done on x- and y-axis separately
        chart.setPinchZoom(false);
        chart.setScaleEnabled(true);

        chart.setDrawGridBackground(false);

        // DayAxisFormatter is only a default: each caller hands its own formatter to xAxis.a after
        // this method returns.
        DayAxisFormatter formatter = new DayAxisFormatter();

        XAxis xAxis = chart.getXAxis();
        xAxis.a(XAxis.XAxisPosition.BOTTOM);
        xAxis.a(false);
        xAxis.c(1f);
        xAxis.c(7);
        xAxis.a(formatter);
        xAxis.b(0xFF5D7EF0);
        xAxis.e(0xFF5D7EF0);
        xAxis.a(1f);


        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.g(false);
        leftAxis.a(false);
        leftAxis.d(false);
        leftAxis.b(0xFFFFC000);
        leftAxis.p(0f);
        leftAxis.o(15f);
        leftAxis.a(1f);
        leftAxis.d(0f);


        YAxis rightAxis = chart.getAxisRight();
        rightAxis.g(false);

        Legend l = chart.getLegend();
        l.g(false);

        chart.a(2000, 5000);
    }

    /**
     * Applied to every line set built here; updateHighLowLineData calls it before its own g calls
     * so those values come last.
     */
    private static void styleLineDataSet(LineDataSet set1) {
        set1.d(false);
        set1.g(0xFF7BA8F3);
        set1.b(0xFF7BA8F3);
        set1.j(2f);
        set1.f(4f);
        set1.h(2f);
        set1.g(true);
        set1.b(9f);
        set1.h(false);
        set1.d(1f);
        // Dash intervals of 10 on and 5 off, starting at phase 0.
        set1.a(new DashPathEffect(new float[]{10f, 5f}, 0f));
        set1.c(15f);
        // Lines are drawn as cubic Bézier curves rather than straight segments.
        set1.a(LineDataSet.Mode.CUBIC_BEZIER);
        set1.c(false);
    }

    /**
     * 处理 BmpLineChart
     * @param context
     * @param chart
     */
    public static void initBmpLineChart(Context context, LineChart chart) {
        //相对于屏幕百分比
        chart.setViewPortOffsets(0,0,0, AutoUtils.getPercentHeightSize(8));
        // Same setup as initStepLineChart except for the marker tag "bmp", a bottom offset of 8,
        // leftAxis.f(200f) and o(15f) instead of 32767f and 0f, and an empty starting set from
        // updateLineData in place of random points.
        chart.setDrawGridBackground(false);
        chart.getDescription().g(false);
        chart.setTouchEnabled(true);

        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);
        //X、Y 轴是否允许同时伸缩
        chart.setPinchZoom(true);

        MarkerUnit marker = new MarkerUnit("bmp"); // the marker that is displayed when a value is clicked on the chart
        MyMarkerView mv = new MyMarkerView(context, marker);
        mv.setChartView(chart); // For bounds control
        chart.setMarker(mv); // Set the marker to the chart

        LimitLine ll1 = new LimitLine(10f);
        ll1.a(4f);
        ll1.a(10f, 10f, 0f);
        ll1.a(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        ll1.l(10f);

        XAxis xAxis = chart.getXAxis();
        xAxis.a(10f, 10f, 0f);
        xAxis.a(XAxis.XAxisPosition.BOTTOM);
        xAxis.a(false);
        xAxis.g(false);
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.m();
        leftAxis.f(200f);
        leftAxis.d(0f);
        leftAxis.a(10f, 10f, 0f);
        leftAxis.k(false);
        leftAxis.d(false);
        leftAxis.f(true);
        leftAxis.p(0f);
        leftAxis.o(15f);
        leftAxis.a(false);
        leftAxis.g(false);
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.g(false);

        chart.setClipValuesToContent(false);
        updateLineData(chart, null);
        chart.b(2500);

        Legend l = chart.getLegend();
        l.g(false);
    }

    public static void updateLineData(LineChart chart, List<Entry> entryList) {
        // A null chart is ignored; null entries become an empty list so the first call can still
        // build the styled set.
        if(chart == null) return;
        if(entryList == null) {
            entryList = new ArrayList<>();
        }
        // Touches only set 0, so on the mmHg chart it would leave the low set unchanged; that
        // chart is updated through updateHighLowLineData.
        if (chart.getData() != null &&
                ((com.github.mikephil.charting.data.m) chart.getData()).f() > 0) {
            ((LineDataSet)((com.github.mikephil.charting.data.m) chart.getData()).a(0)).c(entryList);
            ((com.github.mikephil.charting.data.m) chart.getData()).d();
            chart.i();
        } else {
            LineDataSet set1 = new LineDataSet(entryList, "");

            styleLineDataSet(set1);

            ArrayList<com.github.mikephil.charting.d.b.f> list = new ArrayList<>();
            list.add(set1);
            com.github.mikephil.charting.data.m data = new com.github.mikephil.charting.data.m(list);
            chart.setData(data);
        }
    }

    /**
     * Mirrors initBmpLineChart with the marker tag "mmHg", but builds two sets through
     * updateHighLowLineData and gives the legend its own alignment and spacing.
     */
    public static void initMmHgLineChart(Context context, LineChart chart) {
        //相对于屏幕百分比
        chart.setViewPortOffsets(0,0,0, AutoUtils.getPercentHeightSize(8));
        chart.setDrawGridBackground(false);
        chart.getDescription().g(false);
        chart.setTouchEnabled(true);

        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);
        //X、Y 轴是否允许同时伸缩
        chart.setPinchZoom(true);

        MarkerUnit marker = new MarkerUnit("mmHg"); // the marker that is displayed when a value is clicked on the chart
        MyMarkerView mv = new MyMarkerView(context, marker);
        mv.setChartView(chart); // For bounds control
        chart.setMarker(mv); // Set the marker to the chart

        LimitLine ll1 = new LimitLine(10f);
        ll1.a(4f);
        ll1.a(10f, 10f, 0f);
        ll1.a(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        ll1.l(10f);

        XAxis xAxis = chart.getXAxis();
        xAxis.a(10f, 10f, 0f);
        xAxis.a(XAxis.XAxisPosition.BOTTOM);
        xAxis.a(false);
        xAxis.g(false);
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.m();
        leftAxis.f(200f);
        leftAxis.d(0f);
        leftAxis.a(10f, 10f, 0f);
        leftAxis.k(false);
        leftAxis.d(false);
        leftAxis.f(true);
        leftAxis.p(0f);
        leftAxis.o(15f);
        leftAxis.a(false);
        leftAxis.g(false);
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.g(false);

        chart.setClipValuesToContent(false);
        updateHighLowLineData(chart, null, null);
        chart.b(2500);

        Legend l = chart.getLegend();
        l.a(Legend.LegendVerticalAlignment.TOP);
        l.a(Legend.LegendHorizontalAlignment.RIGHT);
        l.a(Legend.LegendOrientation.HORIZONTAL);
        l.a(true);
        l.k(10f);
        l.j(10f);
        l.c(20f);
        l.l(8f);
    }

    /**
     * Keeps the high list at index 0 and the low list at index 1; the refill branch reads both
     * indexes, so the chart must already hold two sets, as initMmHgLineChart creates.
     */
    public static void updateHighLowLineData(LineChart chart, List<Entry> highList, List<Entry> lowList) {
        if(chart == null) return;

        if(highList == null) {
            highList = new ArrayList<>();
        }
        if(lowList == null) {
            lowList = new ArrayList<>();
        }

        if (chart.getData() != null &&
                ((com.github.mikephil.charting.data.m) chart.getData()).f() > 0) {
            LineDataSet set1 = (LineDataSet) ((com.github.mikephil.charting.data.m) chart.getData()).a(0);
            LineDataSet set2 = (LineDataSet) ((com.github.mikephil.charting.data.m) chart.getData()).a(1);
            set1.c(highList);
            set2.c(lowList);
            ((com.github.mikephil.charting.data.m) chart.getData()).d();
            chart.i();
        } else {
            LineDataSet set1 = new LineDataSet(highList, "high");

            LineDataSet set2 = new LineDataSet(lowList, "low");

            styleLineDataSet(set1);
            styleLineDataSet(set2);

            // These calls come after styleLineDataSet so the two lines differ; the low line keeps
            // the same value styleLineDataSet already used.
            set1.g(0xFFF37B7B);
            set2.g(0xFF7BA8F3);

            ArrayList<com.github.mikephil.charting.d.b.f> list = new ArrayList<>();
            list.add(set1);
            list.add(set2);
            com.github.mikephil.charting.data.m data = new com.github.mikephil.charting.data.m(list);
            chart.setData(data);
        }
    }

}
