/*
 * Splash screen whose initData fades the splash image from half to full opacity over two seconds.
 * When the fade ends, it asks the presenter to request permissions. The activity implements
 * UserInfoContract.UserInfoView. Through it, the activity exposes the injected RxPermissions and
 * itself, and offers launchActivity and killMyself for moving on to another screen.
 */
package com.fenrozo.tomato.sport.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.di.DaggerSplashComponent;
import com.fenrozo.tomato.sport.di.module.SplashModule;
import com.fenrozo.tomato.sport.mvp.contract.UserInfoContract;
import com.fenrozo.tomato.sport.mvp.presenter.SplashPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Inject;

import static com.jess.arms.utils.Preconditions.checkNotNull;

public class SplashActivity extends BaseActivity<SplashPresenter> implements UserInfoContract.UserInfoView {
    @BindView(R.id.splash)
    ImageView mSplash;
    /**
     * Supplied through the component that setupActivityComponent builds with SplashModule, and
     * handed out by getRxPermissions.
     */
    @Inject
    RxPermissions rxPermissions;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // initData dereferences mPresenter when the fade ends, so this injection must have
        // completed by then.
        DaggerSplashComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(new SplashModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Alpha runs from 0.5 to 1.0 across 2000 ms, so halfway, at 1000 ms, the image is at 0.75.
        AlphaAnimation alphaAn = new AlphaAnimation(0.5f, 1.0f);
        alphaAn.setDuration(2000);
        mSplash.startAnimation(alphaAn);
        alphaAn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Permission handling starts only after the whole fade, and this animation does
                // not repeat, so this runs once per animation.
                mPresenter.requestPermissions();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    /**
     * The splash shows no loading indicator, so these calls are ignored.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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

    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    @Override
    public FragmentActivity getActivity() {
        return this;
    }
}
