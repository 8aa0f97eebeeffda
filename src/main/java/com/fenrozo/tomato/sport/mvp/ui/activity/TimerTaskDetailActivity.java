/*
 * Edits one timed measurement task through three pickers for start time, end time and interval: a
 * blood pressure task when the EXTRA_TIMER extra is 2, and a heart rate task otherwise. initData
 * reads the entity from EXTRA_DATA and builds the pickers preselected from it, and each picker's
 * callback stores its choice in the startDate, endDate or intervalDate field. Pressing the right
 * button checks start against end and asks the presenter to save the task, keeping the entity it
 * returns. When an event tagged PROTCOL_TYPE_D_SET_BLOOD or PROTCOL_TYPE_D_SET_HEART arrives, the
 * kept entity is written to SportDataStore, the presenter's timer is stopped and the screen closes
 * with result code 19.
 */
package com.fenrozo.tomato.sport.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.f.c;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.app.base.MySupportBaseActivity;
import com.fenrozo.tomato.sport.app.event.SportDataEvent;
import com.fenrozo.tomato.sport.app.utils.LoadingDialogUtils;
import com.fenrozo.tomato.sport.app.utils.toast.ToastUtils;
import com.fenrozo.tomato.sport.db.SportDataStore;
import com.fenrozo.tomato.sport.di.TimerTaskDetailActivityComponent;
import com.fenrozo.tomato.sport.di.module.AddTimerTaskModule;
import com.fenrozo.tomato.sport.mvp.contract.BleTimerContract;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleTimerBloodEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleTimerHeartEntity;
import com.fenrozo.tomato.sport.mvp.presenter.TimerTaskDetailPresenter;

import java.util.Calendar;
import java.util.Date;

import org.simple.eventbus.Subscriber;

public class TimerTaskDetailActivity extends MySupportBaseActivity<TimerTaskDetailPresenter> implements BleTimerContract.BleTimerView {

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;

    @BindView(R.id.btn_right)
    Button mBtnRight;

    @BindView(R.id.frm_picker_start)
    FrameLayout mFrmPickerStart;
    @BindView(R.id.frm_picker_end)
    FrameLayout mFrmPickerEnd;
    @BindView(R.id.frm_interval_time)
    FrameLayout mFrmIntervalTime;


    /**
     * The picker instances are kept so onViewClicked can call m() on each of them before
     * validating.
     */
    private c startPicker, endPicker, intervalPicker;
    /**
     * Written only by the picker callback lambdas, never directly elsewhere in this class, and
     * read by onViewClicked and isTimeValid.
     */
    private Date startDate, endDate, intervalDate;

    /**
     * A value of 2 selects the blood pressure path everywhere in this class; every other value,
     * including the default 1, selects heart rate.
     */
    private int timerType;//定时检测类型
    /**
     * Each entity is set from the intent and later replaced by what the presenter returns on save;
     * saveAndFinish stores whichever one matches timerType.
     */
    private BleTimerBloodEntity bloodEntity;//血压定时检测实体对象
    private BleTimerHeartEntity heartEntity;//心率定时检测实体对象

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        TimerTaskDetailActivityComponent.builder()
                .appComponent(appComponent)
                .addTimerTaskModule(new AddTimerTaskModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_timer_task;
    }

    /**
     * Left empty; this screen's setup happens in initData(Bundle).
     */
    @Override
    protected void initData() {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Defaults to 1 when the extra is absent, which falls to the heart rate branch below.
        timerType = getIntent().getIntExtra("EXTRA_TIMER", 1);
        if (timerType == 2) {
            // getSerializableExtra returns null when EXTRA_DATA is missing; the pickers then
            // preselect the current time instead of the entity's values.
            bloodEntity = (BleTimerBloodEntity) getIntent().getSerializableExtra("EXTRA_DATA");
            setTitle(getString(R.string.blood_pressure_test));
        } else {
            heartEntity = (BleTimerHeartEntity) getIntent().getSerializableExtra("EXTRA_DATA");
            setTitle(getString(R.string.heart_test));
        }
        // This button is the save action that onViewClicked handles.
        mBtnRight.setVisibility(View.VISIBLE);
        // The pickers read bloodEntity and heartEntity, so they must be built after the entity is
        // loaded above.
        initStartPicker();
        initEndPicker();
        initIntervalPicker();
    }

    @Override
    public void showLoading() {
        LoadingDialogUtils.showLoadingWithText(context,getString(R.string.setting_params));
    }

