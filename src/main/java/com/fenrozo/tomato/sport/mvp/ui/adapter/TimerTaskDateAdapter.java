/*
 * Shows the band's alarms in a RecyclerView straight from a list the caller owns, without copying
 * it. Item count and binding read that list live, so the caller must notify after changing it.
 * Each holder also gets the presenter. The holder's own clicks are turned into item clicks that
 * carry the alarm at that position.
 */
package com.fenrozo.tomato.sport.mvp.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleAlarmEntity;
import com.fenrozo.tomato.sport.mvp.presenter.TimerTaskPresenter;
import com.fenrozo.tomato.sport.mvp.ui.holder.TimerTaskItemHolder;

import java.util.List;

/**
 * The band's alarms, one row each; a tap on a row goes to the item click listener.
 */
public class TimerTaskDateAdapter extends RecyclerView.Adapter<TimerTaskItemHolder> {

    /**
     * A tap on an alarm row: its view, position, alarm and holder.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position, Object entity, RecyclerView.ViewHolder viewHolder);
    }

    private final List<BleAlarmEntity> data;
    private final TimerTaskPresenter presenter;
    /**
     * Null until set; taps are ignored while it is null.
     */
    private OnItemClickListener itemClickListener;

    public TimerTaskDateAdapter(List<BleAlarmEntity> data, TimerTaskPresenter presenter) {
        this.data = data;
        this.presenter = presenter;
    }

    public List<BleAlarmEntity> getData() {
        return data;
    }

    /** getData under its short name. */
    public List<BleAlarmEntity> a() {
        return data;
    }

    /** Sets the item click listener. */
    public void a(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @NonNull
    @Override
    public TimerTaskItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_timer_task, parent, false);
        TimerTaskItemHolder holder = new TimerTaskItemHolder(view, presenter);
        holder.setOnItemClickListener((v, position) -> {
            // The position from the holder is checked against the current size, so a stale or -1
            // position after a removal is dropped instead of making data.get throw.
            if (itemClickListener != null && position >= 0 && position < data.size()) {
                itemClickListener.onItemClick(v, position, data.get(position), holder);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull TimerTaskItemHolder holder, int position) {
        // Each rebind gives the holder the alarm at this position and the position itself.
        holder.setData(data.get(position), position);
    }

    @Override
    public int getItemCount() {
        // Read live from the list, so the list must change only together with a matching notify
        // call.
        return data.size();
    }
}
