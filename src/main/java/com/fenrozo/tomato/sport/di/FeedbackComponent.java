/*
 * Injects a FeedbackActivity through an activity-scoped Dagger component whose bindings come from
 * FeedbackModule and AppComponent.
 */
package com.fenrozo.tomato.sport.di;

import com.fenrozo.tomato.sport.di.module.FeedbackModule;
import com.fenrozo.tomato.sport.mvp.ui.activity.FeedbackActivity;

@com.jess.arms.di.scope.ActivityScope
@dagger.Component(modules = FeedbackModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface FeedbackComponent {
    void inject(FeedbackActivity activity);
}
