/*
 * Reads locally stored readings to build one day's history rows and the calendar's marked days.
 * updateHistory empties the injected list, refills it from the chosen day's group, then has the
 * injected adapter redraw. loadCalendarMarks turns the date of every stored group into a map key
 * and passes the map to the calendar adapter. The list is emptied and refilled in place, never
 * replaced, until onDestroy drops it.
 */
package com.fenrozo.tomato.sport.mvp.presenter;

import android.app.Application;

import com.blankj.utilcode.util.TimeUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.ldf.calendar.model.CalendarDate;
import com.fenrozo.tomato.sport.db.SportDataStore;
import com.fenrozo.tomato.sport.mvp.contract.CalendarContract;
import com.fenrozo.tomato.sport.mvp.model.entity.HistoryEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleBloodPressureEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleBloodPressureGroupEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleHeartRateEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleHeartRateGroupEntity;
import com.fenrozo.tomato.sport.mvp.ui.adapter.HistoryAdapter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fills the history list and the calendar marks for either blood pressure or heart rate, chosen by
 * the view's history type.
 */
@ActivityScope
public class HistoryPresenter extends BasePresenter<CalendarContract.CalendarModel, CalendarContract.CalendarView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    @Inject
    HistoryAdapter adapter;
    /**
     * Refilled in place by updateHistory, and emptied in onDestroy before the reference is nulled.
     */
    @Inject
    List<HistoryEntity> mList;

    @Inject
    public HistoryPresenter(CalendarContract.CalendarModel model, CalendarContract.CalendarView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Emptied before the base teardown, while the reference is still set; it is nulled
        // afterwards.
        mList.clear();
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        this.mList = null;
    }

    // —————————————————————— 历史记录 ——————————————————————————————

    /**
     * 更新选择日期的历史记录
     *
     * @param calendarDate
     */
    public void updateHistory(CalendarDate calendarDate) {
        // Clearing first means a day with no stored group shows an empty list instead of the
        // previous day's rows.
        mList.clear();
        // A history type of 2 selects blood-pressure data; every other value selects heart rate.
        if (mRootView.getHistoryType() == 2) {
            addBloodPressureHistory(toDate(calendarDate));
        } else {
            addHeartRateHistory(toDate(calendarDate));
        }
        // The adapter is notified even when nothing was added, so an emptied list is redrawn too.
        adapter.notifyDataSetChanged();
    }

    private void addBloodPressureHistory(Date date) {
        BleBloodPressureGroupEntity groupEntity = SportDataStore.findBloodPressureGroup(date);
        if (groupEntity != null) {
            List<BleBloodPressureEntity> bloodPressures = groupEntity.getBloodPressures();
            if (bloodPressures != null && bloodPressures.size() > 0) {
                for (BleBloodPressureEntity bp : bloodPressures) {
                    // Each reading becomes one row holding its date string and its toString text,
                    // in the order the group returns the readings.
                    HistoryEntity history = new HistoryEntity(bp.getDateString(), bp.toString());
                    mList.add(history);
                }
            }
        }
    }

    private void addHeartRateHistory(Date date) {
        BleHeartRateGroupEntity groupEntity = SportDataStore.findHeartRateGroup(date);
        if (groupEntity != null) {
            List<BleHeartRateEntity> heartRates = groupEntity.getHeartRates();
            if (heartRates != null && heartRates.size() > 0) {
                for (BleHeartRateEntity heartRate : heartRates) {
                    // The heart-rate number becomes row text through string concatenation with an
                    // empty string.
                    HistoryEntity history = new HistoryEntity(heartRate.getDateString(), heartRate.getHeartRateNum() + "");
                    mList.add(history);
                }
            }
        }
    }

    public Date toDate(CalendarDate calendarDate) {
        Calendar cal = Calendar.getInstance();
        // Calendar months are zero-based while CalendarDate.month is used as one-based, so month 3
        // becomes index 2 (March); the hour, minute and second keep the current time's values.
        cal.set(calendarDate.year, calendarDate.month - 1, calendarDate.day);
        return cal.getTime();
    }

    /**
     * 标记日历
     */
    public void loadCalendarMarks() {
        // Keys are days in yyyy-MM-dd form, so several groups on one day collapse to one key; each
        // value is "1".
        HashMap<String, String> markMap = new HashMap<>();
        if (mRootView.getHistoryType() == 2) {
            // 加载血压分组
            List<BleBloodPressureGroupEntity> groupEntityList = SportDataStore.getAllBloodPressureGroups();
            if (groupEntityList != null && groupEntityList.size() > 0) {
                for (BleBloodPressureGroupEntity group : groupEntityList) {
                    // The pattern has no zone of its own, so the key is the group date's day in
                    // the default time zone.
                    markMap.put(TimeUtils.date2String(group.getDate(), new SimpleDateFormat("yyyy-MM-dd")), "1");
                }
            }
        } else {
            // 加载心率分组
            List<BleHeartRateGroupEntity> groupEntityList = SportDataStore.getAllHeartRateGroups();
            if (groupEntityList != null && groupEntityList.size() > 0) {
                for (BleHeartRateGroupEntity group : groupEntityList) {
                    markMap.put(TimeUtils.date2String(group.getDate(), new SimpleDateFormat("yyyy-MM-dd")), "1");
                }
            }
        }

        // The map is passed whole, even when it is empty because nothing is stored.
        mRootView.getCalendarAdapter().a(markMap);
    }
}
