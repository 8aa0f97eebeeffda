/*
 * Builds one greenDAO session over a single Database that holds a DAO for each of 26 entity types:
 * 21 Ble device records, four server response beans, and Gps. The constructor goes through three
 * phases. It copies each DaoConfig from the supplied map and gives the copy an identity scope of
 * the requested type. It then builds each DAO on its config with this session as owner. Finally it
 * registers each DAO under its entity class, so the inherited generic session methods can route an
 * entity object to the right DAO. clearIdentityScopes empties every per-type cache at once, and
 * the getters hand out the DAOs created here.
 */
package com.fenrozo.tomato.sport.db.build;

import com.fenrozo.tomato.sport.mvp.model.Gps;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleAlarmEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleAncsEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleBatteryEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleBloodPressureEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleBloodPressureGroupEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleDeviceVersionEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleHandLightEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleHeartRateEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleHeartRateGroupEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleHisSleepEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleHisSleepHeaderEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleHisStepEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleHisStepsHeaderEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleMacEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleNameEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleNoMoveWarnEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BlePersonalInfoEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleShakeCameraEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleStepsEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleTimerBloodEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleTimerHeartEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.QueryDataReponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.SessionBean;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.UserBean;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.WeatherResponse;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * greenDao对应的session库表
 */

public class SportDaoSession extends AbstractDaoSession {

    /**
     * Per-entity configs, one for each of the 21 Ble DAOs, each holding the table metadata and the
     * identity scope of its entity type. Each is a copy made in the constructor, so
     * initIdentityScope and clearIdentityScope act on this session only and not on the shared
     * entry in daoConfigMap.
     */
    private final DaoConfig alarmConfig;
    private final DaoConfig ancsConfig;
    private final DaoConfig batteryConfig;
    private final DaoConfig bloodPressureConfig;
    private final DaoConfig bloodPressureGroupConfig;
    private final DaoConfig deviceVersionConfig;
    private final DaoConfig handLightConfig;
    private final DaoConfig heartRateConfig;
    private final DaoConfig heartRateGroupConfig;
    private final DaoConfig hisSleepConfig;
    private final DaoConfig hisSleepHeaderConfig;
    private final DaoConfig hisStepConfig;
    private final DaoConfig hisStepsHeaderConfig;
    private final DaoConfig macConfig;
    private final DaoConfig nameConfig;
    private final DaoConfig noMoveWarnConfig;
    private final DaoConfig personalInfoConfig;
    private final DaoConfig shakeCameraConfig;
    private final DaoConfig stepsConfig;
    private final DaoConfig timerBloodConfig;
    private final DaoConfig timerHeartConfig;

    /**
     * Configs for the four server response beans and Gps. These are handled exactly like the Ble
     * configs above: cloned, scoped, passed to a DAO, and cleared together.
     */
    private final DaoConfig queryDataReponseConfig;
    private final DaoConfig sessionBeanConfig;
    private final DaoConfig userBeanConfig;
    private final DaoConfig weatherResponseConfig;
    private final DaoConfig gpsConfig;



    /**
     * One DAO per entity type, each built on the matching config field. These are final and
     * assigned once in the constructor, so every getter returns the same instance for the life of
     * the session.
     */
    private final BleAlarmEntityDao alarmDao;
    private final BleAncsEntityDao ancsDao;
    private final BleBatteryEntityDao batteryDao;
    private final BleBloodPressureEntityDao bloodPressureDao;
    private final BleBloodPressureGroupEntityDao bloodPressureGroupDao;
    private final BleDeviceVersionEntityDao deviceVersionDao;
    private final BleHandLightEntityDao handLightDao;
    private final BleHeartRateEntityDao heartRateDao;
    private final BleHeartRateGroupEntityDao heartRateGroupDao;
    private final BleHisSleepEntityDao hisSleepDao;
    private final BleHisSleepHeaderEntityDao hisSleepHeaderDao;
    private final BleHisStepEntityDao hisStepDao;
    private final BleHisStepsHeaderEntityDao hisStepsHeaderDao;
    private final BleMacEntityDao macDao;
    private final BleNameEntityDao nameDao;
    private final BleNoMoveWarnEntityDao noMoveWarnDao;
    private final BlePersonalInfoEntityDao personalInfoDao;
    private final BleShakeCameraEntityDao shakeCameraDao;
    private final BleStepsEntityDao stepsDao;
    private final BleTimerBloodEntityDao timerBloodDao;
    private final BleTimerHeartEntityDao timerHeartDao;
    /**
     * These five DAOs cover the non-Ble entities. The three response bean DAOs and
     * WeatherResponseDao are declared without a Ble prefix but are wired the same way.
     */
    private final QueryDataReponseDao queryDataReponseDao;
    private final SessionBeanDao sessionBeanDao;
    private final UserBeanDao userBeanDao;
    private final WeatherResponseDao weatherResponseDao;
    private final  GpsDao gpsDao;

