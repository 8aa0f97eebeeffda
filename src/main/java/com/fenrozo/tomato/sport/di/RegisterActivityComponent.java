package com.fenrozo.tomato.sport.di;

import com.fenrozo.tomato.sport.di.module.RegisterModule;
import com.fenrozo.tomato.sport.mvp.ui.activity.RegisterActivity;

/**
 * Component that injects the register activity, using the app component; RegisterComponent is
 * its generated implementation.
 */
@dagger.Component(modules = RegisterModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface RegisterActivityComponent {
    /**
     * With no scope annotation on this component, Dagger rejects scoped bindings in
     * RegisterModule.
     */
    void inject(RegisterActivity activity);
}
