/*
 * Declares a fragment-scoped Dagger component that combines HealthSubCountStepsModule with
 * AppComponent bindings to inject the members of a CountStepsFragment.
 */
package com.fenrozo.tomato.sport.di;

import com.fenrozo.tomato.sport.di.module.HealthSubCountStepsModule;
import com.fenrozo.tomato.sport.mvp.ui.fragment.sport.CountStepsFragment;

@com.jess.arms.di.scope.FragmentScope
@dagger.Component(modules = HealthSubCountStepsModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface CountStepsComponent {
    void inject(CountStepsFragment fragment);
}
