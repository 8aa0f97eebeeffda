/*
 * Edits one part of the user's profile per launch and hands the result back to the caller through
 * setResult. initData reads the stored profile and the int extra EXTAL_PERSONAL, then showStep
 * hides every panel, shows the one for that step and fills it from the profile. Steps 0 to 2 each
 * edit one text field and return it as a string from the toolbar button. Step 3 starts a chain of
 * height, then birthday, then weight, and its last button returns sex, birthday, height and weight
 * together in one Bundle. currentStep, set by showStep, decides what the toolbar button returns
 * and doubles as the result code.
 */
package com.fenrozo.tomato.sport.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.f.c;
import com.blankj.utilcode.util.TimeUtils;
import com.jdqm.tapelibrary.TapeView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.db.SportDataStore;
import com.fenrozo.tomato.sport.app.base.MySupportBaseActivity;
import com.fenrozo.tomato.sport.app.utils.toast.ToastUtils;
import com.fenrozo.tomato.sport.di.PersonalInfoSubComponent;
import com.fenrozo.tomato.sport.di.module.PersonalInfoSubModule;
import com.fenrozo.tomato.sport.mvp.contract.ShareContract;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.QueryDataReponse;
import com.fenrozo.tomato.sport.mvp.presenter.PersonalInfoSubPresenter;
import com.fenrozo.tomato.sport.mvp.ui.widget.XEditText;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 修改个人信息
 *
 */
public class PersonalInfoSubActivity extends MySupportBaseActivity<PersonalInfoSubPresenter> implements ShareContract.View2{

    /**
     * Keys of the Bundle that onMBtnFinishClicked puts under the EXTAL_PERSONAL extra: sex is 0
     * for the man button and 1 otherwise, birthday is yyyy-MM-dd text, and height and weight are
     * truncated ints.
     */
    public static final String SEX_KEY = "SEX";

    public static final String HEIGHT_KEY = "HEIGHT";


    public static final String WEIGHT_KEY = "WEIGHT";


    public static final String BIRTHDAY_KEY = "BIRTHDAY";



    /**
     * Host container handed to the date picker builder in initTimePicker.
     */
    @BindView(R.id.pickerView)
    FrameLayout mPickerView;

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;

    @BindView(R.id.btn_right)
    Button mBtnRight;

    @BindView(R.id.edt_phone)
    XEditText mEdtPhone;

    /**
     * Bound to the R.id.tv_nickname view and edited in step 1.
     */
    @BindView(R.id.tv_nickname)
    XEditText mEdtNickname;

    @BindView(R.id.edt_sign)
    EditText mEdtSign;

    @BindView(R.id.ll_sign)
    LinearLayout mLlSign;

    @BindView(R.id.tv_sex)
    TextView mTvSex;

    @BindView(R.id.radioGroup)
    RadioGroup mRadioGroup;

    @BindView(R.id.tvHeight)
    TextView mTvHeight;

    @BindView(R.id.tapeHeight)
    TapeView mTapeHeight;

    @BindView(R.id.ll_height)
    LinearLayout mLlHeight;

    @BindView(R.id.tvWeight)
    TextView mTvWeight;

    @BindView(R.id.tapeWeight)
    TapeView mTapeWeight;

    @BindView(R.id.ll_weight)
    LinearLayout mLlWeight;

    @BindView(R.id.tv_date)
    TextView mTvDate;

    @BindView(R.id.ll_birthday)
    LinearLayout mLlBirthday;

    @BindView(R.id.radiobtn_man)
    RadioButton mRadiobtnMan;

    @BindView(R.id.radiobtn_wman)
    RadioButton mRadiobtnWman;
    /**
     * Rebuilt by initTimePicker each time step 4 is shown.
     */
    private c timePicker;

    /**
     * Profile read from SportDataStore in initData. Each step takes its initial values from it, so
     * showStep must not run before initData. It is cleared in onDestroy.
     */
    private QueryDataReponse userInfo;

