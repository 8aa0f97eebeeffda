/*
 * Declares a fragment-scoped Dagger component that injects a DayOfStepFragment from
 * DayOfStepModule together with bindings exposed by AppComponent.
 */
package com.fenrozo.tomato.sport.di;

import com.fenrozo.tomato.sport.di.module.DayOfStepModule;
import com.fenrozo.tomato.sport.mvp.ui.fragment.history.step.DayOfStepFragment;

@com.jess.arms.di.scope.FragmentScope
@dagger.Component(modules = DayOfStepModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface DayOfStepComponent {
    void inject(DayOfStepFragment fragment);
}
