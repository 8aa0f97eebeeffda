/*
 * Declares a view that a presenter queries for the timer type and for the blood and heart timer
 * entities, paired with an empty model.
 */
package com.fenrozo.tomato.sport.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleTimerBloodEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleTimerHeartEntity;

public interface BleTimerContract {

    interface BleTimerView extends IView {
        int getTimerType();
        BleTimerBloodEntity getBloodTimerEntity();
        BleTimerHeartEntity getHeartTimerEntity();
    }

    interface BleTimerModel extends IModel {

    }
}