    /**
     * 状态标记
     */
    private int currentStep;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        PersonalInfoSubComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(new PersonalInfoSubModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_personal_info_sub;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        a(false);
        // Must come before showStep, which reads userInfo for every known step id.
        userInfo = SportDataStore.getQueryData();
        Intent intent = getIntent();
        // The launch extra selects the step. With no extra, the default 0 opens the sign step.
        int tag = intent.getIntExtra("EXTAL_PERSONAL", 0);
        showStep(tag);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws for a null message before it reaches the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    private void initTimePicker() {

        //时间选择器
        Calendar selectedDate = Calendar.getInstance();
        // A null or empty birthday falls back to a fixed default. A non-empty value that TimeUtils
        // cannot parse as yyyy-MM-dd leaves selectedDate at the current time.
        if(userInfo.getBirthday()!=null && !userInfo.getBirthday().equals("")){
            Date date = TimeUtils.string2Date(userInfo.getBirthday(),new SimpleDateFormat("yyyy-MM-dd",Locale.ENGLISH));
            if(date!=null){
                    selectedDate.setTime(date);
            }
        }else{
            // Calendar months start at 0, so this is 1 February 1990.
            selectedDate.set(1990,1,1);
        }

        //控制时间范围
        Calendar startDate = Calendar.getInstance();
        // The earliest selectable date is 1 February 1900, for the same reason.
        startDate.set(1900, 1, 1);
        Calendar endDate = Calendar.getInstance();
        // Resets year, month and day to today's values and keeps the current time of day, so today
        // is the newest selectable day.
        endDate.set(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH), endDate.get(Calendar.DAY_OF_MONTH));//时间最大限制

        // Both this lambda and the one passed near the end of the chain write the picked date into
        // mTvDate as yyyy-MM-dd. onMBtnFinishClicked later returns that text.
        timePicker = new com.bigkoo.pickerview.b.b(this, (date, v) -> {
                //选中事件回调
                mTvDate.setText(TimeUtils.date2String(date,new SimpleDateFormat("yyyy-MM-dd",Locale.ENGLISH)));
        })
                .a(R.layout.include_pickerview_time_base, v -> {

                })
                .a(new boolean[]{true, true, true, false, false, false})
                .a(getString(R.string.year), getString(R.string.month), getString(R.string.day), "", "", "")
                .j(0xFFFFFFFF)
                .i(20)
                .b(true)
                .a(selectedDate)
                .a(startDate, endDate)//起始终止年月日设定
                .a(mPickerView)
                .k(0)
                .d(0)
                .c(false)
                .l(0xFF6EA4FF)
                .a(date -> mTvDate.setText(TimeUtils.date2String(date,new SimpleDateFormat("yyyy-MM-dd",Locale.ENGLISH))))
                .a();

        timePicker.b(false);
        timePicker.d();
        timePicker.m();
    }


    @OnClick(R.id.btn_next)
    public void onMBtnNextClicked() {
        // Moves from the height step to birthday. Values chosen on earlier panels stay in their
        // views for the final Bundle.
        showStep(BTN_BIRTHDAY_NEXT_ID);
    }

    @OnClick(R.id.btn_birth_next)
    public void onMBtnBirthNextClicked() {
        // Moves from birthday to weight.
        showStep(BTN_WEIGHT_NEXT_ID);
    }

    @OnClick(R.id.btn_finish)
    public void onMBtnFinishClicked() {
        // 提交修改数据
        // 返回上一个页面
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // Any state where the man button is unchecked, including neither button checked, yields 1.
        bundle.putInt(SEX_KEY, mRadiobtnMan.isChecked() ? 0 : 1);
        bundle.putString(BIRTHDAY_KEY, mTvDate.getText().toString());
        // The cast drops the fraction: a tape value of 172.6 becomes 172.
        bundle.putInt(HEIGHT_KEY, (int) mTapeHeight.getValue());
        bundle.putInt(WEIGHT_KEY, (int) mTapeWeight.getValue());
        intent.putExtra("EXTAL_PERSONAL", bundle);
        // Result code 3 tells the caller that the Bundle carries all four values, unlike the
        // single string returned by steps 0 to 2.
        setResult(BTN_FINISH_ID, intent);
        finish();
    }

    @OnClick(R.id.btn_right)
    public void onMBtnRightClicked() {
        Intent intent = new Intent();
        // currentStep picks which field's text is returned. In steps 3 to 5 no case matches, so an
        // empty Intent is returned with that step as its code.
        switch (currentStep) {
            case BTN_EMAIL_ID:
                intent.putExtra("EXTAL_PERSONAL",mEdtSign.getText().toString());
                break;
            case BTN_NICK_NAME_ID:
                intent.putExtra("EXTAL_PERSONAL", mEdtNickname.getText().toString());
                break;
            case BTN_MOBILE_ID:
                String mob = mEdtPhone.getText().toString();
                // The number is returned only when it is non-empty and accepted by v.a. Otherwise
                // a toast appears and the screen stays open without a result.
                if(!mob.equals("") && com.blankj.utilcode.util.v.a(mob)){
                    intent.putExtra("EXTAL_PERSONAL", mEdtPhone.getText().toString());
                }else {
                    ToastUtils.show(R.string.phone_num_formater_error);
                    return;
                }
                break;
        }
        // The step id is the result code, so step 0 returns 0, the same value as
        // Activity.RESULT_CANCELED.
        setResult(currentStep, intent);
        finish();
    }

