package com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse;

import java.util.Date;

/**
 * Current weather from the server; the latest one is kept in the database.
 */
public class WeatherResponse {

    /**
     * The id is boxed so it can be null before the row is stored.
     */
    Long id;
    /**
     * Temperature and condition code as the server sends them (numbers in strings).
     */
    String tmp;
    String cond_code;
    /**
     * When it was fetched; weather from an earlier day is not sent to the band.
     */
    Date date = new Date();

    /**
     * This constructor takes date as given, even null, and replaces the default.
     */
    public WeatherResponse(Long id, String tmp, String cond_code, Date date) {
        this.id = id;
        this.tmp = tmp;
        this.cond_code = cond_code;
        this.date = date;
    }

    public WeatherResponse() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTmp() {
        return this.tmp;
    }

    public void setTmp(String tmp) {
        this.tmp = tmp;
    }

    public String getCond_code() {
        return this.cond_code;
    }

    public void setCond_code(String cond_code) {
        this.cond_code = cond_code;
    }

    public Date getDate() {
        return this.date;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
