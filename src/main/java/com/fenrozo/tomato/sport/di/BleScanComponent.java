package com.fenrozo.tomato.sport.di;

import com.fenrozo.tomato.sport.di.module.BleScanModule;
import com.fenrozo.tomato.sport.mvp.ui.activity.BleScanActivity;

/**
 * Activity-scoped component that injects the scan screen, using the app component.
 */
@com.jess.arms.di.scope.ActivityScope
@dagger.Component(modules = BleScanModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface BleScanComponent {
    /**
     * Scoped instances live as long as the component, so everything injected from one component
     * shares them.
     */
    void inject(BleScanActivity activity);
}