    /**
     * Step ids 3 to 5 form the chain height, birthday, weight. Id 3 is also the result code of the
     * combined Bundle.
     */
    private static final int BTN_FINISH_ID = 3;
    
    private static final int BTN_BIRTHDAY_NEXT_ID = 4;

    private static final int BTN_WEIGHT_NEXT_ID = 5;
    /**
     * Single-field steps, reachable only through the launch extra. BTN_EMAIL_ID opens the sign
     * field.
     */
    private static final int BTN_EMAIL_ID = 0;
    private static final int BTN_NICK_NAME_ID = 1;
    private static final int BTN_MOBILE_ID = 2;



    @Override
    protected void initListener() {
        // Keeps the readouts in step with the tapes as they move. The float value is passed into
        // the _n_Cm and _n_Kg format strings.
        mTapeHeight.setOnValueChangeListener(new TapeView.OnValueChangeListener() {
            @Override
            public void onValueChange(float value) {
                mTvHeight.setText(getString(R.string._n_Cm, value));
            }
        });
        mTapeWeight.setOnValueChangeListener(new TapeView.OnValueChangeListener() {
            @Override
            public void onValueChange(float value) {
                mTvWeight.setText(getString(R.string._n_Kg, value));
            }
        });
    }

    private void showStep(int stepId) {
        // Stored first so that onMBtnRightClicked later knows which step is showing.
        currentStep = stepId;
        // Every panel is hidden before one is shown, so only the requested step is visible.
        // mBtnRight is not hidden here.
        hideAllSteps();
        String title = "";
        switch (stepId) {
            case BTN_EMAIL_ID:
                mLlSign.setVisibility(View.VISIBLE);
                title = getString(R.string.a_sign);
                mBtnRight.setVisibility(View.VISIBLE);
                mEdtSign.setText(userInfo.getSign());
                break;
            case BTN_NICK_NAME_ID:
                mEdtNickname.setVisibility(View.VISIBLE);
                title = getString(R.string.modify_nickname);
                mBtnRight.setVisibility(View.VISIBLE);
                mEdtNickname.setTextEx(userInfo.getNickname());
                // Steps 1, 2 and 3 return early and use Activity.setTitle, so mToolbarTitle is set
                // only for steps 0, 4 and 5. An unknown id shows no panel and gets an empty
                // toolbar title.
                setTitle(title);
                return;
            case BTN_MOBILE_ID:
                mEdtPhone.setVisibility(View.VISIBLE);
                title = getString(R.string.phone_num);
                mBtnRight.setVisibility(View.VISIBLE);
                mEdtPhone.setTextEx(userInfo.getMobile());
                setTitle(title);
                return;
            case BTN_FINISH_ID:
                mLlHeight.setVisibility(View.VISIBLE);
                title = getString(R.string.finish_personal_info_3_1);
                setTitle(title);
                mRadiobtnMan.setChecked(userInfo.getSex() == 0);
                mRadiobtnWman.setChecked(userInfo.getSex() == 1);
                // A stored height of 100 or less is replaced by 164: 0 gives 164, while 175 stays
                // 175. The readout below is taken from the tape value, not from the profile.
                mTapeHeight.setValue(userInfo.getHeight()>100?userInfo.getHeight():164,100f,230f,0.1f,10);
                mTvHeight.setText(getString(R.string._n_Cm, mTapeHeight.getValue()));
                setTitle(title);
                return;
            case BTN_BIRTHDAY_NEXT_ID:
                mLlBirthday.setVisibility(View.VISIBLE);
                title = getString(R.string.finish_personal_info_3_2);
                // The picker is created here, so it is built only when the birthday step opens.
                initTimePicker();
                break;
            case BTN_WEIGHT_NEXT_ID:
                mLlWeight.setVisibility(View.VISIBLE);
                title = getString(R.string.finish_personal_info_3_3);
                // A stored weight of 40 or less falls back to 90: 0 gives 90, while 65 stays 65.
                mTapeWeight.setValue(userInfo.getWeight()>40?userInfo.getWeight():90,40f,200f,0.1f,10);
                mTvWeight.setText(getString(R.string._n_Kg, mTapeWeight.getValue()));
                break;
            default:
                break;
        }
        mToolbarTitle.setText(title);
    }

    private void hideAllSteps() {
        mLlSign.setVisibility(View.GONE);
        mEdtNickname.setVisibility(View.GONE);
        mEdtPhone.setVisibility(View.GONE);
        mLlHeight.setVisibility(View.GONE);
        mLlBirthday.setVisibility(View.GONE);
        mLlWeight.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        // Drops the profile reference before the base class tears down.
        userInfo = null;
        super.onDestroy();
    }
}
