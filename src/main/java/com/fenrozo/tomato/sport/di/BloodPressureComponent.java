/*
 * Declares a fragment-scoped Dagger component that uses HealthSubBloodPressureModule and the
 * AppComponent dependency to inject a BloodPressureFragment's members.
 */
package com.fenrozo.tomato.sport.di;

import com.fenrozo.tomato.sport.di.module.HealthSubBloodPressureModule;
import com.fenrozo.tomato.sport.mvp.ui.fragment.sport.BloodPressureFragment;

@com.jess.arms.di.scope.FragmentScope
@dagger.Component(modules = {HealthSubBloodPressureModule.class}, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface BloodPressureComponent {
    void inject(BloodPressureFragment fragment);
}
