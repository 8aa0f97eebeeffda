/*
 * Persists single blood pressure readings in SQLite through greenDAO: integer userId, high and low
 * values, an optional Date stored as epoch milliseconds, and an optional group id. The group id
 * links each reading to a group row. _queryBleBloodPressureGroupEntity_BloodPressures returns the
 * readings of one group, newest DATE first. The Query it runs is built once under a lock, kept in
 * a field, and copied per thread before each use. Binding and reading follow one column order:
 * ordinal n is cursor offset n and bind slot n + 1.
 */
package com.fenrozo.tomato.sport.db.build;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleBloodPressureEntity;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Maps BleBloodPressureEntity rows, each linked to its day's group.
 */
public class BleBloodPressureEntityDao extends AbstractDao<BleBloodPressureEntity, Long> {

    public static final String TABLENAME = "BLE_BLOOD_PRESSURE_ENTITY";

    /**
     * Properties of entity BleBloodPressureEntity.<br/>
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
         * High and Low are plain int columns, so they are always stored and never read back as
         * null.
         */
        public final static Property High = new Property(2, int.class, "high", false, "HIGH");
        public final static Property Low = new Property(3, int.class, "low", false, "LOW");
        /**
         * The Date property is stored as an INTEGER of epoch milliseconds, so queries on it
         * compare long values.
         */
        public final static Property Date = new Property(4, java.util.Date.class, "date", false, "DATE");
        /**
         * Nullable Long, so a reading can exist without a group, and the group query filters on
         * this column.
         */
        public final static Property BloodPressureGroupId = new Property(5, Long.class, "bloodPressureGroupId", false, "BLOOD_PRESSURE_GROUP_ID");
    }

    /**
     * Built lazily in _queryBleBloodPressureGroupEntity_BloodPressures and shared by all threads.
     * Callers get per-thread copies through forCurrentThread.
     */
    private Query<BleBloodPressureEntity> bleBloodPressureGroupEntity_BloodPressuresQuery;

    //构造DAO
    public BleBloodPressureEntityDao(DaoConfig config) {
        super(config);
    }

    //构造DAO
    public BleBloodPressureEntityDao(DaoConfig config, SportDaoSession daoSession) {
        super(config, daoSession);
    }

    // 创建表
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // DATE and BLOOD_PRESSURE_GROUP_ID lack NOT NULL, matching their nullable Date and Long
        // fields. All other columns are primitive ints.
        db.execSQL("CREATE TABLE " + constraint + "\"BLE_BLOOD_PRESSURE_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" INTEGER NOT NULL ," + // 1: userId
                "\"HIGH\" INTEGER NOT NULL ," + // 2: high
                "\"LOW\" INTEGER NOT NULL ," + // 3: low
                "\"DATE\" INTEGER ," + // 4: date
                "\"BLOOD_PRESSURE_GROUP_ID\" INTEGER );"); // 5: bloodPressureGroupId
    }

    // 删除表
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BLE_BLOOD_PRESSURE_ENTITY\"";
        db.execSQL(sql);
    }

    //插入和替换，在greenDAO中都用此方法绑定数据
    @Override
    protected final void bindValues(DatabaseStatement stmt, BleBloodPressureEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // The int fields bind unconditionally, starting at slot 2 after the id slot.
        stmt.bindLong(2, entity.getUserId());
        stmt.bindLong(3, entity.getHigh());
        stmt.bindLong(4, entity.getLow());

        // A null date leaves slot 5 NULL from clearBindings. Otherwise the value is milliseconds:
        // a Date of 1,500 ms after the epoch is stored as 1500.
        java.util.Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(5, date.getTime());
        }

        // Without a group id, slot 6 stays NULL and the reading belongs to no group, so the group
        // query never returns it.
        Long bloodPressureGroupId = entity.getBloodPressureGroupId();
        if (bloodPressureGroupId != null) {
            stmt.bindLong(6, bloodPressureGroupId);
        }
    }

    //绑定数据
    @Override
    protected final void bindValues(SQLiteStatement stmt, BleBloodPressureEntity entity) {
        // Same bindings as the DatabaseStatement overload, and both must change together.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUserId());
        stmt.bindLong(3, entity.getHigh());
        stmt.bindLong(4, entity.getLow());

        java.util.Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(5, date.getTime());
        }

        Long bloodPressureGroupId = entity.getBloodPressureGroupId();
        if (bloodPressureGroupId != null) {
            stmt.bindLong(6, bloodPressureGroupId);
        }
    }

    //读取主键
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    //取出一条记录
    @Override
    public BleBloodPressureEntity readEntity(Cursor cursor, int offset) {
        // Nullable columns are checked with isNull before reading, so a NULL DATE yields a null
        // Date rather than one at 0 ms.
        BleBloodPressureEntity entity = new BleBloodPressureEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // userId
            cursor.getInt(offset + 2), // high
            cursor.getInt(offset + 3), // low
            cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)), // date
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5) // bloodPressureGroupId
        );
        return entity;
    }

    //取出数据，绑定
    @Override
    public void readEntity(Cursor cursor, BleBloodPressureEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.getInt(offset + 1));
        entity.setHigh(cursor.getInt(offset + 2));
        entity.setLow(cursor.getInt(offset + 3));
        // Rebuilds the Date from the stored milliseconds, the inverse of getTime() in bindValues.
        entity.setDate(cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)));
        entity.setBloodPressureGroupId(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
    }

    //插入数据后，更新自增主键
    @Override
    protected final Long updateKeyAfterInsert(BleBloodPressureEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    //获取主键属性
    @Override
    public Long getKey(BleBloodPressureEntity entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    //判断主键属性是否存在
    @Override
    public boolean hasKey(BleBloodPressureEntity entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /** Internal query to resolve the to-many relationship of BleBloodPressureGroupEntity. */
    public List<BleBloodPressureEntity> _queryBleBloodPressureGroupEntity_BloodPressures(Long bloodPressureGroupId) {
        // The lock makes only one thread build and store the shared query, so two threads calling
        // this at once cannot both build it.
        synchronized (this) {
            if (bleBloodPressureGroupEntity_BloodPressuresQuery == null) {
                QueryBuilder<BleBloodPressureEntity> queryBuilder = queryBuilder();
                // eq(null) only reserves parameter 0 in the WHERE clause. The real group id is set
                // on each call below.
                queryBuilder.where(Properties.BloodPressureGroupId.eq(null));
                // T is the alias greenDAO's QueryBuilder gives this entity's table, so the
                // readings come back newest first.
                queryBuilder.orderRaw("T.\"DATE\" DESC");
                bleBloodPressureGroupEntity_BloodPressuresQuery = queryBuilder.build();
            }
        }
        // forCurrentThread hands each thread its own query instance, so setting the parameter here
        // cannot change the value another thread is running with.
        Query<BleBloodPressureEntity> query = bleBloodPressureGroupEntity_BloodPressuresQuery.forCurrentThread();
        // Index 0 is the placeholder created by the eq condition above.
        query.setParameter(0, bloodPressureGroupId);
        return query.list();
    }
}
