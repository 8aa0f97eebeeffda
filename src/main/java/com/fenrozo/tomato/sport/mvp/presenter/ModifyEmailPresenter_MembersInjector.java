/*
 * Injects four framework dependencies into an existing ModifyEmailPresenter: the error handler,
 * Application, image loader and app manager, each read from a Provider. injectMembers hands the
 * instance to injectPresenter, which calls each provider's get() and passes the result to a static
 * setter that assigns one field. The setters assign the presenter's errorHandler, application,
 * imageLoader and appManager fields directly. Renaming any of those fields, or making one private,
 * breaks this class.
 */
package com.fenrozo.tomato.sport.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ModifyEmailPresenter_MembersInjector implements MembersInjector<ModifyEmailPresenter> {
    private final Provider<RxErrorHandler> errorHandler;
    private final Provider<Application> application;
    private final Provider<ImageLoader> imageLoader;
    private final Provider<AppManager> appManager;

    public ModifyEmailPresenter_MembersInjector(
            Provider<RxErrorHandler> errorHandler,
            Provider<Application> application,
            Provider<ImageLoader> imageLoader,
            Provider<AppManager> appManager) {

        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * Gives the same result as calling the constructor. The providers are stored but not read, so
     * no dependency is resolved until injectMembers runs.
     */
    public static MembersInjector<ModifyEmailPresenter> create(
            Provider<RxErrorHandler> errorHandler,
            Provider<Application> application,
            Provider<ImageLoader> imageLoader,
            Provider<AppManager> appManager) {
        return new ModifyEmailPresenter_MembersInjector(
                errorHandler, application, imageLoader, appManager);
    }

    @Override
    public void injectMembers(ModifyEmailPresenter instance) {
        injectPresenter(instance);
    }

    /**
     * Fields are set in the order error handler, application, image loader, app manager. If a
     * provider throws from get(), the later fields stay unset while the earlier ones keep their
     * new values.
     */
    public void injectPresenter(ModifyEmailPresenter instance) {
        injectErrorHandler(instance, errorHandler.get());
        injectApplication(instance, application.get());
        injectImageLoader(instance, imageLoader.get());
        injectAppManager(instance, appManager.get());

    }

    public static void injectErrorHandler(ModifyEmailPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(ModifyEmailPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(ModifyEmailPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(ModifyEmailPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

}
