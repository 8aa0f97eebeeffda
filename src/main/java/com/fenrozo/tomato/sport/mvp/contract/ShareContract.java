package com.fenrozo.tomato.sport.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * The plain contract of a screen that needs nothing from its model (the profile wizard): a view
 * and a model (named Presenter here, as the module and presenter use it) with no calls of their own.
 */
public interface ShareContract {

    /**
     * Adds nothing to IView, so any IView can be passed where this is asked.
     */
    interface View2 extends IView {
    }

    interface Presenter extends IModel {
    }
}
