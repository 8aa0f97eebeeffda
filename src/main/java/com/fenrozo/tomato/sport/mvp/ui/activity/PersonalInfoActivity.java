package com.fenrozo.tomato.sport.mvp.ui.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.jess.arms.di.component.AppComponent;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.app.AppConstants;
import com.fenrozo.tomato.sport.app.base.MySupportBaseActivity;
import com.fenrozo.tomato.sport.app.utils.PictureSelectHelper;
import com.fenrozo.tomato.sport.di.PersonalInfoComponent;
import com.fenrozo.tomato.sport.di.module.PersonalInfoModule;
import com.fenrozo.tomato.sport.mvp.contract.PersonalInfoContract;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.QueryDataReponse;
import com.fenrozo.tomato.sport.mvp.presenter.PersonalInfoPresenter;
import com.luck.picture.lib.c_2;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.IntConsumer;

/**
 * 个人信息: shows the profile (avatar, sign, nickname, mobile, sex, height, birthday, weight, step
 * and sleep targets, units). Sign, nickname and mobile are edited one at a time in
 * PersonalInfoSubActivity, and sex, height, birthday and weight in its wizard; the step and sleep
 * targets are chosen from the presenter's options. The answers are written into the presenter's
 * userInfo, and the save button hands it to PersonalInfoPresenter.submit (avatar upload first when
 * a picture was picked).
 */
public class PersonalInfoActivity extends MySupportBaseActivity<PersonalInfoPresenter> implements PersonalInfoContract.View2 {

    /** PersonalInfoSubActivity's step ids: the three editors, then the wizard's first step. */
    private static final int STEP_SIGN = 0;
    private static final int STEP_NICKNAME = 1;
    private static final int STEP_MOBILE = 2;
    /**
     * These ids double as request and result codes. A request code up to 3 is taken as a
     * sub-screen reply only when the result code equals it.
     */
    private static final int STEP_WIZARD = 3;

