/*
 * Stores and reads the app's local data through the greenDAO session held by the DatabaseManager
 * singleton, fetching a DAO from that session on every call. Account data (user, session, profile)
 * and most device settings live in single-row tables: save methods copy the stored row's key onto
 * the new object so insertOrReplace overwrites it, and the getters rely on unique(). Daily history
 * is kept as headers keyed by a day-start date, each owning child step or sleep rows that are
 * deleted before their header. Heart-rate and blood-pressure readings are linked to per-day group
 * rows whose running totals, counts and averages are adjusted on each save. All methods share the
 * database and the session's identity cache, which resetDaoSession clears for every DAO at once.
 */
package com.fenrozo.tomato.sport.db;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.fenrozo.tomato.sport.app.utils.DateUtils;
import com.fenrozo.tomato.sport.app.utils.PreferenceKeys;
import com.fenrozo.tomato.sport.db.build.BleAlarmEntityDao;
import com.fenrozo.tomato.sport.db.build.BleAncsEntityDao;
import com.fenrozo.tomato.sport.db.build.BleBatteryEntityDao;
import com.fenrozo.tomato.sport.db.build.BleBloodPressureEntityDao;
import com.fenrozo.tomato.sport.db.build.BleBloodPressureGroupEntityDao;
import com.fenrozo.tomato.sport.db.build.BleDeviceVersionEntityDao;
import com.fenrozo.tomato.sport.db.build.BleHandLightEntityDao;
import com.fenrozo.tomato.sport.db.build.BleHeartRateEntityDao;
import com.fenrozo.tomato.sport.db.build.BleHeartRateGroupEntityDao;
import com.fenrozo.tomato.sport.db.build.BleHisSleepHeaderEntityDao;
import com.fenrozo.tomato.sport.db.build.BleHisStepsHeaderEntityDao;
import com.fenrozo.tomato.sport.db.build.BleMacEntityDao;
import com.fenrozo.tomato.sport.db.build.BleNameEntityDao;
import com.fenrozo.tomato.sport.db.build.BleNoMoveWarnEntityDao;
import com.fenrozo.tomato.sport.db.build.BlePersonalInfoEntityDao;
import com.fenrozo.tomato.sport.db.build.BleShakeCameraEntityDao;
import com.fenrozo.tomato.sport.db.build.BleStepsEntityDao;
import com.fenrozo.tomato.sport.db.build.BleTimerBloodEntityDao;
import com.fenrozo.tomato.sport.db.build.BleTimerHeartEntityDao;
import com.fenrozo.tomato.sport.db.build.GpsDao;
import com.fenrozo.tomato.sport.db.build.QueryDataReponseDao;
import com.fenrozo.tomato.sport.db.build.SessionBeanDao;
import com.fenrozo.tomato.sport.db.build.UserBeanDao;
import com.fenrozo.tomato.sport.db.build.WeatherResponseDao;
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
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.LoginResponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.QueryDataReponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.SessionBean;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.UserBean;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.WeatherResponse;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Holds no fields; every method is static and works directly on the shared DaoSession, so callers
 * need no instance and all state lives in the database and one preference key.
 */
public class SportDataStore {

    /**
     * Deleting first and then inserting leaves the given session as the table's only row, which
     * getSession's unique() depends on, since greenDAO's unique() throws when a query matches more
     * than one row.
     */
    private static void replaceSession(final SessionBean session) {
        getSessionDao().deleteAll();
        getSessionDao().insertOrReplace(session);
    }

    /**
     * Returns null when no session is stored, for example after clearUserData or before the first
     * login.
     */
    public static SessionBean getSession() {
        return getSessionDao().queryBuilder().unique();
    }

    /**
     * Builds the Authorization header value from the stored token; it needs a stored session,
     * because with none getSession returns null and dereferencing it throws a
     * NullPointerException.
     */
    public static String getBearerToken() {
        return "Bearer " + getSession().getToken();
    }

    /**
     * The user is replaced before the session; isLoggedIn only reports true once both rows exist,
     * so both writes are needed for the login to count.
     */
    public static void saveLogin(final LoginResponse login) {
        final UserBean user = login.getUser();
        final SessionBean session = login.getSession();

        replaceUser(user);
        replaceSession(session);
    }

    /**
     * Stores the account and session of a successful login (see saveLogin).
     */
    public static void saveLoginResponse(final LoginResponse login) {
        saveLogin(login);
    }

    /**
     * Same delete-then-insert pattern as replaceSession, so the user table ends up holding exactly
     * this one user.
     */
    private static void replaceUser(final UserBean user) {
        getUserDao().deleteAll();
        getUserDao().insertOrReplace(user);
    }

    /**
     * Casts the stored user's id to int; like getBearerToken it needs a stored user, otherwise
     * getUser returns null and the call throws.
     */
    public static int getUserId() {
        return (int) getUser().getId();
    }

    public static UserBean getUser() {
        return getUserDao().queryBuilder().unique();
    }

    public static UserBeanDao getUserDao() {
        return DatabaseManager.getInstance().getDaoSession().getUserBeanDao();
    }

    public static SessionBeanDao getSessionDao() {
        return DatabaseManager.getInstance().getDaoSession().getSessionBeanDao();
    }

    /**
     * Reusing the stored row's dbId makes insertOrReplace overwrite that row instead of adding a
     * second one; a second row would make getQueryData's unique() throw. When nothing is stored
     * yet, the argument keeps its own dbId and is inserted.
     */
    public static void saveQueryData(final QueryDataReponse queryDataReponse) {
        final QueryDataReponse temp = getQueryData();
        if (temp != null) {
            queryDataReponse.setDbId(temp.getDbId());
        }
        getQueryDataDao().insertOrReplace(queryDataReponse);
    }

