/*
 * Declares the fragment-scoped Dagger component for MonthOfStepFragment, which
 * DaggerMonthOfStepComponent implements.
 */
package com.fenrozo.tomato.sport.di;

import com.fenrozo.tomato.sport.di.module.MonthOfStepModule;
import com.fenrozo.tomato.sport.mvp.ui.fragment.history.step.MonthOfStepFragment;

/**
 * Fragment-scoped component that injects the monthly step history fragment.
 */
@com.jess.arms.di.scope.FragmentScope
@dagger.Component(modules = MonthOfStepModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface MonthOfStepComponent {
    /**
     * DaggerMonthOfStepComponent implements this by passing the fragment its one memoized
     * presenter.
     */
    void inject(MonthOfStepFragment fragment);
}