    @Override
    public void hideLoading() {
        LoadingDialogUtils.dismissLoading();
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
     * Preselects the entity's start hour and minute, so getStartHours 8 and getStartMins 30 give
     * 08:30. When neither entity is set, the current time is kept.
     */
    private void initStartPicker() {
        Calendar selectedCal = Calendar.getInstance();
        if (bloodEntity != null) {
            BleTimerBloodEntity temp = bloodEntity;
            selectedCal = Calendar.getInstance();
            selectedCal.set(selectedCal.get(Calendar.YEAR), selectedCal.get(Calendar.MONTH), selectedCal.get(Calendar.DAY_OF_WEEK), temp.getStartHours(), temp.getStartMins());
        }else if(heartEntity != null) {
            BleTimerHeartEntity temp = heartEntity;
            selectedCal = Calendar.getInstance();
            selectedCal.set(selectedCal.get(Calendar.YEAR), selectedCal.get(Calendar.MONTH), selectedCal.get(Calendar.DAY_OF_WEEK), temp.getStartHours(), temp.getStartMins());
        }

        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so this lower bound is 1 February 1900; the time fields
        // keep the current time.
        startDate.set(1900, 1, 1);
        Calendar endDate = Calendar.getInstance();
        // The range ends at the last minute of the preselected day, so any time of that day can be
        // chosen and the preselected time stays inside the range.
        endDate.set(selectedCal.get(Calendar.YEAR), selectedCal.get(Calendar.MONTH), selectedCal.get(Calendar.DAY_OF_MONTH), 23, 59);
        // The callback writes the field through this. because the local startDate and endDate
        // Calendars shadow the Date fields inside this method.
        startPicker = new com.bigkoo.pickerview.b.b(this, (date, v) -> this.startDate = date).a(R.layout.include_pickerview_time_base, v -> {
        }).a(new boolean[]{false, false, false, true, true, false}).a(getString(R.string.year), getString(R.string.month), getString(R.string.day), getString(R.string.h), getString(R.string.m), "").j(Color.WHITE).i(20).l(0xff6ea4ff).b(true).a(selectedCal).a(startDate, endDate).a(mFrmPickerStart).k(0).d(0).c(false).a();
        startPicker.b(false);
        startPicker.d();
    }

    /**
     * Works like initStartPicker, but is seeded from getEndHours and getEndMins and attached to
     * mFrmPickerEnd; its callback fills endDate.
     */
    private void initEndPicker() {
        Calendar selectedCal = Calendar.getInstance();
        if (bloodEntity != null) {
            BleTimerBloodEntity temp = bloodEntity;
            selectedCal = Calendar.getInstance();
            selectedCal.set(selectedCal.get(Calendar.YEAR), selectedCal.get(Calendar.MONTH), selectedCal.get(Calendar.DAY_OF_WEEK), temp.getEndHours(), temp.getEndMins());
        }else if(heartEntity != null) {
            BleTimerHeartEntity temp = heartEntity;
            selectedCal = Calendar.getInstance();
            selectedCal.set(selectedCal.get(Calendar.YEAR), selectedCal.get(Calendar.MONTH), selectedCal.get(Calendar.DAY_OF_WEEK), temp.getEndHours(), temp.getEndMins());
        }
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 1, 1);
        Calendar endDate = Calendar.getInstance();
        // The range ends at the last minute of the preselected day, so any time of that day can be
        // chosen and the preselected time stays inside the range.
        endDate.set(selectedCal.get(Calendar.YEAR), selectedCal.get(Calendar.MONTH), selectedCal.get(Calendar.DAY_OF_MONTH), 23, 59);
        endPicker = new com.bigkoo.pickerview.b.b(this, (date, v) -> this.endDate = date).a(R.layout.include_pickerview_time_base, v -> {
        }).a(new boolean[]{false, false, false, true, true, false}).a(getString(R.string.year), getString(R.string.month), getString(R.string.day), getString(R.string.h), getString(R.string.m), "").j(Color.WHITE).i(20).l(0xff6ea4ff).b(true).a(selectedCal).a(startDate, endDate).a(mFrmPickerEnd).k(0).d(0).c(false).a();
        endPicker.b(false);
        endPicker.d();
    }