    public static QueryDataReponse getQueryData() {
        return getQueryDataDao().queryBuilder().unique();
    }

    /**
     * update writes by key, so the argument must carry the key of a stored row, such as an object
     * returned by getQueryData; it does not create a row when none exists.
     */
    public static void updateQueryData(final QueryDataReponse queryDataReponse) {
        getQueryDataDao().update(queryDataReponse);
    }

    public static QueryDataReponseDao getQueryDataDao() {
        return DatabaseManager.getInstance().getDaoSession().getQueryDataReponseDao();
    }

    /**
     * The profile from queryUserInfo is the single query-data row.
     */
    public static void saveUserInfo(final QueryDataReponse userInfo) {
        saveQueryData(userInfo);
    }

    /**
     * Same row as getQueryData; getUserInfoDao below likewise hands out the same DAO as
     * getQueryDataDao.
     */
    public static QueryDataReponse getUserData() {
        return getQueryData();
    }

    public static QueryDataReponseDao getUserInfoDao() {
        return getQueryDataDao();
    }

    /**
     * Empties the profile, user and session tables, after which isLoggedIn returns false; the
     * saved MAC address preference is left alone here, unlike in clearAllData.
     */
    public static void clearUserData() {
        getQueryDataDao().deleteAll();
        getUserDao().deleteAll();
        getSessionDao().deleteAll();
    }

    /**
     * Called when loading the account after a login fails: the login is undone, the device and
     * history tables stay.
     */
    public static void clearLoginData() {
        clearUserData();
    }

    /**
     * Synchronized on the class so two callers of this method do not interleave their deletes.
     * Besides the account tables it empties the history, reading, group and several settings
     * tables; the no-move warning, MAC entity, battery, device version, shake camera, name, GPS
     * and weather tables are not touched here and keep their rows.
     */
    public static synchronized void clearAllData() {
        getQueryDataDao().deleteAll();
        getUserDao().deleteAll();
        getSessionDao().deleteAll();
        // Child sleep and step rows are removed before their header tables, so at no point do
        // child rows refer to headers that are already gone.
        DatabaseManager.getInstance().getDaoSession().getBleHisSleepEntityDao().deleteAll();
        DatabaseManager.getInstance().getDaoSession().getBleHisStepEntityDao().deleteAll();
        getSleepHeaderDao().deleteAll();
        getStepsHeaderDao().deleteAll();
        getHeartRateGroupDao().deleteAll();
        getHeartRateDao().deleteAll();
        getBloodPressureGroupDao().deleteAll();
        getBloodPressureDao().deleteAll();
        getTimerBloodDao().deleteAll();
        getTimerHeartDao().deleteAll();
        getAlarmDao().deleteAll();
        getAncsDao().deleteAll();
        getPersonalInfoDao().deleteAll();
        getHandLightDao().deleteAll();
        getStepsDao().deleteAll();
        // Clears the MAC address kept in shared preferences, which is separate from the
        // BleMacEntity table.
        SPUtils.getInstance().remove(PreferenceKeys.getSaveMacAddrKey());
    }

    /**
     * Both rows are required; a user without a session, or the reverse, counts as logged out.
     */
    public static boolean isLoggedIn() {
        return getUser() != null && getSession() != null;
    }

    public static void updateStepsHeader(final BleHisStepsHeaderEntity stepsHeader) {
        getStepsHeaderDao().update(stepsHeader);
    }

    /**
     * Any header stored under exactly the same date is removed together with its step rows before
     * the insert, so a date holds at most one header. The match uses the date as given, while the
     * lookups below normalize with DateUtils.getDayStart, so headers must be stored with a
     * day-start date to be found by them.
     */
    public static void insertStepsHeader(final BleHisStepsHeaderEntity stepsHeader) {
        deleteStepsHeader(stepsHeader);
        getStepsHeaderDao().insert(stepsHeader);
    }

    public static void saveStepsHeader(final BleHisStepsHeaderEntity stepsHeader) {
        insertStepsHeader(stepsHeader);
    }

    /**
     * Normalizes the argument's date to the start of its day before matching, so a header built
     * from any time of that day finds the stored one; returns null when that day has no header.
     */
    public static BleHisStepsHeaderEntity findStepsHeader(final
            BleHisStepsHeaderEntity stepsHeader) {
        final BleHisStepsHeaderEntityDao dao = getStepsHeaderDao();
        final QueryBuilder<BleHisStepsHeaderEntity> queryBuilder = dao.queryBuilder();
        queryBuilder.where(BleHisStepsHeaderEntityDao.Properties.Date.eq(
                DateUtils.getDayStart(stepsHeader.getDate())));
        return queryBuilder.unique();
    }

    public static BleHisStepsHeaderEntity queryStepsHeader(final BleHisStepsHeaderEntity stepsHeader) {
        return findStepsHeader(stepsHeader);
    }

    /**
     * For each header with the exact same date, its step rows are deleted one by one first and the
     * header afterwards, so no step rows are left pointing at a removed header.
     */
    private static void deleteStepsHeader(final BleHisStepsHeaderEntity stepsHeader) {
        final BleHisStepsHeaderEntityDao dao = getStepsHeaderDao();

        final QueryBuilder<BleHisStepsHeaderEntity> queryBuilder = dao.queryBuilder();
        queryBuilder.where(BleHisStepsHeaderEntityDao.Properties.Date.eq(stepsHeader.getDate()));
        final List<BleHisStepsHeaderEntity> records = queryBuilder.list();

        if (records != null && records.size() > 0) {
            for (final BleHisStepsHeaderEntity record : records) {
                final List<BleHisStepEntity> steps = record.getStepList();

                for (final BleHisStepEntity step : steps) {
                    DatabaseManager.getInstance().getDaoSession().getBleHisStepEntityDao().delete(step);
                }

                dao.delete(record);
            }
        }
    }

