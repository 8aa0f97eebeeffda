/*
 * Wires the steps-ranking screen: its view, StepsRankListModel as the contract, a
 * LinearLayoutManager, an initially empty ranking list, a RankListAdapter built on that list, and
 * query data from SportDataStore. Every binding is ActivityScope, so within one component the list
 * handed to the adapter is the same instance other injectees receive.
 */
package com.fenrozo.tomato.sport.di.module;

import android.support.v7.widget.LinearLayoutManager;

import com.fenrozo.tomato.sport.db.SportDataStore;
import com.fenrozo.tomato.sport.mvp.contract.StepsRankContract;
import com.fenrozo.tomato.sport.mvp.model.StepsRankListModel;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.QueryDataReponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.QueryStepsRankResponse;
import com.fenrozo.tomato.sport.mvp.ui.adapter.RankListAdapter;

import java.util.ArrayList;
import java.util.List;

import dagger.Module;
import dagger.Provides;

@Module
public class StepsRankListModule {
    /**
     * Held for the module's lifetime and read by the view, layout-manager and adapter-related
     * bindings.
     */
    private StepsRankContract.StepsRankView view;
    public StepsRankListModule(StepsRankContract.StepsRankView view){
        this.view = view;
    }
    @com.jess.arms.di.scope.ActivityScope
    @Provides
    StepsRankContract.StepsRankView provideView(){
        return view;
    }
    @com.jess.arms.di.scope.ActivityScope
    @Provides
    StepsRankContract.StepsRankModel provideContract(StepsRankListModel stepsRankListModel) {
        return stepsRankListModel;
    }
    @com.jess.arms.di.scope.ActivityScope
    @Provides
    LinearLayoutManager provideLayoutManager(){
        // Needs the view to return its activity on first request; a null view throws
        // NullPointerException.
        return new LinearLayoutManager(view.getActivity());
    }
    @com.jess.arms.di.scope.ActivityScope
    @Provides
    List<QueryStepsRankResponse> provideStepsList(){
        // Starts empty; under the scope this one mutable list is the shared holder of ranking
        // rows.
        return new ArrayList<>();
    }
    @com.jess.arms.di.scope.ActivityScope
    @Provides
    RankListAdapter provideAdapter(List<QueryStepsRankResponse> list){
        // Receives the scoped list, not a copy made here, so rows added to that list reach the
        // adapter's input.
        return new RankListAdapter(list);
    }
    @com.jess.arms.di.scope.ActivityScope
    @Provides
    QueryDataReponse provideQueryData(){
        // Under the scope the store is consulted only on first request; if it later holds a
        // different object, injectees keep the first one.
        return SportDataStore.getQueryData();
    }

}