    /**
     * daoConfigMap must hold an entry keyed by each of the 26 DAO classes used below. Map.get
     * returns null for a missing key, and the chained clone() then throws NullPointerException
     * before any DAO exists. type decides the caching applied to every config, so all entity types
     * share one caching policy.
     */
    public SportDaoSession(Database db, IdentityScopeType type,
                           Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
                                   daoConfigMap) {
        // The superclass keeps db, and each DAO later reaches the database through this session.
        // It must run first, as Java requires, before any field is set.
        super(db);
        // The pattern for every config is clone, then initIdentityScope. Cloning first means the
        // scope is attached to this session's own copy. If the map entry were scoped directly, two
        // sessions built from the same map would share one cache.
        alarmConfig = daoConfigMap.get(BleAlarmEntityDao.class).clone();
        // With an identity scope active, loading the same key twice through this DAO yields the
        // same object instance until the scope is cleared. With no scope type, no cache is kept
        // and each load builds a new object.
        alarmConfig.initIdentityScope(type);
        ancsConfig = daoConfigMap.get(BleAncsEntityDao.class).clone();
        ancsConfig.initIdentityScope(type);
        batteryConfig = daoConfigMap.get(BleBatteryEntityDao.class).clone();
        batteryConfig.initIdentityScope(type);
        bloodPressureConfig = daoConfigMap.get(BleBloodPressureEntityDao.class).clone();
        bloodPressureConfig.initIdentityScope(type);
        bloodPressureGroupConfig = daoConfigMap.get(BleBloodPressureGroupEntityDao.class).clone();
        bloodPressureGroupConfig.initIdentityScope(type);
        deviceVersionConfig = daoConfigMap.get(BleDeviceVersionEntityDao.class).clone();
        deviceVersionConfig.initIdentityScope(type);
        handLightConfig = daoConfigMap.get(BleHandLightEntityDao.class).clone();
        handLightConfig.initIdentityScope(type);
        heartRateConfig = daoConfigMap.get(BleHeartRateEntityDao.class).clone();
        heartRateConfig.initIdentityScope(type);
        heartRateGroupConfig = daoConfigMap.get(BleHeartRateGroupEntityDao.class).clone();
        heartRateGroupConfig.initIdentityScope(type);
        hisSleepConfig = daoConfigMap.get(BleHisSleepEntityDao.class).clone();
        hisSleepConfig.initIdentityScope(type);
        hisSleepHeaderConfig = daoConfigMap.get(BleHisSleepHeaderEntityDao.class).clone();
        hisSleepHeaderConfig.initIdentityScope(type);
        hisStepConfig = daoConfigMap.get(BleHisStepEntityDao.class).clone();
        hisStepConfig.initIdentityScope(type);
        hisStepsHeaderConfig = daoConfigMap.get(BleHisStepsHeaderEntityDao.class).clone();
        hisStepsHeaderConfig.initIdentityScope(type);
        macConfig = daoConfigMap.get(BleMacEntityDao.class).clone();
        macConfig.initIdentityScope(type);
        nameConfig = daoConfigMap.get(BleNameEntityDao.class).clone();
        nameConfig.initIdentityScope(type);
        noMoveWarnConfig = daoConfigMap.get(BleNoMoveWarnEntityDao.class).clone();
        noMoveWarnConfig.initIdentityScope(type);
        personalInfoConfig = daoConfigMap.get(BlePersonalInfoEntityDao.class).clone();
        personalInfoConfig.initIdentityScope(type);
        shakeCameraConfig = daoConfigMap.get(BleShakeCameraEntityDao.class).clone();
        shakeCameraConfig.initIdentityScope(type);
        stepsConfig = daoConfigMap.get(BleStepsEntityDao.class).clone();
        stepsConfig.initIdentityScope(type);
        timerBloodConfig = daoConfigMap.get(BleTimerBloodEntityDao.class).clone();
        timerBloodConfig.initIdentityScope(type);
        timerHeartConfig = daoConfigMap.get(BleTimerHeartEntityDao.class).clone();
        timerHeartConfig.initIdentityScope(type);

        // The non-Ble configs follow the same clone-then-scope step. They are looked up by their
        // own DAO classes, so each of those classes needs a key in daoConfigMap.
        queryDataReponseConfig = daoConfigMap.get(QueryDataReponseDao.class).clone();
        queryDataReponseConfig.initIdentityScope(type);
        sessionBeanConfig = daoConfigMap.get(SessionBeanDao.class).clone();
        sessionBeanConfig.initIdentityScope(type);
        userBeanConfig = daoConfigMap.get(UserBeanDao.class).clone();
        userBeanConfig.initIdentityScope(type);
        weatherResponseConfig = daoConfigMap.get(WeatherResponseDao.class).clone();
        weatherResponseConfig.initIdentityScope(type);
        // gpsConfig is the last config prepared. All 26 must be scoped before the DAO
        // constructions below, because each DAO is given its config at construction.
        gpsConfig = daoConfigMap.get(GpsDao.class).clone();
        gpsConfig.initIdentityScope(type);

        // The DAOs are built only after every config is ready. Passing this lets each DAO reach
        // the session and its database. A DAO built on an unscoped config would run for its whole
        // life without the caching chosen by type.
        alarmDao = new BleAlarmEntityDao(alarmConfig, this);
        ancsDao = new BleAncsEntityDao(ancsConfig, this);
        batteryDao = new BleBatteryEntityDao(batteryConfig, this);
        bloodPressureDao = new BleBloodPressureEntityDao(bloodPressureConfig, this);
        bloodPressureGroupDao = new BleBloodPressureGroupEntityDao(bloodPressureGroupConfig, this);
        deviceVersionDao = new BleDeviceVersionEntityDao(deviceVersionConfig, this);
        handLightDao = new BleHandLightEntityDao(handLightConfig, this);
        heartRateDao = new BleHeartRateEntityDao(heartRateConfig, this);
        heartRateGroupDao = new BleHeartRateGroupEntityDao(heartRateGroupConfig, this);
        hisSleepDao = new BleHisSleepEntityDao(hisSleepConfig, this);
        hisSleepHeaderDao = new BleHisSleepHeaderEntityDao(hisSleepHeaderConfig, this);
        hisStepDao = new BleHisStepEntityDao(hisStepConfig, this);
        hisStepsHeaderDao = new BleHisStepsHeaderEntityDao(hisStepsHeaderConfig, this);
        macDao = new BleMacEntityDao(macConfig, this);
        nameDao = new BleNameEntityDao(nameConfig, this);
        noMoveWarnDao = new BleNoMoveWarnEntityDao(noMoveWarnConfig, this);
        personalInfoDao = new BlePersonalInfoEntityDao(personalInfoConfig, this);
        shakeCameraDao = new BleShakeCameraEntityDao(shakeCameraConfig, this);
        stepsDao = new BleStepsEntityDao(stepsConfig, this);
        timerBloodDao = new BleTimerBloodEntityDao(timerBloodConfig, this);
        timerHeartDao = new BleTimerHeartEntityDao(timerHeartConfig, this);
        // The four response DAOs and GpsDao are built the same way as the Ble ones. Each takes the
        // config cloned for its own class above, and mixing up two configs would point a DAO at
        // the wrong table metadata.
        queryDataReponseDao= new QueryDataReponseDao(queryDataReponseConfig, this);
        sessionBeanDao= new SessionBeanDao(sessionBeanConfig, this);
        userBeanDao= new UserBeanDao(userBeanConfig, this);
        weatherResponseDao=new WeatherResponseDao(weatherResponseConfig, this);
        gpsDao=new GpsDao(gpsConfig, this);

        // registerDao records entity class to DAO in the superclass. That mapping lets
        // session-level calls such as insert(entity) or load(Class, key) find the DAO from the
        // object's class. An entity type left out here can still be used through its getter, but
        // not through those generic methods.
        registerDao(BleAlarmEntity.class, alarmDao);
        registerDao(BleAncsEntity.class, ancsDao);
        registerDao(BleBatteryEntity.class, batteryDao);
        registerDao(BleBloodPressureEntity.class, bloodPressureDao);
        registerDao(BleBloodPressureGroupEntity.class, bloodPressureGroupDao);
        registerDao(BleDeviceVersionEntity.class, deviceVersionDao);
        registerDao(BleHandLightEntity.class, handLightDao);
        registerDao(BleHeartRateEntity.class, heartRateDao);
        registerDao(BleHeartRateGroupEntity.class, heartRateGroupDao);
        registerDao(BleHisSleepEntity.class, hisSleepDao);
        registerDao(BleHisSleepHeaderEntity.class, hisSleepHeaderDao);
        registerDao(BleHisStepEntity.class, hisStepDao);
        registerDao(BleHisStepsHeaderEntity.class, hisStepsHeaderDao);
        registerDao(BleMacEntity.class, macDao);
        registerDao(BleNameEntity.class, nameDao);
        registerDao(BleNoMoveWarnEntity.class, noMoveWarnDao);
        registerDao(BlePersonalInfoEntity.class, personalInfoDao);
        registerDao(BleShakeCameraEntity.class, shakeCameraDao);
        registerDao(BleStepsEntity.class, stepsDao);
        registerDao(BleTimerBloodEntity.class, timerBloodDao);
        registerDao(BleTimerHeartEntity.class, timerHeartDao);
        // QueryDataReponse, SessionBean, UserBean and WeatherResponse are registered under their
        // bean classes, so these server responses are stored through the same session as the Ble
        // records.
        registerDao(QueryDataReponse.class, queryDataReponseDao);
        registerDao(SessionBean.class, sessionBeanDao);
        registerDao(UserBean.class, userBeanDao);
        registerDao(WeatherResponse.class, weatherResponseDao);
        // Gps is registered last. Once registered, each of the 26 entity classes maps to exactly
        // one DAO, and each DAO sits behind exactly one entity class.
        registerDao(Gps.class, gpsDao);
    }

