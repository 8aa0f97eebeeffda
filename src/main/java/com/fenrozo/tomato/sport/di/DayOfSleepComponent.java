/*
 * Declares a fragment-scoped Dagger component that injects a DayOfSleepFragment using
 * DayOfHeartRateModule plus bindings exposed by AppComponent.
 */
package com.fenrozo.tomato.sport.di;

import com.fenrozo.tomato.sport.di.module.DayOfHeartRateModule;
import com.fenrozo.tomato.sport.mvp.ui.fragment.history.sleep.DayOfSleepFragment;

@com.jess.arms.di.scope.FragmentScope
@dagger.Component(modules = DayOfHeartRateModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface DayOfSleepComponent {

    void inject(DayOfSleepFragment fragment);
}
