/*
 * Uploads band records and the user's profile data between the app and the server, checks for
 * newer app and firmware versions, and logs out. Every request goes through send, which runs the
 * call off the main thread and delivers the answer on it. Most record uploads come in pairs: one
 * method takes the caller's subscriber and only sends, while the other adds an UploadSubscriber
 * that, on success, writes the logged-in user's id into each record and saves it. Records whose
 * upload fails keep their pending id and are sent again later.
 */
package com.fenrozo.tomato.sport.app.utils;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ag;
import com.google.gson.Gson;
import com.jess.arms.utils.ArmsUtils;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.app.base.MySupportBaseActivity;
import com.fenrozo.tomato.sport.app.event.EmptyEventD;
import com.fenrozo.tomato.sport.ble.HistoryParser;
import com.fenrozo.tomato.sport.db.SportDataStore;
import com.fenrozo.tomato.sport.mvp.model.api.service.CommonService;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleBloodPressureEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleHeartRateEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleHisSleepHeaderEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleHisStepsHeaderEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.body.UploadBloodPressureBody;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.body.UploadHeartRateBody;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.body.UploadSleepBody;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.body.UploadStepsBody;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.BaseResponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.BloodPressureData;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.HeartRateResponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.QueryDataReponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.UpgradeResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The app's own uploads and checks outside any screen: pending band records to the server, the
 * user's profile back from it, upgrade checks and log out. A record counts as uploaded once its
 * userId is set to the logged-in user's id (pending rows carry -1).
 */
public class SportCloudSync {

    /**
     * Built once, when the class is first used, and shared by every subscriber this class creates,
     * so failed requests all go to the app's one error handler.
     */
    public static final RxErrorHandler errorHandler =
            ArmsUtils.obtainAppComponentFromContext(ag.a()).rxErrorHandler();

    /**
     * Heart rate and blood pressure times are sent as text in this pattern; Locale.ENGLISH keeps
     * the digits and separators the same whatever language the phone uses.
     */
    private static final String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    private SportCloudSync() {
    }

    /**
     * The service is looked up from the app component on every call rather than kept in a field.
     */
    private static CommonService service() {
        return ArmsUtils.obtainAppComponentFromContext(ag.a()).repositoryManager()
                .obtainRetrofitService(CommonService.class);
    }

    /**
     * The app component's Gson is used, so the JSON in the upload bodies follows the app's Gson
     * settings.
     */
    private static Gson gson() {
        return ArmsUtils.obtainAppComponentFromContext(ag.a()).gson();
    }

