/*
 * Holds the base address for API requests and the host for static files.
 */
package com.fenrozo.tomato.sport.mvp.model.api;

public interface Api {

    String APP_DOMAIN = "https://api.sportapp.example";

    String QI_NIU_YUN = "http://static.sportapp.example/";
}
