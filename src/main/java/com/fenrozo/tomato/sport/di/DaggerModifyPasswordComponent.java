/*
 * Builds the change-password presenter lazily on the first inject call and reuses it afterwards.
 * The model wraps the AppComponent's repository manager, and the activity being injected becomes
 * the presenter's view. The error handler is set as a field right after construction, and
 * BaseActivity_MembersInjector then stores the presenter in the activity.
 */
package com.fenrozo.tomato.sport.di;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.fenrozo.tomato.sport.di.module.ModifyPasswordModule;
import com.fenrozo.tomato.sport.mvp.model.ModifyPasswordModel;
import com.fenrozo.tomato.sport.mvp.presenter.ModifyPasswordPresenter;
import com.fenrozo.tomato.sport.mvp.ui.activity.ModifyPasswordActivity;

import dagger.internal.Preconditions;

/**
 * Wires the change-password screen: its model from the AppComponent's repository manager, its view
 * from the ModifyPasswordModule, one presenter per component.
 */
@SuppressWarnings("all")
public final class DaggerModifyPasswordComponent implements ModifyPasswordComponent {
    private final Builder builder;
    /**
     * Null until the first inject. After that, every inject call gets this same instance, even
     * with a different activity, and its view stays the first activity.
     */
    private ModifyPasswordPresenter presenter;

    private DaggerModifyPasswordComponent(Builder builder) {
        this.builder = builder;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(ModifyPasswordActivity activity) {
        if (presenter == null) {
            // A null repository manager throws NullPointerException here, at inject time, not in
            // build().
            ModifyPasswordModel model = new ModifyPasswordModel(Preconditions.checkNotNull(
                    builder.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
            presenter = new ModifyPasswordPresenter(model, activity);
            // The presenter constructor has already run when this field is assigned, so the
            // constructor cannot use errorHandler.
            presenter.errorHandler = builder.appComponent.rxErrorHandler();
        }
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
    }

    public static final class Builder {
        private ModifyPasswordModule modifyPasswordModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both inputs must be set first, because the constructor and inject read the builder
         * fields without checking them again.
         */
        public ModifyPasswordComponent build() {
            if (modifyPasswordModule == null) {
                throw new IllegalStateException(ModifyPasswordModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerModifyPasswordComponent(this);
        }

        public Builder modifyPasswordModule(ModifyPasswordModule module) {
            this.modifyPasswordModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
