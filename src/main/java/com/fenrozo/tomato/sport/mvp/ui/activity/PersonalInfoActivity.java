package com.fenrozo.tomato.sport.mvp.ui.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.app.AppConstants;
import com.fenrozo.tomato.sport.app.base.MySupportBaseActivity;
import com.fenrozo.tomato.sport.app.utils.PictureSelectHelper;
import com.fenrozo.tomato.sport.di.PersonalInfoComponent;
import com.fenrozo.tomato.sport.di.module.PersonalInfoModule;
import com.fenrozo.tomato.sport.mvp.contract.UserInfoContract2;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.QueryDataReponse;
import com.fenrozo.tomato.sport.mvp.presenter.PersonalInfoPresenter;
import com.luck.picture.lib.c_2;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 个人信息: shows and edits the profile (avatar, nickname, sex, birthday, height, weight, step
 * and sleep targets, units). The edits are written into the presenter's userInfo, and the save
 * button hands it to PersonalInfoPresenter.submit (avatar upload first when a picture was picked).
 */
public class PersonalInfoActivity extends MySupportBaseActivity<PersonalInfoPresenter> implements UserInfoContract2.View2 {

    private ImageView mImgAvatar;
    private EditText mEdtNickname;
    private TextView mTvSex;
    private EditText mEdtBirthday;
    private EditText mEdtHeight;
    private EditText mEdtWeight;
    private EditText mEdtTargetSteps;
    private EditText mEdtTargetSleep;
    private TextView mTvUnit;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        PersonalInfoComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new PersonalInfoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_personal_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(R.string.personal_info);
        ((TextView) findViewById(R.id.toolbar_title)).setText(R.string.personal_info);
        mImgAvatar = (ImageView) findViewById(R.id.img_avatar);
        mEdtNickname = (EditText) findViewById(R.id.edt_nickname);
        mTvSex = (TextView) findViewById(R.id.tv_sex);
        mEdtBirthday = (EditText) findViewById(R.id.edt_birthday);
        mEdtHeight = (EditText) findViewById(R.id.edt_height);
        mEdtWeight = (EditText) findViewById(R.id.edt_weight);
        mEdtTargetSteps = (EditText) findViewById(R.id.edt_target_steps);
        mEdtTargetSleep = (EditText) findViewById(R.id.edt_target_sleep);
        mTvUnit = (TextView) findViewById(R.id.tv_unit);
        View save = findViewById(R.id.btn_right);
        save.setVisibility(View.VISIBLE);
        save.setOnClickListener(v -> onSaveClicked());
        findViewById(R.id.img_back).setOnClickListener(v -> finish());
        mImgAvatar.setOnClickListener(v -> PictureSelectHelper.openPictureSelector(this, false, true, new ArrayList<>(), 1, 1));
        mTvSex.setOnClickListener(v -> {
            mPresenter.getUserInfo().setSex(mPresenter.getUserInfo().getSex() == 0 ? 1 : 0);
            showUserInfo();
        });
        // One switch for all three units: metric (AppConstants) or imperial (2).
        mTvUnit.setOnClickListener(v -> {
            QueryDataReponse info = mPresenter.getUserInfo();
            int unit = info.getDistance_unit() == AppConstants.unitSystem ? 2 : AppConstants.unitSystem;
            info.setDistance_unit(unit);
            info.setWeight_unit(unit == 2 ? 2 : AppConstants.genderType);
            info.setHeight_unit(unit == 2 ? 2 : AppConstants.languageType);
            showUserInfo();
        });
        showUserInfo();
    }

    private void showUserInfo() {
        QueryDataReponse info = mPresenter.getUserInfo();
        if (info == null) {
            return;
        }
        mEdtNickname.setText(info.getNickname());
        mTvSex.setText(mPresenter.getSexLabel());
        mEdtBirthday.setText(info.getBirthday());
        // Height and weight are edited in the stored units (cm, kg); the unit row shows the rest.
        mEdtHeight.setText(String.valueOf(info.getHeight()));
        mEdtWeight.setText(String.valueOf(info.getWeight()));
        mEdtTargetSteps.setText(String.valueOf(info.getTarget_steps()));
        mEdtTargetSleep.setText(String.valueOf(info.getTarget_sleep()));
        mTvUnit.setText(mPresenter.getDistanceUnitLabel() + " / " + mPresenter.getWeightUnitLabel() + " / " + mPresenter.getHeightUnitLabel());
    }

    public void onSaveClicked() {
        QueryDataReponse info = mPresenter.getUserInfo();
        info.setNickname(mEdtNickname.getText().toString());
        info.setBirthday(mEdtBirthday.getText().toString());
        info.setHeight(readInt(mEdtHeight, info.getHeight()));
        info.setWeight(readInt(mEdtWeight, info.getWeight()));
        info.setTarget_steps(readInt(mEdtTargetSteps, info.getTarget_steps()));
        info.setTarget_sleep(readInt(mEdtTargetSleep, info.getTarget_sleep()));
        mPresenter.submit();
    }

    private static int readInt(EditText editText, int fallback) {
        try {
            return Integer.parseInt(editText.getText().toString().trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            List<LocalMedia> selected = c_2.a(data);
            if (selected != null && !selected.isEmpty()) {
                File file = new File(selected.get(0).c());
                mPresenter.setAvatarFile(file);
                mImgAvatar.setImageBitmap(BitmapFactory.decodeFile(file.getPath()));
            }
        }
    }

    @Override
    public FragmentActivity getFragmentActivity() {
        return this;
    }

    @Override
    public void killMyself() {
        finish();
    }
}
