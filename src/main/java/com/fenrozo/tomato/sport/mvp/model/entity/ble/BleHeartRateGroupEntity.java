package com.fenrozo.tomato.sport.mvp.model.entity.ble;

import com.fenrozo.tomato.sport.db.build.BleHeartRateEntityDao;
import com.fenrozo.tomato.sport.db.build.DaoSession;

import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.DaoException;

/**
 * 一天的心率
 * One day's heart-rate readings with their running count, total and average.
 */
public class BleHeartRateGroupEntity {

    Long id;
    /**
     * Start of the day.
     */
    Date date;
    /**
     * Count, total and average are separate columns, and nothing here recomputes the average.
     * Anyone adding or removing a reading must update all three.
     */
    int count;
    int tottalHeartRate;
    int averageHeartRate;

    List<BleHeartRateEntity> heartRates;

    /**
     * Used to resolve relations
     */
    private transient DaoSession daoSession;

    public BleHeartRateGroupEntity(Long id, Date date, int count, int tottalHeartRate,
            int averageHeartRate) {
        this.id = id;
        this.date = date;
        this.count = count;
        this.tottalHeartRate = tottalHeartRate;
        this.averageHeartRate = averageHeartRate;
    }

    public BleHeartRateGroupEntity() {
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

    public int getTottalHeartRate() {
        return this.tottalHeartRate;
    }

    public void setTottalHeartRate(int tottalHeartRate) {
        this.tottalHeartRate = tottalHeartRate;
    }

    public int getAverageHeartRate() {
        return this.averageHeartRate;
    }

    public void setAverageHeartRate(int averageHeartRate) {
        this.averageHeartRate = averageHeartRate;
    }

    /**
     * The day's readings, latest first.
     * Resolved on first access (and after reset); changes to the list are not persisted.
     */
    public List<BleHeartRateEntity> getHeartRates() {
        // The query runs outside the lock, so two threads may both query; only the first result is
        // kept.
        if (heartRates == null) {
            final DaoSession daoSession = this.daoSession;
            // A group never loaded or inserted through the session has no DaoSession, so this
            // throws.
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            BleHeartRateEntityDao targetDao = daoSession.getBleHeartRateEntityDao();
            List<BleHeartRateEntity> heartRatesNew = targetDao._queryBleHeartRateGroupEntity_HeartRates(id);
            synchronized (this) {
                if (heartRates == null) {
                    heartRates = heartRatesNew;
                }
            }
        }
        return heartRates;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetHeartRates() {
        // Call after readings of this group change, or getHeartRates keeps returning the old
        // cached list.
        heartRates = null;
    }

    /**
     * called by internal mechanisms, do not call yourself.
     */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }
}
