/*
 * Declares the Dagger bindings for the blood pressure history screen. They cover the calendar view
 * passed in at construction, the history model under its contract type, a vertical list layout
 * manager, and an empty history list that is handed to a HistoryAdapter. Every binding is activity
 * scoped, so within one component the adapter and any other consumer of the list get the same list
 * instance.
 */
package com.fenrozo.tomato.sport.di.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.fenrozo.tomato.sport.mvp.contract.CalendarContract;
import com.fenrozo.tomato.sport.mvp.model.BloodPressureHistoryModel;
import com.fenrozo.tomato.sport.mvp.model.entity.HistoryEntity;
import com.fenrozo.tomato.sport.mvp.ui.adapter.HistoryAdapter;

import java.util.ArrayList;
import java.util.List;

import dagger.Module;
import dagger.Provides;

@Module
public class BloodPressureModule {
    /**
     * Kept for the view binding and for the layout manager, which reads its context.
     */
    private CalendarContract.CalendarView view;

    /**
     * 构建BloodPressureModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public BloodPressureModule(CalendarContract.CalendarView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CalendarContract.CalendarView getView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    CalendarContract.CalendarModel provideModel(BloodPressureHistoryModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        // LinearLayoutManager lays items out vertically by default. A null view here throws a
        // NullPointerException.
        return new LinearLayoutManager(view.getContext());
    }

    @ActivityScope
    @Provides
    List<HistoryEntity> provideHistoryList() {
        // Starts empty, and the adapter below is built around the scoped instance of this list.
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    HistoryAdapter provideAdapter(List<HistoryEntity> list) {
        return new HistoryAdapter(list);
    }

}
