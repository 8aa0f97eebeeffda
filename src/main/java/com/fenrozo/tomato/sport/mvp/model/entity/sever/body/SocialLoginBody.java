/*
 * Request body for a third-party sign-in: six fields with plain accessors and no checks or
 * conversion between them.
 */
package com.fenrozo.tomato.sport.mvp.model.entity.sever.body;

/**
 * Sign-in with a third-party identity. socialSource: 1 WeChat, 2 QQ, 3 Sina, 4 Facebook;
 * sex: 1 female, 0 otherwise.
 */
public class SocialLoginBody {

    private String uid;
    /**
     * A string even though its codes are numbers, so it carries "1" rather than 1.
     */
    private String socialSource;
    private String nickName;
    /**
     * An int, so it reads 0, the code for anything other than female, if setSex is never called.
     */
    private int sex;
    private int type;
    private String avatar;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getSocialSource() {
        return socialSource;
    }

    public void setSocialSource(String socialSource) {
        this.socialSource = socialSource;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
