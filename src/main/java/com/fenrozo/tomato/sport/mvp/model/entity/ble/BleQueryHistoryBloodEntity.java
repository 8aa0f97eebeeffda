package com.fenrozo.tomato.sport.mvp.model.entity.ble;

/**
 * 查询历史睡眠数据请求<br>
 * Asks the band for history sleep (E/53, named blood in the code) from the start day to the end day.
 *
 */

public class BleQueryHistoryBloodEntity extends BaseBleEntity {
    /**
     * Fields left unset stay 0 and are sent as 0. They are read only when encodePacket runs, so
     * set them all before encoding.
     */
    int startYear;
    int startMonth;
    int startDay;
    int endYear;
    int endMonth;
    int endDay;

    /**
     * Payload bytes 0..5: start year (two digits), month, day, then end year, month, day.
     */
    @Override
    public BaseBleEntity encodePacket() {
        // Each value keeps only its low 8 bits, so the year must be two digits: 24 goes out as 24,
        // but 2024 goes out as 232.
        payload[0] = (byte) startYear;
        payload[1] = (byte) startMonth;
        payload[2] = (byte) startDay;
        payload[3] = (byte) endYear;
        payload[4] = (byte) endMonth;
        payload[5] = (byte) endDay;
        return super.encodePacket();
    }

    public void setStartYear(int startYear) {
        this.startYear = startYear;
    }

    public void setStartMonth(int startMonth) {
        this.startMonth = startMonth;
    }

    public void setStartDay(int startDay) {
        this.startDay = startDay;
    }

    public void setEndYear(int endYear) {
        this.endYear = endYear;
    }

    public void setEndMonth(int endMonth) {
        this.endMonth = endMonth;
    }

    public void setEndDay(int endDay) {
        this.endDay = endDay;
    }
}
