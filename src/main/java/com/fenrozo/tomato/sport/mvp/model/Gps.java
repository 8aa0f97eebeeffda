/*
 * Plain holder for one position: an optional Long id plus latitude and longitude as doubles, with
 * getters and setters and no checks on any value.
 */
package com.fenrozo.tomato.sport.mvp.model;

/**
 * Last known location, used to ask for the weather.
 */
public class Gps {

    Long id;
    double latitude;
    double longitude;

    public Gps(Long id, double latitude, double longitude) {
        this.id = id;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Leaves id null and both coordinates at 0.0 until the setters run.
     */
    public Gps() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public double getLatitude() {
        return this.latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return this.longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