    private ImageView mImgAvatar;
    private TextView mTvSign;
    private TextView mTvNickname;
    private TextView mTvMobile;
    private TextView mTvSex;
    private TextView mTvHeight;
    private TextView mTvBirthday;
    private TextView mTvWeight;
    private TextView mTvTargetSteps;
    private TextView mTvTargetSleep;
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
        mTvSign = onRow(R.id.tv_sign, STEP_SIGN);
        mTvNickname = onRow(R.id.tv_nickname, STEP_NICKNAME);
        mTvMobile = onRow(R.id.tv_mobile, STEP_MOBILE);
        // Sex, height, birthday and weight all open the wizard at its first step, whichever row is
        // tapped.
        mTvSex = onRow(R.id.tv_sex, STEP_WIZARD);
        mTvHeight = onRow(R.id.tv_height, STEP_WIZARD);
        mTvBirthday = onRow(R.id.tv_birthday, STEP_WIZARD);
        mTvWeight = onRow(R.id.tv_weight, STEP_WIZARD);
        mTvTargetSteps = (TextView) findViewById(R.id.tv_target_steps);
        mTvTargetSleep = (TextView) findViewById(R.id.tv_target_sleep);
        mTvUnit = (TextView) findViewById(R.id.tv_unit);
        View save = findViewById(R.id.btn_right);
        save.setVisibility(View.VISIBLE);
        save.setOnClickListener(v -> mPresenter.submit());
        findViewById(R.id.img_back).setOnClickListener(v -> finish());
        mImgAvatar.setOnClickListener(v -> PictureSelectHelper.openPictureSelector(this, false, true, new ArrayList<>(), 1, 1));
        ((View) mTvTargetSteps.getParent()).setOnClickListener(v -> pick(R.string.target_steps, mPresenter.stepOptions,
                mPresenter.getUserInfo().getTarget_steps(), mPresenter.getUserInfo()::setTarget_steps));
        ((View) mTvTargetSleep.getParent()).setOnClickListener(v -> pick(R.string.target_sleep_hours, mPresenter.sleepOptions,
                mPresenter.getUserInfo().getTarget_sleep(), mPresenter.getUserInfo()::setTarget_sleep));
        // One switch for all three units: metric (AppConstants) or imperial (2).
        mTvUnit.setOnClickListener(v -> {
            QueryDataReponse info = mPresenter.getUserInfo();
            // Example: a distance unit equal to AppConstants.unitSystem becomes 2. Any other
            // value, 2 included, goes back to AppConstants.unitSystem.
            int unit = info.getDistance_unit() == AppConstants.unitSystem ? 2 : AppConstants.unitSystem;
            info.setDistance_unit(unit);
            // The weight and height units are set from the new distance unit, never toggled on
            // their own.
            info.setWeight_unit(unit == 2 ? 2 : AppConstants.genderType);
            info.setHeight_unit(unit == 2 ? 2 : AppConstants.languageType);
            showUserInfo();
        });
        // Fills the rows once here. After that they are refreshed only by the editors, pickers and
        // unit switch.
        showUserInfo();
    }

    /** The row of the value view opens PersonalInfoSubActivity at the step, for its result. */
    private TextView onRow(int valueId, int step) {
        TextView value = (TextView) findViewById(valueId);
        ((View) value.getParent()).setOnClickListener(v -> startActivityForResult(
                new Intent(this, PersonalInfoSubActivity.class).putExtra("EXTAL_PERSONAL", step), step));
        return value;
    }

    /** The option picker over the options, at the current value; the one chosen is stored and shown. */
    private void pick(int titleId, List<Integer> options, int current, IntConsumer store) {
        OptionsPickerView<Integer> picker = new OptionsPickerBuilder(this, (option, unused, unused2, v) -> {
            // option is an index into options. The value at that index, not the index itself, is
            // stored.
            store.accept(options.get(option));
            showUserInfo();
        }).setTitleText(getString(titleId)).setSelectOptions(Math.max(0, options.indexOf(current))).build();
        picker.setPicker(options);
        picker.show();
    }

    private void showUserInfo() {
        QueryDataReponse info = mPresenter.getUserInfo();
        // While the presenter has no profile, the rows keep their layout text.
        if (info == null) {
            return;
        }
        mTvSign.setText(info.getSign());
        mTvNickname.setText(info.getNickname());
        mTvMobile.setText(info.getMobile());
        mTvSex.setText(mPresenter.getSexLabel());
        mTvHeight.setText(mPresenter.getHeightText());
        mTvBirthday.setText(info.getBirthday());
        mTvWeight.setText(mPresenter.getWeightText());
        mTvTargetSteps.setText(String.valueOf(info.getTarget_steps()));
        mTvTargetSleep.setText(String.valueOf(info.getTarget_sleep()));
        mTvUnit.setText(mPresenter.getDistanceUnitLabel() + " / " + mPresenter.getWeightUnitLabel() + " / " + mPresenter.getHeightUnitLabel());
    }

    /**
     * PersonalInfoSubActivity answers with its step id as the result code: a string under
     * EXTAL_PERSONAL for sign, nickname and mobile, the wizard's Bundle for the wizard. A closed
     * picture picker answers RESULT_OK with the picked files.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A reply without an Intent changes nothing, whatever its codes.
        if (data == null) {
            return;
        }
        QueryDataReponse info = mPresenter.getUserInfo();
        // Matching request and result codes set a sub-screen reply apart from the picture picker's
        // RESULT_OK.
        if (requestCode <= STEP_WIZARD && resultCode == requestCode) {
            switch (resultCode) {
                case STEP_SIGN:
                    info.setSign(data.getStringExtra("EXTAL_PERSONAL"));
                    break;
                case STEP_NICKNAME:
                    info.setNickname(data.getStringExtra("EXTAL_PERSONAL"));
                    break;
                case STEP_MOBILE:
                    info.setMobile(data.getStringExtra("EXTAL_PERSONAL"));
                    break;
                default:
                    // The wizard replies with a Bundle, not a string, under the same key. Its four
                    // values overwrite the profile together.
                    Bundle wizard = data.getBundleExtra("EXTAL_PERSONAL");
                    info.setSex(wizard.getInt(PersonalInfoSubActivity.SEX_KEY));
                    info.setHeight(wizard.getInt(PersonalInfoSubActivity.HEIGHT_KEY));
                    info.setBirthday(wizard.getString(PersonalInfoSubActivity.BIRTHDAY_KEY));
                    info.setWeight(wizard.getInt(PersonalInfoSubActivity.WEIGHT_KEY));
                    break;
            }
            showUserInfo();
        } else if (resultCode == RESULT_OK) {
            List<LocalMedia> selected = c_2.a(data);
            if (selected != null && !selected.isEmpty()) {
                // Only the first picked file is used.
                File file = new File(selected.get(0).c());
                // Held for the save button. The preview below shows it before anything is sent.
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
