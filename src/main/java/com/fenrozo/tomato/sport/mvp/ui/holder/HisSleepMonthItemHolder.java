/*
 * Binds one month of sleep history to a row: the target and completion-rate labels, deep and light
 * sleep divided by 60 with one decimal kept, the quality score, the total count, and a bar chart
 * holding the month's entries. Each bind prepares the chart with ChartUtils.initSleepStageBarChart
 * before refilling it. onRelease clears the chart and releases the Context kept from the
 * constructor.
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
import com.fenrozo.tomato.sport.app.utils.NumberUtils;
import com.fenrozo.tomato.sport.mvp.model.entity.HisSleepMonthEntity;
import com.fenrozo.tomato.sport.mvp.ui.widget.MyKSpanTextView;

import java.util.List;

/**
 * @Description: 历史模块的sleep适配器ItemItem
 */
public class HisSleepMonthItemHolder extends BaseHolder<HisSleepMonthEntity> {


    @BindView(R.id.tv_target)
    TextView mTvTarget;                 //目标
    @BindView(R.id.tv_finish_rate)
    TextView mTvFinishRate;             //完成率
    @BindView(R.id.monthBarChart)
    BarChart mMonthBarChart;            //柱形图
    @BindView(R.id.tv_total_data)
    TextView mTvTotalData;
    @BindView(R.id.tv_deep_sleep)
    MyKSpanTextView mTvDeepSleep;               //深睡
    @BindView(R.id.tv_light_sleep)
    MyKSpanTextView mTvLightSleep;              //浅睡
    @BindView(R.id.tv_quality_sleep)
    MyKSpanTextView mTvQualitySleep;            //质量
    @BindView(R.id.tv_time_sleep)
    MyKSpanTextView mTvTimeSleep;               //次数

    /**
     * Package-private, unlike in the day and week holders. It is set in the constructor, read by
     * setData for strings and nulled by onRelease.
     */
    Context context;

    public HisSleepMonthItemHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
        // Forces the month chart visible when the holder is built. mTvTotalData is bound, but
        // setData leaves it untouched.
        mMonthBarChart.setVisibility(View.VISIBLE);
    }

    @Override
    public void setData(HisSleepMonthEntity data, int pos) {
        mTvTarget.setText(context.getString(R.string.n_target_hours, data.getTarget()));
        // No clamping is done, so a finish rate of 120 shows as 120%.
        mTvFinishRate.setText(context.getString(R.string.n_complete_rate) + data.getFinishRate() + "%");

        mTvDeepSleep.setData(NumberUtils.round(data.getDeepSleepTime()/60.00f,1));
        mTvLightSleep.setData(NumberUtils.round(data.getShadowSleepTime()/60.00f,1));
        mTvQualitySleep.setData(data.getSlpQualityScore());
        mTvTimeSleep.setData(data.getTotalTimes());

        // Set-up must come before the next line, which reads getData() and dereferences it without
        // a null check.
        ChartUtils.initSleepStageBarChart(mMonthBarChart);
        //用当前条目的睡眠数据替换柱形图的数据
        List<BarEntry> list = ((b) mMonthBarChart.getData().a(0)).M();
        // Clearing first means the list holds only this month's entries, even when the holder was
        // bound before.
        list.clear();
        list.addAll(data.getSleepList());
        // Month and week rows share updateBarData, unlike the day row.
        ChartUtils.updateBarData(mMonthBarChart, list);
    }

    @Override
    protected void onRelease() {
        mMonthBarChart.F();
        mMonthBarChart.destroyDrawingCache();
        context = null;
    }
}
