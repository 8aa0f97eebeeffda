package com.fenrozo.tomato.sport.app.utils;

import com.fenrozo.tomato.sport.R;

/**
 * Names of the message types the band can show (1 call, 2 SMS, 3 WeChat, 4 QQ, 5 Weibo,
 * 6 Facebook, 7 Twitter, 8 WhatsApp, 9 Instagram, 10 Line, 11 other apps).
 */
public class MsgTypeUtils extends BaseUtils {

    /**
     * The index is the message type minus 1, so this order must follow the type numbers 1 to 11.
     */
    private static final int[] NAMES = {R.string.msg_type_call, R.string.msg_type_sms,
            R.string.msg_type_wechat, R.string.msg_type_qq, R.string.msg_type_weibo,
            R.string.msg_type_facebook, R.string.msg_type_twitter, R.string.msg_type_whatsapp,
            R.string.msg_type_instagram, R.string.msg_type_line, R.string.msg_type_other};

    /** The string resource naming this message type; an unknown type is named as other apps. */
    public static int getTypeName(int msgType) {
        // A type outside 1 to 11, such as 0 or 12, is named as other apps instead of throwing.
        return msgType >= 1 && msgType <= NAMES.length ? NAMES[msgType - 1] : R.string.msg_type_other;
    }
}
