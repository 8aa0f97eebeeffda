/*
 * Uploads stored history to the server in a fixed chain: steps, then sleep, heart rate and blood
 * pressure, then a user info sync, after which the service stops itself. Each stage reads its
 * pending records. If there are any, it uploads them on a new thread that blocks on its own
 * monitor until the response handler signals or 10 seconds pass, and it starts the next stage from
 * that thread. A null or empty list moves straight to the next stage on the current thread. A
 * successful response stamps each sent record with the current user id and writes it back to the
 * store.
 */
package com.fenrozo.tomato.sport.app.service;

import android.util.Log;

import com.blankj.utilcode.util.ag;
import com.blankj.utilcode.util.LogUtils;
import com.jess.arms.b.a_2;
import com.jess.arms.base.BaseService;
import com.fenrozo.tomato.sport.app.utils.SportCloudSync;
import com.fenrozo.tomato.sport.app.utils.SportDataUtils;
import com.fenrozo.tomato.sport.ble.HistoryParser;
import com.fenrozo.tomato.sport.db.SportDataStore;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleBloodPressureEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleHeartRateEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleHisSleepHeaderEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleHisStepsHeaderEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.body.UploadSleepBody;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.body.UploadStepsBody;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.BaseResponse;

import java.util.List;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class UploadDataService extends BaseService {


    @Override
    public void c() {
        // The whole chain starts here and ends in finishUpload.
        uploadStepsHistory();
    }

    /**
     * 上传历史步数
     */
    private void uploadStepsHistory() {
        Log.i(a, "xxxxxxxxxxx上传历史步数");
        final List<BleHisStepsHeaderEntity> list = SportDataStore.getPendingStepsHeaders();


        // A null list and an empty list are treated alike and go straight to the sleep stage.
        if (list != null && list.size() > 0) {
            new Thread() {
                @Override
                public synchronized void run() {

                    // Each upload is followed by its own wait before the next entry starts.
                    for (BleHisStepsHeaderEntity entity : list) {
                        // The try is per entry, so an exception or interrupt skips only that entry
                        // and the loop goes on.
                        try {
                            UploadStepsBody body = new UploadStepsBody();
                            body.setMinutes(String.valueOf(SportDataUtils.getStepDurationMinutes(entity)));
                            body.setTime(entity.getFormatDate());
                            body.setNum(entity.getTotalSteps());
                            // The converted step list is sent as a JSON string built with the Gson
                            // from a_2.d(ag.a()).
                            body.setDetail(a_2.d(ag.a())
                                    .gson()
                                    .toJson(HistoryParser.getInstance().convertSteps(entity)));

                            SportCloudSync.uploadSteps2(body, new ErrorHandleSubscriber(SportCloudSync.errorHandler) {
                                @Override
                                public void onNext(Object o) {
                                    handleStepsResponse((BaseResponse) o);
                                }

                                public void handleStepsResponse(BaseResponse<String> o) {
                                    // A failed response leaves the entity as it was read. signal
                                    // is called either way, so the wait ends early.
                                    if (o.isSuccess()) {
                                        // 记录被上传
                                        entity.setUserId(SportDataStore.getUserId());
                                        SportDataStore.updateStepsHeader(entity);
                                    }
                                    signal();
                                }
                            });
                            // If onNext never runs, nothing signals, and the wait ends after the
                            // 10-second timeout.
                            waitForResponse();
                        } catch (Exception ex1) {
                            LogUtils.e(ex1.toString());
                        }

                    }
                    // Runs on this worker thread after every entry has been tried.
                    uploadSleepHistory();

                }

                final synchronized void signal() {
                    notify();
                }

                private synchronized void waitForResponse() throws InterruptedException {
                    // An interrupt during the wait throws out to the per-entry catch.
                    wait(10 * 1000);
                }

            }.start();

        } else {
            uploadSleepHistory();
        }
    }


    /**
     * 上传睡眠历史
     */
    final void uploadSleepHistory() {
        Log.i(a, "xxxxxxxxxxx上传历史睡眠");
        final List<BleHisSleepHeaderEntity> list = SportDataStore.getPendingSleepHeaders();

        if (list != null && list.size() > 0) {
            new Thread() {
                @Override
                public synchronized void run() {

                    // The try wraps the whole loop, so an exception in one entry skips the
                    // remaining sleep entries and moves on to heart rate.
                    try {
                        for (BleHisSleepHeaderEntity entity : list) {
                            UploadSleepBody body = new UploadSleepBody();
                            body.setUserid(SportDataStore.getUserId());
                            body.setSleep_date(entity.getFormatDate());
                            body.setTotal_sleep(entity.getTotalSleepTime());
                            body.setLight_sleep(entity.getShadowSlepTime());
                            // Deep sleep is the sum of two fields: 90 plus 30 gives 120.
                            body.setDeep_sleep(entity.getDeepSlepTime() + entity.getContinueDeepTime());  //深睡
                            body.setWakeup_time(HistoryParser.getInstance().getSleepEndDate(entity));
                            body.setSleep_time(HistoryParser.getInstance().getSleepStartDate(entity));
                            body.setData(a_2.d(ag.a())
                                    .gson()
                                    .toJson(HistoryParser.getInstance().convertSleep(entity.getSleepList()))); //转换时间轴数据，只某分钟到某分钟睡眠质量等
                            SportCloudSync.uploadSleep2(body, new ErrorHandleSubscriber(SportCloudSync.errorHandler) {
                                @Override
                                public void onNext(Object o) {
                                    handleSleepResponse((BaseResponse) o);
                                }

                                public void handleSleepResponse(BaseResponse<String> o) {
                                    if (o.isSuccess()) {
                                        // 记录被上传
                                        entity.setUserId(SportDataStore.getUserId());
                                        SportDataStore.updateSleepHeader(entity);
                                    }
                                    signal();
                                }
                            });

                        }

                        // Waits once, after every sleep upload has been issued. The first signal
                        // or the 10-second timeout ends the wait, and responses that arrive later
                        // still run their handlers.
                        waitForResponse();
                    } catch (Exception ex1) {
                        LogUtils.e(ex1.toString());
                    }
                    // Reached whether the wait ended by signal, timeout or exception.
                    uploadHeartRateHistory();
                }

                final synchronized void signal() {
                    notify();
                }

                private synchronized void waitForResponse() throws InterruptedException {
                    wait(10 * 1000);
                }

            }.start();

        } else {
            uploadHeartRateHistory();
        }
    }

    /**
     * 上传心率历史
     */
    final void uploadHeartRateHistory() {
        Log.i(a, "xxxxxxxxxxx上传历史心率");
        final List<BleHeartRateEntity> list = SportDataStore.getPendingHeartRates();

        if (list != null && list.size() > 0) {
            new Thread() {
                @Override
                public synchronized void run() {

                    try {

                        // The whole list goes in one request, so one response covers every
                        // heart-rate record.
                        SportCloudSync.uploadHeartRates(list, new ErrorHandleSubscriber(SportCloudSync.errorHandler) {
                            @Override
                            public void onNext(Object o) {
                                handleHeartRateResponse((BaseResponse) o);
                            }

                            public void handleHeartRateResponse(BaseResponse<String> o) {
                                // Success stamps and stores every record in the list; failure
                                // stores none.
                                if (o.isSuccess()) {
                                    for (BleHeartRateEntity entity : list) {
                                        // 记录被上传
                                        entity.setUserId(SportDataStore.getUserId());
                                        SportDataStore.updateHeartRate(entity);
                                    }
                                }
                                signal();
                            }
                        });

                        // Without a response, the 10-second timeout lets the chain continue.
                        waitForResponse();
                    } catch (Exception ex1) {
                        LogUtils.e(ex1.toString());
                    }
                    uploadBloodPressureHistory();
                }

                final synchronized void signal() {
                    notify();
                }

                private synchronized void waitForResponse() throws InterruptedException {
                    //超时10秒
                    wait(10 * 1000);
                }

            }.start();

        } else {
            uploadBloodPressureHistory();
        }
    }

    final void uploadBloodPressureHistory() {
        Log.i(a, "xxxxxxxxxxx上传历史血压");
        final List<BleBloodPressureEntity> list = SportDataStore.getPendingBloodPressures();

        if (list != null && list.size() > 0) {
            new Thread() {
                @Override
                public synchronized void run() {

                    try {

                        // Follows the same single-request pattern as the heart-rate stage,
                        // covering the whole blood-pressure list.
                        SportCloudSync.uploadBloodPressures(list, new ErrorHandleSubscriber(SportCloudSync.errorHandler) {
                            @Override
                            public void onNext(Object o) {
                                handleBloodPressureResponse((BaseResponse) o);
                            }

                            public void handleBloodPressureResponse(BaseResponse<String> o) {
                                if (o.isSuccess()) {
                                    for (BleBloodPressureEntity entity : list) {
                                        // 记录被上传
                                        entity.setUserId(SportDataStore.getUserId());
                                        SportDataStore.updateBloodPressure(entity);
                                    }
                                }
                                signal();
                            }
                        });

                        waitForResponse();
                    } catch (Exception ex1) {
                        LogUtils.e(ex1.toString());
                    }
                    // This is the last stage, so the chain ends here on the worker thread.
                    finishUpload();
                }

                final synchronized void signal() {
                    notify();
                }

                private synchronized void waitForResponse() throws InterruptedException {
                    //超时10秒
                    wait(10 * 1000);
                }

            }.start();

        } else {
            // When every list was empty, this runs on the thread that called c().
            finishUpload();
        }
    }


    final void finishUpload() {
        Log.i(a, "xxxxxxxxxxx上传完成");
        // User info is synced only after all four data stages have finished, and then stopSelf
        // ends the service.
        SportCloudSync.syncUserInfo();
        stopSelf();
    }
}
