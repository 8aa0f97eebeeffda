/*
 * Shows short text toasts styled by the current Theme. show posts the work to the main thread,
 * where makeToast builds a TextView from the theme's colours and sizes, cancels any toast still
 * showing and shows a new one. Only the latest message stays on screen.
 */
package com.fenrozo.tomato.sport.app.utils.toast;

import android.app.Application;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.StringRes;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ag;
import com.fenrozo.tomato.sport.app.utils.toast.theme.DefaultTheme;

/**
 * Short messages for the user, drawn in the current {@link Theme}. Safe to call from any thread:
 * the toast is always shown on the main thread.
 */
public class ToastUtils {

    /**
     * Tied to the main looper, so any work posted here runs on the main thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * Read each time a toast is built; a new theme affects only toasts built after setTheme.
     */
    private static Theme theme = new DefaultTheme();
    /**
     * The toast shown last, kept so the next one can cancel it.
     */
    private static Toast current;

    private ToastUtils() {
    }

    public static void setTheme(Theme newTheme) {
        theme = newTheme;
    }

    public static void show(@StringRes int resId) {
        // The string is looked up on the calling thread, before the post.
        show(ag.a().getString(resId));
    }

    public static void show(CharSequence text) {
        MAIN.post(() -> makeToast(text).show());
    }

    public static void showToast(@StringRes int resId) {
        show(resId);
    }

    public static void showText(CharSequence text) {
        show(text);
    }

    private static Toast makeToast(CharSequence text) {
        Application app = ag.a();
        // Theme sizes are dp and are multiplied by the density; for example, 10 dp at density 3.0
        // gives 30 px. Text size is in sp instead.
        float density = app.getResources().getDisplayMetrics().density;
        TextView view = new TextView(app);
        view.setText(text);
        view.setTextColor(theme.getTextColor());
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, theme.getTextSize());
        view.setMaxLines(theme.getMaxLines());
        view.setGravity(Gravity.CENTER);
        view.setPaddingRelative((int) (theme.getContentPaddingStart() * density), (int) (theme.getVerticalPadding() * density),
                (int) (theme.getContentPaddingEnd() * density), (int) (theme.getVerticalPadding() * density));
        GradientDrawable background = new GradientDrawable();
        background.setColor(theme.getBackgroundColor());
        // The corner radius uses the item height, so the ends of a short toast come out fully
        // rounded.
        background.setCornerRadius(theme.getItemHeight() * density);
        view.setBackground(background);
        // Cancelling the previous toast keeps messages from queueing one after another.
        if (current != null) {
            current.cancel();
        }
        current = new Toast(app);
        current.setDuration(Toast.LENGTH_SHORT);
        current.setView(view);
        return current;
    }
}
