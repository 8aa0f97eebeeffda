/*
 * Binds one alarm row: the formatted time, the weekday markers shown for the days the alarm
 * repeats on, and an on/off toggle. Flipping the toggle writes 1 or 0 into the alarm's type on the
 * same entity and hands that entity to the presenter's modifyAlarm. The list data and the request
 * therefore share one object.
 */
package com.fenrozo.tomato.sport.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.app.utils.DateUtils;
import com.fenrozo.tomato.sport.app.utils.NumberUtils;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleAlarmEntity;
import com.fenrozo.tomato.sport.mvp.presenter.TimerTaskPresenter;
import com.fenrozo.tomato.sport.mvp.ui.widget.PingFangFontsTextView;
import com.fenrozo.tomato.sport.mvp.ui.widget.toggle.togglebutton.ToggleButton;

public class TimerTaskItemHolder extends BaseHolder<BleAlarmEntity> {

    @BindView(R.id.tv_time)
    PingFangFontsTextView mTvTime;
    @BindView(R.id.tv_label)
    TextView mTvLabel;
    @BindView(R.id.tv_detail)
    TextView mTvDetail;
    @BindView(R.id.tg_button)
    ToggleButton mTgButton;
    @BindView(R.id.tv_week0)
    TextView mTvWeek0;
    @BindView(R.id.tv_week1)
    TextView mTvWeek1;
    @BindView(R.id.tv_week2)
    TextView mTvWeek2;
    @BindView(R.id.tv_week3)
    TextView mTvWeek3;
    @BindView(R.id.tv_week4)
    TextView mTvWeek4;
    @BindView(R.id.tv_week5)
    TextView mTvWeek5;
    @BindView(R.id.tv_week6)
    TextView mTvWeek6;

    /**
     * Passed in through the constructor; it is the only route by which a toggle change leaves the
     * row.
     */
    TimerTaskPresenter mPresenter;

    public TimerTaskItemHolder(View itemView, TimerTaskPresenter presenter) {
        super(itemView);
        mPresenter = presenter;
    }

    @Override
    public void setData(BleAlarmEntity data, int position) {
        mTvTime.setText(DateUtils.formatHourMinute(data.getHours(), data.getMins()));

        // one flag per weekday, 1 means the alarm repeats on that day
        byte weeks[] = NumberUtils.toBitArray(data.getWeek());
        // The array must have at least seven entries; weeks[i] decides the visibility of mTvWeeki,
        // and any value other than 1 hides that day.
        mTvWeek0.setVisibility(weeks[0] == 1 ? View.VISIBLE : View.GONE);
        mTvWeek1.setVisibility(weeks[1] == 1 ? View.VISIBLE : View.GONE);
        mTvWeek2.setVisibility(weeks[2] == 1 ? View.VISIBLE : View.GONE);
        mTvWeek3.setVisibility(weeks[3] == 1 ? View.VISIBLE : View.GONE);
        mTvWeek4.setVisibility(weeks[4] == 1 ? View.VISIBLE : View.GONE);
        mTvWeek5.setVisibility(weeks[5] == 1 ? View.VISIBLE : View.GONE);
        mTvWeek6.setVisibility(weeks[6] == 1 ? View.VISIBLE : View.GONE);

        // Any positive type counts as enabled; zero or a negative value shows the toggle off.
        if (data.getType() > 0) {
            mTgButton.setToggleOn();
        } else {
            mTgButton.setToggleOff();
        }

        // The listener is replaced on every bind so that it writes to this row's entity; type
        // becomes exactly 1 or 0, so a larger positive type becomes 1 once toggled.
        mTgButton.setOnToggleChanged(isOn -> {
            data.setType(isOn ? 1 : 0);
            mPresenter.modifyAlarm(data);
        });
    }
}
