/*
 * Declares a view that hands out its Activity, paired with a model adding nothing.
 */
package com.fenrozo.tomato.sport.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface ActivityContract {
    interface ActivityView extends IView {
        Activity getActivity();
    }

    interface ActivityModel extends IModel {
    }
}
