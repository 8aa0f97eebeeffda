/*
 * Injects a HistorySleepActivity through an activity-scoped Dagger component whose bindings come
 * from HistorySleepModule and the AppComponent dependency.
 */
package com.fenrozo.tomato.sport.di;

import com.fenrozo.tomato.sport.di.module.HistorySleepModule;
import com.fenrozo.tomato.sport.mvp.ui.activity.HistorySleepActivity;

@com.jess.arms.di.scope.ActivityScope
@dagger.Component(modules = HistorySleepModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface HistorySleepComponent {
    void inject(HistorySleepActivity activity);
}
