/*
 * Builds a new RegisterFinishPresenter on each get() call from an ActiveEmailContract model and
 * view. It then injects the four framework dependencies twice: once through BaseLoginInjector and
 * once through RegisterFinishPresenter_MembersInjector. The second round's setters fill the
 * presenter's mErrorHandler2, mApplication2, mImageLoader2 and mAppManager2 fields. get forwards
 * to provide and provide to the static newInstance, while newPresenter skips both rounds of
 * injection.
 */
package com.fenrozo.tomato.sport.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.fenrozo.tomato.sport.app.base.login.BaseLoginInjector;
import com.fenrozo.tomato.sport.mvp.contract.ActiveEmailContract.ActiveEmailModel;
import com.fenrozo.tomato.sport.mvp.contract.ActiveEmailContract.ActiveEmailView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RegisterFinishPresenter_Factory implements Factory<RegisterFinishPresenter> {
    private final Provider<ActiveEmailModel> model;
    private final Provider<ActiveEmailView> view;
    private final Provider<RxErrorHandler> errorHandler;
    private final Provider<Application> application;
    private final Provider<ImageLoader> imageLoader;
    private final Provider<AppManager> appManager;

    public RegisterFinishPresenter_Factory(
            Provider<ActiveEmailModel> model,
            Provider<ActiveEmailView> view,
            Provider<RxErrorHandler> errorHandler,
            Provider<Application> application,
            Provider<ImageLoader> imageLoader,
            Provider<AppManager> appManager) {

        this.model = model;
        this.view = view;
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    @Override
    public RegisterFinishPresenter get() {
        return provide();
    }

    public RegisterFinishPresenter provide() {
        return newInstance(model, view, errorHandler, application, imageLoader, appManager);
    }

    public static RegisterFinishPresenter_Factory create(
            Provider<ActiveEmailModel> model,
            Provider<ActiveEmailView> view,
            Provider<RxErrorHandler> errorHandler,
            Provider<Application> application,
            Provider<ImageLoader> imageLoader,
            Provider<AppManager> appManager) {
        return new RegisterFinishPresenter_Factory(
                model, view, errorHandler, application, imageLoader, appManager);
    }

    public static RegisterFinishPresenter newInstance(
            Provider<ActiveEmailModel> model,
            Provider<ActiveEmailView> view,
            Provider<RxErrorHandler> errorHandler,
            Provider<Application> application,
            Provider<ImageLoader> imageLoader,
            Provider<AppManager> appManager) {
        // Both constructor arguments are read before any field provider, and the constructor runs
        // before either injection round, so it cannot use those values.
        RegisterFinishPresenter instance = new RegisterFinishPresenter(model.get(), view.get());

        // Fields of the login base class first, then this class's own
        BaseLoginInjector.injectErrorHandler(instance, errorHandler.get());
        BaseLoginInjector.injectApplication(instance, application.get());
        BaseLoginInjector.injectImageLoader(instance, imageLoader.get());
        BaseLoginInjector.injectAppManager(instance, appManager.get());
        // Each provider's get() is called a second time here instead of reusing the value passed
        // to BaseLoginInjector. The base round's value and its second copy are the same object
        // only when the provider returns the same object on both calls; if it returns a new object
        // each time, they differ.
        RegisterFinishPresenter_MembersInjector.injectErrorHandler(instance, errorHandler.get());
        RegisterFinishPresenter_MembersInjector.injectApplication(instance, application.get());
        RegisterFinishPresenter_MembersInjector.injectImageLoader(instance, imageLoader.get());
        RegisterFinishPresenter_MembersInjector.injectAppManager(instance, appManager.get());

        return instance;
    }

    /**
     * Runs the constructor only. Neither BaseLoginInjector nor this class's setters run, so none
     * of the injected fields are set.
     */
    public static RegisterFinishPresenter newPresenter(ActiveEmailModel model, ActiveEmailView view) {
        return new RegisterFinishPresenter(model, view);
    }
}
