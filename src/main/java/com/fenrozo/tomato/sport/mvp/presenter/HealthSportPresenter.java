/*
 * Derives body metrics for a health screen from one profile snapshot, which is read from the local
 * store when the presenter is built. The BMI from calculateBmi is meant to feed calculateBodyFat,
 * and both values then feed calculateHealthScore. The description methods turn those values into
 * string resources. The calculations, getBodyFatDescription and getSex all read the same queryData
 * field, which onDestroy nulls. Without a snapshot, every calculation returns 0 and the sex-based
 * branches take their non-1 path.
 */
package com.fenrozo.tomato.sport.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.app.utils.DateUtils;
import com.fenrozo.tomato.sport.app.utils.NumberUtils;
import com.fenrozo.tomato.sport.db.SportDataStore;
import com.fenrozo.tomato.sport.mvp.contract.IdleContract;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.QueryDataReponse;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class HealthSportPresenter extends BasePresenter<IdleContract.IdleModel, IdleContract.IdleView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Set once in the constructor and otherwise only set to null in onDestroy; while it is null,
     * each calculation returns 0.
     */
    private QueryDataReponse queryData;

    @Inject
    public HealthSportPresenter(IdleContract.IdleModel model, IdleContract.IdleView rootView) {
        super(model, rootView);
        queryData = SportDataStore.getQueryData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        this.queryData = null;

    }

    public void initData() {

    }

    /**
     * 计算BMI，缺少身高或体重时按 165cm / 55kg 计算
     */
    public float calculateBmi() {
        float cal = 0;
        if (queryData != null) {
            float height = queryData.getHeight();
            float weight = queryData.getWeight();
            float h = height == 0f ? 165 : height;
            float w = weight == 0f ? 55 : weight;
            // Height is in centimetres, so it is divided by 100 before squaring; with both
            // defaults, 55 / (1.65 * 1.65) is about 20.2.
            cal = (float) (w / Math.pow(h / 100, 2));
        }
        return NumberUtils.round(cal, 1);
    }

    /**
     * 计算体脂率
     *
     * @param webi bmi
     */
    public float calculateBodyFat(float webi) {
        float cal = 0;
        if (queryData != null) {
            if (queryData.getSex() == 1) {
                // Linear in BMI and age: BMI 20.2 at age 30 gives 24.24 + 6.9 - 5.4 = 25.74 before
                // rounding.
                cal = 1.2f * webi + DateUtils.getAge(queryData.getBirthday()) * 0.23f - 5.4f;
            } else {
                // Same formula with a further 10.8 subtracted, so for equal BMI and age this
                // branch gives a result 10.8 lower.
                cal = 1.2f * webi + DateUtils.getAge(queryData.getBirthday()) * 0.23f - 5.4f - 10.8f;
            }
        }
        return NumberUtils.round(cal, 1);
    }

    /**
     * 计算健康分数
     *
     * @param webi    bmi
     * @param fatRate 体脂率
     */
    public int calculateHealthScore(float webi, float fatRate) {
        int score = 0;
        float standword = 24.0f;
        float bodyfat = 0.0f;
        if (queryData != null) {
            // The fallback birthday is written into the shared snapshot itself, so later calls to
            // calculateBodyFat compute age from it too.
            if (queryData.getBirthday() == null || !queryData.getBirthday().contains("-")) {
                queryData.setBirthday("2000-01-01");
            }
            if (queryData.getSex() == 1) {
                bodyfat = 29.0f;
                // BMI is scored against 24 with weight 35, and fatRate * 100 against this branch's
                // reference with weight 65; for example, a BMI of 36 deviates by 12 / 24 = 0.5 and
                // earns 17.5 of the 35 points.
                score = (int) ((1.0f - Math.abs((webi - standword) / standword)) * 35
                        + (1.0f - Math.abs((fatRate * 100 - bodyfat) / bodyfat)) * 65);
            } else {
                bodyfat = 19.0f;
                score = (int) ((1.0f - Math.abs((webi - standword) / standword)) * 35
                        + (1.0f - Math.abs((fatRate * 100 - bodyfat) / bodyfat)) * 65);
            }
        }
        // The int cast truncates, and large deviations push either term below zero, so the sum is
        // clamped at 0.
        return score < 0 ? 0 : score;
    }

    /**
     * BMI 描述
     *
     * @param bmi
     */
    public String getBmiDescription(float bmi) {
        // The bands are half-open: below 19, 19 to under 25, 25 to under 29, and 29 or more; a BMI
        // of 20.2 falls in the second.
        if (bmi < 19) {

            return mApplication.getString(R.string.light);
        } else if (bmi >= 19 && bmi < 25) {
            return mApplication.getString(R.string.health);
        } else if (bmi >= 25 && bmi < 29) {
            return mApplication.getString(R.string.more_weight);
        } else {
            return mApplication.getString(R.string.fat);
        }
    }

    /**
     * 体脂率描述
     *
     * @param bodyFat 体脂率
     */
    public String getBodyFatDescription(float bodyFat) {
        // Without a snapshot the sex is taken as 0, which selects the second table of thresholds.
        int sex = queryData != null ? queryData.getSex() : 0;
        // Sex 1 uses the cut-offs 21, 26, 31 and 36; every other value uses 11, 16, 21 and 26,
        // each ten points lower.
        if (sex == 1) {
            if (bodyFat < 21) {
                return mApplication.getString(R.string.thin);
            } else if (bodyFat >= 21 && bodyFat < 26) {
                return mApplication.getString(R.string.a_thin);
            } else if (bodyFat >= 26 && bodyFat < 31) {
                return mApplication.getString(R.string.stantard);
            } else if (bodyFat >= 31 && bodyFat < 36) {
                return mApplication.getString(R.string.a_fat);
            } else {
                return mApplication.getString(R.string.fat);
            }
        } else {
            if (bodyFat < 11) {
                return mApplication.getString(R.string.thin);
            } else if (bodyFat >= 11 && bodyFat < 16) {
                return mApplication.getString(R.string.a_thin);
            } else if (bodyFat >= 16 && bodyFat < 21) {
                return mApplication.getString(R.string.stantard);
            } else if (bodyFat >= 21 && bodyFat < 26) {
                return mApplication.getString(R.string.a_fat);
            } else {
                return mApplication.getString(R.string.fat);
            }
        }
    }

    /**
     * 性别，无数据时为 0
     */
    public int getSex() {
        int sex = 0;
        if (queryData != null) {
            sex = queryData.getSex();
        }
        return sex;
    }
}
