package com.fenrozo.tomato.sport.app.base.login;

import android.app.Activity;

import com.jess.arms.mvp.IView;

/**
 * View of the screens that log in (login, account login, register, register finish): the presenter
 * needs the activity to start social sign-in, show the loading dialog and open the home screen.
 */
public interface LoginView extends IView {
    /**
     * Must return the live activity; the presenter uses it to start sign-in, show dialogs and open
     * screens.
     */
    Activity getActivity();
}
