/*
 * Binds week entries to pages through DefaultAdapter, which holds the list and asks for the page
 * layout and a holder for each inflated view. getData exposes that same list, so callers can read
 * the entry behind a page position.
 */
package com.fenrozo.tomato.sport.mvp.ui.adapter;

import android.support.annotation.NonNull;
import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.mvp.model.entity.HisSportWeekEntity;
import com.fenrozo.tomato.sport.mvp.ui.holder.HisSportWeekItemHolder;

import java.util.List;

/**
 * Pages of the step history week view, one per week.
 */
public class HisSportWeekAdapter extends DefaultAdapter<HisSportWeekEntity> {

    public HisSportWeekAdapter(List<HisSportWeekEntity> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<HisSportWeekEntity> getHolder(@NonNull View v, int viewType) {
        return new HisSportWeekItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_his_sport_week;
    }

    /**
     * The entries shown, one per page.
     */
    public List<HisSportWeekEntity> getData() {
        // This is the adapter's own list, not a copy, so a change made through it shows once the
        // adapter is notified.
        return mInfos;
    }
}
