/*
 * Supplies a RecyclerView.LayoutManager by calling FeedbackModule.provideLayoutManager through
 * get, provideLayoutManager, provideInstance and provideLayoutManagerFromModule. The module method
 * is invoked on every get, so whether calls share a layout manager depends on that method.
 */
package com.fenrozo.tomato.sport.di.module;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
    private final FeedbackModule module;

    public LayoutManagerFactory(FeedbackModule module) {
        this.module = module;
    }

    public RecyclerView.LayoutManager provideLayoutManager() {
        return provideInstance(module);
    }

    public static RecyclerView.LayoutManager provideInstance(FeedbackModule instance) {
        return provideLayoutManagerFromModule(instance);
    }

    public static RecyclerView.LayoutManager provideLayoutManagerFromModule(FeedbackModule instance) {
        // Throws NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RecyclerView.LayoutManager get() {
        return provideLayoutManager();
    }

    public static LayoutManagerFactory create(FeedbackModule module) {
        return new LayoutManagerFactory(module);
    }

}
