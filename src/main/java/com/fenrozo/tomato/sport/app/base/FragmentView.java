package com.fenrozo.tomato.sport.app.base;

import android.support.v4.app.FragmentActivity;

import com.jess.arms.mvp.IView;

/**
 * View contract for fragment-based screens.
 */
public interface FragmentView extends IView {
    /**
     * 取得FragmentActivity
     *
     * @return FragmentActivity
     */
    default FragmentActivity getFragmentActivity() {
        return getActivity();
    }

    /**
     * The same activity under the name that fragments have and some screens and presenters use;
     * each screen overrides one of the two.
     */
    default FragmentActivity getActivity() {
        return getFragmentActivity();
    }
}
