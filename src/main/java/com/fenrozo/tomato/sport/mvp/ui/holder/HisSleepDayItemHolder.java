/*
 * Binds one day of sleep history to a row: the target and completion-rate labels, deep and light
 * sleep divided by 60 and kept to one decimal, the quality score, the sleep count, and a bar chart
 * refilled with the day's entries. Each bind sets the chart up with ChartUtils.initCustomBarChart
 * and hands the list to updateDeepSleepBarData. onRelease clears the chart and drops the stored
 * Context.
 */
package com.fenrozo.tomato.sport.mvp.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.b;
import com.jess.arms.base.BaseHolder;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.app.utils.ChartUtils;
import com.fenrozo.tomato.sport.app.utils.NumberUtils;
import com.fenrozo.tomato.sport.mvp.model.entity.HisSleepDayEntity;
import com.fenrozo.tomato.sport.mvp.ui.widget.MyKSpanTextView;

import java.util.List;

/**
 * @Description: 历史模块的sleep适配器ItemItem
 */
public class HisSleepDayItemHolder extends BaseHolder<HisSleepDayEntity> {
    @BindView(R.id.ll_his_sleep_day)
    LinearLayout mLlHisSleepDay;

    @BindView(R.id.tv_target)
    TextView mTvTarget;                     //目标
    @BindView(R.id.tv_finish_rate)
    TextView mTvFinishRate;                 //完成率
    @BindView(R.id.dayBarChart)
    BarChart mBarChart;                     //柱形图
    @BindView(R.id.tv_deep_sleep)
    MyKSpanTextView mTvDeepSleep;           //深睡
    @BindView(R.id.tv_light_sleep)
    MyKSpanTextView mTvLightSleep;          //浅睡
    @BindView(R.id.tv_quality_sleep)
    MyKSpanTextView mTvQualitySleep;        //质量
    @BindView(R.id.tv_time_sleep)
    MyKSpanTextView mTvTimeSleep;           //次数

    /**
     * Taken from the item view in the constructor and needed by setData for string resources.
     * onRelease nulls it, so setData must not run after onRelease.
     */
    private Context context;

    public HisSleepDayItemHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
        // This runs right after super(itemView), so mLlHisSleepDay must already be bound by then
        // or this line throws NullPointerException.
        mLlHisSleepDay.setVisibility(View.VISIBLE);
    }

    @Override
    public void setData(HisSleepDayEntity data, int pos) {
        mTvTarget.setText(context.getString(R.string.n_target_hours, data.getTarget()));
        // The label and the rate are joined with no separator. A rate of 85 shows the
        // n_complete_rate text followed by 85%.
        mTvFinishRate.setText(context.getString(R.string.n_complete_rate) + data.getFinishRate() + "%");

        // Dividing by 60.00f yields a float, so 95 becomes 1.5833…, which NumberUtils.round is
        // asked to keep to one decimal place.
        mTvDeepSleep.setData(NumberUtils.round(data.getDeepSleepTime()/60.00f,1));
        mTvLightSleep.setData(NumberUtils.round(data.getShadowSleepTime()/60.00f,1));
        mTvQualitySleep.setData(data.getSlpQualityScore());
        mTvTimeSleep.setData(data.getTotalSleepTimes());

        ChartUtils.initCustomBarChart(mBarChart);
        //用当前条目的睡眠数据替换柱形图的数据
        List<BarEntry> list = ((b) mBarChart.getData().a(0)).M();
        // The list is cleared before adding, so entries from an earlier bind of this holder do not
        // remain alongside the new day's.
        list.clear();
        list.addAll(data.getSleepList());
        ChartUtils.updateDeepSleepBarData(mBarChart, list);
    }

    @Override
    protected void onRelease() {
        //清除View资源
        mBarChart.F();
        mBarChart.destroyDrawingCache();
        context = null;
    }
}
