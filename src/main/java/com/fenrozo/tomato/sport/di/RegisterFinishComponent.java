/*
 * Declares the Dagger component for RegisterFinishActvity. It draws bindings from
 * RegisterFinishModule and from the AppComponent, lives at activity scope, and offers a single
 * entry point that injects that activity.
 */
package com.fenrozo.tomato.sport.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.fenrozo.tomato.sport.di.module.RegisterFinishModule;
import com.fenrozo.tomato.sport.mvp.ui.activity.RegisterFinishActvity;

import dagger.Component;

@ActivityScope
@Component(modules = RegisterFinishModule.class, dependencies = AppComponent.class)
public interface RegisterFinishComponent {
    void inject(RegisterFinishActvity activity);
}
