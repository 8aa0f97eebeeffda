package com.fenrozo.tomato.sport.mvp.model.entity;

/**
 * One row of the message notify list: a message type (1 call, 2 SMS, 3 WeChat, 4 QQ, 5 Weibo,
 * 6 Facebook, 7 Twitter, 8 WhatsApp, 9 Instagram, 10 Line, 11 shake) and its switch, 1 on, 0 off.
 */
public class MessageNotifyEntity {
    private int msgType;
    private int status;

    public MessageNotifyEntity(int msgType, int status) {
        this.msgType = msgType;
        this.status = status;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Undoes a switch change that could not be sent: the row goes back to the other state.
     */
    public void resetStatus() {
        // Any status other than 1 becomes 1, so only a 0 or 1 value is restored by calling this
        // twice.
        status = status == 1 ? 0 : 1;
    }
}
