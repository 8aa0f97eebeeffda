package com.fenrozo.tomato.sport.mvp.ui.adapter;

import android.support.annotation.NonNull;
import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.QueryStepsRankResponse;
import com.fenrozo.tomato.sport.mvp.ui.holder.RankListItemHolder;

import java.util.List;

/**
 * The day's step ranking, one RankListItemHolder row per user in rank order.
 */
public class RankListAdapter extends DefaultAdapter<QueryStepsRankResponse> {

    public RankListAdapter(List<QueryStepsRankResponse> infos) {
        super(infos);
    }

    /**
     * The list the rows show; the presenter replaces its contents and notifies.
     */
    public List<QueryStepsRankResponse> getData() {
        return mInfos;
    }

    @Override
    public BaseHolder<QueryStepsRankResponse> getHolder(@NonNull View v, int viewType) {
        // viewType is ignored: every rank row is the same kind, and rank order is simply list
        // order.
        return new RankListItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        // One layout for all rows, the current user's included.
        return R.layout.item_rank_list;
    }
}
