package com.fenrozo.tomato.sport.di;

import com.fenrozo.tomato.sport.di.module.MeModule;
import com.fenrozo.tomato.sport.mvp.ui.fragment.MeFragment;

/**
 * Fragment-scoped component; the parameter is named activity but takes a fragment.
 */
@com.jess.arms.a.c.b
@dagger.Component(modules = MeModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface MeComponent {
    void inject(MeFragment activity);
}
