package com.fenrozo.tomato.sport.di;

import com.fenrozo.tomato.sport.di.module.WxUploadModule;
import com.fenrozo.tomato.sport.mvp.contract.QrcodeContract;
import com.fenrozo.tomato.sport.mvp.ui.activity.WxUploadActivity;

/**
 * Activity-scoped component that injects the WeChat Sport QR screen, using the app component; the
 * view is given to its builder directly.
 */
@com.jess.arms.di.scope.ActivityScope
@dagger.Component(modules = WxUploadModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface WxUploadActivityComponent {
    /**
     * Injects one activity; a component is built per activity instance, since its bindings are
     * activity-scoped.
     */
    void inject(WxUploadActivity activity);

    @dagger.Component.Builder
    interface Builder {
        /**
         * Required: every app-wide service this screen's bindings use comes from this component.
         */
        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        Builder wxUploadModule(QrcodeContract.QrcodeView view);

        WxUploadActivityComponent build();
    }
}
