package com.fenrozo.tomato.sport.mvp.ui.adapter;

import android.support.annotation.NonNull;
import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.mvp.model.entity.FunctionEntity;
import com.fenrozo.tomato.sport.mvp.ui.holder.FunctionItemHolder;

import java.util.List;

/**
 * The grid of functions on the Me tab: an icon over a title for each entry.
 */
public class MeFuncAdapter extends DefaultAdapter<FunctionEntity> {

    public MeFuncAdapter(List<FunctionEntity> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<FunctionEntity> getHolder(@NonNull View v, int viewType) {
        return new FunctionItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        // Every grid cell uses item_function whatever viewType is, so all cells are one kind and
        // recycle into each other.
        return R.layout.item_function;
    }
}
