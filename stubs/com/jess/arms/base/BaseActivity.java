// Stand-in for MVPArms' BaseActivity (com.jess.arms.base.BaseActivity). onCreate takes the
// AppComponent from the Application (an App), lets the screen inject itself, sets the layout the
// screen names, binds its views with ButterKnife, registers it on the EventBus and calls initData,
// then initListener;
// onDestroy undoes that and destroys the presenter. A screen may override each step under its full
// name or under the shortened one (a(Bundle), b(Bundle)).
package com.jess.arms.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

import org.simple.eventbus.EventBus;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.subjects.BehaviorSubject;

public abstract class BaseActivity<P extends IPresenter> extends AppCompatActivity {
    protected final String TAG = this.getClass().getSimpleName();
    /**
     * Carries only "create" and "destroy" as strings, unlike MVPArms' subject of every
     * ActivityEvent.
     */
    private final BehaviorSubject<String> lifecycleSubject = BehaviorSubject.create();
    private Unbinder mUnbinder;

    @Inject
    @Nullable
    protected P mPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext("create");
        // Skips injection when the Application is no App, where MVPArms throws
        // IllegalStateException.
        if (getApplication() instanceof App) {
            AppComponent component = ((App) getApplication()).getAppComponent();
            setupActivityComponent(component);
        }
        int layoutResID = initView(savedInstanceState);
        if (layoutResID == 0) {
            layoutResID = a(savedInstanceState);
        }
        if (layoutResID == 0) {
            layoutResID = getLayoutId(savedInstanceState);
        }
        if (layoutResID != 0) {
            setContentView(layoutResID);
            mUnbinder = ButterKnife.bind(this);
        }
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
        initData(savedInstanceState);
        b(savedInstanceState);
        initListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
        lifecycleSubject.onNext("destroy");
    }

    /** Injects this screen (its presenter ...) from the app component. */
    protected void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    /** The layout of this screen, or 0 when it sets its content itself. */
    protected int initView(@Nullable Bundle savedInstanceState) {
        return 0;
    }

    /** initView under its shortened name. */
    protected int a(@Nullable Bundle savedInstanceState) {
        return 0;
    }

    /** initView under the name some screens give it. */
    protected int getLayoutId(@Nullable Bundle savedInstanceState) {
        return 0;
    }

    /** Fills the screen once its views are bound. */
    protected void initData(@Nullable Bundle savedInstanceState) {
    }

    /** initData under its shortened name. */
    protected void b(@Nullable Bundle savedInstanceState) {
    }

    /** Sets the screen's listeners, after initData. */
    protected void initListener() {
    }

    /** Whether this screen receives EventBus events; true unless a screen says otherwise. */
    protected boolean useEventBus() {
        return true;
    }

    /** "create" and "destroy" of this screen, for binding subscriptions to its life. */
    public BehaviorSubject<String> provideLifecycleSubject() {
        return lifecycleSubject;
    }
}
