/*
 * Holds the login token and its ttl as plain mutable fields; the no-argument constructor leaves
 * token null and ttl zero until the setters fill them.
 */
package com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse;

/**
 * The login session: bearer token and its time to live.
 */
public class SessionBean {

    String token;
    int ttl;

    public SessionBean(String token, int ttl) {
        this.token = token;
        this.ttl = ttl;
    }

    public SessionBean() {
    }

    public String getToken() {
        return this.token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getTtl() {
        return this.ttl;
    }

    public void setTtl(int ttl) {
        this.ttl = ttl;
    }
}
