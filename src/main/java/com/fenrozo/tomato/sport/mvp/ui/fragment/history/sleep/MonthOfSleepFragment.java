/*
 * Month tab of the sleep history. The injected presenter starts loading in initData and returns a
 * ready adapter through setSleepMonthAdapter. After that, the label under the pager shows the
 * presenter's formatMonth for the current page index. The listener and holders are torn down in
 * onDestroyView.
 */
package com.fenrozo.tomato.sport.mvp.ui.fragment.history.sleep;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.app.base.MyLazyBaseFragment;
import com.fenrozo.tomato.sport.di.DaggerMonthOfSleepComponent;
import com.fenrozo.tomato.sport.di.module.MonthOfHeartRateModule;
import com.fenrozo.tomato.sport.mvp.contract.HisSleepMonthContract;
import com.fenrozo.tomato.sport.mvp.presenter.history.sleep.MonthOfSleepPresenter;
import com.fenrozo.tomato.sport.mvp.ui.adapter.HisSleepMonthAdapter;
import com.lsjwzh.widget.recyclerviewpager.LoopRecyclerViewPager;

/**
 * Month page of the sleep history. It shows a horizontal pager with one page per month, a label
 * with the month of the current page, and a progress bar that stays up until the presenter hands
 * over an adapter.
 */
public class MonthOfSleepFragment extends MyLazyBaseFragment<MonthOfSleepPresenter> implements HisSleepMonthContract.View2 {

    LoopRecyclerViewPager mViewpager;
    TextView mTvDate;
    ProgressBar mProgressBar;

    public static MonthOfSleepFragment newInstance() {
        return new MonthOfSleepFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with a module given this fragment as its view, then injects
        // mPresenter, which initData and the label updates rely on.
        DaggerMonthOfSleepComponent
                .builder()
                .appComponent(appComponent)
                .monthOfHeartRateModule(new MonthOfHeartRateModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_month_of_sleep, container, false);
        mViewpager = view.findViewById(R.id.viewpager_month);
        mTvDate = view.findViewById(R.id.tv_date);
        mProgressBar = view.findViewById(R.id.progressBar);
        return view;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mViewpager.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // Pages may differ in size, and one fling may carry the pager over several months.
        mViewpager.setHasFixedSize(false);
        mViewpager.setSinglePageFling(false);
    }

    @Override
    protected void initData() {
        // This only starts the load; the adapter arrives later through setSleepMonthAdapter.
        mPresenter.loadSleepData();
    }

    @Override
    protected void onUserVisible() {
    }

    @Override
    public void showLoading() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void setSleepMonthAdapter(HisSleepMonthAdapter adapter) {
        // Called from the presenter's worker thread.
        runOnUiThreadWhileViewAlive(() -> {
            hideLoading();
            // Only the first adapter is installed; any later call only hides the progress bar,
            // which keeps a second listener from being added.
            if (mViewpager.getAdapter() == null) {
                mViewpager.setAdapter(adapter);
                // The first month is labelled by hand because the listener runs only when the page
                // changes.
                mTvDate.setText(mPresenter.formatMonth(0));
                // The loop pager's position is converted back to an index into the month data
                // before formatMonth uses it.
                mViewpager.addOnPageChangedListener((oldPosition, position) ->
                        mTvDate.setText(mPresenter.formatMonth(mViewpager.transformToActualPosition(position))));
            }
        });
    }

    @Override
    public void onDestroyView() {
        // The listener captures the label and the pager, so it is cleared before the view is
        // destroyed; the adapter's holders are then released.
        mViewpager.clearOnPageChangedListeners();
        DefaultAdapter.releaseAllHolder(mViewpager);
        super.onDestroyView();
    }
}