    /**
     * Empties the identity scope of all 26 configs in one call. Cached instances are dropped, and
     * the next load of any key builds a fresh object from the row instead of returning a held one.
     * Objects that callers still hold are not changed, but later loads no longer return them. When
     * the session was built without a scope type, there is no cache and nothing is dropped.
     */
    public void clearIdentityScopes(){
        // The configs are cleared one by one with no shared lock, so a load that runs on another
        // thread in the middle of this sequence can still see cached objects of types not yet
        // cleared.
        alarmConfig.clearIdentityScope();
        ancsConfig.clearIdentityScope();
        batteryConfig.clearIdentityScope();
        bloodPressureConfig.clearIdentityScope();
        bloodPressureGroupConfig.clearIdentityScope();
        deviceVersionConfig.clearIdentityScope();
        handLightConfig.clearIdentityScope();
        heartRateConfig.clearIdentityScope();
        heartRateGroupConfig.clearIdentityScope();
        hisSleepConfig.clearIdentityScope();
        hisSleepHeaderConfig.clearIdentityScope();
        hisStepConfig.clearIdentityScope();
        hisStepsHeaderConfig.clearIdentityScope();
        macConfig.clearIdentityScope();
        nameConfig.clearIdentityScope();
        noMoveWarnConfig.clearIdentityScope();
        personalInfoConfig.clearIdentityScope();
        shakeCameraConfig.clearIdentityScope();
        stepsConfig.clearIdentityScope();
        timerBloodConfig.clearIdentityScope();
        timerHeartConfig.clearIdentityScope();
        queryDataReponseConfig.clearIdentityScope();
        sessionBeanConfig.clearIdentityScope();
        userBeanConfig.clearIdentityScope();
        weatherResponseConfig.clearIdentityScope();
        // This must stay in step with the config list. A config added to the constructor but not
        // cleared here would keep serving stale cached instances after this method returns.
        gpsConfig.clearIdentityScope();
    }

