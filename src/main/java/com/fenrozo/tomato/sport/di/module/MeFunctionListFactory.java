/*
 * Supplies the function list from MeModule.provideFunctionList, through get() or the static
 * resolveFunctionList. The list first passes a null check that throws a NullPointerException with
 * the fixed message.
 */
package com.fenrozo.tomato.sport.di.module;

import com.fenrozo.tomato.sport.mvp.model.entity.FunctionEntity;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MeFunctionListFactory implements Factory {
    private final MeModule module;

    public MeFunctionListFactory(MeModule module) {
        this.module = module;
    }

    public List<FunctionEntity> provideFunctionList() {
        return resolveFunctionList(module);
    }

    public static List<FunctionEntity> resolveFunctionList(MeModule module) {
        return proxyProvideFunctionList(module);
    }

    public static MeFunctionListFactory create(MeModule module) {
        return new MeFunctionListFactory(module);
    }

    /**
     * Each call reaches the module, which returns a new empty list.
     */
    public static List<FunctionEntity> proxyProvideFunctionList(MeModule instance) {
        return Preconditions.checkNotNull(instance.provideFunctionList(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return provideFunctionList();
    }
}
