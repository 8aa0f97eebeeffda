package com.fenrozo.tomato.sport.mvp.ui.widget;

import android.content.Context;

/**
 * The download progress dialog: the platform's progress dialog, kept under the app's name.
 */
public class ProgressDialog extends android.app.ProgressDialog {

    /**
     * Adds no behaviour of its own; every call goes to the platform dialog.
     */
    public ProgressDialog(Context context) {
        super(context);
    }
}