    /**
     * Each getter returns the DAO field built in the constructor, with no lazy creation and no
     * null check. The returned DAO shares this session's database and identity scope with every
     * other DAO here.
     */
    public BleAlarmEntityDao getAlarmDao() {
        return alarmDao;
    }

    public BleAncsEntityDao getAncsDao() {
        return ancsDao;
    }

    public BleBatteryEntityDao getBatteryDao() {
        return batteryDao;
    }

    public BleBloodPressureEntityDao getBloodPressureDao() {
        return bloodPressureDao;
    }

    public BleBloodPressureGroupEntityDao getBloodPressureGroupDao() {
        return bloodPressureGroupDao;
    }

    public BleDeviceVersionEntityDao getDeviceVersionDao() {
        return deviceVersionDao;
    }

    public BleHandLightEntityDao getHandLightDao() {
        return handLightDao;
    }

    public BleHeartRateEntityDao getHeartRateDao() {
        return heartRateDao;
    }

    public BleHeartRateGroupEntityDao getHeartRateGroupDao() {
        return heartRateGroupDao;
    }

    public BleHisSleepEntityDao getHisSleepDao() {
        return hisSleepDao;
    }

    public BleHisSleepHeaderEntityDao getHisSleepHeaderDao() {
        return hisSleepHeaderDao;
    }

