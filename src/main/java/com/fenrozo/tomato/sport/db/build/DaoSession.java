/*
 * Wraps SportDaoSession so callers can reach DAOs by the longer getter names, such as
 * getBleStepsEntityDao. Each getter simply returns the DAO from the inherited getter with the
 * shorter name. clear forwards to the inherited identity-scope clearing. DaoMaster.newSession is
 * where instances are created, using the database, identity scope type and DAO configurations that
 * DaoMaster registered.
 */
package com.fenrozo.tomato.sport.db.build;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The session DaoMaster hands out. SportDaoSession holds the DAOs; this adds the getter names
 * greenDAO generates (getBleAlarmEntityDao and so on), which SportDataStore and the entities call,
 * and clear().
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends SportDaoSession {

    /**
     * The configuration map comes from DaoMaster's registerDaoClass calls; the parent looks up
     * each DAO it needs in this map.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // Everything is forwarded unchanged; all DAO construction happens in SportDaoSession.
        super(db, type, daoConfigMap);
    }

    /**
     * Drops the cached entities of every table (see SportDaoSession.clearIdentityScopes).
     */
    public void clear() {
        // After clearing, later loads read from the database again instead of returning previously
        // cached instances.
        clearIdentityScopes();
    }

    public BleAlarmEntityDao getBleAlarmEntityDao() {
        // Each getter returns the DAO held by the parent, so repeated calls give the same instance
        // for this session.
        return getAlarmDao();
    }

    public BleAncsEntityDao getBleAncsEntityDao() {
        return getAncsDao();
    }

    public BleBatteryEntityDao getBleBatteryEntityDao() {
        return getBatteryDao();
    }

    public BleBloodPressureEntityDao getBleBloodPressureEntityDao() {
        return getBloodPressureDao();
    }

    public BleBloodPressureGroupEntityDao getBleBloodPressureGroupEntityDao() {
        return getBloodPressureGroupDao();
    }

    public BleDeviceVersionEntityDao getBleDeviceVersionEntityDao() {
        return getDeviceVersionDao();
    }

    public BleHandLightEntityDao getBleHandLightEntityDao() {
        return getHandLightDao();
    }

    public BleHeartRateEntityDao getBleHeartRateEntityDao() {
        return getHeartRateDao();
    }

    public BleHeartRateGroupEntityDao getBleHeartRateGroupEntityDao() {
        return getHeartRateGroupDao();
    }

    public BleHisSleepEntityDao getBleHisSleepEntityDao() {
        return getHisSleepDao();
    }

    public BleHisSleepHeaderEntityDao getBleHisSleepHeaderEntityDao() {
        return getHisSleepHeaderDao();
    }

    public BleHisStepEntityDao getBleHisStepEntityDao() {
        return getHisStepDao();
    }

    public BleHisStepsHeaderEntityDao getBleHisStepsHeaderEntityDao() {
        return getHisStepsHeaderDao();
    }

    public BleMacEntityDao getBleMacEntityDao() {
        return getMacDao();
    }

    public BleNameEntityDao getBleNameEntityDao() {
        return getNameDao();
    }

    public BleNoMoveWarnEntityDao getBleNoMoveWarnEntityDao() {
        return getNoMoveWarnDao();
    }

    public BlePersonalInfoEntityDao getBlePersonalInfoEntityDao() {
        return getPersonalInfoDao();
    }

    public BleShakeCameraEntityDao getBleShakeCameraEntityDao() {
        // Like the getters above, this returns the parent's DAO under the longer name.
        return getShakeCameraDao();
    }

    public BleStepsEntityDao getBleStepsEntityDao() {
        return getStepsDao();
    }

    public BleTimerBloodEntityDao getBleTimerBloodEntityDao() {
        return getTimerBloodDao();
    }

    public BleTimerHeartEntityDao getBleTimerHeartEntityDao() {
        return getTimerHeartDao();
    }

    public QueryDataReponseDao getQueryDataReponseDao() {
        // The name is spelled QueryDataReponse, as the DAO class is, and callers must use it that
        // way.
        return getQueryDataDao();
    }
}
