/*
 * Builds the daily sleep pages for a history screen. loadSleepData() runs on a new background
 * thread and turns each date from DateUtils.getDayList(1) into a HisSleepDayEntity, using the
 * stored sleep header for that date. It then hands the finished list to the view as a
 * HisSleepDayAdapter. fillSleepList() expands a night's sleep segments into chart bars and pads
 * short nights, while qualityToMinutes() sets each bar's height from the segment's quality code.
 * formatDate() reads back from the adapter the view now holds, so it only works after
 * loadSleepData() has delivered one.
 */
package com.fenrozo.tomato.sport.mvp.presenter.history.sleep;

import android.app.Application;

import com.blankj.utilcode.util.TimeUtils;
import com.github.mikephil.charting.data.BarEntry;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.fenrozo.tomato.sport.app.utils.DateUtils;
import com.fenrozo.tomato.sport.app.utils.SportDataUtils;
import com.fenrozo.tomato.sport.db.SportDataStore;
import com.fenrozo.tomato.sport.mvp.contract.HisSleepDayContract;
import com.fenrozo.tomato.sport.mvp.model.entity.HisSleepDayEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleHisSleepEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleHisSleepHeaderEntity;
import com.fenrozo.tomato.sport.mvp.ui.adapter.HisSleepDayAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.di.scope.FragmentScope
public class DayOfSleepPresenter extends BasePresenter<HisSleepDayContract.HisSleepDayModel, HisSleepDayContract.HisSleepDayView> {
    /**
     * Injected after construction; onDestroy() sets all four of these fields back to null.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public DayOfSleepPresenter(HisSleepDayContract.HisSleepDayModel model, HisSleepDayContract.HisSleepDayView rootView) {
        super(model, rootView);
    }

    /**
     * Throws if the pager has no adapter yet, if that adapter is not a HisSleepDayAdapter, or if
     * page is outside its data. The entity's date is rendered as yyyy.MM.dd with the English
     * locale.
     */
    public String formatDate(int page) {
        HisSleepDayAdapter adapter = (HisSleepDayAdapter) mRootView.getSleepDayPager().getAdapter();
        HisSleepDayEntity entity = (HisSleepDayEntity) adapter.getData().get(page);
        return TimeUtils.date2String(entity.getDate(), new SimpleDateFormat("yyyy.MM.dd", Locale.ENGLISH));
    }

    public void loadSleepData() {
        mRootView.a_();
        // Database reads and entity building happen off the calling thread. Any exception inside
        // is printed and swallowed, and in that case the view never receives an adapter for this
        // load.
        new Thread(() -> {
            ArrayList<HisSleepDayEntity> entities = new ArrayList<>();
            try {
                if (entities.size() == 0) {
                    // The default target of 8 stays in place when the user is not logged in or
                    // when the stored target_sleep is 0.
                    int target = 8;
                    if (SportDataStore.isLoggedIn()) {
                        int targetSleep = SportDataStore.getQueryData().getTarget_sleep();
                        if (targetSleep != 0) {
                            target = targetSleep;
                        }
                    }
                    List<Date> dates = DateUtils.getDayList(1);
                    for (Date date : dates) {
                        // Once the view reference is gone, the whole load stops without delivering
                        // anything.
                        if (mRootView == null) {
                            return;
                        }
                        HisSleepDayEntity entity = new HisSleepDayEntity();
                        entity.setDate(date);
                        entity.setTarget(target);
                        BleHisSleepHeaderEntity headerEntity = SportDataStore.findSleepHeaderByDate(date);
                        if (headerEntity != null) {
                            List<BleHisSleepEntity> sleepList = headerEntity.getSleepList();
                            if (sleepList != null && sleepList.size() > 0) {
                                entity.setShadowSleepTime(headerEntity.getShadowSlepTime());
                                // The deep sleep shown combines the header's deep time with its
                                // continuous-deep time.
                                int deepSlpTime = headerEntity.getDeepSlepTime() + headerEntity.getContinueDeepTime();
                                float ratio = SportDataUtils.ratio(target, headerEntity.getTotalSleepTime());
                                // The cast truncates, so a ratio of 0.876 becomes 87.
                                entity.setFinishRate((int) (ratio * 100));
                                entity.setDeepSleepTime(deepSlpTime);
                                entity.setSlpQualityScore(SportDataUtils.getSleepQualityText(application, ratio));
                                entity.setTotalSleepTimes(SportDataUtils.formatMinutes(headerEntity.getTotalSleepTime()));
                                fillSleepList(entity, sleepList);
                            }
                        }
                        // Dates with no header, or with an empty segment list, are still added
                        // carrying only their date and target, so every listed date gets a page.
                        entities.add(entity);
                    }
                }
                if (mRootView != null) {
                    mRootView.setSleepDayAdapter(new HisSleepDayAdapter(entities));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Precondition: sleepList is non-empty (the caller checks this) and entity.getSleepList()
     * already holds a list to append to. Bars are numbered from 0 in one running sequence across
     * all segments, so a segment with spaceTime 3 followed by one with 2 fills x positions 0
     * through 4.
     */
    private void fillSleepList(HisSleepDayEntity entity, List<BleHisSleepEntity> sleepList) {
        int pos = 0;
        for (BleHisSleepEntity sleepEntity : sleepList) {
            int spaceTime = sleepEntity.getSpaceTime();
            for (int i = 0; i < spaceTime; i++) {
                BarEntry bar = new BarEntry(pos, qualityToMinutes(sleepEntity.getSleepQuality()));
                entity.getSleepList().add(bar);
                pos++;
            }
        }
        // The first segment's time of day is turned into an offset from 21:00; for instance, a
        // value of 1350 gives 90.
        int minutes = SportDataUtils.minutesOfDay(sleepList.get(0));
        minutes = minutes - (21 * 60);
        // Padding brings the bar count up to exactly 720, not to 720 minus the offset. With offset
        // 90 and 400 bars, 400 < 630, so 320 bars are added. With 650 bars, no padding happens.
        if (entity.getSleepList().size() < (12 * 60) - minutes) {
            //不足 12 小时的部分补零
            for (int i = 0, len = (12 * 60) - entity.getSleepList().size(); i < len; i++) {
                BarEntry bar = new BarEntry(pos, qualityToMinutes(0));
                entity.getSleepList().add(bar);
                pos++;
            }
        }
    }

    /**
     * Quality 1 maps to 60, quality 2 and 3 map to 90, and every other code maps to 30. That
     * includes the 0 used for padding, so padded bars are drawn at height 30 rather than empty.
     */
    private float qualityToMinutes(int sleepQuality) {
        float ret;
        switch (sleepQuality) {
            case 1:
                ret = 60;
                break;
            case 2:
            case 3:
                ret = 90;
                break;
            default:
                ret = 30;
                break;
        }
        return ret;
    }

    /**
     * Calls super first, then drops the four injected references so the presenter no longer holds
     * them after teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
