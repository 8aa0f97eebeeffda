/*
 * Mutable bean for one steps record: integer counters such as num, minutes, rank and like_count,
 * date and timestamp strings, and a list of StepsDetailBean entries. Every field has a plain
 * getter and setter that performs no checks, so any value, including null, is accepted. An int
 * field that is never set reads as 0.
 */
package com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse;

import java.util.List;

public class StepsResponse {

    private int id;
    private int user_id;
    private int num;
    private int minutes;
    private int rank;
    private int like_count;
    private int day;
    /**
     * Both of these fields are typed Object, so any value may be stored in them and callers must
     * check its type before casting.
     */
    private Object week_day;
    private Object like_user;
    /**
     * The date and time fields are kept as raw strings; nothing here parses or validates them.
     */
    private String step_date;
    private String upload_at;
    private String created_at;
    private String updated_at;
    /**
     * Null until setDetail is called.
     */
    private List<StepsDetailBean> detail;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getMinutes() {
        return minutes;
    }

    public void setMinutes(int minutes) {
        this.minutes = minutes;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getLike_count() {
        return like_count;
    }

    public void setLike_count(int like_count) {
        this.like_count = like_count;
    }

    public Object getLike_user() {
        return like_user;
    }

    public void setLike_user(Object like_user) {
        this.like_user = like_user;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public Object getWeek_day() {
        return week_day;
    }

    public void setWeek_day(Object week_day) {
        this.week_day = week_day;
    }

    public String getStep_date() {
        return step_date;
    }

    public void setStep_date(String step_date) {
        this.step_date = step_date;
    }

    public String getUpload_at() {
        return upload_at;
    }

    public void setUpload_at(String upload_at) {
        this.upload_at = upload_at;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes this record too.
     */
    public List<StepsDetailBean> getDetail() {
        return detail;
    }

    public void setDetail(List<StepsDetailBean> detail) {
        this.detail = detail;
    }
}
