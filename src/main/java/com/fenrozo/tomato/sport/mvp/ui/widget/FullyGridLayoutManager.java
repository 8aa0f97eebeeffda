package com.fenrozo.tomato.sport.mvp.ui.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * Grid for a RecyclerView inside a scrolling page: it does not scroll by itself, so with
 * wrap_content the RecyclerView measures to all of its rows and the page scrolls instead.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        // Only vertical scrolling is off; with horizontal orientation canScrollHorizontally still
        // applies.
        return false;
    }
}