    /**
     * No order clause is set, so the rows come back in whatever order the database returns them.
     */
    public static List<BleHisStepsHeaderEntity> getAllStepsHeaders() {
        return getStepsHeaderDao().queryBuilder().list();
    }

    /**
     * Applies the limit without any sort, so which headers fill the limit is not fixed by date.
     */
    public static List<BleHisStepsHeaderEntity> getStepsHeadersLimit(final int limit) {
        return getStepsHeaderDao().queryBuilder().limit(limit).list();
    }

    /**
     * Any time within a day finds that day's header, because the date is first reduced to the day
     * start; returns null when the day has none.
     */
    public static BleHisStepsHeaderEntity findStepsHeaderByDate(@NonNull final Date date) {
        final BleHisStepsHeaderEntityDao dao = getStepsHeaderDao();

        final QueryBuilder<BleHisStepsHeaderEntity> queryBuilder = dao.queryBuilder();
        queryBuilder.where(BleHisStepsHeaderEntityDao.Properties.Date.eq(DateUtils.getDayStart(date)));

        return queryBuilder.unique();
    }

    /**
     * Selects every header whose UploadState equals -1; these are the rows the caller receives as
     * pending.
     */
    public static List<BleHisStepsHeaderEntity> getPendingStepsHeaders() {
        final BleHisStepsHeaderEntityDao dao = getStepsHeaderDao();

        final QueryBuilder<BleHisStepsHeaderEntity> queryBuilder = dao.queryBuilder();
        queryBuilder.where(BleHisStepsHeaderEntityDao.Properties.UploadState.eq(-1));

        return queryBuilder.list();
    }

    public static BleHisStepsHeaderEntityDao getStepsHeaderDao() {
        return DatabaseManager.getInstance().getDaoSession().getBleHisStepsHeaderEntityDao();
    }

    /**
     * Same replace pattern as insertStepsHeader: the exact-date header and its sleep rows are
     * deleted before the new header is inserted.
     */
    public static void replaceSleepHeader(final BleHisSleepHeaderEntity sleepHeader) {
        deleteSleepHeader(sleepHeader);
        getSleepHeaderDao().insert(sleepHeader);
    }

    public static void saveSleepHeader(final BleHisSleepHeaderEntity sleepHeader) {
        replaceSleepHeader(sleepHeader);
    }

    public static void updateSleepHeader(final BleHisSleepHeaderEntity sleepHeader) {
        getSleepHeaderDao().update(sleepHeader);
    }

    /**
     * Deletes each matching header's sleep rows before the header itself, mirroring
     * deleteStepsHeader.
     */
    private static void deleteSleepHeader(final BleHisSleepHeaderEntity sleepHeader) {
        final BleHisSleepHeaderEntityDao dao = getSleepHeaderDao();

        final QueryBuilder<BleHisSleepHeaderEntity> queryBuilder = dao.queryBuilder();
        queryBuilder.where(BleHisSleepHeaderEntityDao.Properties.Date.eq(sleepHeader.getDate()));
        List<BleHisSleepHeaderEntity> oldRecords = queryBuilder.list();

        if (oldRecords != null && oldRecords.size() > 0) {
            for (final BleHisSleepHeaderEntity oldRecord : oldRecords) {
                final List<BleHisSleepEntity> sleepEntityList = oldRecord.getSleepList();

                for (final BleHisSleepEntity sleepEntity : sleepEntityList) {
                    DatabaseManager.getInstance().getDaoSession().getBleHisSleepEntityDao().delete(sleepEntity);
                }

                dao.delete(oldRecord);
            }
        }
    }

    public static List<BleHisSleepHeaderEntity> getAllSleepHeaders() {
        return getSleepHeaderDao().queryBuilder().list();
    }

    public static List<BleHisSleepHeaderEntity> getSleepHeadersLimit(final int limit) {
        return getSleepHeaderDao().queryBuilder().limit(limit).list();
    }

    /**
     * Unlike findStepsHeader, this matches the header's date exactly without
     * DateUtils.getDayStart, so it finds a row only when the argument carries the same timestamp
     * that was stored.
     */
    public static BleHisSleepHeaderEntity findSleepHeader(final BleHisSleepHeaderEntity
                                                                  sleepHeader) {
        final BleHisSleepHeaderEntityDao dao = getSleepHeaderDao();

        final QueryBuilder<BleHisSleepHeaderEntity> queryBuilder = dao.queryBuilder();
        queryBuilder.where(BleHisSleepHeaderEntityDao.Properties.Date.eq(sleepHeader.getDate()));

        return queryBuilder.unique();
    }

    /**
     * Reduces the given date to its day start before matching, so any time on that day finds the
     * header.
     */
    public static BleHisSleepHeaderEntity findSleepHeaderByDate(final Date date) {
        final BleHisSleepHeaderEntityDao dao = getSleepHeaderDao();

        final QueryBuilder<BleHisSleepHeaderEntity> queryBuilder = dao.queryBuilder();
        queryBuilder.where(BleHisSleepHeaderEntityDao.Properties.Date.eq(DateUtils.getDayStart(date)));

        return queryBuilder.unique();
    }

    /**
     * Exact-date lookup, delegating to findSleepHeader.
     */
    public static BleHisSleepHeaderEntity querySleepHeader(final BleHisSleepHeaderEntity sleepHeader) {
        return findSleepHeader(sleepHeader);
    }

