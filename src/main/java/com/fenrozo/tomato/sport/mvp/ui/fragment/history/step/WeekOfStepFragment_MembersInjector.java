/*
 * Fills in WeekOfStepFragment's presenter during injection. It keeps a Provider of
 * WeekOfStepPresenter, and each injectMembers call takes one presenter from it and stores it
 * through BaseFragment_MembersInjector.injectMPresenter.
 */
package com.fenrozo.tomato.sport.mvp.ui.fragment.history.step;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.fenrozo.tomato.sport.mvp.presenter.history.step.WeekOfStepPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeekOfStepFragment_MembersInjector implements MembersInjector<WeekOfStepFragment> {

    private final Provider<WeekOfStepPresenter> presenterProvider;

    public WeekOfStepFragment_MembersInjector(Provider<WeekOfStepPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory with the same result as the constructor.
     */
    public static MembersInjector<WeekOfStepFragment> create(Provider<WeekOfStepPresenter> presenterProvider) {
        return new WeekOfStepFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(WeekOfStepFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }
}
