/*
 * Scales carousel items vertically by their horizontal position, so an item at the centred slot
 * keeps full height and items shrink toward 0.9 as they move aside; resetEdgeScale sets the side
 * items straight to 0.9.
 */
package com.fenrozo.tomato.sport.app.utils;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lsjwzh.widget.recyclerviewpager.LoopRecyclerViewPager;

public class CarouselScaleHelper {

    public static void applyScaleEffect(LoopRecyclerViewPager pager, RecyclerView parentRecycleView) {
        int childCount = pager.getChildCount();
        int itemWidth = pager.getChildAt(0).getWidth();
        int fullWidth = pager.getWidth();
        // threshold is the left edge a centred item would have. For example, with both widths 1000
        // and 600-wide items it is 200: a child at left -100 gets ratio 300/600 = 0.5 and scale
        // 0.95, and one at left 500 gets (1000-200-500)/600 = 0.5 and scale 0.95.
        int threshold = (fullWidth - itemWidth) / 2;
        for (int i = 0; i < childCount; i++) {
            View child = parentRecycleView.getChildAt(i);
            if (child.getLeft() <= threshold) {
                float ratio;
                if (child.getLeft() < (threshold - child.getWidth())) {
                    ratio = 1;
                } else {
                    ratio = (threshold - child.getLeft()) * 1.0f / child.getWidth();
                }
                child.setScaleY(1 - 0.1f * ratio);
            } else {
                float ratio;
                if (child.getLeft() > (parentRecycleView.getWidth() - threshold)) {
                    ratio = 0;
                } else {
                    ratio = (parentRecycleView.getWidth() - threshold - child.getLeft()) * 1.0f / child.getWidth();
                }
                child.setScaleY(0.9f + 0.1f * ratio);
            }

        }
    }

    public static void resetEdgeScale(LoopRecyclerViewPager pager) {
        int childCount = pager.getChildCount();
        if (childCount < 3) {
            if (pager.getChildAt(1) != null) {
                pager.getChildAt(1).setScaleY(0.9f);
            }
        } else {
            if (pager.getChildAt(0) != null) {
                pager.getChildAt(0).setScaleY(0.9f);
            }
            if (pager.getChildAt(2) != null) {
                pager.getChildAt(2).setScaleY(0.9f);
            }
        }
    }
}
