package com.fenrozo.tomato.sport.di;

import com.fenrozo.tomato.sport.di.module.StepsRankListModule;
import com.fenrozo.tomato.sport.mvp.ui.activity.StepsRankListActivity;

/**
 * Activity-scoped component that injects the step ranking screen, using the app component.
 */
@com.jess.arms.di.scope.ActivityScope
@dagger.Component(modules = StepsRankListModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface StepsRankListActivityComponent {
    /**
     * Dagger generates the implementation; ActivityScope bindings are cached once per component
     * instance.
     */
    void inject(StepsRankListActivity activity);
}
