/*
 * Declares a fragment view with a title TextView and an onRetry callback, paired with an empty
 * model.
 */
package com.fenrozo.tomato.sport.mvp.contract;

import android.widget.TextView;

import com.jess.arms.mvp.IModel;
import com.fenrozo.tomato.sport.app.base.FragmentView;

public interface ToolbarContract {
    interface ToolbarView extends FragmentView {
        TextView getTitleView();
        void onRetry();
    }

    interface ToolbarModel extends IModel {
    }
}
