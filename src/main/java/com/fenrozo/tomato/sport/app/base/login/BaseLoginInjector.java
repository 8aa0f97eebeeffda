/*
 * Writes the four framework dependencies into a LoginBasePresenter by assigning its fields
 * directly, one static method per field, which requires those fields to be visible from this
 * package. The set methods only forward to the inject method of the same field, so either name
 * gives the same single assignment.
 */
package com.fenrozo.tomato.sport.app.base.login;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Members injector of LoginBasePresenter, shared by the factories and injectors of its subclasses.
 * The app component's loader and manager are the shortened types the presenter's fields hold.
 */
public final class BaseLoginInjector {
    /**
     * Only the static methods are used, so no instance is ever made.
     */
    private BaseLoginInjector() {
    }

    /**
     * Each inject method stores its argument as given: a null is stored as null, and a second call
     * replaces the first value.
     */
    public static void injectErrorHandler(LoginBasePresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectApplication(LoginBasePresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectImageLoader(LoginBasePresenter instance, ImageLoader imageLoader) {
        instance.mImageLoader = (com.jess.arms.http.imageloader.ImageLoader) imageLoader;
    }

    public static void injectAppManager(LoginBasePresenter instance, AppManager appManager) {
        instance.mAppManager = (com.jess.arms.integration.AppManager) appManager;
    }

    /**
     * The four set methods add no behaviour; setX and injectX have the same effect on the
     * presenter.
     */
    public static void setErrorHandler(LoginBasePresenter instance, RxErrorHandler errorHandler) {
        injectErrorHandler(instance, errorHandler);
    }

    public static void setApplication(LoginBasePresenter instance, Application application) {
        injectApplication(instance, application);
    }

    public static void setImageLoader(LoginBasePresenter instance, ImageLoader imageLoader) {
        injectImageLoader(instance, imageLoader);
    }

    public static void setAppManager(LoginBasePresenter instance, AppManager appManager) {
        injectAppManager(instance, appManager);
    }
}