    /**
     * The request runs on the IO scheduler and the subscriber is called on the main thread, so
     * onNext and onSuccess can touch views and the store directly.
     */
    private static <T> void send(Observable<T> request, ErrorHandleSubscriber<T> subscriber) {
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Marks the records uploaded on a successful answer; after any other they stay pending and go
     * again with the next UploadDataService run.
     */
    private abstract static class UploadSubscriber extends ErrorHandleSubscriber<BaseResponse<String>> {
        /**
         * Gives the subscriber the shared handler, so a network or server error is reported there
         * and the records stay pending.
         */
        UploadSubscriber() {
            super(errorHandler);
        }

        @Override
        public void onNext(BaseResponse<String> response) {
            // An answer that is not a success is dropped, so the records keep userId -1 and go
            // again.
            if (response.isSuccess()) {
                onSuccess();
            }
        }

        abstract void onSuccess();
    }

    /**
     * Sends only; with the caller's own subscriber nothing is marked uploaded unless that
     * subscriber does it.
     */
    public static void uploadSteps2(UploadStepsBody body, ErrorHandleSubscriber<BaseResponse<String>> subscriber) {
        send(service().uploadSteps(body), subscriber);
    }

    public static void uploadSleep2(UploadSleepBody body, ErrorHandleSubscriber<BaseResponse<String>> subscriber) {
        send(service().uploadSleep(body), subscriber);
    }

    /**
     * Uploads one day of steps just read from the band and marks it uploaded.
     */
    public static void uploadStepsRecord(BleHisStepsHeaderEntity header) {
        UploadStepsBody body = new UploadStepsBody();
        // Minutes are sent as a string, while the step total goes as a number.
        body.setMinutes(String.valueOf(SportDataUtils.getStepDurationMinutes(header)));
        body.setTime(header.getFormatDate());
        body.setNum(header.getTotalSteps());
        // The detail field is the header's step intervals as converted by HistoryParser,
        // serialised to a JSON string inside the body.
        body.setDetail(gson().toJson(HistoryParser.getInstance().convertSteps(header)));
        uploadSteps2(body, new UploadSubscriber() {
            @Override
            void onSuccess() {
                // The user id is read when the answer arrives, not when the request was made.
                header.setUserId(SportDataStore.getUserId());
                SportDataStore.updateStepsHeader(header);
            }
        });
    }

    /**
     * Uploads one night of sleep just read from the band and marks it uploaded.
     */
    public static void uploadSleepRecord(BleHisSleepHeaderEntity header) {
        UploadSleepBody body = new UploadSleepBody();
        // Unlike the steps body, the sleep body carries the user id itself.
        body.setUserid(SportDataStore.getUserId());
        body.setSleep_date(header.getFormatDate());
        body.setTotal_sleep(header.getTotalSleepTime());
        body.setLight_sleep(header.getShadowSlepTime());
        // Two deep-sleep figures are added before sending; for example 90 deep and 30 continuous
        // deep are sent as 120.
        body.setDeep_sleep(header.getDeepSlepTime() + header.getContinueDeepTime());
        body.setSleep_time(HistoryParser.getInstance().getSleepStartDate(header));
        body.setWakeup_time(HistoryParser.getInstance().getSleepEndDate(header));
        // The sleep list is converted and sent as one JSON string.
        body.setData(gson().toJson(HistoryParser.getInstance().convertSleep(header.getSleepList())));
        uploadSleep2(body, new UploadSubscriber() {
            @Override
            void onSuccess() {
                header.setUserId(SportDataStore.getUserId());
                SportDataStore.updateSleepHeader(header);
            }
        });
    }

    /**
     * Sends the readings in one request.
     */
    public static void uploadHeartRates(List<BleHeartRateEntity> list, ErrorHandleSubscriber<BaseResponse<String>> subscriber) {
        // An empty list still makes a request, with the data field "[]".
        List<HeartRateResponse> data = new ArrayList<>();
        for (BleHeartRateEntity entity : list) {
            HeartRateResponse reading = new HeartRateResponse();
            reading.setNum(entity.getHeartRateNum());
            reading.setTime(TimeUtils.date2String(entity.getDate(), new SimpleDateFormat(TIME_FORMAT, Locale.ENGLISH)));
            data.add(reading);
        }
        UploadHeartRateBody body = new UploadHeartRateBody();
        // The readings travel as a JSON array in one string field, so one request carries any
        // number of them.
        body.setData(gson().toJson(data));
        send(service().uploadHeartRate(body), subscriber);
    }

    public static void uploadHeartRates(List<BleHeartRateEntity> list) {
        // The subscriber marks the entities of the list given here, so changing that list before
        // the answer arrives changes which rows are marked.
        uploadHeartRates(list, new UploadSubscriber() {
            @Override
            void onSuccess() {
                for (BleHeartRateEntity entity : list) {
                    // Each entity is saved one at a time once its user id is set.
                    entity.setUserId(SportDataStore.getUserId());
                    SportDataStore.updateHeartRate(entity);
                }
            }
        });
    }

    public static void uploadBloodPressures(List<BleBloodPressureEntity> list, ErrorHandleSubscriber<BaseResponse<String>> subscriber) {
        List<BloodPressureData> data = new ArrayList<>();
        for (BleBloodPressureEntity entity : list) {
            BloodPressureData reading = new BloodPressureData();
            // Each reading keeps its high and low values; only the time changes form.
            reading.setHigh_num(entity.getHigh());
            reading.setLow_num(entity.getLow());
            reading.setTime(TimeUtils.date2String(entity.getDate(), new SimpleDateFormat(TIME_FORMAT, Locale.ENGLISH)));
            data.add(reading);
        }
        UploadBloodPressureBody body = new UploadBloodPressureBody();
        body.setData(gson().toJson(data));
        send(service().uploadBloodPressure(body), subscriber);
    }

    public static void uploadBloodPressures(List<BleBloodPressureEntity> list) {
        uploadBloodPressures(list, new UploadSubscriber() {
            @Override
            void onSuccess() {
                for (BleBloodPressureEntity entity : list) {
                    entity.setUserId(SportDataStore.getUserId());
                    SportDataStore.updateBloodPressure(entity);
                }
            }
        });
    }

    /**
     * Reloads the profile (totals, likes, tomatoes change on the server) and tells the screens
     * showing it.
     */
    public static void syncUserInfo() {
        // No request is made without a login, since the query needs the stored user id.
        if (!SportDataStore.isLoggedIn()) {
            return;
        }
        send(service().queryUserInfo(SportDataStore.getUserId()),
                new ErrorHandleSubscriber<BaseResponse<QueryDataReponse>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<QueryDataReponse> response) {
                        // A success without data is ignored, so the stored profile is left as it
                        // was.
                        if (response.isSuccess() && response.getData() != null) {
                            SportDataStore.saveQueryData(response.getData());
                            // The profile is saved before the event is posted, so screens that
                            // react to it read the new values.
                            EventBusUtils.post2(new EmptyEventD(), "UPGRADE_USRINFO_EVENT");
                        }
                    }
                });
    }

    /**
     * The band firmware's latest version. A null subscriber (the band sync's own check) only makes
     * the request.
     */
    public static void checkUpgrade(ErrorHandleSubscriber<BaseResponse<UpgradeResponse>> subscriber) {
        // With no subscriber, one that ignores the answer is used; errors still reach the shared
        // handler.
        send(service().queryUpgrade("firmware"), subscriber != null ? subscriber
                : new ErrorHandleSubscriber<BaseResponse<UpgradeResponse>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<UpgradeResponse> response) {
                    }
                });
    }

    /**
     * The app's latest version; with an activity (a check the user asked for) a loading dialog
     * shows while it runs.
     */
    public static void checkUpgrade(ErrorHandleSubscriber<BaseResponse<UpgradeResponse>> subscriber,
                                    MySupportBaseActivity activity) {
        // The "app" query asks for the app's version, while the other checkUpgrade asks with
        // "firmware".
        Observable<BaseResponse<UpgradeResponse>> request = service().queryUpgrade("app");
        if (activity != null) {
            // The loading transformer is applied before send subscribes, so the dialog follows
            // this request; a null activity means no dialog.
            request = request.compose(RxTransformers.activityLoadingTransformer(activity, activity.getString(R.string.loading)));
        }
        send(request, subscriber);
    }

    /**
     * Ends the session here and on the server. clearAll also drops the band's records and settings
     * (as a log out from the Me screen does); otherwise only the login is cleared.
     */
    public static void logOut(boolean clearAll) {
        // The server's answer to the log out is ignored.
        send(service().loginOut(), new ErrorHandleSubscriber<BaseResponse<String>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<String> response) {
            }
        });
        // Local data is cleared at once, without waiting for the server's answer, so it is gone
        // even when the request fails.
        if (clearAll) {
            SportDataStore.clearAllData();
        } else {
            SportDataStore.clearUserData();
        }
    }
}
