package com.fenrozo.tomato.sport.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * Contract of the device-name screen: its view shows and hides the progress while the band
 * answers and closes itself once the name is set; its model (named Presenter here) holds nothing,
 * as the name goes to the band and the local database only.
 */
public interface ReminderContract {
    interface View2 extends IView {
    }

    interface View extends View2 {
        /**
         * Declared on View, not View2, so code holding only a View2 cannot close the screen.
         */
        void killActivity();
    }

    interface Presenter extends IModel {
    }
}
