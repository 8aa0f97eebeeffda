package com.fenrozo.tomato.sport.mvp.model.entity.sever.body;

/**
 * Asks the server to send a verification code to this mobile number.
 */
public class SendYanZhengCodeBody {

    /**
     * This is the number the code goes to. The register and reset bodies then send it again with
     * the code.
     */
    private String mobile;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
