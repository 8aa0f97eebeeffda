/*
 * Declares what a presenter calls on an upgrade view: show an UpgradeResponse, show int progress
 * or dismiss it, toast a message, pass success data and signal finish. It also gives access to a
 * FragmentActivity and an upgrade toggle. The model is empty.
 */
package com.fenrozo.tomato.sport.mvp.contract;

import android.support.v4.app.FragmentActivity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.UpgradeResponse;
import com.fenrozo.tomato.sport.mvp.ui.widget.toggle.togglebutton.ToggleButton;

public interface UpgradeContract {

    interface UpgradeView extends IView {
        void showUpgradeInfo(UpgradeResponse info);
        void showProgress(int progress);

        FragmentActivity getActivity2();
        ToggleButton getUpgradeToggle();
        void dismissProgress();
        void showToast(String message);
        void onSuccess(Object data);
        void onFinish();

    }

    interface UpgradeModel extends IModel {
    }
}
