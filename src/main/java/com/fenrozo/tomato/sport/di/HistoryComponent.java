/*
 * Injects a HistoryActivity through an activity-scoped Dagger component whose bindings come from
 * BloodPressureModule and AppComponent.
 */
package com.fenrozo.tomato.sport.di;

import com.fenrozo.tomato.sport.di.module.BloodPressureModule;
import com.fenrozo.tomato.sport.mvp.ui.activity.HistoryActivity;

@com.jess.arms.di.scope.ActivityScope
@dagger.Component(modules = BloodPressureModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface HistoryComponent {
    void inject(HistoryActivity activity);
}
