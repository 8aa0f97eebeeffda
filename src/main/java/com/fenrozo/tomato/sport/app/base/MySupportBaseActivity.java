package com.fenrozo.tomato.sport.app.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import com.jess.arms.b.k;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.IPresenter;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.app.event.BleStatusEvent;
import com.fenrozo.tomato.sport.app.utils.LoadingDialogUtils;
import com.umeng.analytics.MobclickAgent;

import me.imid.swipebacklayout.lib.SwipeBackLayout;
import me.imid.swipebacklayout.lib.Utils;
import me.imid.swipebacklayout.lib.app.SwipeBackActivityBase;
import me.imid.swipebacklayout.lib.app.SwipeBackActivityHelper;

import org.simple.eventbus.Subscriber;

/**
 * Base activity adding swipe-back, a message handler, loading dialogs and analytics page tracking.
 */
public abstract class MySupportBaseActivity<P extends IPresenter> extends BaseActivity<P> implements Handler.Callback, SwipeBackActivityBase {

    protected Handler handler;
    protected Context context;
    private View currentView;

    private SwipeBackActivityHelper swipeBackHelper;

    protected String pageName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //侧滑
        swipeBackHelper = new SwipeBackActivityHelper(this);
        // Must run before super.onCreate so the helper is ready before the base class sets the
        // content view.
        swipeBackHelper.a();
        context = this;
        handler = new Handler(this);
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so subclasses can rely on the view and injected presenter.
        initData();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The swipe layout is attached only after the content view exists.
        swipeBackHelper.b();
    }

    @Override
    public View findViewById(int id) {
        View view = super.findViewById(id);
        // Falls back to the swipe layout for views it adds around the content; the null check
        // covers calls made before onCreate.
        if (view == null && swipeBackHelper != null) {
            return swipeBackHelper.a(id);
        }
        return view;
    }

    protected void initData() {
    }

    @Override
    public SwipeBackLayout i_() {
        return swipeBackHelper.c();
    }

    @Override
    public void a(boolean enable) {
        i_().setEnableGesture(enable);
    }

    @Override
    public void f_() {
        // Makes the window translucent before the slide-out animation so the activity below shows
        // through.
        Utils.b(this);
        i_().a();
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        // A null result falls back to the platform's default inflation.
        currentView = k.a(name, context, attrs);
        if (currentView == null) {
            return super.onCreateView(name, context, attrs);
        }
        return currentView;
    }

    public void showLoading2() {
        LoadingDialogUtils.showLoadingWithText(context, context.getString(R.string.loading));
    }

    public void showMessage(String message) {
        LoadingDialogUtils.showLoadingWithText(context, message);
    }

    public void showMessageRes(int resId) {
        LoadingDialogUtils.showLoadingWithResId(context, resId);
    }

    public void hideLoading3() {
        LoadingDialogUtils.dismissLoading();
    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }

    @Subscriber(tag = "BLE_STATUS")
    protected void handleBleStatus(BleStatusEvent event) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resume and pause reports must stay paired for the analytics session timing.
        MobclickAgent.b(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.a(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        currentView = null;
        // Dismissed here so a dialog shown by this screen does not outlive it.
        LoadingDialogUtils.dismissLoading();
    }
}
