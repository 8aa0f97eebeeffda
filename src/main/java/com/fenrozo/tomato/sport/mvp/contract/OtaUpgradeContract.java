package com.fenrozo.tomato.sport.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * Contract of the firmware upgrade screen: the screen only follows the upgrade the OTA service
 * runs, so neither side has requests of its own. "Presenter" is the model side, as
 * OtaUpgradeModule provides it.
 */
public interface OtaUpgradeContract {

    /**
     * Nothing beyond IView, so any IView implementation satisfies it.
     */
    interface View2 extends IView {
    }

    interface Presenter extends IModel {
    }
}
