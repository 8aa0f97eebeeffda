/*
 * Supplies the FeedbackContract.FeedbackView by calling FeedbackModule.provideView through get,
 * provideView, provideInstance and provideViewFromModule. The module is the only state, so each
 * call returns whatever that module method gives back.
 */
package com.fenrozo.tomato.sport.di.module;

import com.fenrozo.tomato.sport.mvp.contract.FeedbackContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OverviewViewFactory implements Factory<FeedbackContract.FeedbackView> {
    private final FeedbackModule module;

    public OverviewViewFactory(FeedbackModule module) {
        this.module = module;
    }

    public FeedbackContract.FeedbackView provideView() {
        return provideInstance(module);
    }

    public static FeedbackContract.FeedbackView provideInstance(FeedbackModule instance) {
        return provideViewFromModule(instance);
    }

    public static FeedbackContract.FeedbackView provideViewFromModule(FeedbackModule instance) {
        // Rejects a null from the module with NullPointerException instead of passing it on to
        // dependents.
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public FeedbackContract.FeedbackView get() {
        return provideView();
    }

    public static OverviewViewFactory create(FeedbackModule module) {
        return new OverviewViewFactory(module);
    }

}
