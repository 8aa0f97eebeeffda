/*
 * Produces PendingModel values: get delegates to providePresenter, which hands the module and
 * model provider to the static provideInstance. That method pulls one HealthHabitsModel from the
 * provider and passes it to providePresenterFromModel. There HealthHabitsModule.providePresenter
 * maps it to the interface and a null result is rejected.
 */
package com.fenrozo.tomato.sport.di.module;

import com.fenrozo.tomato.sport.mvp.contract.PendingContract;
import com.fenrozo.tomato.sport.mvp.model.HealthHabitsModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HealthHabitsPresenterFactory implements Factory<PendingContract.PendingModel> {
    private final HealthHabitsModule module;
    /**
     * Read on every get call and never cached by this class, so reuse of a model instance depends
     * entirely on the provider passed to create.
     */
    private final Provider<HealthHabitsModel> modelProvider;

    public HealthHabitsPresenterFactory(HealthHabitsModule module,
                                        Provider<HealthHabitsModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public PendingContract.PendingModel providePresenter() {
        return provideInstance(module, modelProvider);
    }

    public static PendingContract.PendingModel provideInstance(HealthHabitsModule instance,
                                                               Provider<HealthHabitsModel> modelProvider) {
        return providePresenterFromModel(instance, modelProvider.get());
    }

    public static PendingContract.PendingModel providePresenterFromModel(HealthHabitsModule instance,
                                                                         HealthHabitsModel model) {
        // Throws NullPointerException with this message on a null return; otherwise the module's
        // value passes through unchanged.
        return Preconditions.checkNotNull(instance.providePresenter(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PendingContract.PendingModel get() {
        return providePresenter();
    }

    public static HealthHabitsPresenterFactory create(HealthHabitsModule module,
                                                      Provider<HealthHabitsModel> modelProvider) {
        return new HealthHabitsPresenterFactory(module, modelProvider);
    }

}
