/*
 * Fills in DayOfStepFragment's presenter during injection. It keeps a Provider of
 * DayOfStepPresenter, and each injectMembers call takes one presenter from it and stores it
 * through BaseFragment_MembersInjector.injectMPresenter.
 */
package com.fenrozo.tomato.sport.mvp.ui.fragment.history.step;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.fenrozo.tomato.sport.mvp.presenter.history.step.DayOfStepPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DayOfStepFragment_MembersInjector implements MembersInjector<DayOfStepFragment> {

    private final Provider<DayOfStepPresenter> presenterProvider;

    public DayOfStepFragment_MembersInjector(Provider<DayOfStepPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory with the same effect as the constructor.
     */
    public static MembersInjector<DayOfStepFragment> create(Provider<DayOfStepPresenter> presenterProvider) {
        return new DayOfStepFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(DayOfStepFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }
}
