/*
 * Checks a server for a newer app version, asks the user whether to upgrade, downloads the APK on
 * a background thread and hands the file to the installer. checkUpgrade stores the activity and
 * silent flag in a shared singleton, and the server reply reaches UpgradeSubscriber, whose confirm
 * button registers a progress listener for the download URL and then starts downloadApk. The
 * listener drives the progress dialog and installs the file at apkPath once the tracked progress
 * reports completion. resetState clears the shared fields and the singleton after a cancel, no
 * newer version, a failed check, a download error or an install.
 */
package com.fenrozo.tomato.sport.app.utils.upgrade;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ag;
import com.blankj.utilcode.util.m;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.app.device.OtaUpgrader;
import com.fenrozo.tomato.sport.app.base.MySupportBaseActivity;
import com.fenrozo.tomato.sport.app.utils.AppFlags;
import com.fenrozo.tomato.sport.app.utils.StoragePaths;
import com.fenrozo.tomato.sport.app.utils.SportCloudSync;
import com.fenrozo.tomato.sport.app.utils.toast.ToastUtils;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.BaseResponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.UpgradeResponse;
import com.fenrozo.tomato.sport.mvp.ui.widget.sweetalert.SweetAlertDialog;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import me.jessyan.progressmanager.body.ProgressInfo;
import me.jessyan.progressmanager.c;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.Request;
import okhttp3.Response;

/**
 * 应用升级
 * 检查更新，提示用户升级，下载apk后安装
 */
public class AppUpgrader {
    /**
     * Created lazily and set back to null by resetState, so each upgrade cycle after a reset runs
     * on a new object.
     */
    private static AppUpgrader instance;

    /**
     * The activity from checkUpgrade; used for dialog strings and cast to Activity for the
     * progress dialog, so it must be an Activity while a check is running.
     */
    private Context context;
    /**
     * When true, showToast drops every message.
     */
    private boolean isSilent;
    /**
     * The progress report currently followed; the first report received seeds it.
     */
    private ProgressInfo progressInfo;
    /**
     * Computed once per instance from the current milliseconds, so the download writes to and the
     * installer reads from the same file, and a new instance after resetState gets a new name.
     */
    private final String apkPath = StoragePaths.getApkDir()+"/"+ TimeUtils.getNowMills()+".apk";

    /**
     * Not synchronized; intended for calls from one thread.
     */
    public static AppUpgrader getInstance() {
        if (null == instance) {
            instance = new AppUpgrader();
        }
        return instance;
    }

    /**
     * 检查更新
     */
    public void checkUpgrade(MySupportBaseActivity activity, boolean silent) {
        // Returns without touching any state while AppFlags reports busy.
        if (AppFlags.isBusy()) {
            return;
        }
        this.context = activity;
        this.isSilent = silent;
        // Order matters: the network check comes first, then an OTA upgrade in progress blocks the
        // app upgrade, and only then is the server queried.
        if (!NetworkUtils.b()) {
            showToast(R.string.network_error);
        } else if (OtaUpgrader.isUpgrading()) {
            showToast(R.string.upgrading_ota_not_operate);
        } else {
            // Only a manual check passes the activity on; the silent check passes null.
            if (!silent) {
                // 手动检查
                SportCloudSync.checkUpgrade(new UpgradeSubscriber(SportCloudSync.errorHandler), activity);
            } else {
                // 静默检查
                SportCloudSync.checkUpgrade(new UpgradeSubscriber(SportCloudSync.errorHandler), null);
            }
        }
    }

    private void showToast(int res) {
        if (!isSilent) {
            ToastUtils.show(res);
        }
    }

    /**
     * Errors from the request go to the shared RxErrorHandler; only successful emissions reach
     * onNext.
     */
    private class UpgradeSubscriber extends ErrorHandleSubscriber<BaseResponse<UpgradeResponse>> {

        public UpgradeSubscriber(RxErrorHandler errorHandler) {
            super(errorHandler);
        }

        @Override
        public void onNext(BaseResponse<UpgradeResponse> baseResponse) {
            handleUpgradeResponse(baseResponse);
        }

