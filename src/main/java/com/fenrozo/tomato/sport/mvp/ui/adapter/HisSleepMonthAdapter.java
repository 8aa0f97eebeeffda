package com.fenrozo.tomato.sport.mvp.ui.adapter;

import android.support.annotation.NonNull;
import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.mvp.model.entity.HisSleepMonthEntity;
import com.fenrozo.tomato.sport.mvp.ui.holder.HisSleepMonthItemHolder;

import java.util.List;

/**
 * Pages of the sleep history month view, one per month.
 */
public class HisSleepMonthAdapter extends DefaultAdapter<HisSleepMonthEntity> {

    public HisSleepMonthAdapter(List<HisSleepMonthEntity> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<HisSleepMonthEntity> getHolder(@NonNull View v, int viewType) {
        // Every page uses the same holder.
        return new HisSleepMonthItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        // One layout for every page; viewType is not used.
        return R.layout.item_his_sleep_month;
    }
}
