/*
 * Persists BleHisSleepEntity rows through greenDAO in a five-column table. It holds a key, two
 * required integers (sleepQuality and spaceTime), an optional sleepListId pointing at a header
 * row, and an optional date kept as epoch milliseconds. The bind methods write an entity into a
 * statement and the read methods rebuild one from a cursor, all over the same column order. A
 * lazily built, thread-shared query returns every row carrying a given sleepListId.
 */
package com.fenrozo.tomato.sport.db.build;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleHisSleepEntity;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Maps BleHisSleepEntity rows, each linked to its BleHisSleepHeaderEntity.
 */
public class BleHisSleepEntityDao extends AbstractDao<BleHisSleepEntity, Long> {

    public static final String TABLENAME = "BLE_HIS_SLEEP_ENTITY";

    /**
     * Properties of entity BleHisSleepEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property SleepQuality = new Property(1, int.class, "sleepQuality", false, "SLEEP_QUALITY");
        public final static Property SpaceTime = new Property(2, int.class, "spaceTime", false, "SPACE_TIME");
        /**
         * Nullable link to a header row; it is not declared as a foreign key, so the schema
         * accepts ids with no matching header.
         */
        public final static Property SleepListId = new Property(3, Long.class, "sleepListId", false, "SLEEP_LIST_ID");
        public final static Property Date = new Property(4, java.util.Date.class, "date", false, "DATE");
    }

    /**
     * Created on the first call of the list lookup below and kept for the life of the DAO.
     */
    private Query<BleHisSleepEntity> bleHisSleepHeaderEntity_SleepListQuery;

    //构造DAO
    public BleHisSleepEntityDao(DaoConfig config) {
        super(config);
    }

    //构造DAO
    public BleHisSleepEntityDao(DaoConfig config, SportDaoSession daoSession) {
        super(config, daoSession);
    }

    // 创建表
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // SLEEP_LIST_ID and DATE are the only columns that accept NULL besides the key.
        db.execSQL("CREATE TABLE " + constraint + "\"BLE_HIS_SLEEP_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SLEEP_QUALITY\" INTEGER NOT NULL ," + // 1: sleepQuality
                "\"SPACE_TIME\" INTEGER NOT NULL ," + // 2: spaceTime
                "\"SLEEP_LIST_ID\" INTEGER ," + // 3: sleepListId
                "\"DATE\" INTEGER );"); // 4: date
    }

    // 删除表
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BLE_HIS_SLEEP_ENTITY\"";
        db.execSQL(sql);
    }

    //插入和替换，在greenDAO中都用此方法绑定数据
    @Override
    protected final void bindValues(DatabaseStatement stmt, BleHisSleepEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // The two int fields are bound without null checks because their columns are NOT NULL.
        stmt.bindLong(2, entity.getSleepQuality());
        stmt.bindLong(3, entity.getSpaceTime());

        Long sleepListId = entity.getSleepListId();
        if (sleepListId != null) {
            // A null sleepListId stays unbound and stores NULL, so the lookup never returns such a
            // row for any header, since an equality test never matches NULL.
            stmt.bindLong(4, sleepListId);
        }

        java.util.Date date = entity.getDate();
        if (date != null) {
            // Ordinal 4 binds at index 5; the date is written as its millisecond value.
            stmt.bindLong(5, date.getTime());
        }
    }

    //绑定数据
    @Override
    protected final void bindValues(SQLiteStatement stmt, BleHisSleepEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getSleepQuality());
        stmt.bindLong(3, entity.getSpaceTime());

        Long sleepListId = entity.getSleepListId();
        if (sleepListId != null) {
            stmt.bindLong(4, sleepListId);
        }

        java.util.Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(5, date.getTime());
        }
    }

    //读取主键
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    //取出一条记录
    @Override
    public BleHisSleepEntity readEntity(Cursor cursor, int offset) {
        // Offsets follow the CREATE order: with offset 0, sleepListId is column 3 and date is
        // column 4.
        BleHisSleepEntity entity = new BleHisSleepEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // sleepQuality
            cursor.getInt(offset + 2), // spaceTime
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // sleepListId
            cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)) // date
        );
        return entity;
    }

    //取出数据，绑定
    @Override
    public void readEntity(Cursor cursor, BleHisSleepEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSleepQuality(cursor.getInt(offset + 1));
        entity.setSpaceTime(cursor.getInt(offset + 2));
        // Keeps a null link as null rather than 0, matching what bindValues left unbound.
        entity.setSleepListId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setDate(cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)));
    }

    //插入数据后，更新自增主键
    @Override
    protected final Long updateKeyAfterInsert(BleHisSleepEntity entity, long rowId) {
        // Called after insert with the new rowid, so the entity's id matches its row.
        entity.setId(rowId);
        return rowId;
    }

    //获取主键属性
    @Override
    public Long getKey(BleHisSleepEntity entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    //判断主键属性是否存在
    @Override
    public boolean hasKey(BleHisSleepEntity entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /** Internal query to resolve the to-many relationship of BleHisSleepHeaderEntity. */
    public List<BleHisSleepEntity> _queryBleHisSleepHeaderEntity_SleepList(Long sleepListId) {
        // Only the build is synchronized; the per-thread copy and its parameter are handled
        // outside the lock.
        synchronized (this) {
            if (bleHisSleepHeaderEntity_SleepListQuery == null) {
                QueryBuilder<BleHisSleepEntity> queryBuilder = queryBuilder();
                // eq(null) only reserves the parameter slot, and the real sleepListId is set
                // before every run. No order is set, so rows come back in whatever order SQLite
                // returns.
                queryBuilder.where(Properties.SleepListId.eq(null));
                bleHisSleepHeaderEntity_SleepListQuery = queryBuilder.build();
            }
        }
        // Each thread gets its own query instance, so concurrent lookups for different ids do not
        // overwrite each other's parameter.
        Query<BleHisSleepEntity> query = bleHisSleepHeaderEntity_SleepListQuery.forCurrentThread();
        query.setParameter(0, sleepListId);
        // Loads all matching rows at once.
        return query.list();
    }
}
