// Stand-in for MVPArms' BaseFragment_MembersInjector under its shortened name (com.jess.arms.base.c):
// a(fragment, presenter) sets the presenter of a BaseFragment. BaseFragment_MembersInjector extends it.
package com.jess.arms.base;

import com.jess.arms.mvp.IPresenter;

public class c {
    public static <P extends IPresenter> void a(BaseFragment<P> instance, P presenter) {
        instance.mPresenter = presenter;
    }
}
