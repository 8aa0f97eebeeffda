/*
 * Declares a fragment-scoped Dagger component that injects a HeartRateFragment from
 * HealthSubHeartRateModule and the bindings AppComponent exposes.
 */
package com.fenrozo.tomato.sport.di;

import com.fenrozo.tomato.sport.di.module.HealthSubHeartRateModule;
import com.fenrozo.tomato.sport.mvp.ui.fragment.sport.HeartRateFragment;

@com.jess.arms.di.scope.FragmentScope
@dagger.Component(modules = HealthSubHeartRateModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface HeartRateComponent {

    void inject(HeartRateFragment fragment);
}
