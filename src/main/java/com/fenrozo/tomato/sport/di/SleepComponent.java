package com.fenrozo.tomato.sport.di;

import com.fenrozo.tomato.sport.di.module.HealthSubSleepModule;
import com.fenrozo.tomato.sport.mvp.ui.fragment.sport.SleepFragment;

/**
 * Fragment-scoped component that injects the sleep sub-page, using the app component.
 */
@com.jess.arms.a.c.b
@dagger.Component(modules = HealthSubSleepModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface SleepComponent {
    void inject(SleepFragment fragment);
}
