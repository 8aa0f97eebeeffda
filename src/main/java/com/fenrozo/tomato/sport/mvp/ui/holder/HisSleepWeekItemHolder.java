/*
 * Binds one week of sleep history to a row: the target and completion-rate labels, deep and light
 * sleep divided by 60 and kept to one decimal, the quality score, the total count, and a bar chart
 * refilled with the week's entries. Each bind prepares the chart with
 * ChartUtils.initHeartRateBarChart and then passes the refilled list to ChartUtils.updateBarData.
 * onRelease clears the chart and drops the Context taken in the constructor.
 */
package com.fenrozo.tomato.sport.mvp.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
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
import com.fenrozo.tomato.sport.mvp.model.entity.HisSleepWeekEntity;
import com.fenrozo.tomato.sport.mvp.ui.widget.MyKSpanTextView;

import java.util.List;

/**
 * @Description: 历史模块的sleep适配器ItemItem
 */
public class HisSleepWeekItemHolder extends BaseHolder<HisSleepWeekEntity> {


    @BindView(R.id.tv_target)
    TextView mTvTarget;                 //目标

    @BindView(R.id.tv_finish_rate)
    TextView mTvFinishRate;             //完成率
    /**
     * setData leaves this view untouched, along with mFrmContain, mTvTotalData and mLlTotalData.
     */
    @BindView(R.id.ll_his_sleep_day)
    LinearLayout mLlHisSleepDay;

    @BindView(R.id.weekBarChart)
    BarChart mWeekBarChart;            //柱形图

    @BindView(R.id.frm_contain)
    FrameLayout mFrmContain;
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
    @BindView(R.id.ll_total_data)
    LinearLayout mLlTotalData;

    private Context context;

    public HisSleepWeekItemHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
        // Makes the week chart visible on creation. Unlike in the day holder, the ll_his_sleep_day
        // container is not changed here.
        mWeekBarChart.setVisibility(View.VISIBLE);
    }

    @Override
    public void setData(HisSleepWeekEntity data, int pos) {

        mTvTarget.setText(context.getString(R.string.n_target_hours, data.getTarget()));
        mTvFinishRate.setText(context.getString(R.string.n_complete_rate) + data.getFinishRate() + "%");

        mTvDeepSleep.setData(NumberUtils.round(data.getDeepSleepTime()/60.00f,1));
        // Light sleep comes from getShadowSleepTime and is handled like deep sleep: 240 / 60.00f
        // gives 4.0, and one decimal is kept.
        mTvLightSleep.setData(NumberUtils.round(data.getShadowSleepTime()/60.00f,1));
        mTvQualitySleep.setData(data.getSlpQualityScore());
        mTvTimeSleep.setData(data.getTotalTimes());

        // This must come before the getData() read below, whose result is used without a null
        // check.
        ChartUtils.initHeartRateBarChart(mWeekBarChart);
        //用当前条目的睡眠数据替换柱形图的数据
        List<BarEntry> list = ((b) mWeekBarChart.getData().a(0)).M();
        // The list is emptied before refilling, so only this week's entries reach updateBarData.
        list.clear();
        list.addAll(data.getSleepList());
        // Uses the same chart setter as the month row.
        ChartUtils.updateBarData(mWeekBarChart, list);
    }

    @Override
    protected void onRelease() {
        mWeekBarChart.F();
        mWeekBarChart.destroyDrawingCache();
        context = null;
    }
}
