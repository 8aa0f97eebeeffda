/*
 * Binds one week's sport history record into a list row: the target and completion-rate labels,
 * span text fields for distance, time, calories and steps, and a step bar chart. The context is
 * captured once from the row view for string lookups. setData fills the text views, has
 * ChartUtils.initDayBarChart set up the chart, refills the entry list read from the chart's data
 * with this record's steps, and passes it to ChartUtils.updateBarData. onRelease clears the chart
 * and the context.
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
import com.fenrozo.tomato.sport.mvp.model.entity.HisSportWeekEntity;
import com.fenrozo.tomato.sport.mvp.ui.widget.MyKSpanTextView;

import java.util.List;

public class HisSportWeekItemHolder extends BaseHolder<HisSportWeekEntity> {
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
     * Needed by setData for string resources; it becomes null in onRelease, after which setData
     * must not be called.
     */
    private Context context;

    public HisSportWeekItemHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
    }

    /**
     * Frees the chart's drawing resources and the context reference once the holder is released.
     */
    @Override
    protected void onRelease() {
        mBarChart.F();
        mBarChart.destroyDrawingCache();
        this.context = null;
    }

    @Override
    public void setData(HisSportWeekEntity data, int position) {
        mTvTarget.setText(context.getString(R.string._n_steps, data.getTarget()));
        // The label and the rate are concatenated with a trailing percent sign; a finish rate of
        // 42 produces the label text followed by "42%".
        mTvFinishRate.setText(context.getString(R.string.n_complete_rate) + data.getFinishRate() + "%");

        mTvSportDis.setData(data.getDistance());
        mTvSportTime.setData(data.getSportTime());
        mTvSportHot.setData(data.getCal());
        mTvSportSteps.setData(data.getTotalSteps());

        // Runs on each bind and comes before the chart data is read, so the recycled chart is set
        // up by ChartUtils before its entries are replaced.
        ChartUtils.initDayBarChart(mBarChart);
        // replace the entries of the first data set with this item's steps
        b barDataSet =
                (b) mBarChart.getData().a(0);

        List<BarEntry> barEntries = barDataSet.M();
        // Emptying the list first keeps the previous record's bars off this recycled row; if
        // getStepsList returns null, addAll throws a NullPointerException.
        barEntries.clear();
        barEntries.addAll(data.getStepsList());

        ChartUtils.updateBarData(mBarChart, barEntries);


    }
}
