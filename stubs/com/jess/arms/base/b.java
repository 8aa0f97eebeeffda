// Stand-in for MVPArms' BaseActivity_MembersInjector under its shortened name (com.jess.arms.base.b):
// a(activity, presenter) sets the presenter of a BaseActivity. BaseActivity_MembersInjector and
// BaseActivityMembersInjector extend it.
package com.jess.arms.base;

import com.jess.arms.mvp.IPresenter;

public class b {
    public static <P extends IPresenter> void a(BaseActivity<P> instance, P presenter) {
        instance.mPresenter = presenter;
    }
}
