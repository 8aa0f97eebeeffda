/*
 * Keeps at most one loading dialog in a static field: every show method first dismisses the
 * current one, then builds a new SweetAlertDialog of type 5 that ignores outside touches.
 * dismissLoading clears the field, and isLoadingShowing reports false once it is null.
 */
package com.fenrozo.tomato.sport.app.utils;

import android.content.Context;

import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.mvp.ui.widget.sweetalert.SweetAlertDialog;

public class LoadingDialogUtils {

    /**
     * Holds a dialog built from the last caller's Context until dismissLoading runs.
     */
    private static SweetAlertDialog loadingDialog;

    public static void showLoading(Context context) {
        dismissLoading();
        loadingDialog = new SweetAlertDialog(context, 5);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setTitleText(context.getString(R.string.loading));
        loadingDialog.show();
    }

    public static void showLoadingWithResId(Context context, int resId) {
        dismissLoading();
        loadingDialog = new SweetAlertDialog(context, 5);
        loadingDialog.setTitleText(com.jess.arms.b.a_2.d(context, resId));
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
    }

    public static void showLoadingWithText(Context context, String title) {
        dismissLoading();
        loadingDialog = new SweetAlertDialog(context, 5);
        loadingDialog.setTitleText(title);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
    }

    public static void dismissLoading() {
        if(loadingDialog != null) {
            loadingDialog.dismissDialog();
            loadingDialog = null;
        }
    }

    public static boolean isLoadingShowing() {
        // Also false when the dialog exists but is no longer showing.
        return loadingDialog != null && loadingDialog.isShowing();
    }
}
