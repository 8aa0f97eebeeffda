package com.fenrozo.tomato.sport.app.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;
import android.telephony.SmsMessage;

import com.fenrozo.tomato.sport.app.utils.NotificationPermissionUtils;

/**
 * Receives SMS_RECEIVED and tells the band of each message (message type 2): sender and text.
 */
public class SmsService extends BroadcastReceiver {
    private static final int MSG_TYPE_SMS = 2;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only incoming SMS broadcasts are handled; any other action is ignored.
        if (!Telephony.Sms.Intents.SMS_RECEIVED_ACTION.equals(intent.getAction())) {
            return;
        }
        SmsMessage[] messages = Telephony.Sms.Intents.getMessagesFromIntent(intent);
        if (messages == null || messages.length == 0) {
            return;
        }
        // A long message arrives in parts; they are joined into one text.
        StringBuilder body = new StringBuilder();
        for (SmsMessage message : messages) {
            // Parts without a body are skipped, so the text may come out shorter but never fails.
            if (message != null && message.getMessageBody() != null) {
                body.append(message.getMessageBody());
            }
        }
        // The sender is taken from the first part only.
        NotificationPermissionUtils.sendNotification(MSG_TYPE_SMS,
                messages[0].getOriginatingAddress(), body.toString());
    }
}
