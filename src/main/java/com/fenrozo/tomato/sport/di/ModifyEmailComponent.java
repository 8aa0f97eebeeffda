/*
 * Injects a ModifyEmailActivity through an activity-scoped Dagger component whose bindings come
 * from ModifyEmailModule and the AppComponent dependency.
 */
package com.fenrozo.tomato.sport.di;

import com.fenrozo.tomato.sport.di.module.ModifyEmailModule;
import com.fenrozo.tomato.sport.mvp.ui.activity.ModifyEmailActivity;

@com.jess.arms.di.scope.ActivityScope
@dagger.Component(modules = ModifyEmailModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface ModifyEmailComponent {
    void inject(ModifyEmailActivity activity);
}
