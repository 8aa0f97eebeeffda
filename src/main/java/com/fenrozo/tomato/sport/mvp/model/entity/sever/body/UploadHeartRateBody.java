package com.fenrozo.tomato.sport.mvp.model.entity.sever.body;

/**
 * Heart rate readings; data is the JSON of a HeartRateResponse list.
 */
public class UploadHeartRateBody extends BaseBody {

    /**
     * This is already JSON text, so serialize the HeartRateResponse list before setting it.
     */
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
