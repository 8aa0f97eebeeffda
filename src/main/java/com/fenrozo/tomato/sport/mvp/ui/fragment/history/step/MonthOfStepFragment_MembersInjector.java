/*
 * Fills in MonthOfStepFragment's presenter during injection. It holds a Provider of
 * MonthOfStepPresenter, and every injectMembers call gets one presenter from it and stores it
 * through BaseFragment_MembersInjector.injectMPresenter.
 */
package com.fenrozo.tomato.sport.mvp.ui.fragment.history.step;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.fenrozo.tomato.sport.mvp.presenter.history.step.MonthOfStepPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MonthOfStepFragment_MembersInjector implements MembersInjector<MonthOfStepFragment> {

    private final Provider<MonthOfStepPresenter> presenterProvider;

    public MonthOfStepFragment_MembersInjector(Provider<MonthOfStepPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory; does the same as calling the constructor.
     */
    public static MembersInjector<MonthOfStepFragment> create(Provider<MonthOfStepPresenter> presenterProvider) {
        return new MonthOfStepFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(MonthOfStepFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }
}
