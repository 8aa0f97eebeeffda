package com.fenrozo.tomato.sport.di;

import com.fenrozo.tomato.sport.di.module.SportHistoryModule;
import com.fenrozo.tomato.sport.mvp.ui.activity.HistorySportActivity;

/**
 * Activity-scoped component that injects the step history activity, using the app component.
 */
@com.jess.arms.di.scope.ActivityScope
@dagger.Component(modules = SportHistoryModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface HistorySportActivityComponent {
    /**
     * Dagger generates the implementation; its builder needs SportHistoryModule and an
     * AppComponent before inject.
     */
    void inject(HistorySportActivity activity);
}
