/*
 * Declares a view and model pair, both empty marker interfaces.
 */
package com.fenrozo.tomato.sport.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface SpareContract {

    interface SpareView extends IView {

    }

    interface SpareModel extends IModel {

    }
}
