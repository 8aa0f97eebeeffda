/*
 * Injects a HealthHabitsActivity through an activity-scoped Dagger component drawing bindings from
 * HealthHabitsModule and the AppComponent dependency.
 */
package com.fenrozo.tomato.sport.di;

import com.fenrozo.tomato.sport.di.module.HealthHabitsModule;
import com.fenrozo.tomato.sport.mvp.ui.activity.HealthHabitsActivity;

@com.jess.arms.di.scope.ActivityScope
@dagger.Component(modules = HealthHabitsModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface HealthHabitsComponent {
    void inject(HealthHabitsActivity activity);
}
