/*
 * Binds one month's sport history record into a list row: the target and completion-rate labels,
 * span text fields for distance, time, calories and steps, and a step bar chart. The row view's
 * context is kept at construction for string lookups. On each bind, setData fills the text views,
 * has ChartUtils.initWeekBarChart set up the chart, and then refills the entry list read from the
 * chart's data with the record's steps before handing it to ChartUtils.updateBarData. onRelease
 * clears the chart and drops the context.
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
import com.fenrozo.tomato.sport.mvp.model.entity.HisSportMonthEntity;
import com.fenrozo.tomato.sport.mvp.ui.widget.MyKSpanTextView;

import java.util.List;

public class HisSportMonthItemHolder extends BaseHolder<HisSportMonthEntity> {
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
     * Resolved once from the row view; it is null after onRelease, and setData would then fail on
     * the first getString call.
     */
    private Context context;

    public HisSportMonthItemHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
    }

    /**
     * Releases chart drawing resources and the context reference when the holder is released.
     */
    @Override
    protected void onRelease() {
        mBarChart.F();
        mBarChart.destroyDrawingCache();
        this.context = null;
    }

    @Override
    public void setData(HisSportMonthEntity data, int position) {
        mTvTarget.setText(context.getString(R.string._n_steps, data.getTarget()));
        // For a finish rate of 100 the text becomes the localized label followed by "100%".
        mTvFinishRate.setText(context.getString(R.string.n_complete_rate) + data.getFinishRate() + "%");

        mTvSportDis.setData(data.getDistance());
        mTvSportTime.setData(data.getSportTime());
        mTvSportHot.setData(data.getCal());
        mTvSportSteps.setData(data.getTotalSteps());

        // Set up again on every bind, before the chart data is read, so a recycled chart starts
        // from the state ChartUtils gives it.
        ChartUtils.initWeekBarChart(mBarChart);
        // replace the entries of the first data set with this item's steps
        b barDataSet =
                (b) mBarChart.getData().a(0);

        List<BarEntry> barEntries = barDataSet.M();
        // The old entries are removed first, so bars from the record previously bound to this
        // recycled row don't remain; a null steps list makes addAll throw.
        barEntries.clear();
        barEntries.addAll(data.getStepsList());

        ChartUtils.updateBarData(mBarChart, barEntries);


    }
}
