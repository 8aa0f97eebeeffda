/*
 * Stores one sleep summary header for a user as a greenDAO entity, with its detail samples in a
 * to-many list. The list is read lazily through the DaoSession that __setDaoSession attaches,
 * while setSleepList writes samples straight to the database with their link set to this header's
 * id. delete, refresh and update go through the same attached DAO, so an entity must be attached
 * before any of them or before the first lazy read.
 */
package com.fenrozo.tomato.sport.mvp.model.entity.ble;

import com.blankj.utilcode.util.TimeUtils;
import com.fenrozo.tomato.sport.db.DatabaseManager;
import com.fenrozo.tomato.sport.db.build.BleHisSleepEntityDao;
import com.fenrozo.tomato.sport.db.build.BleHisSleepHeaderEntityDao;
import com.fenrozo.tomato.sport.db.build.DaoSession;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.DaoException;

/**
 * 历史睡眠数据列表头
 *
 */

public class BleHisSleepHeaderEntity {

    Long id;
    /**
     * Starts at -1 rather than 0 when built with the no-arg constructor.
     */
    int userId = -1;
    int index;
    int lenght;
    int num;
    int crc;
    int deepSlepTime;
    int continueDeepTime;
    int shadowSlepTime;
    int wakeUpTime;
    int totalSleepTime;
    int notWornTime;

    private Date date;

    /**
     * Null means not loaded yet; getSleepList fills it and resetSleepList clears it.
     */
    List<BleHisSleepEntity> sleepList;

    /**
     * Used to resolve relations
     */
    private transient DaoSession daoSession;

    /**
     * Used for active entity operations.
     */
    private transient BleHisSleepHeaderEntityDao myDao;

    public BleHisSleepHeaderEntity() {
    }

    /**
     * Does not attach a session, so relation and DAO calls still throw until __setDaoSession runs.
     */
    public BleHisSleepHeaderEntity(Long id, int userId, int index, int lenght,
            int num, int crc, int deepSlepTime, int continueDeepTime,
            int shadowSlepTime, int wakeUpTime, int totalSleepTime,
            int notWornTime, Date date) {
        this.id = id;
        this.userId = userId;
        this.index = index;
        this.lenght = lenght;
        this.num = num;
        this.crc = crc;
        this.deepSlepTime = deepSlepTime;
        this.continueDeepTime = continueDeepTime;
        this.shadowSlepTime = shadowSlepTime;
        this.wakeUpTime = wakeUpTime;
        this.totalSleepTime = totalSleepTime;
        this.notWornTime = notWornTime;
        this.date = date;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getUserId() {
        return this.userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getIndex() {
        return this.index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getLenght() {
        return this.lenght;
    }

    public void setLenght(int lenght) {
        this.lenght = lenght;
    }

    public int getNum() {
        return this.num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getCrc() {
        return this.crc;
    }

    public void setCrc(int crc) {
        this.crc = crc;
    }

    public int getDeepSlepTime() {
        return this.deepSlepTime;
    }

    public void setDeepSlepTime(int deepSlepTime) {
        this.deepSlepTime = deepSlepTime;
    }

    public int getContinueDeepTime() {
        return this.continueDeepTime;
    }

    public void setContinueDeepTime(int continueDeepTime) {
        this.continueDeepTime = continueDeepTime;
    }

    public int getShadowSlepTime() {
        return this.shadowSlepTime;
    }

    public void setShadowSlepTime(int shadowSlepTime) {
        this.shadowSlepTime = shadowSlepTime;
    }

    public int getWakeUpTime() {
        return this.wakeUpTime;
    }

    public void setWakeUpTime(int wakeUpTime) {
        this.wakeUpTime = wakeUpTime;
    }

    public int getTotalSleepTime() {
        return this.totalSleepTime;
    }

    public void setTotalSleepTime(int totalSleepTime) {
        this.totalSleepTime = totalSleepTime;
    }

    public int getNotWornTime() {
        return this.notWornTime;
    }

    public void setNotWornTime(int notWornTime) {
        this.notWornTime = notWornTime;
    }

    public Date getDate() {
        return this.date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<BleHisSleepEntity> getSleepList() {
        // The unsynchronized check skips the query once the list is cached.
        if (sleepList == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            BleHisSleepEntityDao targetDao = daoSession.getBleHisSleepEntityDao();
            // Queries by this header's id, so the header needs an id before the first read.
            List<BleHisSleepEntity> sleepListNew = targetDao._queryBleHisSleepHeaderEntity_SleepList(id);
            // If two threads query at once, the first list stored wins and both return it.
            synchronized (this) {
                if (sleepList == null) {
                    sleepList = sleepListNew;
                }
            }
        }
        return sleepList;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetSleepList() {
        // Only drops the cache; the rows in the database are untouched.
        sleepList = null;
    }

    /**
     * Convenient call for {@link AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        // myDao is set only by __setDaoSession, so a new unattached entity throws here.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /**
     * called by internal mechanisms, do not call yourself.
     */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Passing null detaches the entity, after which delete, refresh, update and an unloaded
        // getSleepList throw.
        myDao = daoSession != null ? daoSession.getBleHisSleepHeaderEntityDao() : null;
    }

    /**
     * Inserts every given sample as a new row rather than assigning the field, so a list already
     * cached stays as it was until resetSleepList; a null argument throws on iteration. It writes
     * through the DatabaseManager session, not the one attached to this entity.
     */
    public synchronized void setSleepList(List<BleHisSleepEntity> sleepList) {
        for (BleHisSleepEntity step : sleepList) {
            // getId() must already be set, or each sample is stored with a null link and the
            // header's query will not find it.
            step.setSleepListId(this.getId());
            DatabaseManager.getInstance().getDaoSession().getBleHisSleepEntityDao().insert(step);

        }
    }

    /**
     * Renders date as year-month-day with a four-digit year and two-digit month and day, using the
     * default locale and time zone.
     */
    public String getFormatDate() {
        return TimeUtils.date2String(this.getDate()
                , new SimpleDateFormat("yyyy-MM-dd"));
    }
}