    /**
     * Day-normalized lookup, delegating to findSleepHeaderByDate.
     */
    public static BleHisSleepHeaderEntity querySleepHeader(final Date date) {
        return findSleepHeaderByDate(date);
    }

    /**
     * Returns the sleep headers whose UploadState equals -1, in the same way as
     * getPendingStepsHeaders.
     */
    public static List<BleHisSleepHeaderEntity> getPendingSleepHeaders() {
        return getSleepHeaderDao().queryBuilder()
                .where(BleHisSleepHeaderEntityDao.Properties.UploadState.eq(-1)).list();
    }

    public static BleHisSleepHeaderEntityDao getSleepHeaderDao() {
        return DatabaseManager.getInstance().getDaoSession().getBleHisSleepHeaderEntityDao();
    }

    private static BleHeartRateGroupEntityDao getHeartRateGroupDao() {
        return DatabaseManager.getInstance().getDaoSession().getBleHeartRateGroupEntityDao();
    }

    /**
     * Files one heart-rate reading under the group for its day and keeps that group's count, total
     * and average in step with the readings stored under it.
     */
    public static void saveHeartRate(final BleHeartRateEntity heartRate) {
        final BleHeartRateGroupEntityDao dao = getHeartRateGroupDao();
        // The group key is the reading's day start, so every reading from one day shares a single
        // group row.
        final Date date = DateUtils.getDayStart(heartRate.getDate());

        BleHeartRateGroupEntity heartRateGroup = findHeartRateGroup(date);
        if (heartRateGroup == null) {
            heartRateGroup = new BleHeartRateGroupEntity();
            heartRateGroup.setDate(date);
            // After the insert, the whole session cache is cleared and the group is read back, so
            // the object used below is the one loaded from the database rather than the one just
            // built.
            dao.insert(heartRateGroup);

            resetDaoSession();
            heartRateGroup = findHeartRateGroup(date);
        }

        // A group created just above starts at count 0, so newCount is at least 1 and the average
        // below never divides by zero.
        // A reading with a stored timestamp replaces the earlier row, so that row's value is taken
        // back out of the group before the new one is added.
        final List<BleHeartRateEntity> previous = getHeartRateDao().queryBuilder()
                .where(BleHeartRateEntityDao.Properties.Date.eq(heartRate.getDate())).list();
        for (final BleHeartRateEntity record : previous) {
            heartRateGroup.setTottalHeartRate(
                    heartRateGroup.getTottalHeartRate() - record.getHeartRateNum());
        }
        // Worked example: a group holding readings 70 and 80 has count 2 and total 150; a new
        // reading of 90 carrying the 70 reading's timestamp gives total 150 - 70 + 90 = 170, count
        // 2 + 1 - 1 = 2, average 85. With a new timestamp instead, the result is count 3, total
        // 240, average 80.
        int newCount = heartRateGroup.getCount() + 1 - previous.size();
        heartRateGroup.setCount(newCount);
        heartRateGroup.setTottalHeartRate(
                heartRateGroup.getTottalHeartRate() + heartRate.getHeartRateNum());
        heartRateGroup.setAverageHeartRate(heartRateGroup.getTottalHeartRate() / newCount);

        // The group row is written before the reading, so the stored totals already include the
        // reading when it is linked.
        updateHeartRateGroup(heartRateGroup);

        // Links the reading to its group by id; the group must therefore have been stored and
        // reloaded above, so that it has an id.
        heartRate.setHeartRateGroupId(heartRateGroup.getId());
        // insertHeartRate removes the same-timestamp rows whose values were just subtracted, so
        // the group's totals and its rows stay consistent.
        insertHeartRate(heartRate);
        // Drops the group's cached list of readings, so a later read of that list reloads it and
        // includes the reading just inserted.
        heartRateGroup.resetHeartRates();
    }

    private static void updateHeartRateGroup(final BleHeartRateGroupEntity heartRateGroup) {
        getHeartRateGroupDao().update(heartRateGroup);
    }

    /**
     * Normalizes the date to the day start, so any time on a day finds that day's group; returns
     * null when the day has no group yet.
     */
    public static BleHeartRateGroupEntity findHeartRateGroup(final Date date) {
        final QueryBuilder<BleHeartRateGroupEntity> queryBuilder =
                getHeartRateGroupDao().queryBuilder();
        queryBuilder.where(BleHeartRateGroupEntityDao.Properties.Date.eq(DateUtils.getDayStart(date)));
        queryBuilder.list();
        return queryBuilder.unique();
    }

    /**
     * Returns every group row in the table, without any filter.
     */
    public static List<BleHeartRateGroupEntity> getAllHeartRateGroups() {
        return getHeartRateGroupDao().loadAll();
    }

    /**
     * Replaces any stored reading with the same timestamp. Called on its own it does not adjust
     * the group's totals; saveHeartRate does that before calling it.
     */
    public static void insertHeartRate(final BleHeartRateEntity heartRate) {
        final BleHeartRateEntityDao dao = getHeartRateDao();
        deleteHeartRate(heartRate);
        dao.insertOrReplace(heartRate);
    }

    public static void updateHeartRate(final BleHeartRateEntity heartRate) {
        getHeartRateDao().update(heartRate);
    }

    /**
     * Matches the exact timestamp, not the day, so only rows for this very reading are deleted;
     * other readings from the same day stay.
     */
    public static void deleteHeartRate(final BleHeartRateEntity heartRate) {
        final BleHeartRateEntityDao dao = getHeartRateDao();

        final QueryBuilder<BleHeartRateEntity> queryBuilder = dao.queryBuilder();
        queryBuilder.where(BleHeartRateEntityDao.Properties.Date.eq(heartRate.getDate()));
        final List<BleHeartRateEntity> records = queryBuilder.list();

        if (records != null && records.size() > 0) {
            for (final BleHeartRateEntity record : records) {
                dao.delete(record);
            }
        }
    }

