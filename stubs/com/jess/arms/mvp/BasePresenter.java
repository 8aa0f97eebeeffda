// Stand-in for MVPArms' BasePresenter: holds the model (mModel) and the view (mRootView), registers
// on the EventBus when useEventBus() is true, and keeps the subscriptions to drop in onDestroy
// (shortened name: b()). c_3 and d_3 are the shortened names of mModel and mRootView: they hold the
// same objects.
package com.jess.arms.mvp;

import org.simple.eventbus.EventBus;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class BasePresenter<M extends IModel, V extends IView> implements IPresenter {
    protected final String TAG = this.getClass().getSimpleName();
    protected CompositeDisposable mCompositeDisposable;
    protected M mModel;
    protected V mRootView;
    protected M c_3;
    protected V d_3;

    public BasePresenter(M model, V rootView) {
        this.mModel = model;
        this.mRootView = rootView;
        this.c_3 = model;
        this.d_3 = rootView;
        onStart();
    }

    public BasePresenter(V rootView) {
        this.mRootView = rootView;
        this.d_3 = rootView;
        onStart();
    }

    public BasePresenter() {
        onStart();
    }

    @Override
    public void onStart() {
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        b();
    }

    /** onDestroy under its shortened name: subclasses may override either. */
    public void b() {
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        unDispose();
        if (mModel != null) {
            mModel.onDestroy();
        }
        this.mModel = null;
        this.mRootView = null;
        this.c_3 = null;
        this.d_3 = null;
        this.mCompositeDisposable = null;
    }

    /** Whether this presenter receives EventBus events; true unless a subclass says otherwise. */
    public boolean useEventBus() {
        return true;
    }

    public void addDispose(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    public void unDispose() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }
}
