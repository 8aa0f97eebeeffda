package com.fenrozo.tomato.sport.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.fenrozo.tomato.sport.mvp.ui.adapter.HisSportMonthAdapter;

/**
 * Here View2 and Presenter are the base types and the HisSportMonth names extend them, the reverse
 * of HisSleepMonthContract; either name can be bound.
 */
public interface HisSportMonthContract {

    interface View2 extends IView {
        /**
         * The presenter builds the adapter and gives it to the view, which owns the pager.
         */
        void setSportMonthAdapter(HisSportMonthAdapter adapter);
    }

    /**
     * The model of the month page (the module binds it under this name).
     */
    interface Presenter extends IModel {

    }

    /** The view under the name the presenter's factory uses. */
    interface HisSportMonthView extends View2 {

    }

    /** The model under the name the presenter's factory uses. */
    interface HisSportMonthModel extends Presenter {

    }
}
