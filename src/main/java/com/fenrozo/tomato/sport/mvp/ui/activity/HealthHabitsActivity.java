/*
 * Shows the health-habits layout with its title and nothing more. The loading hooks and the
 * no-argument initData are empty. The other view methods pass messages and intents on after a
 * non-null check, or finish the activity.
 */
package com.fenrozo.tomato.sport.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.app.base.MySupportBaseActivity;
import com.fenrozo.tomato.sport.di.DaggerHealthHabitsComponent;
import com.fenrozo.tomato.sport.di.module.HealthHabitsModule;
import com.fenrozo.tomato.sport.mvp.contract.PendingContract;
import com.fenrozo.tomato.sport.mvp.presenter.HealthHabitsPresenter;

public class HealthHabitsActivity extends MySupportBaseActivity<HealthHabitsPresenter> implements PendingContract.PendingView {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerHealthHabitsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .healthHabitsModule(new HealthHabitsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_health_habits;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Sets the title from a string resource; no other data is loaded here.
        setTitle(R.string.health_habit);
    }

    /**
     * No-op: this screen triggers no loading work, so there is no indicator to show.
     */
    @Override
    public void showLoading() {

    }

    /**
     * No-op, matching showLoading.
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        com.jess.arms.b.a_2.a(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.b.a_2.a(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Empty; nothing needs setup after the bundle-based initData.
     */
    @Override
    protected void initData() {

    }
}
