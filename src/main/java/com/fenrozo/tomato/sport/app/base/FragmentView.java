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
    FragmentActivity getFragmentActivity();
}
