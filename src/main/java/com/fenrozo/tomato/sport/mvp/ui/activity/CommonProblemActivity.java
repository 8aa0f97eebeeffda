/*
 * Shows a fixed layout with a toolbar title and a back button; setupActivityComponent is empty, so
 * nothing is injected into this screen.
 */
package com.fenrozo.tomato.sport.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.app.base.MySupportBaseActivity;

/**
 * 常见问题: a plain screen listing the frequent questions about the band with their answers.
 */
public class CommonProblemActivity extends MySupportBaseActivity {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_common_problem;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.toolbar_title)).setText(R.string.often_answer);
        // Back simply finishes the activity, returning to the screen that opened it.
        findViewById(R.id.img_back).setOnClickListener(v -> finish());
    }
}
