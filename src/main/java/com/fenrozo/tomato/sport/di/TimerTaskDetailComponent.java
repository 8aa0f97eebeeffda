/*
 * Injects a TimerTaskDetailActivity through an activity-scoped Dagger component whose bindings
 * come from AddTimerTaskModule and the AppComponent dependency.
 */
package com.fenrozo.tomato.sport.di;

import com.fenrozo.tomato.sport.di.module.AddTimerTaskModule;
import com.fenrozo.tomato.sport.mvp.ui.activity.TimerTaskDetailActivity;

@com.jess.arms.di.scope.ActivityScope
@dagger.Component(modules = AddTimerTaskModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface TimerTaskDetailComponent {
    void inject(TimerTaskDetailActivity activity);
}
