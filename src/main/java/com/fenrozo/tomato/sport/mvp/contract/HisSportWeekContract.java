/*
 * Lets a presenter install a HisSportWeekAdapter on the view and reach the view's
 * LoopRecyclerViewPager for sport weeks; the model declares no members.
 */
package com.fenrozo.tomato.sport.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.fenrozo.tomato.sport.mvp.ui.adapter.HisSportWeekAdapter;
import com.lsjwzh.widget.recyclerviewpager.LoopRecyclerViewPager;

public interface HisSportWeekContract {

    interface HisSportWeekView extends IView {
        void setSportWeekAdapter(HisSportWeekAdapter adapter);
        LoopRecyclerViewPager getSportWeekPager();
    }

    interface HisSportWeekModel extends IModel {

    }
}
