/*
 * Shows weekly step history as a horizontal looping pager, with a label for the current week's
 * range and a progress bar. After injection, initData sets up the pager and starts
 * mPresenter.loadData(). The adapter arrives through setSportWeekAdapter, which attaches it and
 * registers the listeners only once. From then on, every page change has the presenter format the
 * week range for the current real index, and scroll and layout events let CarouselScaleHelper
 * scale the pages. getSportWeekPager also hands the pager out through the view contract.
 */
package com.fenrozo.tomato.sport.mvp.ui.fragment.history.step;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.app.base.MyLazyBaseFragment;
import com.fenrozo.tomato.sport.app.utils.CarouselScaleHelper;
import com.fenrozo.tomato.sport.di.DaggerWeekOfStepComponent;
import com.fenrozo.tomato.sport.di.module.WeekOfStepModule;
import com.fenrozo.tomato.sport.mvp.contract.HisSportWeekContract;
import com.fenrozo.tomato.sport.mvp.presenter.history.step.WeekOfStepPresenter;
import com.fenrozo.tomato.sport.mvp.ui.adapter.HisSportWeekAdapter;
import com.lsjwzh.widget.recyclerviewpager.LoopRecyclerViewPager;

public class WeekOfStepFragment extends MyLazyBaseFragment<WeekOfStepPresenter> implements HisSportWeekContract.HisSportWeekView {

    /**
     * Set from the layout by WeekOfStepFragment_ViewBinding and nulled by its unbind; they are
     * valid only between those two calls.
     */
    @BindView(R.id.viewpager_week)
    LoopRecyclerViewPager mViewpagerWeek;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;

    /**
     * Creates the fragment without an arguments Bundle.
     */
    public static WeekOfStepFragment newInstance() {
        WeekOfStepFragment weekOfStepFragment = new WeekOfStepFragment();
        return weekOfStepFragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Wraps this fragment as the view for the week module and injects the presenter. It must
        // have run before initData calls mPresenter.
        DaggerWeekOfStepComponent
                .builder()
                .appComponent(appComponent)
                .weekOfStepModule(new WeekOfStepModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false leaves attaching the view to the fragment system, so it is not added to
        // the container twice.
        return inflater.inflate(R.layout.fragment_week_of_step, container, false);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    @Override
    protected void initData() {
        // The layout manager has to be in place before the adapter is set. Turning single-page
        // fling off lets a fast swipe move across several weeks.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        mViewpagerWeek.setLayoutManager(layoutManager);
        mViewpagerWeek.setHasFixedSize(false);
        mViewpagerWeek.setSinglePageFling(false);
        //添加数据
        mPresenter.loadData();
    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        // GONE removes the bar's space from the layout, not just its drawing.
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Left empty, so the presenter's close request has no effect here.
     */
    @Override
    public void killMyself() {

    }

    @Override
    public void setSportWeekAdapter(HisSportWeekAdapter sportWeekAdapter) {
        // Only the first adapter is attached. Later calls hide the progress bar and ignore theirs,
        // which keeps every listener below registered once.
        runOnUiThreadWhileViewAlive(() -> {
            hideLoading();
            if (mViewpagerWeek.getAdapter() == null) {
                mViewpagerWeek.setAdapter(sportWeekAdapter);
                initViewPagerListeners();
            }
        });
    }

    @Override
    public LoopRecyclerViewPager getSportWeekPager() {
        return mViewpagerWeek;
    }

    private void initViewPagerListeners() {
        // 滑动监听
        mViewpagerWeek.addOnPageChangedListener((oldPosition, position) -> {
            // Both fields are nulled by the binding's unbind, so a page change that arrives after
            // unbinding is skipped.
            if (mViewpagerWeek != null && mTvDate != null) {
                // The looping pager's position is mapped back to an index in the adapter's real
                // data before the week range is formatted.
                int actualPosition = mViewpagerWeek.transformToActualPosition(position);
                String formatWeekRange = mPresenter.formatWeekRange(actualPosition);
                mTvDate.setText(formatWeekRange);
            }
        });

        // 中间页面放大效果
        mViewpagerWeek.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Called for each scroll step, so the scaling is redone continuously while pages
                // move.
                CarouselScaleHelper.applyScaleEffect(mViewpagerWeek, recyclerView); // 通用的方法
            }

            // Not used; the edge pages are reset through the layout-change listener.
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            }

        });

        // 滑动结束后将第一位与最后一位恢复原状
        mViewpagerWeek.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            // Runs on every layout pass of the pager.
            CarouselScaleHelper.resetEdgeScale(mViewpagerWeek);
        });
    }

    @Override
    public void onDestroyView() {
        // Drops the page-change listeners while the pager is still bound, so later page changes no
        // longer reach the presenter or the label.
        mViewpagerWeek.clearOnPageChangedListeners();
        super.onDestroyView();
        // Releases the view holders still attached to this pager.
        DefaultAdapter.releaseAllHolder(mViewpagerWeek);
    }

}
