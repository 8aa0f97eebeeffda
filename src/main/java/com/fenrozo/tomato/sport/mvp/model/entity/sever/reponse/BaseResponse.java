/*
 * Generic serializable wrapper for a server reply: a payload of type T, a success flag and an
 * error object. It has getters but no setters.
 */
package com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse;

import java.io.Serializable;

/**
 * 用于返回的基类
 */
public class BaseResponse<T> implements Serializable {
    private T data;
    private boolean success;
    private CommonErrorResponse error;

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public CommonErrorResponse getError() {
        return error;
    }

    /**
     * Prints data and error through their own toString, so a null prints as null.
     */
    @Override
    public String toString() {
        return "BaseResponse{" +
                "data=" + data +
                ", success=" + success +
                ", error=" + error +
                '}';
    }
}
