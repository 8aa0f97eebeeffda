package com.fenrozo.tomato.sport.app.utils;

import android.content.Context;

import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.mvp.ui.widget.sweetalert.SweetAlertDialog;

/**
 * Shows a message (for example what a new firmware brings) in a dialog with one button; one
 * dialog at a time.
 */
public class MessageDialogs {
    private static final MessageDialogs INSTANCE = new MessageDialogs();
    private SweetAlertDialog dialog;

    public static MessageDialogs getInstance() {
        return INSTANCE;
    }

    public void show(Context context, String content) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = new SweetAlertDialog(context);
        dialog.setContentText(content);
        dialog.e(context.getString(R.string.known));
        dialog.show();
    }
}
