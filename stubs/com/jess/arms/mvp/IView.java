// Stand-in for MVPArms' IView (com.jess.arms.mvp.IView): what a presenter asks of its screen.
// Views may implement either the full names or the shortened ones of c; the shortened ones call
// the full ones unless a view overrides them.
package com.jess.arms.mvp;

import android.content.Intent;

public interface IView extends c {
    default void showLoading() {
    }

    default void hideLoading() {
    }

    default void showMessage(String message) {
    }

    default void launchActivity(Intent intent) {
    }

    default void killMyself() {
    }

    @Override
    default void a_() {
        showLoading();
    }

    @Override
    default void c() {
        hideLoading();
    }

    @Override
    default void a(String message) {
        showMessage(message);
    }

    @Override
    default void a(Intent intent) {
        launchActivity(intent);
    }

    @Override
    default void d() {
        killMyself();
    }
}
