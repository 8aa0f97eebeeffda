package com.fenrozo.tomato.sport.app.utils;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;

import com.fenrozo.tomato.sport.app.device.BleManager;
import com.fenrozo.tomato.sport.ble.PacketFactory;
import com.fenrozo.tomato.sport.db.SportDataStore;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleAncsEntity;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Notification access and forwarding of phone messages to the band (control 12/5), each only when
 * its switch on the message notify screen is on.
 */
public class NotificationPermissionUtils extends BaseUtils {

    /** Longest text sent in one message, in UTF-8 bytes. */
    private static final int MAX_TEXT_BYTES = 60;

    /**
     * Apps whose notifications go to the band with their own message type: the type is the index
     * here plus 2, the order of the switches (2 SMS, 3 WeChat, 4 QQ, 5 Weibo, 6 Facebook,
     * 7 Twitter, 8 WhatsApp, 9 Instagram, 10 Line). Other apps are sent as type 11.
     */
    private static final List<String> ALLOWED_PACKAGES = Collections.unmodifiableList(Arrays.asList(
            "com.android.mms", "com.tencent.mm", "com.tencent.mobileqq", "com.sina.weibo",
            "com.facebook.katana", "com.twitter.android", "com.whatsapp", "com.instagram.android",
            "jp.naver.line.android"));

    /**
     * The list cannot be changed. A package's index plus 2 is its message type, so the order here
     * fixes the types.
     */
    public static List<String> getAllowedPackages() {
        return ALLOWED_PACKAGES;
    }

    /** Whether the user gave this app notification access (NotificationMonitor may be bound). */
    public static boolean isGranted(Context context) {
        // Holds the enabled listener components, or is null or empty when none are enabled.
        String listeners = Settings.Secure.getString(context.getContentResolver(),
                "enabled_notification_listeners");
        // Matching on the package name accepts any listener component of this app.
        return !TextUtils.isEmpty(listeners) && listeners.contains(context.getPackageName());
    }

    public static boolean isNotificationListenerEnabled(Context context) {
        return isGranted(context);
    }

    /** Opens the system screen where notification access is granted. */
    public static void openNotificationListenerSettings(Context context) {
        Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
        // Needed because the context may not be an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Whether the switch of this message type is on (types as in {@link MsgTypeUtils}).
     */
    public static boolean isSwitchOn(int type) {
        // With no saved settings, every type counts as off.
        BleAncsEntity ancs = SportDataStore.getAncs();
        if (ancs == null) {
            return false;
        }
        // The order follows the type numbers, since index = type - 1. Type 11 (other apps) reads
        // the shake switch.
        int[] switches = {ancs.getComeCall(), ancs.getSms(), ancs.getWeChat(), ancs.getQq(),
                ancs.getWeiBo(), ancs.getFaceBook(), ancs.getTwitter(), ancs.getWhatsApp(),
                ancs.getInstagram(), ancs.getLine(), ancs.getShake()};
        // Only the value 1 counts as on.
        return type >= 1 && type <= switches.length && switches[type - 1] == 1;
    }

    /**
     * Sends a message to the band: payload byte 0 the message type (1 call, 2 SMS, 3-10 the apps
     * above, 11 other), then the text "title:content" in UTF-8, cut to {@value #MAX_TEXT_BYTES}
     * bytes. Nothing is sent while the band is not connected or the type's switch is off.
     */
    public static boolean sendNotification(int type, String title, String content) {
        // Checked first, so no text is built when nothing would be sent.
        if (!BleManager.getInstance().isConnected() || !isSwitchOn(type)) {
            return false;
        }
        // A null title or content becomes empty, so title null with content "Hi" gives ":Hi".
        String text = (title == null ? "" : title) + ":" + (content == null ? "" : content);
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        // Trims characters and re-encodes rather than cutting bytes, so a multi-byte character is
        // not split. For example, 62 bytes ending in a 3-byte character drop to 59.
        while (bytes.length > MAX_TEXT_BYTES) {
            text = text.substring(0, text.length() - 1);
            bytes = text.getBytes(StandardCharsets.UTF_8);
        }
        // One type byte plus the text, so at most 61 bytes.
        byte[] payload = new byte[bytes.length + 1];
        payload[0] = (byte) type;
        System.arraycopy(bytes, 0, payload, 1, bytes.length);
        return BleManager.getInstance().sendData(PacketFactory.createHeaderFive(payload).toBytes());
    }
}
