package com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse;

import java.io.Serializable;

/**
 * Answer of a sign-in: days signed in a row and tomatoes earned by it.
 */
public class UserSignResponse implements Serializable {

    /**
     * This is the same count as SignInfoResponse.continued, reported together with this sign-in.
     */
    private int continued;
    private int tomato_num;

    public int getContinued() {
        return continued;
    }

    public int getTomato_num() {
        return tomato_num;
    }

    @Override
    public String toString() {
        return "UserSignResponse{" + "continued=" + continued + ", " +
                "tomato_num=" + tomato_num + "}";
    }
}
