/*
 * Fills a HomeActivity's injected members from two providers: a presenter handed with the activity
 * to com.jess.arms.base.b.a, then the Application written straight into mApplication. Callers
 * reach it through create or injectMembers, and both routes end in injectFields.
 */
package com.fenrozo.tomato.sport.mvp.ui.activity;

import android.app.Application;

import com.fenrozo.tomato.sport.mvp.presenter.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivityInjector implements MembersInjector {
    private final Provider<HomePresenter> homePresenterProvider;
    private final Provider<Application> applicationProvider;

    @Override
    public void injectMembers(Object instance) {
        // The cast throws ClassCastException for any argument that is not a HomeActivity.
        injectFields((HomeActivity) instance);
    }

    public HomeActivityInjector(Provider<HomePresenter> homePresenterProvider, Provider<Application> applicationProvider) {
        this.homePresenterProvider = homePresenterProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<HomeActivity> create(
            Provider<HomePresenter> homePresenterProvider, Provider<Application> applicationProvider) {
        return new HomeActivityInjector(homePresenterProvider, applicationProvider);
    }

    public void injectFields(HomeActivity instance) {
        com.jess.arms.base.b.a(instance, homePresenterProvider.get());
        // injectApplication is static and writes mApplication directly, so that field must stay
        // visible within this package.
        injectApplication(instance, applicationProvider.get());
    }

    public static void injectApplication(HomeActivity instance, Application application) {
        instance.mApplication = application;
    }
}
