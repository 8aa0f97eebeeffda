package com.fenrozo.tomato.sport.mvp.contract;

import com.fenrozo.tomato.sport.app.base.login.LoginBaseModel;
import com.fenrozo.tomato.sport.app.base.login.LoginView;

/**
 * Contract of the email login screen. The login calls are those of the shared login base types;
 * the model is bound under the name Presenter.
 */
public interface LoginContract {
    interface View2 extends LoginView {
    }

    /**
     * The view the screen implements.
     */
    interface View extends View2 {
    }

    /**
     * Adds nothing to LoginBaseModel; every login request is declared there, not here.
     */
    interface Presenter extends LoginBaseModel {
    }
}
