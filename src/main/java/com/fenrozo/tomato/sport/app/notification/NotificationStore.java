package com.fenrozo.tomato.sport.app.notification;

import com.fenrozo.tomato.sport.mvp.model.entity.notification.NotificationData;

import java.util.ArrayList;
import java.util.List;

/**
 * The phone notifications that were forwarded to the band and may be cancelled from it.
 */
public class NotificationStore {
    private static NotificationStore instance;

    private final List<NotificationData> notifications = new ArrayList<>();

    /**
     * Lazy and synchronized, so every thread gets the one shared store.
     */
    public static synchronized NotificationStore getInstance() {
        if (instance == null) {
            instance = new NotificationStore();
        }
        return instance;
    }

    /** A copy, so callers may remove while iterating it. */
    public synchronized List<NotificationData> getNotifications() {
        return new ArrayList<>(notifications);
    }

    /** Removes the notifications with this message id. */
    public synchronized void removeNotification(String msgId) {
        // Walks backwards, so removing an entry never shifts an entry not yet visited.
        for (int i = notifications.size() - 1; i >= 0; i--) {
            // Compares the text form of the id, so a numeric id 5 matches "5"; a null id only
            // matches "null".
            if (String.valueOf(notifications.get(i).getMsgId()).equals(msgId)) {
                notifications.remove(i);
            }
        }
    }

    public synchronized void clear() {
        notifications.clear();
    }
}