    /**
     * Returns the heart-rate readings whose UploadState equals -1.
     */
    public static List<BleHeartRateEntity> getPendingHeartRates() {
        return getHeartRateDao().queryBuilder()
                .where(BleHeartRateEntityDao.Properties.UploadState.eq(-1)).list();
    }

    private static BleHeartRateEntityDao getHeartRateDao() {
        return DatabaseManager.getInstance().getDaoSession().getBleHeartRateEntityDao();
    }

    /**
     * Blood-pressure counterpart of saveHeartRate: it keeps separate high and low totals and
     * averages in a per-day group row.
     */
    public static void saveBloodPressure(final BleBloodPressureEntity bloodPressure) {
        final BleBloodPressureGroupEntityDao dao = getBloodPressureGroupDao();
        BleBloodPressureGroupEntity bloodPressureGroup = findBloodPressureGroup(
                bloodPressure.getDate());
        // findBloodPressureGroup normalizes the raw date itself; the day start computed here is
        // the value stored on a new group and used to read it back.
        Date date = DateUtils.getDayStart(bloodPressure.getDate());

        if (bloodPressureGroup == null) {
            bloodPressureGroup = new BleBloodPressureGroupEntity();
            bloodPressureGroup.setDate(date);
            dao.insert(bloodPressureGroup);

            // As in saveHeartRate, the cache is cleared and the new group is read back from the
            // database before its totals are changed.
            resetDaoSession();
            bloodPressureGroup = findBloodPressureGroup(date);
        }

        // A reading with a stored timestamp replaces the earlier row, so that row's values are
        // taken back out of the group before the new ones are added.
        final List<BleBloodPressureEntity> previous = getBloodPressureDao().queryBuilder()
                .where(BleBloodPressureEntityDao.Properties.Date.eq(bloodPressure.getDate())).list();
        for (final BleBloodPressureEntity record : previous) {
            bloodPressureGroup.setTotalHigh(bloodPressureGroup.getTotalHigh() - record.getHigh());
            bloodPressureGroup.setTotalLow(bloodPressureGroup.getTotalLow() - record.getLow());
        }
        // Worked example: a group holding one reading of 120/80 has count 1; a new reading of
        // 130/90 with a new timestamp gives count 2, totals 250/170 and averages 125/85. Reusing
        // the 120/80 reading's timestamp instead gives count 1, totals 130/90.
        int newCount = bloodPressureGroup.getCount() + 1 - previous.size();
        bloodPressureGroup.setCount(newCount);
        bloodPressureGroup.setTotalHigh(
                bloodPressureGroup.getTotalHigh() + bloodPressure.getHigh());
        bloodPressureGroup.setTotalLow(bloodPressureGroup.getTotalLow() + bloodPressure.getLow());
        bloodPressureGroup.setAverageHigh(bloodPressureGroup.getTotalHigh() / newCount);
        bloodPressureGroup.setAverageLow(bloodPressureGroup.getTotalLow() / newCount);
        // The group is written before the reading, so the stored totals already count it.
        dao.update(bloodPressureGroup);

        bloodPressure.setBloodPressureGroupId(bloodPressureGroup.getId());
        insertBloodPressure(bloodPressure);
        // Drops the cached reading list so a later read reloads it, including the new reading.
        bloodPressureGroup.resetBloodPressures();
    }

    /**
     * Matches the day start of the given date; returns null when that day has no group.
     */
    public static BleBloodPressureGroupEntity findBloodPressureGroup(final Date date) {
        final BleBloodPressureGroupEntityDao dao = getBloodPressureGroupDao();

        final QueryBuilder<BleBloodPressureGroupEntity> queryBuilder = dao.queryBuilder();
        queryBuilder.where(BleBloodPressureGroupEntityDao.Properties.Date.eq(DateUtils.getDayStart(date)));

        return queryBuilder.unique();
    }

    public static List<BleBloodPressureGroupEntity> getAllBloodPressureGroups() {
        return getBloodPressureGroupDao().loadAll();
    }

    private static BleBloodPressureGroupEntityDao getBloodPressureGroupDao() {
        return DatabaseManager.getInstance().getDaoSession().getBleBloodPressureGroupEntityDao();
    }

    /**
     * Deletes only rows with exactly this timestamp; group totals are not touched here.
     */
    private static void deleteBloodPressure(final BleBloodPressureEntity bloodPressure) {
        final BleBloodPressureEntityDao dao = getBloodPressureDao();

        final QueryBuilder<BleBloodPressureEntity> queryBuilder = dao.queryBuilder();
        queryBuilder.where(BleBloodPressureEntityDao.Properties.Date.eq(bloodPressure.getDate()));
        final List<BleBloodPressureEntity> records = queryBuilder.list();

        if (records != null && records.size() > 0) {
            for (final BleBloodPressureEntity record : records) {
                dao.delete(record);
            }
        }
    }

    /**
     * Replaces any stored reading with the same timestamp; it leaves group totals unchanged, which
     * saveBloodPressure adjusts before calling it.
     */
    public static void insertBloodPressure(final BleBloodPressureEntity bloodPressure) {
        final BleBloodPressureEntityDao dao = getBloodPressureDao();
        deleteBloodPressure(bloodPressure);
        dao.insertOrReplace(bloodPressure);
    }

    public static void updateBloodPressure(final BleBloodPressureEntity bloodPressure) {
        getBloodPressureDao().update(bloodPressure);
    }

    public static List<BleBloodPressureEntity> getPendingBloodPressures() {
        return getBloodPressureDao().queryBuilder()
                .where(BleBloodPressureEntityDao.Properties.UploadState.eq(-1)).list();
    }

