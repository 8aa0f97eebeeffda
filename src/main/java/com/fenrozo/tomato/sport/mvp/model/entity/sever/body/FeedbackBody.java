/*
 * Request body for a feedback upload: a user id, the text and three image slots, each a plain
 * field with a getter and setter and no checks on length or format.
 */
package com.fenrozo.tomato.sport.mvp.model.entity.sever.body;

/**
 * Feedback text with up to three image URLs.
 */
public class FeedbackBody {

    private int userid;
    private String content;
    /**
     * Image slots are independent; any left unset stays null, and nothing here moves a later image
     * into an empty earlier slot.
     */
    private String image1;
    private String image2;
    private String image3;

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImage1() {
        return image1;
    }

    public void setImage1(String image1) {
        this.image1 = image1;
    }

    public String getImage2() {
        return image2;
    }

    public void setImage2(String image2) {
        this.image2 = image2;
    }

    public String getImage3() {
        return image3;
    }

    public void setImage3(String image3) {
        this.image3 = image3;
    }
}
