/*
 * Injects a HomeActivity through an activity-scoped Dagger component built on HomeModule and the
 * AppComponent dependency.
 */
package com.fenrozo.tomato.sport.di;

import com.fenrozo.tomato.sport.di.module.HomeModule;
import com.fenrozo.tomato.sport.mvp.ui.activity.HomeActivity;

@com.jess.arms.di.scope.ActivityScope
@dagger.Component(modules = HomeModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface HomeComponent {
    void inject(HomeActivity activity);
}
