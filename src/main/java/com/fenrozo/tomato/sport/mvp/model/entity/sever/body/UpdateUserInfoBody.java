/*
 * Request body for saving the user's profile: fourteen fields, each with a plain getter and
 * setter, on top of whatever BaseBody adds. Nothing here checks or converts values. Int fields
 * read 0 and string fields null until set, so a caller that fills only some fields leaves the rest
 * at those defaults.
 */
package com.fenrozo.tomato.sport.mvp.model.entity.sever.body;

/**
 * Profile fields sent on save; the names are the server's JSON keys.
 */
public class UpdateUserInfoBody extends BaseBody {

    private String nickName;
    private String sign;
    private int sex;
    /**
     * Kept as a string; no date format is checked here.
     */
    private String birthday;
    private int height;
    private int weight;
    /**
     * camelCase here, while QueryDataReponse reads the profile back as target_steps and
     * target_sleep, so the two classes use different keys for the same setting.
     */
    private int targetSteps;
    private int targetSleep;
    private int weightUnit;
    private int distanceUnit;
    /**
     * Written with an underscore, unlike weightUnit and distanceUnit; because field names are the
     * keys, renaming it changes the key.
     */
    private int height_unit;
    private String avatar;
    private String mobile;
    /**
     * An int like the other settings, so it reads 0 if setSitRemind is never called.
     */
    private int sitRemind;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public int getTargetSteps() {
        return targetSteps;
    }

    public void setTargetSteps(int targetSteps) {
        this.targetSteps = targetSteps;
    }

    public int getTargetSleep() {
        return targetSleep;
    }

    public void setTargetSleep(int targetSleep) {
        this.targetSleep = targetSleep;
    }

    public int getWeightUnit() {
        return weightUnit;
    }

    public void setWeightUnit(int weightUnit) {
        this.weightUnit = weightUnit;
    }

    public int getDistanceUnit() {
        return distanceUnit;
    }

    public void setDistanceUnit(int distanceUnit) {
        this.distanceUnit = distanceUnit;
    }

    public int getHeight_unit() {
        return height_unit;
    }

    public void setHeight_unit(int height_unit) {
        this.height_unit = height_unit;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getSitRemind() {
        return sitRemind;
    }

    public void setSitRemind(int sitRemind) {
        this.sitRemind = sitRemind;
    }
}
