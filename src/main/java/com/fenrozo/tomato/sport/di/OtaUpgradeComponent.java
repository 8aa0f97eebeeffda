/*
 * Hand-built component for OTAUpgradeActivity, created through a public constructor instead of a
 * builder. It memoizes a model over the repository manager, the module's model binding, the
 * module's view and the OTAUpgradePresenter. As a result, every activity injected through one
 * instance gets the same presenter.
 */
package com.fenrozo.tomato.sport.di;

import com.jess.arms.di.component.AppComponent;
import com.fenrozo.tomato.sport.di.module.OtaUpgradeModule;
import com.fenrozo.tomato.sport.di.module.OtaUpgradePresenterFactory;
import com.fenrozo.tomato.sport.di.module.OtaUpgradeViewFactory;
import com.fenrozo.tomato.sport.mvp.model.OTAUpgradeModel;
import com.fenrozo.tomato.sport.mvp.presenter.OTAUpgradePresenter;
import com.fenrozo.tomato.sport.mvp.presenter.OTAUpgradePresenter_Factory;
import com.fenrozo.tomato.sport.mvp.ui.activity.OTAUpgradeActivity;
import com.fenrozo.tomato.sport.mvp.ui.activity.OTAUpgradeActivityMembersInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

/**
 * Component for the firmware upgrade screen: app objects from the app component, the view and the
 * model from OtaUpgradeModule; one presenter per component.
 */
public final class OtaUpgradeComponent {
    private final Provider<OTAUpgradePresenter> presenterProvider;

    /**
     * There are no null checks. A null app throws NullPointerException here, because bound method
     * references such as app::rxErrorHandler check their receiver when created. Getter results
     * pass through unchecked.
     */
    public OtaUpgradeComponent(AppComponent app, OtaUpgradeModule module) {
        Provider<OTAUpgradeModel> modelProvider = DoubleCheck.provider(() -> new OTAUpgradeModel(app.repositoryManager()));
        this.presenterProvider = DoubleCheck.provider(OTAUpgradePresenter_Factory.create(
                DoubleCheck.provider(OtaUpgradePresenterFactory.create(module, modelProvider)),
                DoubleCheck.provider(OtaUpgradeViewFactory.create(module)), app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    public void inject(OTAUpgradeActivity activity) {
        // A fresh members injector is created on each call, but it reads the same memoized
        // provider.
        OTAUpgradeActivityMembersInjector.create(presenterProvider).injectMembers(activity);
    }
}
