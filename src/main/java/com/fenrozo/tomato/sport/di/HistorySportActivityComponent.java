package com.fenrozo.tomato.sport.di;

import com.fenrozo.tomato.sport.di.module.SportHistoryModule;
import com.fenrozo.tomato.sport.mvp.ui.activity.HistorySportActivity;

/**
 * Activity-scoped component that injects the step history activity, using the app component.
 */
@com.jess.arms.a.c.a_2
@dagger.Component(modules = SportHistoryModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface HistorySportActivityComponent {
    void inject(HistorySportActivity activity);
}
