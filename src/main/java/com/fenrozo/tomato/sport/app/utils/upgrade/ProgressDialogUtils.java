/*
 * Holds one shared ProgressDialog in a static field for showing download progress. show() builds
 * and displays it, and the setters feed it maximum and progress values. The dialog closes, and the
 * field is cleared, on dismiss() or as soon as progress reaches the maximum. Counts are turned
 * into dialog units by integer division by 1048576. Every setter does nothing while no dialog
 * exists, so calls made before show() or after completion are ignored.
 */
package com.fenrozo.tomato.sport.app.utils.upgrade;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;

import com.fenrozo.tomato.sport.mvp.ui.widget.ProgressDialog;

public class ProgressDialogUtils {
    private static ProgressDialog progressDialog;

    /**
     * The class is used only through its static members, and the throwing constructor blocks
     * instantiation.
     */
    private ProgressDialogUtils() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * 显示ProgressDialog
     */
    @SuppressLint("NewApi")
    public static void show(Activity activity, String message,boolean isOverSize) {
        // Closing any earlier dialog first leaves the field null, so every call builds a new
        // dialog bound to the given activity.
        dismiss();
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(activity);
            progressDialog.setProgressStyle(1);
            progressDialog.setCanceledOnTouchOutside(false);
            if (isOverSize){
                // Only oversize downloads switch the number format to one with MB suffixes.
                progressDialog.setProgressNumberFormat("%2dMB/%1dMB");
            }
        }
        // A null or empty message leaves the dialog's message unset.
        if (!TextUtils.isEmpty(message)) {
            progressDialog.setMessage(message);
        }

        progressDialog.show();
    }

    /**
     * 设置最大进度
     */
    public static void setMaxSize(long kb){
        if (progressDialog != null) {
            // Integer division, so 5242880 gives a max of 5 and any value below 1048576 gives 0.
            progressDialog.setMax((int)kb/1048576);
        }
    }

    public static void dismiss(){
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    public  static void setProgressValue(int value){
        if (progressDialog != null) {
            progressDialog.setProgress(value);
            // When progress reaches or passes the max, the dialog closes and the field is cleared,
            // so later progress calls become no-ops.
            if ((progressDialog.getProgress() >= progressDialog.getMax())) {
                //dismiss
                progressDialog.dismiss();
                progressDialog = null;
            }
        }
    }


    /**
     * 参数按1048576换算后设为进度
     */
    public static void setProgressSize(long kb){
        if (progressDialog != null) {
            // Uses the same scaling as setMaxSize, so 3145728 gives progress 3.
            progressDialog.setProgress((int)kb/1048576);
            if ((progressDialog.getProgress() >= progressDialog.getMax())) {

                progressDialog.dismiss();
                progressDialog = null;
            }
        }
    }

    public static void updateProgress(long max,long progress){
        if (progressDialog != null) {
            // The max is set only on the call whose progress is 0, so later calls cannot change
            // it. For example, max 10485760 gives 10.
            if (progress==0){
                progressDialog.setMax((int) max /1048576);
            }
            progressDialog.setProgress((int)progress/1048576);

            if ((progressDialog.getProgress() >= progressDialog.getMax())) {
                //dismiss
                progressDialog.dismiss();
                progressDialog = null;
            }
        }


    }
}
