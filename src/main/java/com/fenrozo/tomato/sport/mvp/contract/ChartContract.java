/*
 * Declares what a presenter calls on a chart view: pass heart rate and blood pressure entry lists
 * together, refresh or clear the chart, and reach its LineChart, value text and empty view. It
 * also lists the released check first.
 */
package com.fenrozo.tomato.sport.mvp.contract;

import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.jess.arms.mvp.IModel;
import com.fenrozo.tomato.sport.app.base.ActivityView;

import java.util.List;

public interface ChartContract {

    interface ChartView extends ActivityView {
        void showLineChart(List<Entry> heartRateList, List<Entry> bloodPressureList);
        void refreshChart();
        void clearChart();
        LineChart getChart();
        /**
         * True once the chart's view is destroyed; lets the presenter skip chart updates then.
         */
        boolean isChartReleased();
        TextView getValueTextView();
        View getEmptyView();
    }

    interface ChartModel extends IModel {
    }
}
