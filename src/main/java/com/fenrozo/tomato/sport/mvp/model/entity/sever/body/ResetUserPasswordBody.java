package com.fenrozo.tomato.sport.mvp.model.entity.sever.body;

/**
 * Sets a new password for the account of a mobile number, proven by the code sent to it.
 */
public class ResetUserPasswordBody {

    private String mobile;
    /**
     * The mobile and code must pair as after SendYanZhengCodeBody. The password is the new one, as
     * typed.
     */
    private String code;
    private String password;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
