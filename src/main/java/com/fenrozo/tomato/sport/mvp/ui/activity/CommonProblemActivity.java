package com.fenrozo.tomato.sport.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.app.base.MySupportBaseActivity;

/**
 * 常见问题: a plain page of questions and answers about the band and the app.
 */
public class CommonProblemActivity extends MySupportBaseActivity {

    /**
     * Left empty: this screen has no presenter and nothing to inject.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_common_problem;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(R.string.often_answer);
    }
}
