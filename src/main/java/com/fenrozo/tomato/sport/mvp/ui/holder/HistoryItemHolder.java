/*
 * Shows one history record as a timeline row: setData puts the record's time into the date label
 * and its value into the span text view, and onRelease runs the base cleanup and then drops the
 * timeline marker reference.
 */
package com.fenrozo.tomato.sport.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.mvp.model.entity.HistoryEntity;
import com.fenrozo.tomato.sport.mvp.ui.widget.MyKSpanTextView;
import com.fenrozo.tomato.sport.mvp.ui.widget.timelineview.TimelineView;

public class HistoryItemHolder extends BaseHolder<HistoryEntity> {
    @BindView(R.id.tv_date)
    TextView      mTvDate;
    @BindView(R.id.tv_messasure_value)
    MyKSpanTextView mTvMessasureValue;
    @BindView(R.id.time_marker)
    TimelineView mTimeMarker;

    public HistoryItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(HistoryEntity data, int position) {
        mTvDate.setText(data.getTime());
        mTvMessasureValue.setData(data.getData());
    }

    @Override
    protected void onRelease() {
        super.onRelease();
        // Set to null only after the base release has run, so the holder no longer refers to the
        // timeline view.
        mTimeMarker = null;
    }
}
