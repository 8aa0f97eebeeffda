/*
 * Derives display values for activity and sleep data. Distance and calories come from a step
 * count, using the stored profile's height, weight and distance unit, or built-in defaults when
 * SportDataStore.getQueryData returns null. Other methods build formatted durations from the first
 * and last samples of a step history, percentages and capped ratios, a minute-of-day value for
 * sleep samples that keeps increasing through the night, and localized good/normal/bad labels. The
 * methods are static and independent of one another.
 */
package com.fenrozo.tomato.sport.app.utils;

import android.content.Context;

import com.blankj.utilcode.util.TimeUtils;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.db.SportDataStore;
import com.fenrozo.tomato.sport.mvp.model.entity.SleepSpaceTimeEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleHisSleepEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleHisStepEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleHisStepsHeaderEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.QueryDataReponse;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SportDataUtils extends BaseUtils {

    /**
     * Defaults used when no profile is stored.
     */
    private static final float DEFAULT_HEIGHT_CM = 170.0f;
    private static final float DEFAULT_WEIGHT_KG = 55.0f;
    /**
     * A unit of exactly 1.0 selects kilometres in stepsToDistance and getDistanceUnitLabel; any
     * other value selects miles.
     */
    private static final float DEFAULT_DISTANCE_UNIT = 1.0f;

    /**
     * 计算公里和英里.
     * (如果公制使用千米，如果英制使用英里)
     *
     * @param stepVal
     * @return
     */
    public static float stepsToDistance(int stepVal) {
        QueryDataReponse queryData = SportDataStore.getQueryData();
        float heightCm = DEFAULT_HEIGHT_CM, distanceUnit = DEFAULT_DISTANCE_UNIT;
        // A stored profile replaces both defaults outright, so a stored height of 0 yields a
        // distance of 0.
        if (queryData != null) {
            heightCm = queryData.getHeight();
            distanceUnit = queryData.getDistance_unit();
        }

        // Example: 1000 steps at 170 cm gives 705.39 here, then 0.705 on the metric branch or
        // 0.438 in miles before the call to NumberUtils.round.
        float distanceCm = stepVal * (heightCm) / 241f;
        float distance = distanceUnit == 1.0f ?    //Metric
                distanceCm / 1000f : distanceCm / 1609.344f;
        return NumberUtils.round(distance, 1);
    }

    /**
     * 计算已消耗卡路里.
     *
     * @param stepVal
     * @return
     */
    public static float stepsToCalories(int stepVal) {
        QueryDataReponse queryData = SportDataStore.getQueryData();
        float heightCm = DEFAULT_HEIGHT_CM, weightKg = DEFAULT_WEIGHT_KG;
        if (queryData != null) {
            heightCm = queryData.getHeight();
            weightKg = queryData.getWeight();
        }

        // Example: 1000 steps, 170 cm and 55 kg gives about 40.2 kcal.
        return NumberUtils.round(stepVal * heightCm * weightKg / 232565f, 1);
    }

    /**
     * The unit that stepsToDistance gives: km, or miles in imperial units.
     *
     * @param context
     * @return
     */
    public static String getDistanceUnitLabel(Context context) {
        QueryDataReponse queryData = SportDataStore.getQueryData();
        float distanceUnit = queryData != null ? queryData.getDistance_unit() : DEFAULT_DISTANCE_UNIT;
        // Uses the same exact 1.0 test as stepsToDistance, so the label matches that method's
        // branch.
        return context.getString(distanceUnit == 1.0f ? R.string.km : R.string.mile);
    }

    /**
     * 格式化步数统计时长.
     *
     * @param header
     * @return
     */
    public static String formatStepDuration(BleHisStepsHeaderEntity header) {
        if (header != null) {
            List<BleHisStepEntity> steps = header.getStepList();
            Date beginDate, endDate;
            if (steps != null && steps.size() > 0) {
                beginDate = steps.get(0).getDate();
                endDate = steps.get(steps.size() - 1).getDate();
                // Unit 1 asks TimeUtils for the span between the first and last samples in
                // milliseconds. Adding it to beginDate's day start lets the HH:mm:ss formatter
                // show the span as a clock time, e.g. a 90-minute span shows 01:30:00.
                long spaceUnit = TimeUtils.getTimeSpan(beginDate, endDate, 1);
                long duration = spaceUnit + DateUtils.getDayStart(beginDate).getTime();
                return TimeUtils.millis2String(duration, new SimpleDateFormat("HH:mm:ss"));
            }
        }
        // A null header, a null list or an empty list all give a zero duration.
        return "00:00:00";
    }

    /**
     * 提取步数时长的分钟数.
     *
     * @param header
     * @return
     */
    public static int getStepDurationMinutes(BleHisStepsHeaderEntity header) {
        if (header != null) {
            List<BleHisStepEntity> steps = header.getStepList();
            if (steps != null && steps.size() > 0) {
                BleHisStepEntity begin = steps.get(0);
                BleHisStepEntity end = steps.get(steps.size() - 1);
                // Unit 60000 gives the whole minutes between the first and last samples.
                return (int) TimeUtils.getTimeSpan(begin.getDate(), end.getDate(), 60000);
            }
        }
        return 0;
    }

    /**
     * 格式化分钟数为时间格式（hh:mm:00）.
     *
     * @param minute 分钟
     * @return
     */
    public static String formatMinutes(long minute) {
        // Whole hours and the remaining minutes, e.g. 95 minutes gives 01:35:00.
        int minuteRemain = (int) (minute % 60);

        // Hours are not wrapped at 24: 1500 minutes gives 25:00:00.
        int hourInt = (int) (minute / 60);
        String hour = hourInt < 10 ? "0" + hourInt : String.valueOf(hourInt);
        String minutes = minuteRemain < 10 ? "0" + minuteRemain : String.valueOf(minuteRemain);
        return hour + ":" + minutes + ":00";
    }

    /**
     * 计算百分比.
     *
     * @param total
     * @param part
     * @return
     */
    public static int percentOf(int total, int part) {
        // Float division keeps fractions: 30 of 40 gives 75, and 50 of 40 is capped to 100. A
        // total of 0 gives 100 for a positive part and 0 when part is also 0.
        float percent = (float) part / total;
        return (int) (((percent > 1.0f ? 1.0f : percent) * 100));
    }

    /**
     * 从当天0点，到当前点经过分钟数（10点前按次日计）.
     *
     * @param sleep
     * @return
     */
    public static int minutesOfDay(BleHisSleepEntity sleep) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(sleep.getDate());
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        // Hours before 10 are pushed past midnight so the values keep increasing through the
        // night: 22:30 gives 1350 and 02:15 gives 1575.
        int time = hour < 10 ? 24 + hour : hour;
        return time * 60 + minute;
    }

    /**
     * 填充睡眠各阶段.
     *
     * @param annotator
     * @param sleepItem
     */
    public synchronized static void fillSleepStage(SleepSpaceTimeEntity annotator, BleHisSleepEntity sleepItem) {
        // Each code overwrites one field with the item's span rather than adding to it; codes
        // outside 0 to 4 leave the entity unchanged.
        switch (sleepItem.getSleepQuality()) {
            case 0:    //清醒.
                annotator.setWakeUpTime(sleepItem.getSpaceTime());
                break;
            case 1: //浅睡.
                annotator.setShadowSlepTime(sleepItem.getSpaceTime());
                break;
            case 2:    //深睡.
                annotator.setDeepSlepTime(sleepItem.getSpaceTime());
                break;
            case 3:    //深睡持续.
                annotator.setContinueDeepTime(sleepItem.getSpaceTime());
                break;
            case 4:    //未佩戴.
                annotator.setNotWornTime(sleepItem.getSpaceTime());
                break;
        }
    }

    public static String getStepLevelText(Context context, int level) {
        // A level of 7 and above is good, 5 and 6 are normal, and anything below 5 is bad.
        if (level >= 7) {
            return context.getString(R.string.good);
        } else if (level < 7 && level >= 5) {
            return context.getString(R.string.normal);
        } else {
            return context.getString(R.string.bad);
        }
    }

    public static String getSleepQualityText(Context context, float level) {
        // Values below 0.5 are bad, 0.5 up to but not including 0.8 are normal, and 0.8 or more
        // are good; NaN fails both tests and is labelled good.
        if (level >= 0.5 && level < 0.8) {
            return context.getString(R.string.normal);
        } else if (level < 0.5) {
            return context.getString(R.string.bad);
        } else {
            return context.getString(R.string.good);
        }
    }

    /**
     * 占比.
     *
     * @param hour  小时
     * @param value 值
     * @return
     */
    public static float ratio(int hour, int value) {
        // value is compared against hour converted to minutes, e.g. 240 of 8 hours gives 0.5.
        // Results above 1 are capped, and hour 0 gives 1 for a positive value.
        float ratio = value / (hour * 60 * 1.0f);
        return ratio > 1.0f ? 1.0f : ratio;
    }

}
