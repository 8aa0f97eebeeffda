/*
 * Persists BleHisSleepHeaderEntity rows through greenDAO in a thirteen-column table. The table
 * holds a key, USER_ID, ten required integers (index, lenght, num, crc and several sleep
 * durations) and an optional date in epoch milliseconds. The bind pair writes every column of an
 * entity into a statement, and the read pair rebuilds or refreshes an entity from a cursor, all
 * keyed to the same column order. Like the heart-rate group DAO, it keeps the session and sets it
 * on each entity it attaches, so a loaded header carries the session it came from.
 */
package com.fenrozo.tomato.sport.db.build;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleHisSleepHeaderEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps BleHisSleepHeaderEntity rows, one per night.
 */
public class BleHisSleepHeaderEntityDao extends AbstractDao<BleHisSleepHeaderEntity, Long> {

    public static final String TABLENAME = "BLE_HIS_SLEEP_HEADER_ENTITY";

    /**
     * Properties of entity BleHisSleepHeaderEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The USER_ID column: -1 while the row waits for upload (no user assigned yet),
         * the user id once it came from or went to the server.
         */
        public final static Property UploadState = new Property(1, int.class, "userId", false, "USER_ID");
        /**
         * INDEX is an SQL keyword; quoting the identifier, as createTable does, is what lets it
         * serve as a column name.
         */
        public final static Property Index = new Property(2, int.class, "index", false, "INDEX");
        public final static Property Lenght = new Property(3, int.class, "lenght", false, "LENGHT");
        public final static Property Num = new Property(4, int.class, "num", false, "NUM");
        public final static Property Crc = new Property(5, int.class, "crc", false, "CRC");
        public final static Property DeepSlepTime = new Property(6, int.class, "deepSlepTime", false, "DEEP_SLEP_TIME");
        public final static Property ContinueDeepTime = new Property(7, int.class, "continueDeepTime", false, "CONTINUE_DEEP_TIME");
        public final static Property ShadowSlepTime = new Property(8, int.class, "shadowSlepTime", false, "SHADOW_SLEP_TIME");
        public final static Property WakeUpTime = new Property(9, int.class, "wakeUpTime", false, "WAKE_UP_TIME");
        public final static Property TotalSleepTime = new Property(10, int.class, "totalSleepTime", false, "TOTAL_SLEEP_TIME");
        public final static Property NotWornTime = new Property(11, int.class, "notWornTime", false, "NOT_WORN_TIME");
        /**
         * DATE is the only nullable data column; ordinal 12 binds at index 13 and is read at
         * offset + 12.
         */
        public final static Property Date = new Property(12, java.util.Date.class, "date", false, "DATE");
    }

    /**
     * Stays null if the one-argument constructor built this DAO.
     */
    private DaoSession daoSession;

    //构造DAO
    public BleHisSleepHeaderEntityDao(DaoConfig config) {
        super(config);
    }

    //构造DAO
    public BleHisSleepHeaderEntityDao(DaoConfig config, SportDaoSession daoSession) {
        super(config, daoSession);
        // Sessions come from DaoMaster, which always builds a DaoSession.
        this.daoSession = (DaoSession) daoSession;
    }

    // 创建表
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Columns 1 to 11 are NOT NULL integers; inserting an entity always supplies all of them,
        // since bindValues binds each without a check.
        db.execSQL("CREATE TABLE " + constraint + "\"BLE_HIS_SLEEP_HEADER_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" INTEGER NOT NULL ," + // 1: userId
                "\"INDEX\" INTEGER NOT NULL ," + // 2: index
                "\"LENGHT\" INTEGER NOT NULL ," + // 3: lenght
                "\"NUM\" INTEGER NOT NULL ," + // 4: num
                "\"CRC\" INTEGER NOT NULL ," + // 5: crc
                "\"DEEP_SLEP_TIME\" INTEGER NOT NULL ," + // 6: deepSlepTime
                "\"CONTINUE_DEEP_TIME\" INTEGER NOT NULL ," + // 7: continueDeepTime
                "\"SHADOW_SLEP_TIME\" INTEGER NOT NULL ," + // 8: shadowSlepTime
                "\"WAKE_UP_TIME\" INTEGER NOT NULL ," + // 9: wakeUpTime
                "\"TOTAL_SLEEP_TIME\" INTEGER NOT NULL ," + // 10: totalSleepTime
                "\"NOT_WORN_TIME\" INTEGER NOT NULL ," + // 11: notWornTime
                "\"DATE\" INTEGER );"); // 12: date
    }

    // 删除表
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BLE_HIS_SLEEP_HEADER_ENTITY\"";
        db.execSQL(sql);
    }

    //插入和替换，在greenDAO中都用此方法绑定数据
    @Override
    protected final void bindValues(DatabaseStatement stmt, BleHisSleepHeaderEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bind indices run one above the Property ordinals, from USER_ID (ordinal 1) at index 2
        // through NOT_WORN_TIME (ordinal 11) at index 12.
        stmt.bindLong(2, entity.getUserId());
        stmt.bindLong(3, entity.getIndex());
        stmt.bindLong(4, entity.getLenght());
        stmt.bindLong(5, entity.getNum());
        stmt.bindLong(6, entity.getCrc());
        stmt.bindLong(7, entity.getDeepSlepTime());
        stmt.bindLong(8, entity.getContinueDeepTime());
        stmt.bindLong(9, entity.getShadowSlepTime());
        stmt.bindLong(10, entity.getWakeUpTime());
        stmt.bindLong(11, entity.getTotalSleepTime());
        stmt.bindLong(12, entity.getNotWornTime());

        java.util.Date date = entity.getDate();
        if (date != null) {
            // Left unbound for a null date, so the column holds NULL after clearBindings.
            stmt.bindLong(13, date.getTime());
        }
    }

    //绑定数据
    @Override
    protected final void bindValues(SQLiteStatement stmt, BleHisSleepHeaderEntity entity) {
        // Must stay identical, column for column, to the DatabaseStatement overload above.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUserId());
        stmt.bindLong(3, entity.getIndex());
        stmt.bindLong(4, entity.getLenght());
        stmt.bindLong(5, entity.getNum());
        stmt.bindLong(6, entity.getCrc());
        stmt.bindLong(7, entity.getDeepSlepTime());
        stmt.bindLong(8, entity.getContinueDeepTime());
        stmt.bindLong(9, entity.getShadowSlepTime());
        stmt.bindLong(10, entity.getWakeUpTime());
        stmt.bindLong(11, entity.getTotalSleepTime());
        stmt.bindLong(12, entity.getNotWornTime());

        java.util.Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(13, date.getTime());
        }
    }

    @Override
    protected final void attachEntity(BleHisSleepHeaderEntity entity) {
        // The base class is told about the entity before the session is attached, so the entity is
        // registered with this DAO first.
        super.attachEntity(entity);
        // After this call the entity holds the same session this DAO was created with.
        entity.__setDaoSession(daoSession);
    }

    //读取主键
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    //取出一条记录
    @Override
    public BleHisSleepHeaderEntity readEntity(Cursor cursor, int offset) {
        // Each int column is read with getInt at offset + n, for n from 1 to 11; only the key and
        // the date need an isNull check, because only they may be NULL.
        BleHisSleepHeaderEntity entity = new BleHisSleepHeaderEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // userId
            cursor.getInt(offset + 2), // index
            cursor.getInt(offset + 3), // lenght
            cursor.getInt(offset + 4), // num
            cursor.getInt(offset + 5), // crc
            cursor.getInt(offset + 6), // deepSlepTime
            cursor.getInt(offset + 7), // continueDeepTime
            cursor.getInt(offset + 8), // shadowSlepTime
            cursor.getInt(offset + 9), // wakeUpTime
            cursor.getInt(offset + 10), // totalSleepTime
            cursor.getInt(offset + 11), // notWornTime
            cursor.isNull(offset + 12) ? null : new java.util.Date(cursor.getLong(offset + 12)) // date
        );
        return entity;
    }

    //取出数据，绑定
    @Override
    public void readEntity(Cursor cursor, BleHisSleepHeaderEntity entity, int offset) {
        // Overwrites every field of an existing instance, including the id, so the object ends up
        // matching the row at the cursor's position.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.getInt(offset + 1));
        entity.setIndex(cursor.getInt(offset + 2));
        entity.setLenght(cursor.getInt(offset + 3));
        entity.setNum(cursor.getInt(offset + 4));
        entity.setCrc(cursor.getInt(offset + 5));
        entity.setDeepSlepTime(cursor.getInt(offset + 6));
        entity.setContinueDeepTime(cursor.getInt(offset + 7));
        entity.setShadowSlepTime(cursor.getInt(offset + 8));
        entity.setWakeUpTime(cursor.getInt(offset + 9));
        entity.setTotalSleepTime(cursor.getInt(offset + 10));
        entity.setNotWornTime(cursor.getInt(offset + 11));
        // A NULL date resets the field to null rather than leaving the previous value.
        entity.setDate(cursor.isNull(offset + 12) ? null : new java.util.Date(cursor.getLong(offset + 12)));
    }

    //插入数据后，更新自增主键
    @Override
    protected final Long updateKeyAfterInsert(BleHisSleepHeaderEntity entity, long rowId) {
        // Stores the rowid SQLite chose, for example 12 when eleven rows were inserted before into
        // a fresh table.
        entity.setId(rowId);
        return rowId;
    }

    //获取主键属性
    @Override
    public Long getKey(BleHisSleepHeaderEntity entity) {
        // Null-tolerant: a null entity and an unsaved one both give a null key.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    //判断主键属性是否存在
    @Override
    public boolean hasKey(BleHisSleepHeaderEntity entity) {
        // Requires a non-null entity; a header counts as saved once updateKeyAfterInsert or a read
        // has set its id.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Tells the base class that entities of this type may be changed after loading.
        return true;
    }
}
