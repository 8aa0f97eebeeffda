/*
 * Declares a chart view that takes a single entry list, refreshes or clears its LineChart and
 * reports whether the chart is released. It also exposes a value text and a toggle button. The
 * model is empty.
 */
package com.fenrozo.tomato.sport.mvp.contract;

import android.widget.ImageButton;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.jess.arms.mvp.IModel;
import com.fenrozo.tomato.sport.app.base.ActivityView;

import java.util.List;

public interface LineChartContract {

    interface LineChartView extends ActivityView {
        void showLineChart(List<Entry> entryList);
        void refreshChart();
        void clearChart();
        LineChart getChart();
        boolean isChartReleased();
        TextView getValueTextView();
        ImageButton getToggleButton();
    }

    interface LineChartModel extends IModel {
    }
}