    public BleHisStepEntityDao getHisStepDao() {
        return hisStepDao;
    }

    public BleHisStepsHeaderEntityDao getHisStepsHeaderDao() {
        return hisStepsHeaderDao;
    }

    /**
     * macDao and nameDao each return the DAO for their own Ble entity, built on macConfig and
     * nameConfig respectively.
     */
    public BleMacEntityDao getMacDao() {
        return macDao;
    }

    public BleNameEntityDao getNameDao() {
        return nameDao;
    }

    public BleNoMoveWarnEntityDao getNoMoveWarnDao() {
        return noMoveWarnDao;
    }

    public BlePersonalInfoEntityDao getPersonalInfoDao() {
        return personalInfoDao;
    }

    public BleShakeCameraEntityDao getShakeCameraDao() {
        return shakeCameraDao;
    }

    public BleStepsEntityDao getStepsDao() {
        return stepsDao;
    }

    public BleTimerBloodEntityDao getTimerBloodDao() {
        return timerBloodDao;
    }

    public BleTimerHeartEntityDao getTimerHeartDao() {
        return timerHeartDao;
    }
    /**
     * Returns the DAO for QueryDataReponse entities. The getter name drops the Reponse part that
     * the field and DAO class carry.
     */
    public QueryDataReponseDao getQueryDataDao() {
        return queryDataReponseDao;
    }
    public SessionBeanDao getSessionBeanDao() {
        return sessionBeanDao;
    }
    public UserBeanDao getUserBeanDao() {
        return userBeanDao;
    }
    /**
     * The weather DAO stores WeatherResponse beans in the same database as the device records. Its
     * cached instances are dropped by clearIdentityScopes along with all the others.
     */
    public WeatherResponseDao getWeatherResponseDao(){
        return weatherResponseDao;
    }
    /**
     * Returns the DAO for Gps entities, the one entity type here imported from the model package
     * rather than from the entity packages.
     */
    public  GpsDao getGpsDao(){
        return gpsDao;
    }

}
