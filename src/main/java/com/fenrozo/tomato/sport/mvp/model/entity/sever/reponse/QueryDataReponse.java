/*
 * Mirrors the user profile the server returns and doubles as a local storage row: dbId is the row
 * key and the other thirty-four fields carry the server's values. The class is a plain bean,
 * filled either all at once through the long constructor, whose parameters follow field order, or
 * through the empty constructor and setters. Nothing here validates, converts or derives values;
 * every getter returns its field as stored, and int fields read 0 and object fields null until
 * set.
 */
package com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse;

/**
 * The user's profile as queryUserInfo returns it; SportDataStore keeps it as one local row.
 */
public class QueryDataReponse {

    /**
     * Local row key; not part of the server's answer.
     */
    Long dbId;
    /**
     * Field names from here on mirror the server's JSON keys.
     */
    int id;
    /**
     * A string identifier separate from the int id; the two are stored independently and nothing
     * here keeps them in step.
     */
    String uuid;
    /**
     * An int code this class does not interpret, so any value the server sends is kept as is.
     */
    int type;
    String name;
    /**
     * Spelled nickname here but nickName in UpdateUserInfoBody and SocialLoginBody; these are
     * separate keys and nothing here maps one to the other.
     */
    String nickname;
    String sign;
    String mobile;
    String email;
    /**
     * A plain int code, where 1 means female and 0 otherwise, though nothing here checks the
     * value.
     */
    int sex;
    /**
     * Kept as a string with no parsing, so its format is whatever the server sent.
     */
    String birthday;
    /**
     * Numbers without their unit; read them together with height_unit and weight_unit, which are
     * stored separately.
     */
    int height;
    int weight;
    /**
     * Snake case here, against targetSteps and targetSleep in UpdateUserInfoBody, so a saved
     * profile and this one use different keys.
     */
    int target_steps;
    int target_sleep;
    /**
     * An int, matched by sitRemind in UpdateUserInfoBody.
     */
    int sit_remind;
    int source;
    /**
     * Unit codes are stored as plain ints; no conversion of height, weight or distance happens in
     * this class.
     */
    int distance_unit;
    int weight_unit;
    int height_unit;
    String avatar;
    /**
     * The location parts are independent strings, and any of them may be null.
     */
    String city;
    String area;
    String province;
    /**
     * Another int code left uninterpreted here.
     */
    int status;
    String country_code;
    /**
     * An int here, whereas SocialLoginBody sends socialSource as a string.
     */
    int social_source;
    /**
     * Counters from the server, stored as given; nothing here increments them.
     */
    int tomato_num;
    int like_num;
    /**
     * Best, total and day count are independent ints; nothing here derives one from the others,
     * such as an average of total_setps over step_days.
     */
    int best_steps;
    int total_setps;
    int step_days;
    /**
     * Timestamps are kept as strings, without parsing or comparison.
     */
    String created_at;
    String updated_at;
    /**
     * An int with no meaning assigned in this class; it reads 0 until set.
     */
    int ranked;

    /**
     * Assigns all thirty-five values in declaration order with no checks; because neighbouring
     * parameters often share a type, such as height and weight or the three unit ints, swapped
     * arguments compile and are stored silently.
     */
    public QueryDataReponse(Long dbId, int id, String uuid, int type, String name, String nickname,
            String sign, String mobile, String email, int sex, String birthday, int height,
            int weight, int target_steps, int target_sleep, int sit_remind, int source,
            int distance_unit, int weight_unit, int height_unit, String avatar, String city,
            String area, String province, int status, String country_code, int social_source,
            int tomato_num, int like_num, int best_steps, int total_setps, int step_days,
            String created_at, String updated_at, int ranked) {
        this.dbId = dbId;
        this.id = id;
        this.uuid = uuid;
        this.type = type;
        this.name = name;
        this.nickname = nickname;
        this.sign = sign;
        this.mobile = mobile;
        this.email = email;
        this.sex = sex;
        this.birthday = birthday;
        this.height = height;
        this.weight = weight;
        this.target_steps = target_steps;
        this.target_sleep = target_sleep;
        this.sit_remind = sit_remind;
        this.source = source;
        this.distance_unit = distance_unit;
        this.weight_unit = weight_unit;
        this.height_unit = height_unit;
        this.avatar = avatar;
        this.city = city;
        this.area = area;
        this.province = province;
        this.status = status;
        this.country_code = country_code;
        this.social_source = social_source;
        this.tomato_num = tomato_num;
        this.like_num = like_num;
        this.best_steps = best_steps;
        this.total_setps = total_setps;
        this.step_days = step_days;
        this.created_at = created_at;
        this.updated_at = updated_at;
        this.ranked = ranked;
    }

    /**
     * Leaves every int at 0 and every object at null, ready to be filled through setters.
     */
    public QueryDataReponse() {
    }

    /**
     * Null until a row key is assigned.
     */
    public Long getDbId() {
        return this.dbId;
    }

    public void setDbId(Long dbId) {
        this.dbId = dbId;
    }

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUuid() {
        return this.uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNickname() {
        return this.nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getSign() {
        return this.sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getMobile() {
        return this.mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return this.email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getSex() {
        return this.sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return this.birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getHeight() {
        return this.height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWeight() {
        return this.weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public int getTarget_steps() {
        return this.target_steps;
    }

    public void setTarget_steps(int target_steps) {
        this.target_steps = target_steps;
    }

    public int getTarget_sleep() {
        return this.target_sleep;
    }

    public void setTarget_sleep(int target_sleep) {
        this.target_sleep = target_sleep;
    }

    public int getSit_remind() {
        return this.sit_remind;
    }

    public void setSit_remind(int sit_remind) {
        this.sit_remind = sit_remind;
    }

    public int getSource() {
        return this.source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public int getDistance_unit() {
        return this.distance_unit;
    }

    public void setDistance_unit(int distance_unit) {
        this.distance_unit = distance_unit;
    }

    public int getWeight_unit() {
        return this.weight_unit;
    }

    public void setWeight_unit(int weight_unit) {
        this.weight_unit = weight_unit;
    }

    public int getHeight_unit() {
        return this.height_unit;
    }

    public void setHeight_unit(int height_unit) {
        this.height_unit = height_unit;
    }

    public String getAvatar() {
        return this.avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCity() {
        return this.city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return this.area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getProvince() {
        return this.province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCountry_code() {
        return this.country_code;
    }

    public void setCountry_code(String country_code) {
        this.country_code = country_code;
    }

    public int getSocial_source() {
        return this.social_source;
    }

    public void setSocial_source(int social_source) {
        this.social_source = social_source;
    }

    public int getTomato_num() {
        return this.tomato_num;
    }

    public void setTomato_num(int tomato_num) {
        this.tomato_num = tomato_num;
    }

    public int getLike_num() {
        return this.like_num;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }

    public int getBest_steps() {
        return this.best_steps;
    }

    public void setBest_steps(int best_steps) {
        this.best_steps = best_steps;
    }

    public int getTotal_setps() {
        return this.total_setps;
    }

    public void setTotal_setps(int total_setps) {
        this.total_setps = total_setps;
    }

    public int getStep_days() {
        return this.step_days;
    }

    public void setStep_days(int step_days) {
        this.step_days = step_days;
    }

    public String getCreated_at() {
        return this.created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return this.updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public int getRanked() {
        return this.ranked;
    }

    public void setRanked(int ranked) {
        this.ranked = ranked;
    }
}
