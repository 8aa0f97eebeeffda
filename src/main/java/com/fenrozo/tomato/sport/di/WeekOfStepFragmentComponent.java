package com.fenrozo.tomato.sport.di;

import com.fenrozo.tomato.sport.di.module.WeekOfStepModule;
import com.fenrozo.tomato.sport.mvp.ui.fragment.history.step.WeekOfStepFragment;

/**
 * Fragment-scoped component for the weekly step view.
 */
@com.jess.arms.a.c.b
@dagger.Component(modules = WeekOfStepModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface WeekOfStepFragmentComponent {
    void inject(WeekOfStepFragment fragment);
}
