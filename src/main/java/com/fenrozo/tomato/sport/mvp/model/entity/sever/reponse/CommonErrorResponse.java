/*
 * Error code and message from the server, with getters only; code is an int, so it reads 0 if
 * never filled.
 */
package com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse;

import java.io.Serializable;

/**
 * The error part of the server's answer envelope (BaseResponse).
 */
public class CommonErrorResponse implements Serializable {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "CommonErrorResponse{code=" + code + ", message='" + message + "'}";
    }
}
