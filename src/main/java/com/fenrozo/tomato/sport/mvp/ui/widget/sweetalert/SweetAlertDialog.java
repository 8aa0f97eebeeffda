/*
 * Builds the dialog's views in code in onCreate. They are a white, rounded vertical panel holding
 * the type's icon, the title, the content and a row with the cancel and confirm buttons. The panel
 * is set on a transparent window so only it shows. Every setter stores its value in a field and
 * returns this for chaining. The text setters also call updateViews, which does nothing until
 * onCreate has created the views. onCreate calls it last, so values set before show() still reach
 * the screen. A button click goes to its listener if one is set, else it closes the dialog.
 */
package com.fenrozo.tomato.sport.mvp.ui.widget.sweetalert;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Alert dialog with an optional icon by type (error cross, success tick, or a spinning progress
 * for the loading type), a title, a content text and up to two buttons. The confirm button is
 * always there (default text "OK"); the cancel button shows once a cancel text or listener is
 * set. A button with no listener just closes the dialog. The progress type shows no buttons.
 * The one-letter names are the same setters under their short names.
 */
public class SweetAlertDialog extends Dialog {
    /**
     * Type codes: createIcon gives no icon for any value other than the error, success and
     * progress codes.
     */
    private static final int NORMAL_TYPE = 0;
    private static final int ERROR_TYPE = 1;
    private static final int SUCCESS_TYPE = 2;
    private static final int PROGRESS_TYPE = 5;

    private static final int ERROR_COLOR = 0xFFF27474;
    private static final int SUCCESS_COLOR = 0xFFA5DC86;
    private static final int CONFIRM_COLOR = 0xFF8CD4F5;
    private static final int CANCEL_COLOR = 0xFFD0D0D0;

    /**
     * Read only in onCreate, so the type is fixed once the dialog is built.
     */
    private final int alertType;
    private String titleText;
    private String contentText;
    private String cancelText;
    private String confirmText;
    /**
     * Set by a non-null cancel text or a cancel listener; setCancelText(null) and e() clear it.
     */
    private boolean showCancel;
    private OnSweetClickListener cancelClickListener;
    private OnSweetClickListener confirmClickListener;

    /**
     * Null until onCreate; updateViews takes a null titleView as the sign that none of the four
     * views exist yet.
     */
    private TextView titleView;
    private TextView contentView;
    private Button cancelButton;
    private Button confirmButton;

    public interface OnSweetClickListener {
        void onClick(SweetAlertDialog sweetAlertDialog);
    }

    public SweetAlertDialog(Context context) {
        this(context, NORMAL_TYPE);
    }

