/*
 * Binds one day's sport history record into a list row: a target label, a completion-rate label,
 * four span text fields for steps, calories, time and distance, and a step bar chart. The
 * constructor keeps the row view's context for string lookups. setData fills the labels and
 * fields, has ChartUtils set up the chart, refills the entry list read from the chart's data with
 * the record's steps, and passes that list to ChartUtils.updateBarData. onRelease clears the chart
 * and drops the context.
 */
package com.fenrozo.tomato.sport.mvp.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.b;
import com.jess.arms.base.BaseHolder;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.app.utils.ChartUtils;
import com.fenrozo.tomato.sport.mvp.model.entity.HisSportDayEntity;
import com.fenrozo.tomato.sport.mvp.ui.widget.MyKSpanTextView;

import java.util.List;

public class HisSportDayItemHolder extends BaseHolder<HisSportDayEntity> {
    @BindView(R.id.tv_target)
    TextView       mTvTarget;
    @BindView(R.id.tv_finish_rate)
    TextView       mTvFinishRate;
    @BindView(R.id.barChart)
    BarChart       mBarChart;
    @BindView(R.id.tv_total_data)
    TextView       mTvTotalData;
    @BindView(R.id.tv_sport_steps)
    MyKSpanTextView mTvSportSteps;
    @BindView(R.id.tv_sport_hot)
    MyKSpanTextView mTvSportHot;
    @BindView(R.id.tv_sport_dis)
    MyKSpanTextView mTvSportDis;
    @BindView(R.id.tv_sport_time)
    MyKSpanTextView mTvSportTime;

    /**
     * Taken from the row view so setData can resolve string resources; onRelease sets it to null,
     * so setData must not run after release.
     */
    private Context context;

    public HisSportDayItemHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
    }

    /**
     * Frees chart drawing resources and the stored context when the holder is released.
     */
    @Override
    protected void onRelease() {
        mBarChart.F();
        mBarChart.destroyDrawingCache();
        this.context = null;
    }

    @Override
    public void setData(HisSportDayEntity data, int position) {
        mTvTarget.setText(context.getString(R.string._n_steps, data.getTarget()));
        // The rate is appended to the localized label and followed by a percent sign, so a finish
        // rate of 85 shows the label text, then "85%".
        mTvFinishRate.setText(context.getString(R.string.n_complete_rate) + data.getFinishRate() + "%");

        mTvSportSteps.setData(data.getTotalSteps());
        mTvSportHot.setData(data.getCal());
        mTvSportTime.setData(data.getSportTime());
        mTvSportDis.setData(data.getDistance());


        // Runs on every bind before the chart data is read, so a recycled row's chart is set up
        // again by ChartUtils before its entries change.
        ChartUtils.initStepBarChart(mBarChart);
        // replace the entries of the first data set with this item's steps
        b dataSets =
                (b) mBarChart.getData().a(0);
        List<BarEntry> barEntries = dataSets.M();
        // Clearing first keeps entries from the record last bound to this recycled row out of the
        // chart; an empty steps list leaves the list empty, and a null one makes addAll throw a
        // NullPointerException.
        barEntries.clear();
        barEntries.addAll(data.getStepsList());
        ChartUtils.updateBarData(mBarChart, barEntries);

    }
}
