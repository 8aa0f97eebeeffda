/*
 * Injects a MessageNotifyActivity through an activity-scoped Dagger component whose bindings come
 * from MessageNotifyModule and the AppComponent dependency.
 */
package com.fenrozo.tomato.sport.di;

import com.fenrozo.tomato.sport.di.module.MessageNotifyModule;
import com.fenrozo.tomato.sport.mvp.ui.activity.MessageNotifyActivity;

@com.jess.arms.di.scope.ActivityScope
@dagger.Component(modules = MessageNotifyModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface MessageNotifyComponent {
    void inject(MessageNotifyActivity activity);
}
