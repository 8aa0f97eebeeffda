/*
 * Lets a presenter install a HisSleepWeekAdapter on the view and reach the view's
 * LoopRecyclerViewPager for sleep weeks; the model declares no members.
 */
package com.fenrozo.tomato.sport.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.fenrozo.tomato.sport.mvp.ui.adapter.HisSleepWeekAdapter;
import com.lsjwzh.widget.recyclerviewpager.LoopRecyclerViewPager;

public interface HisSleepWeekContract {

    interface HisSleepWeekView extends IView {
        void setSleepWeekAdapter(HisSleepWeekAdapter adapter);
        LoopRecyclerViewPager getSleepWeekPager();
    }

    interface HisSleepWeekModel extends IModel {

    }
}