    public SweetAlertDialog(Context context, int alertType) {
        super(context);
        this.alertType = alertType;
        // The window feature has to be requested before content is set, so it is done here, ahead
        // of onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        int pad = dp(20);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(pad, pad, pad, pad);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(6));
        root.setBackground(background);
        root.setMinimumWidth(dp(280));

        View icon = createIcon(context);
        if (icon != null) {
            // The oval ring fills this 56dp square, so it shows as a circle.
            root.addView(icon, new LinearLayout.LayoutParams(dp(56), dp(56)));
        }
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19);
        titleView.setTextColor(0xFF575757);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(0, dp(10), 0, 0);
        root.addView(titleView, wrap());
        contentView = new TextView(context);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        contentView.setTextColor(0xFF797979);
        contentView.setGravity(Gravity.CENTER);
        contentView.setPadding(0, dp(10), 0, 0);
        root.addView(contentView, wrap());

        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.CENTER);
        buttons.setPadding(0, dp(16), 0, 0);
        cancelButton = createButton(context, CANCEL_COLOR);
        // With a listener, the dialog stays open unless the listener closes it through the dialog
        // it is given. Without one, cancel() closes it and also fires any cancel listener set on
        // the Dialog.
        cancelButton.setOnClickListener(v -> {
            if (cancelClickListener != null) {
                cancelClickListener.onClick(this);
            } else {
                cancel();
            }
        });
        confirmButton = createButton(context, CONFIRM_COLOR);
        confirmButton.setOnClickListener(v -> {
            if (confirmClickListener != null) {
                confirmClickListener.onClick(this);
            } else {
                dismiss();
            }
        });
        buttons.addView(cancelButton);
        buttons.addView(confirmButton);
        // Only the row is hidden, and the buttons are still created, so updateViews can always set
        // their text.
        if (alertType == PROGRESS_TYPE) {
            buttons.setVisibility(View.GONE);
        }
        root.addView(buttons, wrap());

        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            // Transparent, so the panel's rounded corners show instead of the default window
            // background.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Applies the texts and flags set before the dialog was shown.
        updateViews();
    }

    private View createIcon(Context context) {
        if (alertType == PROGRESS_TYPE) {
            return new ProgressBar(context);
        }
        if (alertType != ERROR_TYPE && alertType != SUCCESS_TYPE) {
            return null;
        }
        boolean error = alertType == ERROR_TYPE;
        TextView icon = new TextView(context);
        icon.setText(error ? "\u2715" : "\u2713");
        icon.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
        icon.setTextColor(error ? ERROR_COLOR : SUCCESS_COLOR);
        icon.setGravity(Gravity.CENTER);
        GradientDrawable ring = new GradientDrawable();
        ring.setShape(GradientDrawable.OVAL);
        ring.setStroke(dp(3), error ? ERROR_COLOR : SUCCESS_COLOR);
        icon.setBackground(ring);
        return icon;
    }

    private Button createButton(Context context, int color) {
        Button button = new Button(context);
        button.setTextColor(Color.WHITE);
        button.setAllCaps(false);
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(color);
        shape.setCornerRadius(dp(5));
        button.setBackground(shape);
        button.setPadding(dp(20), 0, dp(20), 0);
        // 40dp high with an 8dp margin on each side, so two visible buttons are 16dp apart.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, dp(40));
        params.setMargins(dp(8), 0, dp(8), 0);
        button.setLayoutParams(params);
        return button;
    }

    private LinearLayout.LayoutParams wrap() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private int dp(float value) {
        // Rounds to the nearest pixel: at density 2.75, dp(6) is 16.5 + 0.5 = 17.0, truncated to
        // 17.
        return (int) (value * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Applies the texts once the views exist; before onCreate the setters only store them. */
    private void updateViews() {
        if (titleView == null) {
            return;
        }
        titleView.setText(titleText);
        // A null or empty title hides the view, so it takes no space.
        titleView.setVisibility(TextUtils.isEmpty(titleText) ? View.GONE : View.VISIBLE);
        contentView.setText(contentText);
        contentView.setVisibility(TextUtils.isEmpty(contentText) ? View.GONE : View.VISIBLE);
        // Only null falls back to the system Cancel string; an empty string gives an empty button.
        cancelButton.setText(cancelText != null ? cancelText : getContext().getString(android.R.string.cancel));
        cancelButton.setVisibility(showCancel ? View.VISIBLE : View.GONE);
        // Falls back to the system OK string, so the confirm button always has a text.
        confirmButton.setText(confirmText != null ? confirmText : getContext().getString(android.R.string.ok));
    }

    public SweetAlertDialog setTitleText(String text) {
        titleText = text;
        updateViews();
        return this;
    }

    public SweetAlertDialog setContentText(String text) {
        contentText = text;
        updateViews();
        return this;
    }

    public SweetAlertDialog setCancelText(String text) {
        cancelText = text;
        // A null text hides the cancel button, even if a cancel listener was set earlier.
        showCancel = text != null;
        updateViews();
        return this;
    }

    public SweetAlertDialog setConfirmText(String text) {
        confirmText = text;
        updateViews();
        return this;
    }

    public SweetAlertDialog setCancelClickListener(OnSweetClickListener listener) {
        cancelClickListener = listener;
        // A listener can only make the cancel button show; passing null leaves its visibility as
        // it was.
        showCancel = showCancel || listener != null;
        updateViews();
        return this;
    }

    public SweetAlertDialog setConfirmClickListener(OnSweetClickListener listener) {
        // No updateViews here, since the listener is read only when the button is clicked.
        confirmClickListener = listener;
        return this;
    }

    /** Title. */
    public SweetAlertDialog a(String text) {
        return setTitleText(text);
    }

    /** Content text. */
    public SweetAlertDialog b(String text) {
        return setContentText(text);
    }

    /** Cancel button text. */
    public SweetAlertDialog c(String text) {
        return setCancelText(text);
    }

    /** Confirm button text. */
    public SweetAlertDialog d(String text) {
        return setConfirmText(text);
    }

    /** Single button: the confirm text, with no cancel button. */
    public SweetAlertDialog e(String text) {
        // The hidden cancel button is applied by setConfirmText's updateViews; a later cancel text
        // or cancel listener shows it again.
        showCancel = false;
        cancelClickListener = null;
        return setConfirmText(text);
    }

    /** Cancel listener. */
    public SweetAlertDialog a(OnSweetClickListener listener) {
        return setCancelClickListener(listener);
    }

    /** Confirm listener. */
    public SweetAlertDialog b(OnSweetClickListener listener) {
        return setConfirmClickListener(listener);
    }

    /** Closes the dialog; the window's own exit animation plays. */
    public void dismissWithAnimation() {
        dismiss();
    }

    /** Closes the dialog if it is still on screen. */
    public void dismissDialog() {
        if (isShowing()) {
            dismiss();
        }
    }
}
