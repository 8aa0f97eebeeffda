/*
 * Declares fragment-scoped Dagger bindings for the me screen. They cover the view given to the
 * constructor, MeModel under the HomeContract.Presenter type, a grid layout manager, and an empty
 * function list wrapped by a MeFuncAdapter. Because the bindings are scoped, one component hands
 * the same list to the adapter and to any other consumer.
 */
package com.fenrozo.tomato.sport.di.module;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.di.scope.FragmentScope;
import com.fenrozo.tomato.sport.mvp.contract.HomeContract;
import com.fenrozo.tomato.sport.mvp.model.MeModel;
import com.fenrozo.tomato.sport.mvp.model.entity.FunctionEntity;
import com.fenrozo.tomato.sport.mvp.ui.adapter.MeFuncAdapter;

import java.util.ArrayList;
import java.util.List;

import dagger.Module;
import dagger.Provides;

@Module
public class MeModule {
    private HomeContract.View2 view;

    /**
     * 构建MeModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MeModule(HomeContract.View2 view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    HomeContract.View2 getView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    HomeContract.Presenter provideModel(MeModel model) {
        return model;
    }

    @FragmentScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        // A span count of 4 gives four cells per row in the default vertical grid. For example, 10
        // functions fill three rows, and the last row holds 2.
        return new GridLayoutManager(view.getActivity3(),4);
    }

    @FragmentScope
    @Provides
    List<FunctionEntity> provideFunctionList() {
        // Starts empty, and the adapter below is built around the scoped instance of this list.
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    MeFuncAdapter provideAdapter(List<FunctionEntity> list) {
        return new MeFuncAdapter(list);
    }

}
