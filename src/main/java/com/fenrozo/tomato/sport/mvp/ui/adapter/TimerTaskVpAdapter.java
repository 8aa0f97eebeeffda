/*
 * Pages through a fixed list of ready-made views. Each page view is itself the key object the
 * pager tracks: it is added to the container when the pager wants it and removed when it is
 * dropped.
 */
package com.fenrozo.tomato.sport.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * The pages of the timer screen (alarms, heart-rate timer, blood-pressure timer), each a view
 * inflated by the activity.
 */
public class TimerTaskVpAdapter extends PagerAdapter {
    private final Context context;
    private final List<View> pages;

    public TimerTaskVpAdapter(Context context, List<View> pages) {
        this.context = context;
        this.pages = pages;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View page = pages.get(position);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // A view can have only one parent, so it must leave the container here before
        // instantiateItem can add it again.
        container.removeView((View) object);
    }
}
