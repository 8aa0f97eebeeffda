package com.fenrozo.tomato.sport.mvp.ui.adapter;

import android.support.annotation.NonNull;
import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.mvp.model.entity.HisSleepWeekEntity;
import com.fenrozo.tomato.sport.mvp.ui.holder.HisSleepWeekItemHolder;

import java.util.List;

/**
 * Pages of the sleep history week view, one per week.
 */
public class HisSleepWeekAdapter extends DefaultAdapter<HisSleepWeekEntity> {

    public HisSleepWeekAdapter(List<HisSleepWeekEntity> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<HisSleepWeekEntity> getHolder(@NonNull View v, int viewType) {
        return new HisSleepWeekItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        // One layout for every page; viewType is not used.
        return R.layout.item_his_sleep_week;
    }

    /**
     * The entries shown, one per page.
     */
    public List<HisSleepWeekEntity> getData() {
        // Returns the adapter's own list, not a copy. Edits to it change the pages once the
        // adapter is notified.
        return mInfos;
    }
}
