// Stand-in for MVPArms' BaseFragment_MembersInjector: injectMPresenter sets a BaseFragment's presenter.
package com.jess.arms.base;

import com.jess.arms.mvp.IPresenter;

public class BaseFragment_MembersInjector extends c {
    public static <P extends IPresenter> void injectMPresenter(BaseFragment<P> instance, P presenter) {
        a(instance, presenter);
    }
}
