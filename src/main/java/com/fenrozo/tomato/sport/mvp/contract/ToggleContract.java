package com.fenrozo.tomato.sport.mvp.contract;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.fenrozo.tomato.sport.mvp.ui.widget.toggle.togglebutton.ToggleButton;

/**
 * A settings screen made of on/off switches that are sent to the band.
 */
public interface ToggleContract {

    /**
     * What the presenter and the module ask of the screen.
     */
    interface View2 extends IView {
        /**
         * The screen's own switch, reset when its setting could not be sent.
         */
        ToggleButton getToggleButton();

        FragmentActivity getActivity();

        void killActivity();

        /**
         * The activity the loading dialog is shown over.
         */
        default FragmentActivity getHostActivity() {
            // Defaults to getActivity(), so a view that overrides neither method shows the dialog
            // over its own activity.
            return getActivity();
        }

        default Context getContext() {
            // Also the same activity; override both together if the host differs.
            return getActivity();
        }
    }

    /**
     * The screen that shows the switches.
     */
    interface View extends View2 {
    }

    /**
     * The model behind the switches; they are kept in the local database.
     */
    interface Presenter extends IModel {
    }
}
