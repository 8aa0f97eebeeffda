// Stand-in for MVPArms' BaseFragment (com.jess.arms.base.BaseFragment), on the support library's
// Fragment. onCreate lets the fragment inject itself from the AppComponent and registers it on the
// EventBus; onCreateView returns initView(inflater, container, state) with its views bound by
// ButterKnife; onActivityCreated calls initData (also under its shortened name a(Bundle)); the
// presenter is destroyed in onDestroy.
package com.jess.arms.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

import org.simple.eventbus.EventBus;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.subjects.BehaviorSubject;

public abstract class BaseFragment<P extends IPresenter> extends Fragment {
    protected final String TAG = this.getClass().getSimpleName();
    /** TAG under its shortened name. */
    protected final String a = TAG;
    /**
     * Carries only "create" and "destroy" as strings, unlike MVPArms' subject of every
     * FragmentEvent.
     */
    private final BehaviorSubject<String> lifecycleSubject = BehaviorSubject.create();
    private Unbinder mUnbinder;
    protected Context mContext;

    @Inject
    @Nullable
    protected P mPresenter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext("create");
        Context app = getActivity() != null ? getActivity().getApplication() : null;
        // Skips injection without an activity or an App, where MVPArms throws
        // IllegalStateException.
        if (app instanceof App) {
            AppComponent component = ((App) app).getAppComponent();
            setupFragmentComponent(component);
        }
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = initView(inflater, container, savedInstanceState);
        if (view != null) {
            mUnbinder = ButterKnife.bind(this, view);
        }
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData(savedInstanceState);
        a(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
        lifecycleSubject.onNext("destroy");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mContext = null;
    }

    /** Injects this fragment (its presenter ...) from the app component. */
    protected void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }

    /** The view of this fragment. */
    protected View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return null;
    }

    /** Fills the fragment once its activity exists. */
    protected void initData(@Nullable Bundle savedInstanceState) {
    }

    /** initData under its shortened name. */
    protected void a(@Nullable Bundle savedInstanceState) {
    }

    /** Hands data to the fragment from outside. */
    public void setData(@Nullable Object data) {
    }

    /** Whether this fragment receives EventBus events; true unless a fragment says otherwise. */
    protected boolean useEventBus() {
        return true;
    }

    /** "create" and "destroy" of this fragment, for binding subscriptions to its life. */
    public BehaviorSubject<String> provideLifecycleSubject() {
        return lifecycleSubject;
    }
}