    /**
     * Puts the task interval into the minute field of the preselected Calendar and keeps the
     * current hour.
     */
    private void initIntervalPicker() {
        Calendar selectedCal = Calendar.getInstance();
        if (bloodEntity != null) {
            BleTimerBloodEntity temp = bloodEntity;
            selectedCal = Calendar.getInstance();
            // An interval of 0 is shown as 30, and any other value, such as 15, becomes minute 15.
            // Calendar is lenient by default, so a value above 59 such as 90 rolls over to the
            // next hour with minute 30.
            selectedCal.set(selectedCal.get(Calendar.YEAR), selectedCal.get(Calendar.MONTH), selectedCal.get(Calendar.DAY_OF_WEEK), selectedCal.get(Calendar.HOUR_OF_DAY), temp.getInterval()==0?30:temp.getInterval());
        }else if(heartEntity != null) {
            BleTimerHeartEntity temp = heartEntity;
            selectedCal = Calendar.getInstance();
            selectedCal.set(selectedCal.get(Calendar.YEAR), selectedCal.get(Calendar.MONTH), selectedCal.get(Calendar.DAY_OF_WEEK), selectedCal.get(Calendar.HOUR_OF_DAY), temp.getInterval()==0?30:temp.getInterval());
        }

        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 1, 1);
        Calendar endDate = Calendar.getInstance();
        // The range ends at the last minute of the preselected day, so any time of that day can be
        // chosen and the preselected time stays inside the range.
        endDate.set(selectedCal.get(Calendar.YEAR), selectedCal.get(Calendar.MONTH), selectedCal.get(Calendar.DAY_OF_MONTH), 23, 59);
        // Differs from the other two pickers in its boolean array and in being attached to
        // mFrmIntervalTime; its callback fills intervalDate.
        intervalPicker = new com.bigkoo.pickerview.b.b(this, (date, v) -> this.intervalDate = date).a(R.layout.include_pickerview_time_base, v -> {
        }).a(new boolean[]{false, false, false, false, true, false}).a(getString(R.string.year), getString(R.string.month), getString(R.string.day), getString(R.string.h), getString(R.string.m), "").j(Color.WHITE).i(20).b(true).a(selectedCal).l(0xff6ea4ff).a(startDate, endDate).a(mFrmIntervalTime).k(0).d(0).c(false).a();
        intervalPicker.b(false);
        intervalPicker.d();
    }

    @OnClick(R.id.btn_right)
    public void onViewClicked() {
        //点击保存
        startPicker.m();
        endPicker.m();
        intervalPicker.m();
        // isTimeValid reads the startDate and endDate fields set by the picker callbacks. When it
        // fails, nothing is saved and the screen stays open.
        if(isTimeValid()){
            if (timerType == 2) {
                // The returned entity replaces the field, so saveAndFinish later stores what the
                // presenter produced rather than what the intent carried.
                bloodEntity = mPresenter.saveBloodTimerTask(intervalDate,startDate,endDate);
            }else{
                heartEntity = mPresenter.saveHeartTimerTask(intervalDate,startDate,endDate);
            }
        }
    }

    private boolean isTimeValid(){
        boolean isValid = false;
        // The comparison uses full Date values, and equal times pass: 10:00 to 10:00 is accepted,
        // while 11:00 to 10:00 shows the no_normal_params toast and returns false.
        if(startDate.getTime() <= endDate.getTime() ){
            isValid = true;
        }else{
            ToastUtils.show(R.string.no_normal_params);
        }
        return isValid;
    }

    @Override
    public int getTimerType() {
        // This getter and the two entity getters below expose the activity's state through
        // BleTimerContract.BleTimerView.
        return timerType;
    }

    @Override
    public BleTimerBloodEntity getBloodTimerEntity() {
        return bloodEntity;
    }

    @Override
    public BleTimerHeartEntity getHeartTimerEntity() {
        return heartEntity;
    }

    //更新到数据库
    @Subscriber(tag = "PROTCOL_TYPE_D_SET_HEART")
    private void onRecvSetHeartResponse(SportDataEvent dataEvent){
        // Saves and finishes before stopping the presenter's timer. Either response tag leads to
        // the same steps, and saveAndFinish picks the entity by timerType, not by which tag
        // arrived.
        saveAndFinish();
        mPresenter.stopTimer();
    }

    //更新到数据库
    @Subscriber(tag = "PROTCOL_TYPE_D_SET_BLOOD")
    private void onRecvSetBloodResponse(SportDataEvent dataEvent){
        // Takes the same steps as the heart response handler above.
        saveAndFinish();
        mPresenter.stopTimer();
    }

    private void saveAndFinish(){
        if (timerType == 2) {
            SportDataStore.saveTimerBlood(bloodEntity);
        } else {
            SportDataStore.saveTimerHeart(heartEntity);
        }
        SportDataStore.resetDaoSession();
        // setResult is called only on this path in this class, and it must come before finish()
        // for the caller to receive code 19.
        setResult(19);
        finish();
    }
}
