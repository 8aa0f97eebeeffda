/*
 * Injects a ModifyDeviceNameActivity through an activity-scoped Dagger component whose bindings
 * come from ModifyDeviceNameModule and the AppComponent dependency.
 */
package com.fenrozo.tomato.sport.di;

import com.fenrozo.tomato.sport.di.module.ModifyDeviceNameModule;
import com.fenrozo.tomato.sport.mvp.ui.activity.ModifyDeviceNameActivity;

@com.jess.arms.di.scope.ActivityScope
@dagger.Component(modules = ModifyDeviceNameModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface ModifyDeviceNameComponent {
    void inject(ModifyDeviceNameActivity activity);
}
