package com.fenrozo.tomato.sport.mvp.model.entity.ble;

import com.blankj.utilcode.util.TimeUtils;
import com.fenrozo.tomato.sport.db.DatabaseManager;
import com.fenrozo.tomato.sport.db.build.BleHisStepEntityDao;
import com.fenrozo.tomato.sport.db.build.DaoSession;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.DaoException;

/**
 * 历史运动数据列表头
 *
 */

public class BleHisStepsHeaderEntity {

    Long id;
    /**
     * -1 while the day has not been uploaded (no user assigned); the user id once it has.
     */
    int userId = -1;
    int index;
    int lenght;
    int num;
    int totalSteps;
    int crc;

    /**
     * Day the header belongs to; getFormatDate turns it into the text the server calls use.
     */
    private Date date;

    List<BleHisStepEntity> stepList;

    /**
     * Used to resolve relations
     */
    private transient DaoSession daoSession;

    public BleHisStepsHeaderEntity() {
    }

    public BleHisStepsHeaderEntity(Long id, int userId, int index, int lenght,
            int num, int totalSteps, int crc, Date date) {
        this.id = id;
        this.userId = userId;
        this.index = index;
        this.lenght = lenght;
        this.num = num;
        this.totalSteps = totalSteps;
        this.crc = crc;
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

    public int getTotalSteps() {
        return this.totalSteps;
    }

    public void setTotalSteps(int totalSteps) {
        this.totalSteps = totalSteps;
    }

    public int getCrc() {
        return this.crc;
    }

    public void setCrc(int crc) {
        this.crc = crc;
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
    public List<BleHisStepEntity> getStepList() {
        // The query runs outside the lock, so concurrent callers may both query; the first result
        // assigned wins.
        if (stepList == null) {
            final DaoSession daoSession = this.daoSession;
            // A header never loaded or inserted through the session has no DaoSession, so this
            // throws.
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            BleHisStepEntityDao targetDao = daoSession.getBleHisStepEntityDao();
            List<BleHisStepEntity> stepListNew = targetDao._queryBleHisStepsHeaderEntity_StepList(id);
            synchronized (this) {
                if (stepList == null) {
                    stepList = stepListNew;
                }
            }
        }
        return stepList;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetStepList() {
        stepList = null;
    }

    /**
     * called by internal mechanisms, do not call yourself.
     */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    /**
     * Like BleHisSleepHeaderEntity.setSleepList: inserts each entry, linked to this header's id,
     * and leaves a list already loaded by getStepList as it was. The header must be saved first.
     */
    public synchronized void setStepList(List<BleHisStepEntity> stepList) {
        // A null list throws NullPointerException. Each entry is inserted on its own, so a failure
        // partway leaves the earlier entries stored.
        for (BleHisStepEntity step : stepList) {
            // If the header is unsaved, getId() is null, and the entries are stored unlinked,
            // where getStepList will never find them.
            step.setStepListId(this.getId());
            // Uses the global session rather than this entity's daoSession, so it works on a
            // detached header that already has an id.
            DatabaseManager.getInstance().getDaoSession().getBleHisStepEntityDao().insert(step);
        }
    }

    /**
     * Formats the date as yyyy-MM-dd using the default locale.
     */
    public String getFormatDate() {
        // Gives the zero-padded yyyy-MM-dd form that the server's upload and history calls use; a
        // new formatter is built on each call.
        return TimeUtils.date2String(this.getDate()
                , new SimpleDateFormat("yyyy-MM-dd"));
    }
}
