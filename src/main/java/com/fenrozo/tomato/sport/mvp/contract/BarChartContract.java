package com.fenrozo.tomato.sport.mvp.contract;

import android.os.Handler;
import android.widget.TextView;

import com.github.mikephil.charting.data.BarEntry;
import com.jess.arms.mvp.IModel;
import com.fenrozo.tomato.sport.app.base.ActivityView;

import java.util.List;

public interface BarChartContract {

    /**
     * The chart view receives three separate BarEntry lists: awake, light sleep and deep sleep.
     */
    interface BarChartView extends ActivityView {
        void showBarChart(List<BarEntry> awakeList, List<BarEntry> lightSleepList, List<BarEntry> deepSleepList);
        /**
         * Exposes the view's Handler so the presenter can post work to it.
         */
        Handler getHandler();
        /**
         * 拿到日期布局
         */
        TextView getDateTextView();
    }

    interface BarChartModel extends IModel {
    }
}
