/*
 * Mutable holder for one notification's fields: text lines, package, ticker text, group key, app
 * id, tag, time, message id and an untyped action list. Identity rests only on msgId, packageName
 * and when. Both hashCode and equals use just those three fields, so two objects that differ in
 * text, tag or actions still compare equal and share a hash.
 */
package com.fenrozo.tomato.sport.mvp.model.entity.notification;

import java.util.ArrayList;
import java.util.Arrays;

public class NotificationData {

    private static final long serialVersionUID = 1L;

    /**
     * Stored as given by the setter; toString prints its elements through Arrays.toString rather
     * than the array reference.
     */
    private String[] textList;
    private String packageName;
    private String tickerText;
    private String groupKey;
    private String appId;
    private String tag;
    private long when;
    private int msgId;

    /**
     * Raw ArrayList, so elements of any type may be added and callers must cast what they read
     * back.
     */
    private ArrayList actionsList;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String[] getTextList() {
        return textList;
    }

    public void setTextList(String[] textList) {
        this.textList = textList;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getTickerText() {
        return tickerText;
    }

    public void setTickerText(String tickerText) {
        this.tickerText = tickerText;
    }

    /**
     * The accessor names use appID while the field is named appId.
     */
    public String getAppID() {
        return appId;
    }

    public void setAppID(String appId) {
        this.appId = appId;
    }

    public long getWhen() {
        return when;
    }

    public void setWhen(long when) {
        this.when = when;
    }

    public ArrayList getActionsList() {
        return actionsList;
    }

    public void setActionsList(ArrayList actionsList) {
        this.actionsList = actionsList;
    }

    public String getGroupKey() {
        return groupKey;
    }

    public void setGroupKey(String groupKey) {
        this.groupKey = groupKey;
    }

    public int getMsgId() {
        return msgId;
    }

    public void setMsgId(int msgId) {
        this.msgId = msgId;
    }

    /**
     * Mixes message id, package and time, the same fields that equals compares.
     */
    @Override
    public int hashCode() {
        // Example: msgId 5, a null packageName and when 0 give 36, then 31 * 36 + 0 = 1116, then
        // 31 * 1116 + 0 = 34596.
        int result = 31 + msgId;
        result = (31 * result) + (packageName == null ? 0 : packageName.hashCode());
        // Folds the high 32 bits of when into the low 32 bits before the cast, so when = 1L << 32
        // contributes 1 instead of 0.
        result = (31 * result) + (int) (when ^ (when >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null) {
            return false;
        } else if (getClass() != obj.getClass()) {
            return false;
        } else {
            NotificationData other = (NotificationData) obj;
            if (when != other.when) {
                return false;
            } else if (msgId != other.msgId) {
                return false;
            } else {
                // A null packageName matches only another null packageName.
                if (packageName == null) {
                    if (other.packageName != null) {
                        return false;
                    }
                } else if (!packageName.equals(other.packageName)) {
                    return false;
                }

                //The objects are the same, return true
                return true;
            }
        }
    }

    @Override
    public String toString() {
        // The labels carry an m prefix that the field names lack, e.g. mAppID for appId.
        String stringRep = "NotificationData [mTextList=" + Arrays.toString(textList)
                + ", mPackageName=" + packageName
                + ", mTickerText=" + tickerText
                + ", mGroupKey=" + groupKey
                + ", mAppID=" + appId
                + ", mTag=" + tag
                + ", mWhen=" + when
                + ", mMsgId=" + msgId
                + ", mActionsList=" + actionsList
                + "]";
        return stringRep;
    }

}
