/*
 * Injects a MeFragment through a fragment-scoped Dagger component built on MeModule and the
 * AppComponent dependency.
 */
package com.fenrozo.tomato.sport.di;

import com.fenrozo.tomato.sport.di.module.MeModule;
import com.fenrozo.tomato.sport.mvp.ui.fragment.MeFragment;

@com.jess.arms.di.scope.FragmentScope
@dagger.Component(modules = MeModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface MeComponent {
    void inject(MeFragment activity);
}
