package com.fenrozo.tomato.sport.di;

import com.fenrozo.tomato.sport.di.module.StepsRankListModule;
import com.fenrozo.tomato.sport.mvp.ui.activity.StepsRankListActivity;

/**
 * Activity-scoped component that injects the step ranking activity, using the app component.
 */
@com.jess.arms.a.c.a_2
@dagger.Component(modules = StepsRankListModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface StepsRankListActivityComponent {
    void inject(StepsRankListActivity activity);
}
