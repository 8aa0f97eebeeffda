package com.fenrozo.tomato.sport.di;

import com.fenrozo.tomato.sport.di.module.BloodPressureModule;
import com.fenrozo.tomato.sport.mvp.ui.activity.HistoryActivity;

/**
 * Activity-scoped history component whose module is named BloodPressureModule, not History.
 */
@com.jess.arms.a.c.a_2
@dagger.Component(modules = BloodPressureModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface HistoryComponent {
    void inject(HistoryActivity activity);
}
