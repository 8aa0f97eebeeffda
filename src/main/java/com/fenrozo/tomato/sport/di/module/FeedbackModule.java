/*
 * Supplies activity-scoped Dagger bindings for the feedback screen. They cover the view given at
 * construction, FeedbackModel as the FeedbackModel2 contract, and a grid layout manager built from
 * the view's activity.
 */
package com.fenrozo.tomato.sport.di.module;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.fenrozo.tomato.sport.mvp.contract.FeedbackContract;
import com.fenrozo.tomato.sport.mvp.model.FeedbackModel;

import dagger.Module;
import dagger.Provides;

@Module
public class FeedbackModule {
    private FeedbackContract.FeedbackView view;

    public FeedbackModule(FeedbackContract.FeedbackView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FeedbackContract.FeedbackView provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    FeedbackContract.FeedbackModel2 provideModel(FeedbackModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        // Four columns, vertical, not reversed: for example, nine items lay out as rows of 4, 4
        // and 1.
        return new GridLayoutManager(view.getFragmentActivity(), 4, GridLayoutManager.VERTICAL, false);
    }
}
