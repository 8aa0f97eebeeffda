/*
 * Supplies ActivityContract.ActivityModel by taking a ShareModel from the injected provider and
 * passing it to ShareModule.provideContract, which returns it as the interface. Every get()
 * repeats the lookup, and this factory caches nothing.
 */
package com.fenrozo.tomato.sport.di.module;

import com.fenrozo.tomato.sport.mvp.contract.ActivityContract;
import com.fenrozo.tomato.sport.mvp.model.ShareModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShareContractFactory implements Factory<ActivityContract.ActivityModel> {
    private final ShareModule module;
    /**
     * Read once per get(); sharing of the model depends on this provider.
     */
    private final Provider<ShareModel> modelProvider;

    public ShareContractFactory(ShareModule module, Provider<ShareModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public ActivityContract.ActivityModel get() {
        return provideContract(this.module, this.modelProvider);
    }

    public static ActivityContract.ActivityModel provideContract(ShareModule module, ShareModel model) {
        // Null is rejected with NullPointerException, because the binding is not nullable.
        return Preconditions.checkNotNull(module.provideContract(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ActivityContract.ActivityModel provideContract(ShareModule instance, Provider<ShareModel> modelProvider) {
        // The model is resolved before the module method is called.
        return provideContract(instance, modelProvider.get());
    }

    public static ShareContractFactory create(ShareModule module, Provider<ShareModel> modelProvider) {
        return new ShareContractFactory(module, modelProvider);
    }
}
