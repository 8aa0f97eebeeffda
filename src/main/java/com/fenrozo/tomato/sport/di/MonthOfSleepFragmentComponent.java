package com.fenrozo.tomato.sport.di;

import com.fenrozo.tomato.sport.di.module.MonthOfHeartRateModule;
import com.fenrozo.tomato.sport.mvp.ui.fragment.history.sleep.MonthOfSleepFragment;

/**
 * Fragment-scoped component for the monthly sleep view, which reuses the heart-rate module.
 */
@com.jess.arms.di.scope.FragmentScope
@dagger.Component(modules = MonthOfHeartRateModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface MonthOfSleepFragmentComponent {
    /**
     * Implemented by DaggerMonthOfSleepComponent; its builder requires MonthOfHeartRateModule and
     * an AppComponent before build.
     */
    void inject(MonthOfSleepFragment fragment);
}
