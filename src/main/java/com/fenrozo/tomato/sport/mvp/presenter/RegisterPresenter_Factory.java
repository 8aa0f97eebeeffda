/*
 * Creates a new RegisterPresenter on each get() call from an EmailRegisterContract model and view,
 * then sets the four framework dependencies through BaseLoginInjector alone. get forwards to
 * provide, and provide to the static newInstance with the six stored providers. Every path except
 * newPresenter therefore returns a presenter that is both constructed and injected. No
 * RegisterPresenter-specific setter is called, so this factory sets nothing beyond what
 * BaseLoginInjector sets.
 */
package com.fenrozo.tomato.sport.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.fenrozo.tomato.sport.app.base.login.BaseLoginInjector;
import com.fenrozo.tomato.sport.mvp.contract.EmailRegisterContract.EmailRegisterModel;
import com.fenrozo.tomato.sport.mvp.contract.EmailRegisterContract.EmailRegisterView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
    private final Provider<EmailRegisterModel> model;
    private final Provider<EmailRegisterView> view;
    private final Provider<RxErrorHandler> errorHandler;
    private final Provider<Application> application;
    private final Provider<ImageLoader> imageLoader;
    private final Provider<AppManager> appManager;

    public RegisterPresenter_Factory(
            Provider<EmailRegisterModel> model,
            Provider<EmailRegisterView> view,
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
    public RegisterPresenter get() {
        return provide();
    }

    public RegisterPresenter provide() {
        return newInstance(model, view, errorHandler, application, imageLoader, appManager);
    }

    public static RegisterPresenter_Factory create(
            Provider<EmailRegisterModel> model,
            Provider<EmailRegisterView> view,
            Provider<RxErrorHandler> errorHandler,
            Provider<Application> application,
            Provider<ImageLoader> imageLoader,
            Provider<AppManager> appManager) {
        return new RegisterPresenter_Factory(
                model, view, errorHandler, application, imageLoader, appManager);
    }

    public static RegisterPresenter newInstance(
            Provider<EmailRegisterModel> model,
            Provider<EmailRegisterView> view,
            Provider<RxErrorHandler> errorHandler,
            Provider<Application> application,
            Provider<ImageLoader> imageLoader,
            Provider<AppManager> appManager) {
        // model.get() runs before view.get(), and both run before the error handler, application,
        // image loader and app manager providers are read.
        RegisterPresenter instance = new RegisterPresenter(model.get(), view.get());

        // Each value is read from its provider here, once per presenter and after construction. If
        // a provider throws, the exception leaves the method, so no half-injected presenter is
        // returned.
        BaseLoginInjector.injectErrorHandler(instance, errorHandler.get());
        BaseLoginInjector.injectApplication(instance, application.get());
        BaseLoginInjector.injectImageLoader(instance, imageLoader.get());
        BaseLoginInjector.injectAppManager(instance, appManager.get());

        return instance;
    }

    /**
     * Runs the constructor only. BaseLoginInjector is not called, so the caller must inject the
     * four dependencies itself if the presenter needs them.
     */
    public static RegisterPresenter newPresenter(EmailRegisterModel model, EmailRegisterView view) {
        return new RegisterPresenter(model, view);
    }
}
