/*
 * Holds one shake-camera report as a plain bean: a boxed id that may be null and an int result,
 * built through either the full constructor or the empty one plus setters.
 */
package com.fenrozo.tomato.sport.mvp.model.entity.ble;

/**
 * 摇一摇拍照
 * The shake-camera state the band reports.
 */
public class BleShakeCameraEntity {

    Long id;
    int result;

    public BleShakeCameraEntity(Long id, int result) {
        this.id = id;
        this.result = result;
    }

    public BleShakeCameraEntity() {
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
