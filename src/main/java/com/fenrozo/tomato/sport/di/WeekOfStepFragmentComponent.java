/*
 * Declares a FragmentScope Dagger component for WeekOfStepFragment, built from WeekOfStepModule
 * with AppComponent as a dependency.
 */
package com.fenrozo.tomato.sport.di;

import com.fenrozo.tomato.sport.di.module.WeekOfStepModule;
import com.fenrozo.tomato.sport.mvp.ui.fragment.history.step.WeekOfStepFragment;

/**
 * Fragment-scoped component that injects the weekly step history fragment.
 */
@com.jess.arms.di.scope.FragmentScope
@dagger.Component(modules = WeekOfStepModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface WeekOfStepFragmentComponent {
    void inject(WeekOfStepFragment fragment);
}
