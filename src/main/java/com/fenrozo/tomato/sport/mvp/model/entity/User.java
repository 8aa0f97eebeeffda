package com.fenrozo.tomato.sport.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * One user of the {@code /users} answer (UserService), as Gson fills it from the JSON.
 */
public class User {

    private String login;
    /**
     * The JSON key is avatar_url; renaming only the annotation's key would leave this field null.
     */
    @SerializedName("avatar_url")
    private String avatarUrl;

    public String getLogin() {
        return login;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }
}