    private static BleBloodPressureEntityDao getBloodPressureDao() {
        return DatabaseManager.getInstance().getDaoSession().getBleBloodPressureEntityDao();
    }

    /**
     * Clears the identity caches of every DAO in the session, not just one, so later queries build
     * fresh objects rather than returning instances loaded earlier.
     */
    public static void resetDaoSession() {
        DatabaseManager.getInstance().getDaoSession().clear();
    }

    /**
     * Copies the stored row's id onto the new object so insertOrReplace overwrites the single
     * personal-info row instead of adding a second one, which getPersonalInfo's unique() would
     * reject. The same pattern is used by the setting savers below.
     */
    public static void savePersonalInfo(final BlePersonalInfoEntity personalInfo) {
        final BlePersonalInfoEntityDao dao = getPersonalInfoDao();
        final BlePersonalInfoEntity old = getPersonalInfo();
        if (old != null) {
            personalInfo.setId(old.getId());
        }
        dao.insertOrReplace(personalInfo);
    }

    public static BlePersonalInfoEntity getPersonalInfo() {
        final BlePersonalInfoEntityDao dao = getPersonalInfoDao();
        final QueryBuilder<BlePersonalInfoEntity> queryBuilder = dao.queryBuilder();
        return queryBuilder.unique();
    }

    private static BlePersonalInfoEntityDao getPersonalInfoDao() {
        return DatabaseManager.getInstance().getDaoSession().getBlePersonalInfoEntityDao();
    }

    /**
     * Single-row save: the stored row's id is reused so the table never gains a second row.
     */
    public static void saveNoMoveWarn(final BleNoMoveWarnEntity noMoveWarn) {
        final BleNoMoveWarnEntityDao dao = getNoMoveWarnDao();
        final BleNoMoveWarnEntity old = getNoMoveWarn();

        if (old != null) {
            noMoveWarn.setId(old.getId());
        }

        dao.insertOrReplace(noMoveWarn);
    }

    public static BleNoMoveWarnEntity getNoMoveWarn() {
        final BleNoMoveWarnEntityDao dao = getNoMoveWarnDao();
        final QueryBuilder<BleNoMoveWarnEntity> queryBuilder = dao.queryBuilder();
        return queryBuilder.unique();
    }

    private static BleNoMoveWarnEntityDao getNoMoveWarnDao() {
        return DatabaseManager.getInstance().getDaoSession().getBleNoMoveWarnEntityDao();
    }

    /**
     * Alarms are keyed by Index rather than kept as one row: saving reuses the id of the row with
     * the same index, so each index holds at most one alarm while different indexes keep separate
     * rows.
     */
    public static void saveAlarm(final BleAlarmEntity alarm) {
        final BleAlarmEntityDao dao = getAlarmDao();
        final BleAlarmEntity old = dao.queryBuilder()
                .where(BleAlarmEntityDao.Properties.Index.eq(alarm.getIndex())).unique();

        if (old != null) {
            alarm.setId(old.getId());
        }

        dao.insertOrReplace(alarm);
    }

    /**
     * Returns null when no alarm is stored for that index.
     */
    public static BleAlarmEntity getAlarm(final int index) {
        final BleAlarmEntityDao dao = getAlarmDao();
        return dao.queryBuilder().where(BleAlarmEntityDao.Properties.Index.eq(index)).unique();
    }

    private static BleAlarmEntityDao getAlarmDao() {
        return DatabaseManager.getInstance().getDaoSession().getBleAlarmEntityDao();
    }

    /**
     * Single-row save for the ANCS setting, reusing the stored id so insertOrReplace overwrites
     * it.
     */
    public static void saveAncs(final BleAncsEntity ancs) {
        final BleAncsEntityDao dao = getAncsDao();
        final BleAncsEntity old = getAncs();

        if (old != null) {
            ancs.setId(old.getId());
        }

        dao.insertOrReplace(ancs);
    }

    public static BleAncsEntity getAncs() {
        final BleAncsEntityDao dao = getAncsDao();
        final QueryBuilder<BleAncsEntity> queryBuilder = dao.queryBuilder();
        return queryBuilder.unique();
    }

    private static BleAncsEntityDao getAncsDao() {
        return DatabaseManager.getInstance().getDaoSession().getBleAncsEntityDao();
    }

    /**
     * Single-row save for the timed heart-rate setting; on the first save the object is inserted
     * with its own id.
     */
    public static void saveTimerHeart(final BleTimerHeartEntity timerHeart) {
        final BleTimerHeartEntityDao dao = getTimerHeartDao();
        final BleTimerHeartEntity old = getTimerHeart();

        if (old != null) {
            timerHeart.setId(old.getId());
        }

        dao.insertOrReplace(timerHeart);
    }

    public static BleTimerHeartEntity getTimerHeart() {
        final BleTimerHeartEntityDao dao = getTimerHeartDao();
        final QueryBuilder<BleTimerHeartEntity> queryBuilder = dao.queryBuilder();
        return queryBuilder.unique();
    }

    private static BleTimerHeartEntityDao getTimerHeartDao() {
        return DatabaseManager.getInstance().getDaoSession().getBleTimerHeartEntityDao();
    }

    /**
     * Single-row save for the timed blood setting, using the same id-reuse pattern.
     */
    public static void saveTimerBlood(final BleTimerBloodEntity timerBlood) {
        final BleTimerBloodEntityDao dao = getTimerBloodDao();
        final BleTimerBloodEntity old = getTimerBlood();

        if (old != null) {
            timerBlood.setId(old.getId());
        }

        dao.insertOrReplace(timerBlood);
    }

