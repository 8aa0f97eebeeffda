/*
 * Persists BleHeartRateEntity readings through greenDAO in a five-column table: key, USER_ID,
 * heart rate number, an optional time stamp and an optional group id that points at a row of the
 * group table. Dates are written as epoch milliseconds and rebuilt as java.util.Date on read.
 * Absent optional values travel as SQL NULL in both directions. Besides the usual bind and read
 * methods, it answers the group-to-readings lookup with one lazily built query that is shared by
 * all threads and returns the newest reading first.
 */
package com.fenrozo.tomato.sport.db.build;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleHeartRateEntity;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Maps BleHeartRateEntity rows, each linked to its day's group.
 */
public class BleHeartRateEntityDao extends AbstractDao<BleHeartRateEntity, Long> {

    public static final String TABLENAME = "BLE_HEART_RATE_ENTITY";

    /**
     * Properties of entity BleHeartRateEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The USER_ID column: -1 while the row waits for upload (no user assigned yet),
         * the user id once it came from or went to the server.
         */
        public final static Property UploadState = new Property(1, int.class, "userId", false, "USER_ID");
        public final static Property HeartRateNum = new Property(2, int.class, "heartRateNum", false, "HEART_RATE_NUM");
        public final static Property Date = new Property(3, java.util.Date.class, "date", false, "DATE");
        /**
         * HEART_RATE_GROUP_ID has no NOT NULL constraint and no foreign key clause, so a reading
         * may stay ungrouped and the schema does not check that the id exists.
         */
        public final static Property HeartRateGroupId = new Property(4, Long.class, "heartRateGroupId", false, "HEART_RATE_GROUP_ID");
    }

    /**
     * Built once, on the first call of the group lookup below, and reused afterwards; it is
     * created while holding the monitor of this DAO.
     */
    private Query<BleHeartRateEntity> bleHeartRateGroupEntity_HeartRatesQuery;

    //构造DAO
    public BleHeartRateEntityDao(DaoConfig config) {
        super(config);
    }

    //构造DAO
    public BleHeartRateEntityDao(DaoConfig config, SportDaoSession daoSession) {
        super(config, daoSession);
    }

    // 创建表
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order here fixes the ordinals in Properties, the bind indices (ordinal + 1) and
        // the cursor offsets; if one of them is reordered, all must change.
        db.execSQL("CREATE TABLE " + constraint + "\"BLE_HEART_RATE_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" INTEGER NOT NULL ," + // 1: userId
                "\"HEART_RATE_NUM\" INTEGER NOT NULL ," + // 2: heartRateNum
                "\"DATE\" INTEGER ," + // 3: date
                "\"HEART_RATE_GROUP_ID\" INTEGER );"); // 4: heartRateGroupId
    }

    // 删除表
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BLE_HEART_RATE_ENTITY\"";
        db.execSQL(sql);
    }

    //插入和替换，在greenDAO中都用此方法绑定数据
    @Override
    protected final void bindValues(DatabaseStatement stmt, BleHeartRateEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // USER_ID and HEART_RATE_NUM are NOT NULL ints, so they are bound unconditionally.
        stmt.bindLong(2, entity.getUserId());
        stmt.bindLong(3, entity.getHeartRateNum());

        java.util.Date date = entity.getDate();
        if (date != null) {
            // Stored as milliseconds since the epoch; readEntity turns the long back into a Date.
            stmt.bindLong(4, date.getTime());
        }

        Long heartRateGroupId = entity.getHeartRateGroupId();
        if (heartRateGroupId != null) {
            // Property ordinal 4 lands at bind index 5 because statement parameters count from 1.
            stmt.bindLong(5, heartRateGroupId);
        }
    }

    //绑定数据
    @Override
    protected final void bindValues(SQLiteStatement stmt, BleHeartRateEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUserId());
        stmt.bindLong(3, entity.getHeartRateNum());

        java.util.Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(4, date.getTime());
        }

        Long heartRateGroupId = entity.getHeartRateGroupId();
        if (heartRateGroupId != null) {
            stmt.bindLong(5, heartRateGroupId);
        }
    }

    //读取主键
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    //取出一条记录
    @Override
    public BleHeartRateEntity readEntity(Cursor cursor, int offset) {
        // getLong returns a primitive, so isNull is the only way to tell an absent id, date or
        // group id apart from zero; NOT NULL columns are read directly.
        BleHeartRateEntity entity = new BleHeartRateEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // userId
            cursor.getInt(offset + 2), // heartRateNum
            cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)), // date
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4) // heartRateGroupId
        );
        return entity;
    }

    //取出数据，绑定
    @Override
    public void readEntity(Cursor cursor, BleHeartRateEntity entity, int offset) {
        // Refreshes an existing instance in place, using the same column mapping as the
        // constructor path above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.getInt(offset + 1));
        entity.setHeartRateNum(cursor.getInt(offset + 2));
        entity.setDate(cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)));
        entity.setHeartRateGroupId(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
    }

    //插入数据后，更新自增主键
    @Override
    protected final Long updateKeyAfterInsert(BleHeartRateEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    //获取主键属性
    @Override
    public Long getKey(BleHeartRateEntity entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    //判断主键属性是否存在
    @Override
    public boolean hasKey(BleHeartRateEntity entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /** Internal query to resolve the to-many relationship of BleHeartRateGroupEntity. */
    public List<BleHeartRateEntity> _queryBleHeartRateGroupEntity_HeartRates(Long heartRateGroupId) {
        // The shared query is built under this lock so that two threads cannot both create it;
        // eq(null) is a placeholder whose value setParameter fills in on each call.
        synchronized (this) {
            if (bleHeartRateGroupEntity_HeartRatesQuery == null) {
                QueryBuilder<BleHeartRateEntity> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.HeartRateGroupId.eq(null));
                // Raw ordering on the table alias T that greenDAO uses in its generated SELECT,
                // newest DATE first.
                queryBuilder.orderRaw("T.\"DATE\" DESC");
                bleHeartRateGroupEntity_HeartRatesQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns a per-thread instance, so setting the parameter here does not
        // disturb a caller on another thread using the same shared query.
        Query<BleHeartRateEntity> query = bleHeartRateGroupEntity_HeartRatesQuery.forCurrentThread();
        query.setParameter(0, heartRateGroupId);
        // Runs the query and loads every matching row into a list at once.
        return query.list();
    }
}
