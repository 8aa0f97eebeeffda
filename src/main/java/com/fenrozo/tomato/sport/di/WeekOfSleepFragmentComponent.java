package com.fenrozo.tomato.sport.di;

import com.fenrozo.tomato.sport.di.module.WeekOfHeartRateModule;
import com.fenrozo.tomato.sport.mvp.ui.fragment.history.sleep.WeekOfSleepFragment;

/**
 * Fragment-scoped component for the weekly sleep view, which reuses the heart-rate module.
 */
@com.jess.arms.di.scope.FragmentScope
@dagger.Component(modules = WeekOfHeartRateModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface WeekOfSleepFragmentComponent {
    /**
     * Dagger generates the implementation; FragmentScope bindings are cached once per component
     * instance.
     */
    void inject(WeekOfSleepFragment fragment);
}
