/*
 * Declares a fragment-scoped Dagger component that injects a SleepFragment from
 * HealthSubSleepModule and AppComponent bindings.
 */
package com.fenrozo.tomato.sport.di;

import com.fenrozo.tomato.sport.di.module.HealthSubSleepModule;
import com.fenrozo.tomato.sport.mvp.ui.fragment.sport.SleepFragment;

@com.jess.arms.di.scope.FragmentScope
@dagger.Component(modules = HealthSubSleepModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface SleepComponent {
    void inject(SleepFragment fragment);
}
