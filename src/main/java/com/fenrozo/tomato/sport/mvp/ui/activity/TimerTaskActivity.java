/*
 * Shows three swipeable pages of device timers: an alarm list, a heart-rate timer and a
 * blood-pressure timer, with radio buttons kept in step with the ViewPager page index (0 alarm, 1
 * heart, 2 blood). User actions go to the injected TimerTaskPresenter, which adds, edits, deletes
 * or sends settings, and which reaches the widgets back through the contract getters below.
 * Replies arrive as tagged event bus events; their handlers close the loading dialog, stop the
 * presenter's timer, save the result and reload. The heart and blood pages open
 * TimerTaskDetailActivity and are redrawn from the presenter when it returns result code 19.
 */
package com.fenrozo.tomato.sport.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.b.b;
import com.bigkoo.pickerview.f.c;
import com.jess.arms.di.component.AppComponent;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.di.DaggerTimerTaskComponent;
import com.fenrozo.tomato.sport.di.module.TimerTaskModule;
import com.fenrozo.tomato.sport.app.base.MySupportBaseActivity;
import com.fenrozo.tomato.sport.app.event.SportDataEvent;
import com.fenrozo.tomato.sport.app.utils.LoadingDialogUtils;
import com.fenrozo.tomato.sport.app.utils.NumberUtils;
import com.fenrozo.tomato.sport.mvp.contract.SportDetailContract;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleAlarmEntity;
import com.fenrozo.tomato.sport.mvp.presenter.TimerTaskPresenter;
import com.fenrozo.tomato.sport.mvp.ui.adapter.TimerTaskDateAdapter;
import com.fenrozo.tomato.sport.mvp.ui.adapter.TimerTaskVpAdapter;
import com.fenrozo.tomato.sport.mvp.ui.widget.MyKSpanTextView;
import com.fenrozo.tomato.sport.mvp.ui.widget.PingFangFontsTextView;
import com.fenrozo.tomato.sport.mvp.ui.widget.XRadioGroup;
import com.fenrozo.tomato.sport.mvp.ui.widget.toggle.togglebutton.ToggleButton;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.h;
import com.yanzhenjie.recyclerview.swipe.i;
import com.yanzhenjie.recyclerview.swipe.j;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class TimerTaskActivity extends MySupportBaseActivity<TimerTaskPresenter> implements SportDetailContract.SportDetailView {

    /**
     * Extra keys put on the intent for TimerTaskDetailActivity: TIMER_EXTRA carries the request
     * code as the timer kind, and DATA_EXTRA carries the presenter's timer entity.
     */
    public static final String TIMER_EXTRA = "EXTRA_TIMER";
    public static final String DATA_EXTRA = "EXTRA_DATA";
    /**
     * These request codes also serve as the timer-kind value in TIMER_EXTRA, and they pick which
     * section onActivityResult redraws.
     */
    public static final int REQUEST_HEART = 1;
    public static final int REQUEST_BLOOD = 2;
    @BindView(R.id.radio_alarm)
    RadioButton mRadioAlarm;
    @BindView(R.id.radio_blood)
    RadioButton mRadioBlood;
    @BindView(R.id.radioGroup)
    XRadioGroup mRadioGroup;
    @BindView(R.id.radio_heart)
    RadioButton mRadioHeart;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    /**
     * Page views in fixed order alarm, heart, blood; onPageSelected and the radio click handlers
     * rely on these indexes.
     */
    List<View> pageViews = new ArrayList<>();
    TimerTaskVpAdapter vpAdapter;
    TimerTaskDateAdapter dateAdapter;
    List<BleAlarmEntity> alarmList;
    RecyclerView.LayoutManager layoutManager;

    // 闹钟
    private TextView alarmTime;
    private TextView alarmAmPm;
    private SwipeMenuRecyclerView alarmRecycler;
    // 心率
    private TextView heartTime;
    private TextView heartAmPm;
    private MyKSpanTextView heartInterval;
    private ToggleButton heartToggle;
    private PingFangFontsTextView heartDuration;
    // 血压
    private TextView bloodTime;
    private TextView bloodAmPm;
    private MyKSpanTextView bloodInterval;
    private ToggleButton mBloodToggle;
    private PingFangFontsTextView bloodDuration;


    // 闹钟时间选择器
    private c pickerView;
    // 星期选择
    private List<CheckBox> weekCheckBoxes;

    /**
     * 菜单创建器,在Item要创建菜单的时候调用。
     */
    private h swipeMenuCreator = (leftMenu, rightMenu, viewType) -> {
        // Width of the delete item: 150 design units scaled to the screen by AutoUtils.
        int width = AutoUtils.getPercentWidthSize(150);

        i deleteItem = new i(context)
                .a(R.drawable.selector_red)
                .d(R.mipmap.ic_action_delete)
                .e(R.string.delete)
                .g(-1)
                .j(width)
                .k(-1);
        rightMenu.a(deleteItem); // 在Item右侧添加一个菜单。
    };

    /**
     * RecyclerView的Item的Menu点击监听。
     */
    private j swipeItemClickListener = (bridgeRecyclerView) -> {
        bridgeRecyclerView.d();
        int position = bridgeRecyclerView.c();
        // The entity is taken from the adapter's list at that position, its event field is set to
        // 0, and it is handed to the presenter to delete; the list itself is not changed here.
        BleAlarmEntity entity = dateAdapter.a().get(position);
        entity.setEvent(0);
        mPresenter.deleteAlarm(entity);
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        alarmList = null;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and a module holding this view, then
        // injects; this sets mPresenter, which initViews, the listeners and the subscribers all
        // use.
        DaggerTimerTaskComponent //如找不到该类,请编译一下项目
                .builder()
                .setAppComponent(appComponent)
                .setModule(new TimerTaskModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_timer_task;
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        setTitle(R.string.timer_task);
        // Views come first, then an initial picker in new-alarm mode so that pickerView is
        // assigned.
        initViews();
        createTimePicker(null);
    }

    private void initViews() {
        LayoutInflater inflater = LayoutInflater.from(context);
        pageViews.add(inflater.inflate(R.layout.layout_timer_task_alrm, null));
        pageViews.add(inflater.inflate(R.layout.layout_timer_task_heart, null));
        pageViews.add(inflater.inflate(R.layout.layout_timer_task_blood, null));

        // 闹钟
        View view1 = pageViews.get(0);
        alarmTime = view1.findViewById(R.id.tv_time);
        alarmAmPm = view1.findViewById(R.id.tv_am_pm);
        alarmRecycler = view1.findViewById(R.id.recyclerView);
        View mImgBtnAdd = view1.findViewById(R.id.img_btn_alarm_add_timer);
        // A null entity means new-alarm mode, so the picker's callback will call addAlarm.
        mImgBtnAdd.setOnClickListener(v -> createTimePicker(null).d());

        alarmList = new ArrayList<>();
        dateAdapter = new TimerTaskDateAdapter(alarmList, mPresenter);
        layoutManager = new LinearLayoutManager(context);

        // 侧滑删除。
        alarmRecycler.setSwipeMenuCreator(swipeMenuCreator);

        // 菜单点击监听。
        alarmRecycler.setSwipeMenuItemClickListener(swipeItemClickListener);

        alarmRecycler.setLayoutManager(layoutManager);
        alarmRecycler.setAdapter(dateAdapter);

        // 加载闹钟列表数据
        mPresenter.loadAlarms();

        // 心率
        View view2 = pageViews.get(1);
        heartTime = view2.findViewById(R.id.tv_time);
        heartAmPm = view2.findViewById(R.id.tv_am_pm);
        heartInterval = view2.findViewById(R.id.tv_interval);
        heartToggle = view2.findViewById(R.id.tg_button);
        heartDuration = view2.findViewById(R.id.tv_duration);

        // Placed after the five heart views are found, because getters such as getDeepSleepView
        // and getFirstToggle return those fields and would give null earlier.
        mPresenter.showHeartTimerUi();

        view2.setOnClickListener(v -> startDetailActivity(REQUEST_HEART));
        // Each toggle writes 1 or 0 into the presenter's heart entity and sends the settings at
        // once; there is no separate save step.
        heartToggle.setOnToggleChanged(on -> {
            mPresenter.getHeartTimerEntity().set_switch(on ? 1 : 0);
            mPresenter.sendHeartTimerSettings();
        });

        // 血压
        View view3 = pageViews.get(2);
        bloodTime = view3.findViewById(R.id.tv_time);
        bloodAmPm = view3.findViewById(R.id.tv_am_pm);
        bloodInterval = view3.findViewById(R.id.tv_interval);
        mBloodToggle = view3.findViewById(R.id.tg_button);
        bloodDuration = view3.findViewById(R.id.tv_duration);

        view3.setOnClickListener(v -> startDetailActivity(REQUEST_BLOOD));
        // Runs after the blood views are found, for the same reason as showHeartTimerUi.
        mPresenter.showBloodTimerUi();
        mBloodToggle.setOnToggleChanged(on -> {
            mPresenter.getBloodTimerEntity().set_switch(on ? 1 : 0);
            mPresenter.sendBloodTimerSettings();
        });

        // With three pages, a limit of 2 keeps both other pages alive from any current page, so
        // the views found above stay in place.
        mViewPager.setOffscreenPageLimit(2);
        vpAdapter = new TimerTaskVpAdapter(context, pageViews);
        mViewPager.setAdapter(vpAdapter);
    }

    private void startDetailActivity(int requestCode) {
        Intent intent = new Intent(context, TimerTaskDetailActivity.class);
        // The request code doubles as the timer kind; any code other than REQUEST_HEART sends the
        // blood entity.
        intent.putExtra(TIMER_EXTRA, requestCode);
        if (REQUEST_HEART == requestCode) {
            intent.putExtra(DATA_EXTRA, mPresenter.getHeartTimerEntity());
        } else {
            intent.putExtra(DATA_EXTRA, mPresenter.getBloodTimerEntity());
        }
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void a_() {
    }

    @Override
    public void c() {
    }

    @Override
    public void a(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.b.a_2.a(message);
    }

    @Override
    public void a(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.b.a_2.a(intent);
    }

    @Override
    public void d() {
        this.finish();
    }

    @Override
    protected void initData() {
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // setChecked doesn't fire the radio click handlers, so syncing here can't loop
                // back into setCurrentItem; any index past 1 checks blood.
                if (i == 0) {
                    mRadioAlarm.setChecked(true);
                } else if (i == 1) {
                    mRadioHeart.setChecked(true);
                } else {
                    mRadioBlood.setChecked(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // The lambda builds a fresh picker in edit mode for the entity it receives; the cast
        // throws if that item isn't a BleAlarmEntity.
        dateAdapter.a((view, position, entity, viewHolder) -> {
            createTimePicker((BleAlarmEntity) entity).d();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 19 triggers a redraw; any other result, such as a cancelled detail
        // screen, leaves the pages as they are.
        if (19 != resultCode) {
            return;
        }

        switch (requestCode) {
            case REQUEST_HEART:
                mPresenter.showHeartTimerUi();
                break;
            case REQUEST_BLOOD:
                mPresenter.showBloodTimerUi();
                break;
            default:
                break;
        }
    }

    @Override
    public TimerTaskDateAdapter getTimerDateAdapter() {
        return dateAdapter;
    }

    /**
     * These getters fulfil SportDetailContract.SportDetailView, whose names don't describe the
     * widgets: getSleepTimeView and getAwakeView give the alarm time and AM/PM, getDeepSleepView
     * and getStartTimeView give the heart ones, and getLightSleepView and getEndTimeView give the
     * blood ones.
     */
    @Override
    public TextView getSleepTimeView() {
        return alarmTime;
    }

    @Override
    public TextView getDeepSleepView() {
        return heartTime;
    }

    @Override
    public TextView getLightSleepView() {
        return bloodTime;
    }

    @Override
    public TextView getAwakeView() {
        return alarmAmPm;
    }

    @Override
    public TextView getStartTimeView() {
        return heartAmPm;
    }

    @Override
    public TextView getEndTimeView() {
        return bloodAmPm;
    }

    /**
     * getFirstToggle and getThirdToggle both return heartToggle; getSecondToggle and
     * getFourthToggle both return mBloodToggle.
     */
    @Override
    public ToggleButton getFirstToggle() {
        return heartToggle;
    }

    @Override
    public ToggleButton getSecondToggle() {
        return mBloodToggle;
    }

    /**
     * The first span and font texts are the heart interval and duration; the second ones are the
     * blood interval and duration.
     */
    @Override
    public MyKSpanTextView getFirstSpanText() {
        return heartInterval;
    }

    @Override
    public PingFangFontsTextView getFirstFontText() {
        return heartDuration;
    }

    @Override
    public ToggleButton getThirdToggle() {
        return heartToggle;
    }

    @Override
    public MyKSpanTextView getSecondSpanText() {
        return bloodInterval;
    }

    @Override
    public PingFangFontsTextView getSecondFontText() {
        return bloodDuration;
    }

    @Override
    public ToggleButton getFourthToggle() {
        return mBloodToggle;
    }

    @Override
    public FragmentActivity getFragmentActivity() {
        return this;
    }

    /**
     * 创建闹钟时间选择器
     */
    private c createTimePicker(BleAlarmEntity entity) {
        Calendar selectedDate;
        // Edit mode builds selectedDate from the entity's hours and minutes, e.g. hours 7 and mins
        // 30 give 07:30, while new-alarm mode uses the current time.
        if (null != entity) {
            selectedDate = Calendar.getInstance();
            selectedDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_WEEK), entity.getHours(), entity.getMins());
        } else {
            selectedDate = Calendar.getInstance();
        }
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 1, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH), endDate.get(Calendar.DAY_OF_WEEK));
        //时间选择器 ，自定义布局
        pickerView = new b(this, (date, v1) -> {
            //选中事件回调
            if (null == entity) {
                // A new alarm takes the picked date and the week mask from the boxes of the most
                // recently built picker.
                mPresenter.addAlarm(date, mPresenter.readWeekMask(weekCheckBoxes));
            } else {
                // The picked hour and minute are copied into the entity in place before
                // modifyAlarm, along with the new week mask; e.g. picking 21:05 gives hours 21 and
                // mins 5.
                Calendar c = Calendar.getInstance();
                c.setTime(date);
                entity.setHours(c.get(Calendar.HOUR_OF_DAY));
                entity.setMins(c.get(Calendar.MINUTE));
                entity.setWeek(mPresenter.readWeekMask(weekCheckBoxes));
                mPresenter.modifyAlarm(entity);
            }
        })
                .a(R.layout.pickerview_custom_timertask, v -> {
                    // A new list is made each time the custom layout is set up, so weekCheckBoxes
                    // belongs to the latest picker.
                    weekCheckBoxes = new ArrayList<>();
                    weekCheckBoxes.add(v.findViewById(R.id.rad_week0));
                    weekCheckBoxes.add(v.findViewById(R.id.rad_week1));
                    weekCheckBoxes.add(v.findViewById(R.id.rad_week2));
                    weekCheckBoxes.add(v.findViewById(R.id.rad_week3));
                    weekCheckBoxes.add(v.findViewById(R.id.rad_week4));
                    weekCheckBoxes.add(v.findViewById(R.id.rad_week5));
                    weekCheckBoxes.add(v.findViewById(R.id.rad_week6));
                    if (null != entity) {
                        // Edit mode pre-checks the days from the entity's stored week value, which
                        // NumberUtils.toWeekFlags converts to flags.
                        mPresenter.setWeekCheckBoxes(weekCheckBoxes, NumberUtils.toWeekFlags(entity.getWeek()));
                    }
                    // The buttons use the pickerView field, not a local, so they act on whichever
                    // picker createTimePicker built last.
                    v.findViewById(R.id.btn_ok).setOnClickListener(view -> {
                        pickerView.m();
                        pickerView.f();
                    });
                    v.findViewById(R.id.btn_cancel).setOnClickListener(view -> pickerView.f());
                })
                .i(18)
                .a(new boolean[]{false, false, false, true, true, false})
                .a(getString(R.string.year), getString(R.string.month), getString(R.string.day), getString(R.string.h), getString(R.string.m), "")
                .j(-1)
                .i(20)
                .b(true)
                .a(selectedDate)
                .a(startDate, selectedDate)
                .k(0)
                .d(0)
                .c(true)
                .l(0xff6ea4ff)
                .a();
        return pickerView;
    }

    @OnClick(R.id.radio_alarm)
    public void onMRadioAlarmClicked() {
        // Switches without animation; the check skips a redundant call when the page is already
        // showing.
        if (mViewPager.getCurrentItem() != 0) {
            mViewPager.setCurrentItem(0, false);
        }
    }

    @OnClick(R.id.radio_heart)
    public void onMRadioHeartClicked() {
        if (mViewPager.getCurrentItem() != 1) {
            mViewPager.setCurrentItem(1, false);
        }
    }

    @OnClick(R.id.radio_blood)
    public void onMRadioBloodClicked() {
        if (mViewPager.getCurrentItem() != 2) {
            mViewPager.setCurrentItem(2, false);
        }
    }

    /**
     * 设置闹钟
     */
    @Subscriber(tag = "PROTCOL_TYPE_D_SET_ALARM")
    private void onRecvSetAlarmsEvent(SportDataEvent data) {
        // The pending alarm is read into a local before it is cleared, and loadAlarms runs after
        // saveAlarm so the reload follows the save.
        LoadingDialogUtils.dismissLoading();
        mPresenter.stopTimer();
        BleAlarmEntity entity = mPresenter.getPendingAlarm();
        mPresenter.saveAlarm(entity);
        mPresenter.loadAlarms();
        mPresenter.clearPendingAlarm();
    }

    /**
     * 设置心率闹钟
     */
    @Subscriber(tag = "PROTCOL_TYPE_D_SET_HEART")
    private void onRecvSetHeartRateEvent(SportDataEvent data) {
        // Closes the loading dialog and stops the presenter's timer before saving the heart timer.
        LoadingDialogUtils.dismissLoading();
        mPresenter.stopTimer();
        mPresenter.saveHeartTimer();
    }

    /**
     * 设置血压闹钟
     */
    @Subscriber(tag = "PROTCOL_TYPE_D_SET_BLOOD")
    private void onRecvSetBloodPressureEvent(SportDataEvent data) {
        LoadingDialogUtils.dismissLoading();
        mPresenter.stopTimer();
        mPresenter.saveBloodTimer();
    }

    /**
     * 查询闹钟
     */
    @Subscriber(tag = "PROTCOL_TYPE_E_QUERY_ALARM")
    private void onQueryAlarmsEvent(SportDataEvent data) {
        // A query reply only reloads the list; the loading dialog and the presenter timer are left
        // as they are.
        mPresenter.loadAlarms();
    }
}
