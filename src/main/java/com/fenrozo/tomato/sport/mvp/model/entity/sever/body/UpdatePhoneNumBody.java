package com.fenrozo.tomato.sport.mvp.model.entity.sever.body;

/**
 * Binds a mobile number, proven by the code sent to it.
 */
public class UpdatePhoneNumBody extends BaseBody {

    private String mobile;
    /**
     * This is the code sent to this mobile number, so set the two together.
     */
    private String code;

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
}
