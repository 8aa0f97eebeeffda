/*
 * Binds the message-type switch rows through DefaultAdapter, which holds the list and inflates one
 * layout for every row.
 */
package com.fenrozo.tomato.sport.mvp.ui.adapter;

import android.support.annotation.NonNull;
import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.mvp.model.entity.MessageNotifyEntity;
import com.fenrozo.tomato.sport.mvp.ui.holder.MessageNotifyItemHolder;

import java.util.List;

/**
 * The message notify switches, one row per message type.
 */
public class MessageNotifyAdapter extends DefaultAdapter<MessageNotifyEntity> {

    public MessageNotifyAdapter(List<MessageNotifyEntity> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<MessageNotifyEntity> getHolder(@NonNull View v, int viewType) {
        // Each holder gets the adapter's full list besides its own entry, so it sees the same
        // entries the adapter binds.
        return new MessageNotifyItemHolder(v, mInfos);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_message_notify;
    }
}
