/*
 * Injects a SportFragment through a fragment-scoped Dagger component built on HealthModule and the
 * AppComponent dependency.
 */
package com.fenrozo.tomato.sport.di;

import com.fenrozo.tomato.sport.di.module.HealthModule;
import com.fenrozo.tomato.sport.mvp.ui.fragment.SportFragment;

@com.jess.arms.di.scope.FragmentScope
@dagger.Component(modules = HealthModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface SportComponent {
    void inject(SportFragment activity);
}
