/*
 * Holds one entry of a day's step ranking as the server sends it: who the user is, their step
 * count in num, the entry's like count and whether the asking user liked it. All fields but
 * like_count have getters only, so once filled they keep their values.
 */
package com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse;

import java.io.Serializable;

/**
 * One row of a day's step ranking; has_liked is 1 when the asking user liked it.
 */
public class QueryStepsRankResponse implements Serializable {

    private int user_id;
    private String nickname;
    private String sign;
    private String avatar;
    private int num;
    private int like_count;
    private int has_liked;

    public int getUser_id() {
        return user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getSign() {
        return sign;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getNum() {
        return num;
    }

    public int getLike_count() {
        return like_count;
    }

    /**
     * This is the only setter, so like_count is the one value code can change after the object is
     * filled.
     */
    public void setLike_count(int like_count) {
        this.like_count = like_count;
    }

    public int getHas_liked() {
        return has_liked;
    }

    @Override
    public String toString() {
        return "QueryStepsRankResponse{" + "user_id=" + user_id + ", " +
                "nickname=" + nickname + ", " +
                "sign=" + sign + ", " +
                "avatar=" + avatar + ", " +
                "num=" + num + ", " +
                "like_count=" + like_count + ", " +
                "has_liked=" + has_liked + "}";
    }
}
