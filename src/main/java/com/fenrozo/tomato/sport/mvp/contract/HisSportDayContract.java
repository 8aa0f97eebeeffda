/*
 * Lets a presenter install a HisSportDayAdapter on the view and reach the view's
 * LoopRecyclerViewPager for sport days; the model declares no members.
 */
package com.fenrozo.tomato.sport.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.fenrozo.tomato.sport.mvp.ui.adapter.HisSportDayAdapter;
import com.lsjwzh.widget.recyclerviewpager.LoopRecyclerViewPager;

public interface HisSportDayContract {

    interface HisSportDayView extends IView {
        void setSportDayAdapter(HisSportDayAdapter adapter);
        LoopRecyclerViewPager getSportDayPager();
    }

    interface HisSportDayModel extends IModel {

    }
}
