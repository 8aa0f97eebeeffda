/*
 * Injects a HealthResportActivity through an activity-scoped Dagger component drawing bindings
 * from HealthSportModule and the AppComponent dependency.
 */
package com.fenrozo.tomato.sport.di;

import com.fenrozo.tomato.sport.di.module.HealthSportModule;
import com.fenrozo.tomato.sport.mvp.ui.activity.HealthResportActivity;

@com.jess.arms.di.scope.ActivityScope
@dagger.Component(modules = HealthSportModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface HealthResportComponent {

    void inject(HealthResportActivity activity);
}
