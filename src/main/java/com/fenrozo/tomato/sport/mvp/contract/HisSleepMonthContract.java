package com.fenrozo.tomato.sport.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.fenrozo.tomato.sport.mvp.ui.adapter.HisSleepMonthAdapter;

public interface HisSleepMonthContract {

    interface HisSleepMonthView extends IView {
        /**
         * The presenter builds the adapter and gives it to the view, which owns the pager.
         */
        void setSleepMonthAdapter(HisSleepMonthAdapter adapter);
    }

    /**
     * Declares nothing beyond IModel, so the page asks the model for no data of its own.
     */
    interface HisSleepMonthModel extends IModel {

    }

    /** The view under the name the module binds. */
    interface View2 extends HisSleepMonthView {

    }

    /** The model under the name the module binds. */
    interface Presenter extends HisSleepMonthModel {

    }
}
