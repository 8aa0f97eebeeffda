package com.fenrozo.tomato.sport.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.app.utils.ImageLoader;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the picked images followed by an add tile while fewer than selectMax are picked.
 * Tapping the add tile asks for more pictures; tapping an image reports its position.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    private static final int TYPE_ADD = 1;
    private static final int TYPE_PICTURE = 2;

    private final LayoutInflater inflater;
    private final onAddPicClickListener addPicClickListener;
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Nine when setSelectMax is never called.
     */
    private int selectMax = 9;
    private OnItemClickListener itemClickListener;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public GridImageAdapter(Context context, onAddPicClickListener addPicClickListener) {
        this.inflater = LayoutInflater.from(context);
        this.addPicClickListener = addPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<LocalMedia> list) {
        // The list is kept, not copied. Later changes to it show once the grid is notified.
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // Example: selectMax 9 with 3 picked gives 4 cells, the last being the add tile. With 9
        // picked there are 9 cells and no add tile.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the cell right after the last picture is the add tile, and it exists only while
        // getItemCount counts it.
        return position == list.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_grid_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            holder.image.setImageResource(R.drawable.ic_add_picture);
            // The listener is replaced on every bind, because a recycled holder can switch between
            // add tile and picture.
            holder.itemView.setOnClickListener(v -> addPicClickListener.onAddPicClick());
        } else {
            ImageLoader.loadImageUrl(holder.itemView.getContext(), list.get(position).c(), holder.image);
            holder.itemView.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    // The position is read at tap time, so it follows moves after binding. It is
                    // -1 while the holder is being removed.
                    itemClickListener.onItemClick(holder.getAdapterPosition(), v);
                }
            });
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;

        ViewHolder(View itemView) {
            super(itemView);
            // item_grid_image must hold an ImageView with the id fiv.
            image = itemView.findViewById(R.id.fiv);
        }
    }
}
