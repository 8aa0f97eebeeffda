/*
 * Returns the HomeContract.View2 held by MeModule, through get() or the static resolveView. The
 * view first passes a null check that throws a NullPointerException with the fixed message.
 */
package com.fenrozo.tomato.sport.di.module;

import com.fenrozo.tomato.sport.mvp.contract.HomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MeViewFactory implements Factory {
    private final MeModule module;

    public MeViewFactory(MeModule module) {
        this.module = module;
    }

    public HomeContract.View2 provideView() {
        return resolveView(module);
    }

    public static HomeContract.View2 resolveView(MeModule module) {
        return proxyProvideView(module);
    }

    public static MeViewFactory create(MeModule module) {
        return new MeViewFactory(module);
    }

    /**
     * A null view given to the module fails here, at the first lookup.
     */
    public static HomeContract.View2 proxyProvideView(MeModule instance) {
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return provideView();
    }
}
