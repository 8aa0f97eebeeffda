/*
 * Builds the MeFuncAdapter by asking the given provider for the function list and passing it to
 * MeModule.provideAdapter. get() and the static resolveAdapter take the same path. That path ends
 * in a null check that throws a NullPointerException with the fixed message.
 */
package com.fenrozo.tomato.sport.di.module;

import com.fenrozo.tomato.sport.mvp.model.entity.FunctionEntity;
import com.fenrozo.tomato.sport.mvp.ui.adapter.MeFuncAdapter;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MeFuncAdapterFactory implements Factory {
    private final MeModule module;

    public MeFuncAdapterFactory(MeModule module, Provider<List<FunctionEntity>> listProvider) {
        this.module = module;
        this.listProvider = listProvider;
    }

    public MeFuncAdapter provideAdapter() {
        return resolveAdapter(module, listProvider);
    }

    public static MeFuncAdapter resolveAdapter(MeModule module, Provider<List<FunctionEntity>> listProvider) {
        // Both the list and a new adapter are produced on each call. Whether the list is shared
        // depends on the provider handed in.
        return proxyProvideAdapter(module, listProvider.get());
    }

    public static MeFuncAdapterFactory create(MeModule module, Provider<List<FunctionEntity>> listProvider) {
        return new MeFuncAdapterFactory(module, listProvider);
    }

    public static MeFuncAdapter proxyProvideAdapter(MeModule instance, List<FunctionEntity> list) {
        return Preconditions.checkNotNull(instance.provideAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return provideAdapter();
    }

    private final Provider<List<FunctionEntity>> listProvider;
}
