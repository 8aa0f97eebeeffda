package com.fenrozo.tomato.sport.mvp.ui.adapter;

import android.support.annotation.NonNull;
import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.mvp.model.entity.HisSportDayEntity;
import com.fenrozo.tomato.sport.mvp.ui.holder.HisSportDayItemHolder;

import java.util.List;

/**
 * Pages of the step history day view, one per day.
 */
public class HisSportDayAdapter extends DefaultAdapter<HisSportDayEntity> {

    public HisSportDayAdapter(List<HisSportDayEntity> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<HisSportDayEntity> getHolder(@NonNull View v, int viewType) {
        return new HisSportDayItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        // One layout for every page; viewType is not used.
        return R.layout.item_his_sport_day;
    }

    /**
     * The entries shown, one per page.
     */
    public List<HisSportDayEntity> getData() {
        // Returns the adapter's own list, not a copy. Edits to it change the pages once the
        // adapter is notified.
        return mInfos;
    }
}
