/*
 * Creates a new, fully injected PersonalInfoPresenter on each get() call from seven Providers.
 * Model and view go into the constructor, and the other five values are set afterwards through
 * PersonalInfoPresenter_MembersInjector. Besides the four framework objects the other presenters
 * here receive, this one also gets a QueryDataReponse, which the injector stores in the
 * presenter's userInfo field. get, provide and the static newInstance form one chain that ends in
 * the constructor call, while newPresenter bypasses all field injection.
 */
package com.fenrozo.tomato.sport.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.fenrozo.tomato.sport.mvp.contract.PersonalInfoContract;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.QueryDataReponse;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PersonalInfoPresenter_Factory implements Factory<PersonalInfoPresenter> {
    private final Provider<PersonalInfoContract.Presenter> model;
    private final Provider<PersonalInfoContract.View2> view;
    private final Provider<RxErrorHandler> errorHandler;
    private final Provider<Application> application;
    private final Provider<ImageLoader> imageLoader;
    private final Provider<AppManager> appManager;
    /**
     * This is the one dependency beyond the four-field presenters. The constructor, create,
     * newInstance and the matching injector all pass it by position, so any change to it has to be
     * made in all of them together.
     */
    private final Provider<QueryDataReponse> queryData;

    public PersonalInfoPresenter_Factory(
            Provider<PersonalInfoContract.Presenter> model,
            Provider<PersonalInfoContract.View2> view,
            Provider<RxErrorHandler> errorHandler,
            Provider<Application> application,
            Provider<ImageLoader> imageLoader,
            Provider<AppManager> appManager,
            Provider<QueryDataReponse> queryData) {

        this.model = model;
        this.view = view;
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
        this.queryData = queryData;
    }

    @Override
    public PersonalInfoPresenter get() {
        return provide();
    }

    public PersonalInfoPresenter provide() {
        return newInstance(model, view, errorHandler, application, imageLoader, appManager, queryData);
    }

    public static PersonalInfoPresenter_Factory create(
            Provider<PersonalInfoContract.Presenter> model,
            Provider<PersonalInfoContract.View2> view,
            Provider<RxErrorHandler> errorHandler,
            Provider<Application> application,
            Provider<ImageLoader> imageLoader,
            Provider<AppManager> appManager,
            Provider<QueryDataReponse> queryData) {
        return new PersonalInfoPresenter_Factory(
                model, view, errorHandler, application, imageLoader, appManager, queryData);
    }

    public static PersonalInfoPresenter newInstance(
            Provider<PersonalInfoContract.Presenter> model,
            Provider<PersonalInfoContract.View2> view,
            Provider<RxErrorHandler> errorHandler,
            Provider<Application> application,
            Provider<ImageLoader> imageLoader,
            Provider<AppManager> appManager,
            Provider<QueryDataReponse> queryData) {
        // model.get() is evaluated before view.get(), following Java's left-to-right argument
        // order, and both run before any field provider is read.
        PersonalInfoPresenter instance = new PersonalInfoPresenter(model.get(), view.get());

        PersonalInfoPresenter_MembersInjector.injectErrorHandler(instance, errorHandler.get());
        PersonalInfoPresenter_MembersInjector.injectApplication(instance, application.get());
        PersonalInfoPresenter_MembersInjector.injectImageLoader(instance, imageLoader.get());
        PersonalInfoPresenter_MembersInjector.injectAppManager(instance, appManager.get());
        // Runs last, so userInfo is the final field set, and the constructor cannot see it. A null
        // from the provider is stored unchanged.
        PersonalInfoPresenter_MembersInjector.injectQueryData(instance, queryData.get());

        return instance;
    }

    /**
     * Only the constructor runs, so userInfo and the four framework fields stay as the constructor
     * leaves them.
     */
    public static PersonalInfoPresenter newPresenter(PersonalInfoContract.Presenter model, PersonalInfoContract.View2 view) {
        return new PersonalInfoPresenter(model, view);
    }
}
