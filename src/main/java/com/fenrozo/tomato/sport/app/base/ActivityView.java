/*
 * View contract for screens hosted in activities: presenters can report a numeric state and reach
 * the HomeActivity through it.
 */
package com.fenrozo.tomato.sport.app.base;

import com.jess.arms.mvp.IView;
import com.fenrozo.tomato.sport.mvp.ui.activity.HomeActivity;

public interface ActivityView extends IView {

    /**
     * 显示状态
     */
    void showState(int state);

    /**
     * 取得HomeActivity
     */
    HomeActivity getHomeActivity();
}
