package com.fenrozo.tomato.sport.di;

import com.fenrozo.tomato.sport.di.module.HistorySleepModule;
import com.fenrozo.tomato.sport.mvp.ui.activity.HistorySleepActivity;

/**
 * Activity-scoped component that injects the sleep history activity, using the app component.
 */
@com.jess.arms.a.c.a_2
@dagger.Component(modules = HistorySleepModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface HistorySleepComponent {
    void inject(HistorySleepActivity activity);
}
