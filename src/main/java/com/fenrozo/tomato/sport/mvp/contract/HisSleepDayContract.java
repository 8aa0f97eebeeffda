/*
 * Lets a presenter install a HisSleepDayAdapter on the view and reach the view's
 * LoopRecyclerViewPager for sleep days; the model declares no members.
 */
package com.fenrozo.tomato.sport.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.fenrozo.tomato.sport.mvp.ui.adapter.HisSleepDayAdapter;
import com.lsjwzh.widget.recyclerviewpager.LoopRecyclerViewPager;

public interface HisSleepDayContract {

    interface HisSleepDayView extends IView {
        void setSleepDayAdapter(HisSleepDayAdapter adapter);
        LoopRecyclerViewPager getSleepDayPager();
    }

    interface HisSleepDayModel extends IModel {

    }
}
