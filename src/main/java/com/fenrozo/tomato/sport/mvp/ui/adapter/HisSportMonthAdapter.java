/*
 * Binds month entries to pages through DefaultAdapter, which holds the list and asks this class
 * for the page layout and for a holder for each inflated view; the holder fills the page from its
 * entry.
 */
package com.fenrozo.tomato.sport.mvp.ui.adapter;

import android.support.annotation.NonNull;
import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.mvp.model.entity.HisSportMonthEntity;
import com.fenrozo.tomato.sport.mvp.ui.holder.HisSportMonthItemHolder;

import java.util.List;

/**
 * Pages of the step history month view, one per month.
 */
public class HisSportMonthAdapter extends DefaultAdapter<HisSportMonthEntity> {

    public HisSportMonthAdapter(List<HisSportMonthEntity> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<HisSportMonthEntity> getHolder(@NonNull View v, int viewType) {
        return new HisSportMonthItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        // Every page uses the same layout, whatever the view type.
        return R.layout.item_his_sport_month;
    }
}
