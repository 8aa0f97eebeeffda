/*
 * Acts on the phone's call-state callbacks, and only on the ringing state. The incoming number is
 * looked up in the contacts through PhoneLookup, and the resulting name goes with the number to
 * NotificationPermissionUtils.sendNotification. The held context serves the contact query. Once
 * release() clears it, ringing calls are ignored.
 */
package com.fenrozo.tomato.sport.app.notification;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.fenrozo.tomato.sport.app.utils.NotificationPermissionUtils;

/**
 * Tells the band of an incoming call (message type 1) with the caller's contact name, or the
 * number when the caller is not a contact.
 */
public class CallStateListener extends PhoneStateListener {
    private static final String TAG = CallStateListener.class.getSimpleName();
    private static final int MSG_TYPE_CALL = 1;

    /**
     * Not final, so release() can drop it. The null check in onCallStateChanged depends on that.
     */
    private Context context;

    public CallStateListener(Context context) {
        this.context = context;
    }

    @Override
    public void onCallStateChanged(int state, String phoneNumber) {
        super.onCallStateChanged(state, phoneNumber);
        // Idle and off-hook states are ignored. The context check makes a released listener send
        // nothing.
        if (state == TelephonyManager.CALL_STATE_RINGING && context != null) {
            Log.i(TAG, "incoming call");
            NotificationPermissionUtils.sendNotification(MSG_TYPE_CALL, callerName(phoneNumber), phoneNumber);
        }
    }

    /**
     * Returns "" for a null or empty number without querying. Otherwise it returns the first
     * match's display name. With no match, a null cursor or a RuntimeException from the query
     * (such as a SecurityException), it falls back to the number itself.
     */
    private String callerName(String number) {
        if (TextUtils.isEmpty(number)) {
            return "";
        }
        // Uri.encode keeps characters such as '+' or '#' from being read as URI syntax when the
        // number is appended as a path segment.
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // Column 0 is DISPLAY_NAME, because the projection asks for that column alone.
                return cursor.getString(0);
            }
        } catch (RuntimeException e) {
            Log.i(TAG, "contact lookup failed: " + e);
        }
        return number;
    }

    public void release() {
        context = null;
    }
}
