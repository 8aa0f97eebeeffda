/*
 * Persists grouped blood pressure summaries through greenDAO: a nullable Date plus integer count,
 * total and average columns, keyed by an auto-increment _id. Readings point at a group through
 * their BLOOD_PRESSURE_GROUP_ID, which BleBloodPressureEntityDao queries to list a group's
 * readings. This DAO keeps the session it was built with and hands it to every entity greenDAO
 * attaches, so a loaded or inserted group holds a session. Columns keep one order throughout:
 * ordinal n, cursor offset n, bind slot n + 1.
 */
package com.fenrozo.tomato.sport.db.build;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleBloodPressureGroupEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps BleBloodPressureGroupEntity rows, one per day.
 */
public class BleBloodPressureGroupEntityDao extends AbstractDao<BleBloodPressureGroupEntity, Long> {

    public static final String TABLENAME = "BLE_BLOOD_PRESSURE_GROUP_ENTITY";

    /**
     * Properties of entity BleBloodPressureGroupEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * DATE is stored as epoch milliseconds and may be NULL. The five int properties after it
         * are NOT NULL.
         */
        public final static Property Date = new Property(1, java.util.Date.class, "date", false, "DATE");
        public final static Property Count = new Property(2, int.class, "count", false, "COUNT");
        public final static Property TotalHigh = new Property(3, int.class, "totalHigh", false, "TOTAL_HIGH");
        public final static Property TotalLow = new Property(4, int.class, "totalLow", false, "TOTAL_LOW");
        public final static Property AverageHigh = new Property(5, int.class, "averageHigh", false, "AVERAGE_HIGH");
        public final static Property AverageLow = new Property(6, int.class, "averageLow", false, "AVERAGE_LOW");
    }

    /**
     * Set only by the two-argument constructor. After the one-argument constructor it stays null,
     * and attachEntity then passes null to entities.
     */
    private DaoSession daoSession;

    //构造DAO
    public BleBloodPressureGroupEntityDao(DaoConfig config) {
        super(config);
    }

    //构造DAO
    public BleBloodPressureGroupEntityDao(DaoConfig config, SportDaoSession daoSession) {
        // The superclass keeps its own reference to the session, and the cast below stores it
        // again as DaoSession for attachEntity to hand out.
        super(config, daoSession);
        // Sessions come from DaoMaster, which always builds a DaoSession.
        this.daoSession = (DaoSession) daoSession;
    }

    // 创建表
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // COUNT, TOTAL_HIGH, TOTAL_LOW, AVERAGE_HIGH and AVERAGE_LOW are stored exactly as the
        // entity holds them. This DAO derives none of them.
        db.execSQL("CREATE TABLE " + constraint + "\"BLE_BLOOD_PRESSURE_GROUP_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DATE\" INTEGER ," + // 1: date
                "\"COUNT\" INTEGER NOT NULL ," + // 2: count
                "\"TOTAL_HIGH\" INTEGER NOT NULL ," + // 3: totalHigh
                "\"TOTAL_LOW\" INTEGER NOT NULL ," + // 4: totalLow
                "\"AVERAGE_HIGH\" INTEGER NOT NULL ," + // 5: averageHigh
                "\"AVERAGE_LOW\" INTEGER NOT NULL );"); // 6: averageLow
    }

    // 删除表
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BLE_BLOOD_PRESSURE_GROUP_ENTITY\"";
        db.execSQL(sql);
    }

    //插入和替换，在greenDAO中都用此方法绑定数据
    @Override
    protected final void bindValues(DatabaseStatement stmt, BleBloodPressureGroupEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // A null date leaves slot 2 NULL. Otherwise Date.getTime() stores milliseconds, e.g. 2,000
        // ms after the epoch becomes 2000.
        java.util.Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(2, date.getTime());
        }
        // The five ints bind to slots 3 through 7, one past their ordinals 2 through 6.
        stmt.bindLong(3, entity.getCount());
        stmt.bindLong(4, entity.getTotalHigh());
        stmt.bindLong(5, entity.getTotalLow());
        stmt.bindLong(6, entity.getAverageHigh());
        stmt.bindLong(7, entity.getAverageLow());
    }

    //绑定数据
    @Override
    protected final void bindValues(SQLiteStatement stmt, BleBloodPressureGroupEntity entity) {
        // Mirrors the DatabaseStatement overload and must stay in step with it.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        java.util.Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(2, date.getTime());
        }
        stmt.bindLong(3, entity.getCount());
        stmt.bindLong(4, entity.getTotalHigh());
        stmt.bindLong(5, entity.getTotalLow());
        stmt.bindLong(6, entity.getAverageHigh());
        stmt.bindLong(7, entity.getAverageLow());
    }

    @Override
    protected final void attachEntity(BleBloodPressureGroupEntity entity) {
        // The superclass does its own attach work first. The session is then stored on the entity
        // itself.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    //读取主键
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    //取出一条记录
    @Override
    public BleBloodPressureGroupEntity readEntity(Cursor cursor, int offset) {
        // id and date are checked for NULL, and the five NOT NULL int columns are read straight
        // from offset + 2 through offset + 6.
        BleBloodPressureGroupEntity entity = new BleBloodPressureGroupEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)), // date
            cursor.getInt(offset + 2), // count
            cursor.getInt(offset + 3), // totalHigh
            cursor.getInt(offset + 4), // totalLow
            cursor.getInt(offset + 5), // averageHigh
            cursor.getInt(offset + 6) // averageLow
        );
        return entity;
    }

    //取出数据，绑定
    @Override
    public void readEntity(Cursor cursor, BleBloodPressureGroupEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // Turns the stored milliseconds back into a Date, or null when the column is NULL.
        entity.setDate(cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)));
        entity.setCount(cursor.getInt(offset + 2));
        entity.setTotalHigh(cursor.getInt(offset + 3));
        entity.setTotalLow(cursor.getInt(offset + 4));
        entity.setAverageHigh(cursor.getInt(offset + 5));
        entity.setAverageLow(cursor.getInt(offset + 6));
    }

    //插入数据后，更新自增主键
    @Override
    protected final Long updateKeyAfterInsert(BleBloodPressureGroupEntity entity, long rowId) {
        // The returned row id becomes the group's key, which readings can then use as their group
        // id.
        entity.setId(rowId);
        return rowId;
    }

    //获取主键属性
    @Override
    public Long getKey(BleBloodPressureGroupEntity entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    //判断主键属性是否存在
    @Override
    public boolean hasKey(BleBloodPressureGroupEntity entity) {
        // Dereferences entity, so a null argument throws where getKey returns null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
