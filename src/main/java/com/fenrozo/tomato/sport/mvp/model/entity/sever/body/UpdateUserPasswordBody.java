/*
 * Request body for changing the password: the current and new password as strings, plus what
 * BaseBody adds, with no check that they differ.
 */
package com.fenrozo.tomato.sport.mvp.model.entity.sever.body;

/**
 * Password change: the current password and the new one.
 */
public class UpdateUserPasswordBody extends BaseBody {

    private String oldPassword;
    private String password;

    public String getOldPassword() {
        return oldPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
