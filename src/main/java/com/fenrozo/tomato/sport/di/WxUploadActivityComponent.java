package com.fenrozo.tomato.sport.di;

import com.fenrozo.tomato.sport.di.module.WxUploadModule;
import com.fenrozo.tomato.sport.mvp.ui.activity.WxUploadActivity;

/**
 * Activity-scoped component that injects the WeChat binding activity, using the app component.
 */
@com.jess.arms.a.c.a_2
@dagger.Component(modules = WxUploadModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface WxUploadActivityComponent {
    void inject(WxUploadActivity activity);
}
