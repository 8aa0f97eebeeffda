package com.fenrozo.tomato.sport.di;

import com.fenrozo.tomato.sport.di.module.SplashModule;
import com.fenrozo.tomato.sport.mvp.ui.activity.SplashActivity;

/**
 * Activity-scoped component that injects the splash activity, using the app component.
 */
@com.jess.arms.di.scope.ActivityScope
@dagger.Component(modules = SplashModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface SplashActivityComponent {
    /**
     * Dagger generates the implementation; ActivityScope bindings live as long as the component.
     */
    void inject(SplashActivity activity);
}
