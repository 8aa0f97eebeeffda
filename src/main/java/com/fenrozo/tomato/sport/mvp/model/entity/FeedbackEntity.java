/*
 * Holds one image resource id for a feedback item, set in the constructor and read through a
 * single getter.
 */
package com.fenrozo.tomato.sport.mvp.model.entity;

public class FeedbackEntity {

    int mFeedbackImgResId;

    public FeedbackEntity(int iconResId) {
        mFeedbackImgResId = iconResId;
    }

    public int getFeedbackImgResId() {
        return mFeedbackImgResId;
    }
}
