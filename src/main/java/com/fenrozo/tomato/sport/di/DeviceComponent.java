/*
 * Injects a DeviceFragment through a fragment-scoped Dagger component built on DeviceModule and
 * the AppComponent dependency.
 */
package com.fenrozo.tomato.sport.di;

import com.fenrozo.tomato.sport.di.module.DeviceModule;
import com.fenrozo.tomato.sport.mvp.ui.fragment.DeviceFragment;

@com.jess.arms.di.scope.FragmentScope
@dagger.Component(modules = DeviceModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface DeviceComponent {
    void inject(DeviceFragment activity);
}
