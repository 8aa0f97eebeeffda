// Stand-in for MVPArms' BaseActivity_MembersInjector: injectMPresenter sets a BaseActivity's presenter.
package com.jess.arms.base;

import com.jess.arms.mvp.IPresenter;

public class BaseActivity_MembersInjector extends b {
    public static <P extends IPresenter> void injectMPresenter(BaseActivity<P> instance, P presenter) {
        a(instance, presenter);
    }
}
