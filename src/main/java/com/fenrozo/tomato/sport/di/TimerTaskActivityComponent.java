package com.fenrozo.tomato.sport.di;

import com.fenrozo.tomato.sport.di.module.TimerTaskModule;
import com.fenrozo.tomato.sport.mvp.ui.activity.TimerTaskActivity;

/**
 * Activity-scoped component that injects the band alarm activity, using the app component.
 */
@com.jess.arms.di.scope.ActivityScope
@dagger.Component(modules = TimerTaskModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface TimerTaskActivityComponent {
    /**
     * Dagger generates the implementation; ActivityScope bindings are cached once per component
     * instance.
     */
    void inject(TimerTaskActivity activity);
}
