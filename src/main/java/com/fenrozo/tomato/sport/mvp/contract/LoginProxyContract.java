/*
 * Pairs a LoginView with a LoginBaseModel and adds no members to either.
 */
package com.fenrozo.tomato.sport.mvp.contract;

import com.fenrozo.tomato.sport.app.base.login.LoginBaseModel;
import com.fenrozo.tomato.sport.app.base.login.LoginView;

public interface LoginProxyContract {
    interface LoginProxyView extends LoginView{

    }
    interface LoginProxyModel extends LoginBaseModel {
    }
}
