/*
 * Persists BleHeartRateGroupEntity rows through greenDAO in a five-column table holding a key, an
 * optional date and three required integers: count, tottalHeartRate and averageHeartRate. It fills
 * insert and update statements from an entity and rebuilds entities from cursors, writing the date
 * as epoch milliseconds. Unlike the reading DAO, it keeps the session and hands it to every entity
 * it attaches, so a group object loaded here carries the session it came from.
 */
package com.fenrozo.tomato.sport.db.build;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleHeartRateGroupEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps BleHeartRateGroupEntity rows, one per day.
 */
public class BleHeartRateGroupEntityDao extends AbstractDao<BleHeartRateGroupEntity, Long> {

    public static final String TABLENAME = "BLE_HEART_RATE_GROUP_ENTITY";

    /**
     * Properties of entity BleHeartRateGroupEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Date = new Property(1, java.util.Date.class, "date", false, "DATE");
        public final static Property Count = new Property(2, int.class, "count", false, "COUNT");
        public final static Property TottalHeartRate = new Property(3, int.class, "tottalHeartRate", false, "TOTTAL_HEART_RATE");
        public final static Property AverageHeartRate = new Property(4, int.class, "averageHeartRate", false, "AVERAGE_HEART_RATE");
    }

    /**
     * Null when the one-argument constructor is used; in that case attachEntity hands a null
     * session to entities.
     */
    private DaoSession daoSession;

    //构造DAO
    public BleHeartRateGroupEntityDao(DaoConfig config) {
        super(config);
    }

    //构造DAO
    public BleHeartRateGroupEntityDao(DaoConfig config, SportDaoSession daoSession) {
        super(config, daoSession);
        // Sessions come from DaoMaster, which always builds a DaoSession.
        this.daoSession = (DaoSession) daoSession;
    }

    // 创建表
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Nothing here stores or recomputes the three integers from one another; they are written
        // exactly as the entity holds them.
        db.execSQL("CREATE TABLE " + constraint + "\"BLE_HEART_RATE_GROUP_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DATE\" INTEGER ," + // 1: date
                "\"COUNT\" INTEGER NOT NULL ," + // 2: count
                "\"TOTTAL_HEART_RATE\" INTEGER NOT NULL ," + // 3: tottalHeartRate
                "\"AVERAGE_HEART_RATE\" INTEGER NOT NULL );"); // 4: averageHeartRate
    }

    // 删除表
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BLE_HEART_RATE_GROUP_ENTITY\"";
        db.execSQL(sql);
    }

    //插入和替换，在greenDAO中都用此方法绑定数据
    @Override
    protected final void bindValues(DatabaseStatement stmt, BleHeartRateGroupEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        java.util.Date date = entity.getDate();
        if (date != null) {
            // Left unbound when the date is null, so DATE is stored as NULL after clearBindings.
            stmt.bindLong(2, date.getTime());
        }
        // Property ordinals 2 to 4 map to bind indices 3 to 5.
        stmt.bindLong(3, entity.getCount());
        stmt.bindLong(4, entity.getTottalHeartRate());
        stmt.bindLong(5, entity.getAverageHeartRate());
    }

    //绑定数据
    @Override
    protected final void bindValues(SQLiteStatement stmt, BleHeartRateGroupEntity entity) {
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
        stmt.bindLong(4, entity.getTottalHeartRate());
        stmt.bindLong(5, entity.getAverageHeartRate());
    }

    @Override
    protected final void attachEntity(BleHeartRateGroupEntity entity) {
        // The base class registers the entity with this DAO before the session is set on it.
        super.attachEntity(entity);
        // Every instance attached here carries the session afterwards, which lets it reach other
        // DAOs of the same session.
        entity.__setDaoSession(daoSession);
    }

    //读取主键
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    //取出一条记录
    @Override
    public BleHeartRateGroupEntity readEntity(Cursor cursor, int offset) {
        // A NULL DATE comes back as a null Date rather than the epoch start, because of the isNull
        // check.
        BleHeartRateGroupEntity entity = new BleHeartRateGroupEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)), // date
            cursor.getInt(offset + 2), // count
            cursor.getInt(offset + 3), // tottalHeartRate
            cursor.getInt(offset + 4) // averageHeartRate
        );
        return entity;
    }

    //取出数据，绑定
    @Override
    public void readEntity(Cursor cursor, BleHeartRateGroupEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // Mirrors the constructor path above column for column: offset + 1 is the date, and
        // offsets 2 to 4 are the integers.
        entity.setDate(cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)));
        entity.setCount(cursor.getInt(offset + 2));
        entity.setTottalHeartRate(cursor.getInt(offset + 3));
        entity.setAverageHeartRate(cursor.getInt(offset + 4));
    }

    //插入数据后，更新自增主键
    @Override
    protected final Long updateKeyAfterInsert(BleHeartRateGroupEntity entity, long rowId) {
        // Called by greenDAO after an insert with the new rowid, for example 7, which becomes both
        // the entity's id and the returned key.
        entity.setId(rowId);
        return rowId;
    }

    //获取主键属性
    @Override
    public Long getKey(BleHeartRateGroupEntity entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    //判断主键属性是否存在
    @Override
    public boolean hasKey(BleHeartRateGroupEntity entity) {
        // Rows whose id is still null are treated as not yet inserted.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
