// Stand-in for MVPArms' BaseActivity_MembersInjector under the name some of the app's generated
// components use: injectPresenter sets a BaseActivity's presenter.
package com.jess.arms.base;

import com.jess.arms.mvp.IPresenter;

public class BaseActivityMembersInjector extends b {
    public static <P extends IPresenter> void injectPresenter(BaseActivity<P> instance, P presenter) {
        a(instance, presenter);
    }
}
