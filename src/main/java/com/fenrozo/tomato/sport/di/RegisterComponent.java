/*
 * Gives a RegisterActivity a presenter that is built fresh on every inject call. Only the module
 * and the AppComponent are stored. createPresenter calls createView, which calls createModel, and
 * each AppComponent dependency is fetched and null-checked at the moment it is needed. Each object
 * is made by its factory first and then receives its remaining fields through injectModel or
 * injectPresenter.
 */
package com.fenrozo.tomato.sport.di;

import android.app.Application;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.fenrozo.tomato.sport.app.base.login.BaseLoginInjector;
import com.fenrozo.tomato.sport.di.module.RegisterContractFactory;
import com.fenrozo.tomato.sport.di.module.RegisterModule;
import com.fenrozo.tomato.sport.di.module.RegisterViewFactory;
import com.fenrozo.tomato.sport.mvp.contract.EmailRegisterContract;
import com.fenrozo.tomato.sport.mvp.model.RegisterModel;
import com.fenrozo.tomato.sport.mvp.model.RegisterModel_Factory;
import com.fenrozo.tomato.sport.mvp.model.RegisterModel_MembersInjector;
import com.fenrozo.tomato.sport.mvp.presenter.RegisterPresenter;
import com.fenrozo.tomato.sport.mvp.presenter.RegisterPresenter_Factory;
import com.fenrozo.tomato.sport.mvp.ui.activity.RegisterActivity;

import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RegisterComponent implements RegisterActivityComponent {
    private RegisterModule module;

    private AppComponent appComponent;

    private RegisterComponent(Builder builder) {
        this.initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The repository manager goes into the constructor, and injectModel then sets Gson and
     * Application as fields. Any null from the AppComponent throws NullPointerException with the
     * given message.
     */
    private RegisterModel createModel() {
        return this.injectModel(RegisterModel_Factory.newRegisterModel(Preconditions.checkNotNull(this.appComponent.repositoryManager(),
                "Cannot return null from a non-@Nullable component method")));
    }

    /**
     * Returns the EmailRegisterContract.EmailRegisterModel that RegisterContractFactory builds
     * from the module and a newly created RegisterModel.
     */
    private EmailRegisterContract.EmailRegisterModel createView() {
        return RegisterContractFactory.provideContract(this.module, this.createModel());
    }

    /**
     * The presenter is constructed from the contract and the module's view, and then receives its
     * four shared dependencies. Each call creates a new model, contract and presenter.
     */
    private RegisterPresenter createPresenter() {
        return this.injectPresenter(RegisterPresenter_Factory.newPresenter(this.createView(), RegisterViewFactory.proxyProvideView(this.module)));
    }

    /**
     * Only copies references; build has already ensured neither one is null.
     */
    private void initialize(final Builder builder) {
        this.module = builder.module;
        this.appComponent = builder.appComponent;
    }

    @Override
    public void inject(RegisterActivity activity) {
        this.injectRegisterActivity(activity);
    }

    /**
     * These fields are set only after the RegisterModel constructor has run, so the constructor
     * cannot use mGson or mApplication.
     */
    private RegisterModel injectModel(RegisterModel instance) {
        RegisterModel_MembersInjector.injectMGson(instance, Preconditions.checkNotNull(this.appComponent.gson(),
                "Cannot return null from a non-@Nullable component method"));
        RegisterModel_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(this.appComponent.application(),
                "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Sets the error handler, application, image loader and app manager in that order. The first
     * null from the AppComponent throws NullPointerException and leaves the later fields unset.
     */
    private RegisterPresenter injectPresenter(RegisterPresenter instance) {
        BaseLoginInjector.injectErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        BaseLoginInjector.injectApplication(instance, Preconditions.checkNotNull(this.appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        BaseLoginInjector.injectImageLoader(instance, Preconditions.checkNotNull(this.appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        BaseLoginInjector.injectAppManager(instance, Preconditions.checkNotNull(this.appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Runs the full creation chain each time, so no two activities injected here share a presenter
     * or model.
     */
    private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, this.createPresenter());
        return instance;
    }

    public static final class Builder {
        private RegisterModule module;

        private AppComponent appComponent;

        private Builder() {

        }

        /**
         * The module is checked first; with neither input set, the error names RegisterModule.
         */
        public RegisterActivityComponent build() {
            if (this.module == null) {
                throw new IllegalStateException(RegisterModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else {
                return new RegisterComponent(this);
            }
        }

        public Builder setModule(RegisterModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
