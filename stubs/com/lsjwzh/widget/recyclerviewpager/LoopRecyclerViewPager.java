// Stand-in for com.lsjwzh.widget.recyclerviewpager.LoopRecyclerViewPager (library not served): a
// RecyclerViewPager whose page positions may run past the adapter's items;
// transformToActualPosition maps a page position back to the item it shows. getAdapter() is the
// app's own adapter. The stand-in does not repeat the items, so a position is already an item's.
package com.lsjwzh.widget.recyclerviewpager;

import android.content.Context;
import android.util.AttributeSet;

public class LoopRecyclerViewPager extends RecyclerViewPager {
    public LoopRecyclerViewPager(Context context) {
        super(context);
    }

    public LoopRecyclerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int transformToActualPosition(int position) {
        int count = getAdapter() == null ? 0 : getAdapter().getItemCount();
        return count == 0 ? position : ((position % count) + count) % count;
    }
}
