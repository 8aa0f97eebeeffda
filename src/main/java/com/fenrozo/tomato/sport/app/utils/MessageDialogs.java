package com.fenrozo.tomato.sport.app.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.ag;
import com.blankj.utilcode.util.m;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.app.AppConstants;
import com.fenrozo.tomato.sport.app.service.OTAUpgradeService;
import com.fenrozo.tomato.sport.mvp.ui.widget.sweetalert.SweetAlertDialog;

import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

/**
 * The firmware download the Device tab starts with the new firmware's URL: a dialog with one
 * button says it is downloading while the file goes to AppConstants.FIRMWARE_FILE_PATH; then the
 * OTA service takes it to the band, or the dialog says the download failed. One dialog at a time.
 */
public class MessageDialogs {
    private static final MessageDialogs INSTANCE = new MessageDialogs();
    private SweetAlertDialog dialog;

    public static MessageDialogs getInstance() {
        return INSTANCE;
    }

    public void show(Context context, String content) {
        // Only the dialog is replaced; the download thread of an earlier call is not stopped.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        SweetAlertDialog shown = new SweetAlertDialog(context);
        dialog = shown;
        shown.setContentText(context.getString(R.string.downloading));
        shown.e(context.getString(R.string.known));
        shown.show();
        Handler main = new Handler(Looper.getMainLooper());
        // The download runs off the main thread, since Android forbids network calls on it.
        new Thread(() -> {
            boolean saved;
            // Try-with-resources closes the response on every path.
            try (Response response = com.jess.arms.b.a_2.d(ag.a()).okHttpClient()
                    .newCall(new Request.Builder().url(content).build()).execute()) {
                m.e(StoragePaths.getOtaDir());
                // A non-2xx answer counts as a failure and writes no file.
                saved = response.isSuccessful();
                if (saved) {
                    try (FileOutputStream out = new FileOutputStream(AppConstants.FIRMWARE_FILE_PATH)) {
                        // The whole body is read into memory before it is written.
                        out.write(response.body().bytes());
                    }
                }
            } catch (IOException | IllegalArgumentException e) {
                saved = false;
            }
            final boolean ok = saved;
            // Dialog and service calls are posted back to the main thread.
            main.post(() -> {
                if (ok) {
                    shown.dismiss();
                    // Started only after the file stream is closed, so the service reads a
                    // complete file.
                    context.startService(new Intent(context, OTAUpgradeService.class));
                } else {
                    shown.setContentText(context.getString(R.string.download_failed));
                }
            });
        }).start();
    }
}
