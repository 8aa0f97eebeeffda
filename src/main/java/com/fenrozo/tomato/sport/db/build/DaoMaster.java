/*
 * Ties the greenDAO tables together under one schema version. The static createAllTables and
 * dropAllTables run every DAO's createTable or dropTable in a fixed order. The constructor
 * registers each DAO class so the base class can build its configuration, and newSession hands
 * those configurations and the database to a DaoSession. OpenHelper creates the tables when
 * SQLiteOpenHelper creates the database, and DevOpenHelper handles any version change by dropping
 * and recreating everything. The DAO lists in createAllTables, dropAllTables and the constructor
 * name the same DAOs in the same order, so a new table needs an entry in all three.
 */
package com.fenrozo.tomato.sport.db.build;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs, creates their tables and hands out sessions.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Both helpers pass this value to SQLiteOpenHelper, so raising it makes an existing database
     * go through onUpgrade.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // The ifNotExists flag is passed unchanged to every DAO; with false, any table that
        // already exists makes its CREATE TABLE fail.
        BleAlarmEntityDao.createTable(db, ifNotExists);
        BleAncsEntityDao.createTable(db, ifNotExists);
        BleBatteryEntityDao.createTable(db, ifNotExists);
        BleBloodPressureEntityDao.createTable(db, ifNotExists);
        BleBloodPressureGroupEntityDao.createTable(db, ifNotExists);
        BleDeviceVersionEntityDao.createTable(db, ifNotExists);
        BleHandLightEntityDao.createTable(db, ifNotExists);
        BleHeartRateEntityDao.createTable(db, ifNotExists);
        BleHeartRateGroupEntityDao.createTable(db, ifNotExists);
        BleHisSleepEntityDao.createTable(db, ifNotExists);
        BleHisSleepHeaderEntityDao.createTable(db, ifNotExists);
        BleHisStepEntityDao.createTable(db, ifNotExists);
        BleHisStepsHeaderEntityDao.createTable(db, ifNotExists);
        BleMacEntityDao.createTable(db, ifNotExists);
        BleNameEntityDao.createTable(db, ifNotExists);
        BleNoMoveWarnEntityDao.createTable(db, ifNotExists);
        BlePersonalInfoEntityDao.createTable(db, ifNotExists);
        BleShakeCameraEntityDao.createTable(db, ifNotExists);
        BleStepsEntityDao.createTable(db, ifNotExists);
        BleTimerBloodEntityDao.createTable(db, ifNotExists);
        BleTimerHeartEntityDao.createTable(db, ifNotExists);
        QueryDataReponseDao.createTable(db, ifNotExists);
        SessionBeanDao.createTable(db, ifNotExists);
        UserBeanDao.createTable(db, ifNotExists);
        WeatherResponseDao.createTable(db, ifNotExists);
        GpsDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // The ifExists flag is passed to each DAO, and true lets the drop go through even when
        // some tables are missing.
        BleAlarmEntityDao.dropTable(db, ifExists);
        BleAncsEntityDao.dropTable(db, ifExists);
        BleBatteryEntityDao.dropTable(db, ifExists);
        BleBloodPressureEntityDao.dropTable(db, ifExists);
        BleBloodPressureGroupEntityDao.dropTable(db, ifExists);
        BleDeviceVersionEntityDao.dropTable(db, ifExists);
        BleHandLightEntityDao.dropTable(db, ifExists);
        BleHeartRateEntityDao.dropTable(db, ifExists);
        BleHeartRateGroupEntityDao.dropTable(db, ifExists);
        BleHisSleepEntityDao.dropTable(db, ifExists);
        BleHisSleepHeaderEntityDao.dropTable(db, ifExists);
        BleHisStepEntityDao.dropTable(db, ifExists);
        BleHisStepsHeaderEntityDao.dropTable(db, ifExists);
        BleMacEntityDao.dropTable(db, ifExists);
        BleNameEntityDao.dropTable(db, ifExists);
        BleNoMoveWarnEntityDao.dropTable(db, ifExists);
        BlePersonalInfoEntityDao.dropTable(db, ifExists);
        BleShakeCameraEntityDao.dropTable(db, ifExists);
        BleStepsEntityDao.dropTable(db, ifExists);
        BleTimerBloodEntityDao.dropTable(db, ifExists);
        BleTimerHeartEntityDao.dropTable(db, ifExists);
        QueryDataReponseDao.dropTable(db, ifExists);
        SessionBeanDao.dropTable(db, ifExists);
        UserBeanDao.dropTable(db, ifExists);
        WeatherResponseDao.dropTable(db, ifExists);
        GpsDao.dropTable(db, ifExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        // This wraps the Android database in greenDAO's StandardDatabase so that both constructors
        // share one path.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        // The base class keeps db and the schema version; registerDaoClass then fills
        // daoConfigMap, which newSession passes on.
        super(db, SCHEMA_VERSION);
        // Every DAO SportDaoSession looks up must be registered here, or its constructor fails.
        registerDaoClass(BleAlarmEntityDao.class);
        registerDaoClass(BleAncsEntityDao.class);
        registerDaoClass(BleBatteryEntityDao.class);
        registerDaoClass(BleBloodPressureEntityDao.class);
        registerDaoClass(BleBloodPressureGroupEntityDao.class);
        registerDaoClass(BleDeviceVersionEntityDao.class);
        registerDaoClass(BleHandLightEntityDao.class);
        registerDaoClass(BleHeartRateEntityDao.class);
        registerDaoClass(BleHeartRateGroupEntityDao.class);
        registerDaoClass(BleHisSleepEntityDao.class);
        registerDaoClass(BleHisSleepHeaderEntityDao.class);
        registerDaoClass(BleHisStepEntityDao.class);
        registerDaoClass(BleHisStepsHeaderEntityDao.class);
        registerDaoClass(BleMacEntityDao.class);
        registerDaoClass(BleNameEntityDao.class);
        registerDaoClass(BleNoMoveWarnEntityDao.class);
        registerDaoClass(BlePersonalInfoEntityDao.class);
        registerDaoClass(BleShakeCameraEntityDao.class);
        registerDaoClass(BleStepsEntityDao.class);
        registerDaoClass(BleTimerBloodEntityDao.class);
        registerDaoClass(BleTimerHeartEntityDao.class);
        registerDaoClass(QueryDataReponseDao.class);
        registerDaoClass(SessionBeanDao.class);
        registerDaoClass(UserBeanDao.class);
        registerDaoClass(WeatherResponseDao.class);
        registerDaoClass(GpsDao.class);
    }

    public DaoSession newSession() {
        // By default, sessions use the Session identity scope, so loading the same key again
        // within a session returns the cached entity object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        // This lets the caller choose the scope, for example IdentityScopeType.None to turn off
        // entity caching for the session.
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)} -
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            // The helper opens the named database at SCHEMA_VERSION without a cursor factory.
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, CursorFactory factory) {
            // This variant passes a custom CursorFactory through to the open helper.
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // SQLiteOpenHelper calls onCreate only for a newly created database, so plain CREATE
            // TABLE is enough here.
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory);
        }

        /**
         * For example, with version 1 stored and SCHEMA_VERSION raised to 2, this runs once and
         * the database ends at version 2 with empty tables.
         */
        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // The true flag tolerates tables that the old schema never had.
            dropAllTables(db, true);
            // This reuses the parent onCreate, which rebuilds every table from createAllTables.
            onCreate(db);
        }
    }
}
