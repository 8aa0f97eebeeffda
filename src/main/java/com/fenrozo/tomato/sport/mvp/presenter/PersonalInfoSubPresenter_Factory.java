/*
 * Produces a new PersonalInfoSubPresenter for each get() call. It passes a ShareContract model and
 * view to the constructor, then sets four framework fields through
 * PersonalInfoSubPresenter_MembersInjector. get calls provide, and provide calls the static
 * newInstance with the stored providers, so none of these methods keeps or reuses a presenter. The
 * static create and newInstance let callers build the factory or a presenter without holding an
 * instance of this class.
 */
package com.fenrozo.tomato.sport.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.fenrozo.tomato.sport.mvp.contract.ShareContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PersonalInfoSubPresenter_Factory implements Factory<PersonalInfoSubPresenter> {
    private final Provider<ShareContract.Presenter> model;
    private final Provider<ShareContract.View2> view;
    private final Provider<RxErrorHandler> errorHandler;
    private final Provider<Application> application;
    private final Provider<ImageLoader> imageLoader;
    private final Provider<AppManager> appManager;

    public PersonalInfoSubPresenter_Factory(
            Provider<ShareContract.Presenter> model,
            Provider<ShareContract.View2> view,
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
    public PersonalInfoSubPresenter get() {
        return provide();
    }

    public PersonalInfoSubPresenter provide() {
        return newInstance(model, view, errorHandler, application, imageLoader, appManager);
    }

    public static PersonalInfoSubPresenter_Factory create(
            Provider<ShareContract.Presenter> model,
            Provider<ShareContract.View2> view,
            Provider<RxErrorHandler> errorHandler,
            Provider<Application> application,
            Provider<ImageLoader> imageLoader,
            Provider<AppManager> appManager) {
        return new PersonalInfoSubPresenter_Factory(
                model, view, errorHandler, application, imageLoader, appManager);
    }

    public static PersonalInfoSubPresenter newInstance(
            Provider<ShareContract.Presenter> model,
            Provider<ShareContract.View2> view,
            Provider<RxErrorHandler> errorHandler,
            Provider<Application> application,
            Provider<ImageLoader> imageLoader,
            Provider<AppManager> appManager) {
        // Each call reads model and view again. Two presenters from the same factory share those
        // objects only if the providers return the same ones.
        PersonalInfoSubPresenter instance = new PersonalInfoSubPresenter(model.get(), view.get());

        // The field setters run only after the constructor returns, so code in the constructor
        // sees none of the error handler, application, image loader or app manager values.
        PersonalInfoSubPresenter_MembersInjector.injectErrorHandler(instance, errorHandler.get());
        PersonalInfoSubPresenter_MembersInjector.injectApplication(instance, application.get());
        PersonalInfoSubPresenter_MembersInjector.injectImageLoader(instance, imageLoader.get());
        PersonalInfoSubPresenter_MembersInjector.injectAppManager(instance, appManager.get());

        return instance;
    }

    /**
     * Runs the constructor only, so the four fields that newInstance would set stay as the
     * constructor leaves them.
     */
    public static PersonalInfoSubPresenter newPresenter(ShareContract.Presenter model, ShareContract.View2 view) {
        return new PersonalInfoSubPresenter(model, view);
    }
}
