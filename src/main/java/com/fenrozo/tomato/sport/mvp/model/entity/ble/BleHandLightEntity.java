/*
 * A plain holder with no logic: both constructors and the accessors only store and return the id
 * and result, with no range check on the result.
 */
package com.fenrozo.tomato.sport.mvp.model.entity.ble;

/**
 * 抬手亮屏
 * The raise-to-light switch the band reports.
 */
public class BleHandLightEntity {

    Long id;
    int result;

    public BleHandLightEntity(Long id, int result) {
        this.id = id;
        this.result = result;
    }

    public BleHandLightEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getResult() {
        return this.result;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
