/*
 * Defers a fragment's data work until its page both has a view and is shown to the user.
 * onCreateView and setUserVisibleHint both lead to updateVisibility. It calls onUserVisible
 * whenever the view exists and the hint is true, and calls onUserInvisible only after a visible
 * pass. onDestroyView resets both flags, so a recreated view starts over.
 */
package com.fenrozo.tomato.sport.app.base;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.mvp.IPresenter;

public abstract class MyLazyBaseFragment<P extends IPresenter> extends MySupportBaseFragment<P> implements Handler.Callback {

    //界面初始化完成
    protected boolean viewCreated = false;
    //数据加载完成
    protected boolean dataLoaded = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        viewCreated = true;
        updateVisibility();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
        dataLoaded = false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateVisibility();
    }

    private void updateVisibility() {
        // A visibility hint that arrives before onCreateView is ignored here; onCreateView checks
        // the hint again once the view exists.
        if (!viewCreated) {
            return;
        }

        // onUserVisible runs on every visible transition, not only the first; dataLoaded only
        // records that one has run, so a page hidden before ever being shown gets no
        // onUserInvisible.
        if (getUserVisibleHint()) {
            onUserVisible();
            dataLoaded = true;
        } else {
            if (!dataLoaded) {
                return;
            }
            onUserInvisible();
        }
    }

    //当用获取数据时，回调用
    protected abstract void onUserVisible();

    //当不可见的处理
    protected void onUserInvisible() {
    }
}
