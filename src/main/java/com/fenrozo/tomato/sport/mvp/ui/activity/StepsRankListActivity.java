/*
 * Steps ranking screen. The injected layout manager and RankListAdapter are attached to the
 * RecyclerView, then the presenter is asked for the user's own step rank and for the ranking list.
 * getStepsTextView hands out the rank text view, and the presenter's loading calls show and hide a
 * dialog. On destroy, the list's view holders are released before the base class tears the screen
 * down.
 */
package com.fenrozo.tomato.sport.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.app.base.MySupportBaseActivity;
import com.fenrozo.tomato.sport.di.DaggerStepsRankListComponent;
import com.fenrozo.tomato.sport.di.module.StepsRankListModule;
import com.fenrozo.tomato.sport.mvp.contract.StepsRankContract;
import com.fenrozo.tomato.sport.mvp.presenter.StepsRankListPresenter;
import com.fenrozo.tomato.sport.mvp.ui.adapter.RankListAdapter;
import com.fenrozo.tomato.sport.mvp.ui.widget.PingFangFontsTextView;

import javax.inject.Inject;

import static com.jess.arms.utils.Preconditions.checkNotNull;

public class StepsRankListActivity extends MySupportBaseActivity<StepsRankListPresenter> implements StepsRankContract.StepsRankView {
    @BindView(R.id.tv_rank)
    PingFangFontsTextView mTvRank;
    /**
     * Both the layout manager and the adapter come from the component built in
     * setupActivityComponent; initData wires them onto the list.
     */
    @Inject
    LinearLayoutManager layoutManager;
    @Inject
    RankListAdapter rankAdapter;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerStepsRankListComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(new StepsRankListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_steps_rank_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(getString(R.string.rank_list));
        // The layout manager and adapter are set before the presenter starts loading, so the list
        // is ready when data arrives.
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(rankAdapter);
        mPresenter.loadStepRank();
        mPresenter.loadStepsRankList();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * This screen registers no listeners.
     */
    @Override
    protected void initListener() {

    }

    @Override
    public FragmentActivity getActivity() {
        return this;
    }

    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy, while mRecyclerView still points at the list; the binding's
        // unbind sets that field to null.
        DefaultAdapter.releaseAllHolder(mRecyclerView);
        super.onDestroy();
    }

    @Override
    public TextView getStepsTextView() {
        return mTvRank;
    }
}