    public static BleTimerBloodEntity getTimerBlood() {
        final BleTimerBloodEntityDao dao = getTimerBloodDao();
        final QueryBuilder<BleTimerBloodEntity> queryBuilder = dao.queryBuilder();
        return queryBuilder.unique();
    }

    private static BleTimerBloodEntityDao getTimerBloodDao() {
        return DatabaseManager.getInstance().getDaoSession().getBleTimerBloodEntityDao();
    }

    /**
     * Single-row save of the device MAC entity; this table is separate from the MAC preference
     * that clearAllData removes.
     */
    public static void saveMac(final BleMacEntity mac) {
        final BleMacEntityDao dao = getMacDao();
        final BleMacEntity old = getMac();

        if (old != null) {
            mac.setId(old.getId());
        }

        dao.insertOrReplace(mac);
    }

    public static BleMacEntity getMac() {
        final BleMacEntityDao dao = getMacDao();
        final QueryBuilder<BleMacEntity> queryBuilder = dao.queryBuilder();
        return queryBuilder.unique();
    }

    private static BleMacEntityDao getMacDao() {
        return DatabaseManager.getInstance().getDaoSession().getBleMacEntityDao();
    }

    /**
     * Single-row save for the battery entity, overwriting the stored row through its id.
     */
    public static void saveBattery(final BleBatteryEntity battery) {
        final BleBatteryEntityDao dao = getBatteryDao();
        final BleBatteryEntity old = getBattery();

        if (old != null) {
            battery.setId(old.getId());
        }

        dao.insertOrReplace(battery);
    }

    public static BleBatteryEntity getBattery() {
        final BleBatteryEntityDao dao = getBatteryDao();
        final QueryBuilder<BleBatteryEntity> queryBuilder = dao.queryBuilder();
        return queryBuilder.unique();
    }

    private static BleBatteryEntityDao getBatteryDao() {
        return DatabaseManager.getInstance().getDaoSession().getBleBatteryEntityDao();
    }

    /**
     * Besides the id, the stored SeverVersionCode is carried onto the new object, so a version
     * read from the device does not overwrite the server value already saved; every other field
     * takes the new values. On the first save nothing is carried over.
     */
    public static void saveDeviceVersion(final BleDeviceVersionEntity deviceVersion) {
        final BleDeviceVersionEntityDao dao = getDeviceVersionDao();
        final BleDeviceVersionEntity old = getDeviceVersion();
        if (old != null) {
            deviceVersion.setSeverVersionCode(old.getSeverVersionCode());
            deviceVersion.setId(old.getId());
        }

        dao.insertOrReplace(deviceVersion);
    }

    public static BleDeviceVersionEntity getDeviceVersion() {
        final BleDeviceVersionEntityDao dao = getDeviceVersionDao();
        final QueryBuilder<BleDeviceVersionEntity> queryBuilder = dao.queryBuilder();
        return queryBuilder.unique();
    }

    private static BleDeviceVersionEntityDao getDeviceVersionDao() {
        return DatabaseManager.getInstance().getDaoSession().getBleDeviceVersionEntityDao();
    }

    /**
     * The single steps row is only written when TimeUtils.isToday accepts the new date. An existing
     * row of an accepted date is replaced only when the new count is higher, so a lower or equal
     * count never overwrites it; a row whose date TimeUtils.isToday no longer accepts is always
     * replaced.
     * recordDailySteps runs in every case, including when nothing was stored here.
     */
    public static void saveSteps(final BleStepsEntity steps) {
        final BleStepsEntityDao dao = getStepsDao();
        // The stored row is read whatever its date, so a row left from an earlier day can still be
        // replaced below.
        final BleStepsEntity old = dao.queryBuilder().unique();
        if (TimeUtils.isToday(steps.getDate())) {
            if (old != null) {
                if (old.getSteps() < steps.getSteps() || !TimeUtils.isToday(old.getDate())) {
                    steps.setId(old.getId());
                    dao.insertOrReplace(steps);
                }
            } else {
                // The first steps row is stored with a plain insert, because there is no existing
                // id to reuse.
                dao.insert(steps);
            }
        }

        recordDailySteps(steps);
    }

    /**
     * Turns the running daily total in steps into history: the header for the current day stores
     * the last total seen, and each higher total adds one step record holding the difference,
     * stamped with the current time. Totals of zero or below record nothing.
     */
    private static void recordDailySteps(final BleStepsEntity steps) {
        if (steps.getSteps() > 0) {
            // The header is looked up by the current date, not by the entity's own date.
            final BleHisStepsHeaderEntity stepsHeader = findStepsHeaderByDate(TimeUtils.getNowDate());
            final Calendar c = Calendar.getInstance();

            if (stepsHeader != null) {
                // Worked example: with a header total of 1200 and a new total of 1500,
                // currentSteps is 300, so the header becomes 1500 and a step record of 300 is
                // added. A new total of 1200 or less gives 0 or a negative value, and nothing is
                // written.
                final int currentSteps = steps.getSteps() - stepsHeader.getTotalSteps();

                if (currentSteps > 0) {
                    stepsHeader.setTotalSteps(steps.getSteps());
                    // The new total is written to the header before the step record is attached.
                    updateStepsHeader(stepsHeader);

                    // setStepList inserts the new step record, linked to this header.
                    final List<BleHisStepEntity> stepsList = new ArrayList<>();
                    final BleHisStepEntity stepRecord = new BleHisStepEntity();
                    stepRecord.setDate(c.getTime());
                    stepRecord.setToTalSteps(currentSteps);
                    stepsList.add(stepRecord);
                    stepsHeader.setStepList(stepsList);
                }
            } else {
                // First positive total of the day: a day-start header is created and the whole
                // total becomes its first step record.
                final BleHisStepsHeaderEntity stepsHeader2 = new BleHisStepsHeaderEntity();
                stepsHeader2.setDate(DateUtils.getDayStart(TimeUtils.getNowDate()));
                stepsHeader2.setTotalSteps(steps.getSteps());
                // insertStepsHeader first removes any header with the same day-start date, so the
                // day ends up with a single header.
                insertStepsHeader(stepsHeader2);

                // The header is read back from the database before the child record is attached to
                // it.
                final BleHisStepsHeaderEntity savedHeader = findStepsHeaderByDate(TimeUtils.getNowDate());
                final List<BleHisStepEntity> stepsList = new ArrayList<>();
                final BleHisStepEntity stepRecord = new BleHisStepEntity();
                stepRecord.setDate(c.getTime());
                stepRecord.setToTalSteps(steps.getSteps());
                stepsList.add(stepRecord);
                // As in the branch above, setStepList inserts the record.
                savedHeader.setStepList(stepsList);
            }
        }
    }

