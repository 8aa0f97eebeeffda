package com.fenrozo.tomato.sport.mvp.ui.adapter;

import android.support.annotation.NonNull;
import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.mvp.model.entity.HistoryEntity;
import com.fenrozo.tomato.sport.mvp.ui.holder.HistoryItemHolder;

import java.util.List;

/**
 * Rows of the heart rate / blood pressure history of the chosen day. It shares its list with HistoryPresenter, which refills it.
 */
public class HistoryAdapter extends DefaultAdapter<HistoryEntity> {

    public HistoryAdapter(List<HistoryEntity> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<HistoryEntity> getHolder(@NonNull View v, int viewType) {
        // Each row gets its own HistoryItemHolder; viewType is not used.
        return new HistoryItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        // All rows share item_history, so heart rate and blood pressure rows are one view type.
        return R.layout.item_history;
    }
}
