package com.fenrozo.tomato.sport.mvp.ui.adapter;

import android.support.annotation.NonNull;
import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.mvp.model.entity.HisSleepDayEntity;
import com.fenrozo.tomato.sport.mvp.ui.holder.HisSleepDayItemHolder;

import java.util.List;

/**
 * Pages of the sleep history day view, one per night.
 */
public class HisSleepDayAdapter extends DefaultAdapter<HisSleepDayEntity> {

    public HisSleepDayAdapter(List<HisSleepDayEntity> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<HisSleepDayEntity> getHolder(@NonNull View v, int viewType) {
        return new HisSleepDayItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_his_sleep_day;
    }

    /**
     * The entries shown, one per page.
     */
    public List<HisSleepDayEntity> getData() {
        // Returns the adapter's own list, not a copy. Edits to it change the pages once the
        // adapter is notified.
        return mInfos;
    }
}
