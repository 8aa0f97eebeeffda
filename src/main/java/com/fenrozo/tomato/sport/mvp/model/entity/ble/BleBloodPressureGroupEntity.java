package com.fenrozo.tomato.sport.mvp.model.entity.ble;

import com.fenrozo.tomato.sport.db.build.BleBloodPressureEntityDao;
import com.fenrozo.tomato.sport.db.build.DaoSession;

import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.DaoException;

/**
 * 一天的血压
 * One day's blood-pressure readings with running totals and averages of the high and low values.
 */
public class BleBloodPressureGroupEntity {

    Long id;
    /**
     * Start of the day.
     */
    Date date;
    /**
     * Nothing here ties the averages to count and the totals. Whoever adds or removes a reading
     * must update the count, both totals and both averages together.
     */
    int count;
    int totalHigh;
    int totalLow;
    int averageHigh;
    int averageLow;

    List<BleBloodPressureEntity> bloodPressures;

    /**
     * Used to resolve relations
     */
    private transient DaoSession daoSession;

    public BleBloodPressureGroupEntity(Long id, Date date, int count, int totalHigh, int totalLow,
            int averageHigh, int averageLow) {
        this.id = id;
        this.date = date;
        this.count = count;
        this.totalHigh = totalHigh;
        this.totalLow = totalLow;
        this.averageHigh = averageHigh;
        this.averageLow = averageLow;
    }

    public BleBloodPressureGroupEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Date getDate() {
        return this.date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public int getCount() {
        return this.count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getTotalHigh() {
        return this.totalHigh;
    }

    public void setTotalHigh(int totalHigh) {
        this.totalHigh = totalHigh;
    }

    public int getTotalLow() {
        return this.totalLow;
    }

    public void setTotalLow(int totalLow) {
        this.totalLow = totalLow;
    }

    public int getAverageHigh() {
        return this.averageHigh;
    }

    public void setAverageHigh(int averageHigh) {
        this.averageHigh = averageHigh;
    }

    public int getAverageLow() {
        return this.averageLow;
    }

    public void setAverageLow(int averageLow) {
        this.averageLow = averageLow;
    }

    /**
     * The day's readings, latest first.
     * Resolved on first access (and after reset); changes to the list are not persisted.
     */
    public List<BleBloodPressureEntity> getBloodPressures() {
        // The query runs outside the lock, so two threads may both query. The lock keeps the first
        // result, and any later one is dropped.
        if (bloodPressures == null) {
            final DaoSession daoSession = this.daoSession;
            // A group built with new and never loaded or inserted through the session has no
            // session, so this throws.
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            BleBloodPressureEntityDao targetDao = daoSession.getBleBloodPressureEntityDao();
            List<BleBloodPressureEntity> bloodPressuresNew = targetDao._queryBleBloodPressureGroupEntity_BloodPressures(id);
            synchronized (this) {
                if (bloodPressures == null) {
                    bloodPressures = bloodPressuresNew;
                }
            }
        }
        return bloodPressures;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetBloodPressures() {
        // Call after inserting or deleting readings of this group; otherwise the cached list stays
        // stale until the entity is reloaded.
        bloodPressures = null;
    }

    /**
     * called by internal mechanisms, do not call yourself.
     */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    /**
     * The day's averages as "high/low", e.g. "121/79".
     */
    public String getAverageHighAndLowString() {
        // Shows the stored averages as they are, so it prints "0/0" until they are set.
        return averageHigh + "/" + averageLow;
    }
}
