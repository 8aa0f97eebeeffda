package com.fenrozo.tomato.sport.app.notification;

import android.content.Context;

/**
 * Helper bound to the notification listener service that creates it.
 */
public class NotificationHelper {
    /**
     * Held for the helper's whole life, so a helper must not outlive the service that created it.
     */
    private final Context context;

    public NotificationHelper(Context context) {
        this.context = context;
    }
}