    /**
     * Returns null when the stored row's date is not accepted by TimeUtils.isToday, even though the
     * row itself is still stored.
     */
    public static BleStepsEntity getSteps() {
        final BleStepsEntityDao dao = getStepsDao();
        final BleStepsEntity result = dao.queryBuilder().unique();

        return result == null ? null : TimeUtils.isToday(result.getDate()) ?
                result : null;
    }

    /**
     * Steps DAO accessor, shared by saveSteps, getSteps and clearAllData.
     */
    private static BleStepsEntityDao getStepsDao() {
        return DatabaseManager.getInstance().getDaoSession().getBleStepsEntityDao();
    }

    public static void saveHandLight(final BleHandLightEntity handLight) {
        final BleHandLightEntityDao dao = getHandLightDao();
        final BleHandLightEntity old = getHandLight();

        if (old != null) {
            handLight.setId(old.getId());
        }

        dao.insertOrReplace(handLight);
    }

    public static BleHandLightEntity getHandLight() {
        final BleHandLightEntityDao dao = getHandLightDao();
        final QueryBuilder<BleHandLightEntity> queryBuilder = dao.queryBuilder();
        return queryBuilder.unique();
    }

    private static BleHandLightEntityDao getHandLightDao() {
        return DatabaseManager.getInstance().getDaoSession().getBleHandLightEntityDao();
    }

    public static void saveShakeCamera(final BleShakeCameraEntity shakeCamera) {
        final BleShakeCameraEntityDao dao = getShakeCameraDao();
        final BleShakeCameraEntity old = getShakeCamera();

        if (old != null) {
            shakeCamera.setId(old.getId());
        }

        dao.insertOrReplace(shakeCamera);
    }

    public static BleShakeCameraEntity getShakeCamera() {
        final BleShakeCameraEntityDao dao = getShakeCameraDao();
        final QueryBuilder<BleShakeCameraEntity> queryBuilder = dao.queryBuilder();
        return queryBuilder.unique();
    }

    private static BleShakeCameraEntityDao getShakeCameraDao() {
        return DatabaseManager.getInstance().getDaoSession().getBleShakeCameraEntityDao();
    }

    public static void saveName(final BleNameEntity name) {
        final BleNameEntityDao dao = getNameDao();
        final BleNameEntity old = getName();

        if (old != null) {
            name.setId(old.getId());
        }

        dao.insertOrReplace(name);
    }

    public static BleNameEntity getName() {
        final BleNameEntityDao dao = getNameDao();
        final QueryBuilder<BleNameEntity> queryBuilder = dao.queryBuilder();
        return queryBuilder.unique();
    }

    private static BleNameEntityDao getNameDao() {
        return DatabaseManager.getInstance().getDaoSession().getBleNameEntityDao();
    }

    /**
     * Returns the single stored GPS row, or null when none has been saved.
     */
    public static Gps getGps() {
        final GpsDao dao = getGpsDao();
        final QueryBuilder<Gps> queryBuilder = dao.queryBuilder();
        return queryBuilder.unique();
    }

    /**
     * Reuses the stored row's id so insertOrReplace overwrites the single GPS row.
     */
    public static void saveGps(final Gps gps) {
        final GpsDao dao = getGpsDao();
        final Gps old = getGps();

        if (old != null) {
            gps.setId(old.getId());
        }

        dao.insertOrReplace(gps);
    }

    private static GpsDao getGpsDao() {
        return DatabaseManager.getInstance().getDaoSession().getGpsDao();
    }

    /**
     * Single-row save: the stored weather row's id is copied over, so the new response replaces
     * it.
     */
    public static void saveWeather(final WeatherResponse weatherResponse) {
        final WeatherResponse weather = getWeather();
        if (weather != null) {
            weatherResponse.setId(weather.getId());
        }
        getWeatherDao().insertOrReplace(weatherResponse);
    }

    /**
     * Returns the stored weather whatever its date; getValidWeather adds the date check.
     */
    public static WeatherResponse getWeather() {
        final WeatherResponseDao dao = getWeatherDao();
        final QueryBuilder<WeatherResponse> queryBuilder = dao.queryBuilder();
        return queryBuilder.unique();
    }

    /**
     * Returns null when the stored weather's date is not accepted by TimeUtils.isToday, while the
     * row itself stays stored until saveWeather replaces it.
     */
    public static WeatherResponse getValidWeather() {
        final WeatherResponse result = getWeather();
        return result == null ? null : TimeUtils.isToday(result.getDate()) ?
                result : null;
    }

    private static WeatherResponseDao getWeatherDao() {
        return DatabaseManager.getInstance().getDaoSession().getWeatherResponseDao();
    }
}
