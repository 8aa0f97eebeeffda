package com.fenrozo.tomato.sport.mvp.model.entity.sever.body;

/**
 * Blood pressure readings; data is the JSON of a BloodPressureData list.
 */
public class UploadBloodPressureBody extends BaseBody {

    /**
     * This is a JSON string, not a list, so serialize the readings before setting it.
     */
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