        public void handleUpgradeResponse(BaseResponse<UpgradeResponse> response) {
            if (response.isSuccess()) {
                UpgradeResponse upgradeResponse = response.getData();
                if (upgradeResponse != null) {
                    // A newer build shows the dialog; for example, server version_code 12 against
                    // installed 11 asks the user, while 11 against 11 shows the latest-version
                    // toast and resets.
                    if (upgradeResponse.getVersion_code() > AppUtils.getAppVersionCode()) {
                        // 发现新版本
                        SweetAlertDialog dialog = new SweetAlertDialog(context);
                        dialog.setTitleText(context.getString(R.string.find_new_version));
                        dialog.setContentText(upgradeResponse.getContent());
                        dialog.setCancelText(context.getString(R.string.not_upgrade));
                        dialog.setConfirmText(context.getString(R.string.upgrade));
                        dialog.setCancelClickListener(sweetAlertDialog -> {
                            // 取消升级
                            sweetAlertDialog.dismiss();
                            resetState();
                        });
                        dialog.setConfirmClickListener(sweetAlertDialog -> {
                            // 进入升级处理
                            sweetAlertDialog.dismiss();
                            if (!NetworkUtils.b()) {
                                showToast(R.string.network_error);
                            } else {
                                ProgressDialogUtils.show((Activity) context, context.getString(R.string.downloading),false);
                                // The listener is registered before the download thread starts, so
                                // it is already in place for this URL when the download begins.
                                registerProgressListener(upgradeResponse.getApp_down_url());
                                downloadApk(upgradeResponse.getApp_down_url());
                            }
                        });
                        dialog.show();
                    } else {
                        showToast(R.string.is_lastest_version_app);
                        resetState();
                    }
                } else {
                    resetState();
                    showToast(R.string.check_firmware_failed);
                }
            } else {
                resetState();
                showToast(R.string.check_firmware_failed);
            }
        }
    }

    private void registerProgressListener(String apkUrl) {
        c.a().b(apkUrl, new me.jessyan.progressmanager.b() {
            @Override
            public void a(ProgressInfo progressInfo) {
                if (AppUpgrader.this.progressInfo == null) {
                    AppUpgrader.this.progressInfo = progressInfo;
                }
                // Reports whose e() is smaller than the tracked one are ignored and larger ones
                // replace it; with tracked e() = 5, a report with 3 is skipped and one with 7
                // becomes the tracked report.
                if (progressInfo.e() >= AppUpgrader.this.progressInfo.e()) {
                    if (progressInfo.e() > AppUpgrader.this.progressInfo.e()) {
                        AppUpgrader.this.progressInfo = progressInfo;
                    }

                    ProgressDialogUtils.setMaxSize(progressInfo.g());
                    ProgressDialogUtils.setProgressSize(progressInfo.getCurrentBytes());

                    // Completion is read from the tracked report, not necessarily the one just
                    // received.
                    if (AppUpgrader.this.progressInfo.f()) {
                        // 下载完成
                        AppUtils.installApp(apkPath, "com.fenrozo.tomato.sport.fileProvider");
                        resetState();
                    }
                }
            }

            @Override
            public void a(long l, Exception e) {
                resetState();
                // resetState has already set isSilent to false, so this toast is shown even for a
                // silent check.
                showToast(R.string.download_failed);
            }
        });
    }

    private void downloadApk(String apkUrl) {
        // execute() blocks, so the request and file copy run on their own thread rather than the
        // caller's.
        new Thread(() -> {
            try {
                Request request = new Request.Builder().url(apkUrl).build();
                Response response = com.jess.arms.b.a_2.d(ag.a()).okHttpClient().newCall(request).execute();
                m.j(StoragePaths.getApkDir());

                InputStream inputStream = response.body().byteStream();

                File apkFile = new File(apkPath);
                FileOutputStream outputStream = new FileOutputStream(apkFile);
                BufferedInputStream bufferedInput = new BufferedInputStream(inputStream);
                byte[] buff = new byte[1024];
                int hasRead = 0;
                // read returns -1 at end of stream; only hasRead bytes are written because the
                // last chunk is usually shorter than 1024.
                while ((hasRead = bufferedInput.read(buff)) != -1) {
                    outputStream.write(buff, 0, hasRead);
                }
                outputStream.flush();
                outputStream.close();
                bufferedInput.close();
                inputStream.close();

            } catch (IOException e) {
                e.printStackTrace();
                // 下载异常
                c.a().a(apkUrl, e);
            }
        }).start();
    }

    /**
     * Dismisses the progress dialog and clears all per-check state, including the singleton, so
     * the next getInstance call builds a fresh upgrader.
     */
    private void resetState() {
        ProgressDialogUtils.dismiss();
        isSilent = false;
        context = null;
        progressInfo = null;
        instance = null;
    }
}
