/*
 * Maps Gps objects to greenDAO rows with an autoincrement _id and non-null REAL latitude and
 * longitude columns. bindValues copies an entity into a reused insert or update statement, binding
 * the coordinates as doubles. readEntity builds a new Gps or refreshes an existing one from a
 * cursor starting at a column offset, and updateKeyAfterInsert writes the assigned row id back.
 * Property ordinals, createTable columns, the 1-based bind indices and the cursor offsets follow
 * the same order and must change together.
 */
package com.fenrozo.tomato.sport.db.build;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.fenrozo.tomato.sport.mvp.model.Gps;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps Gps rows; SportDataStore keeps a single row of it.
 */
public class GpsDao extends AbstractDao<Gps, Long> {

    public static final String TABLENAME = "GPS";

    /**
     * Properties of entity Gps.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is read at cursor offset+0 and bound as parameter 1, and it is the only
         * primary key property.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Both coordinates are primitive doubles, so they always have a value when bound.
         */
        public final static Property Latitude = new Property(1, double.class, "latitude", false, "LATITUDE");
        public final static Property Longitude = new Property(2, double.class, "longitude", false, "LONGITUDE");
    }

    //构造DAO
    public GpsDao(DaoConfig config) {
        super(config);
    }

    //构造DAO
    public GpsDao(DaoConfig config, SportDaoSession daoSession) {
        super(config, daoSession);
    }

    // 创建表
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // REAL NOT NULL matches the double fields; _id as an INTEGER PRIMARY KEY aliases the rowid
        // and is assigned when bound as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"GPS\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"LATITUDE\" REAL NOT NULL ," + // 1: latitude
                "\"LONGITUDE\" REAL NOT NULL );"); // 2: longitude
    }

    // 删除表
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GPS\"";
        db.execSQL(sql);
    }

    //插入和替换，在greenDAO中都用此方法绑定数据
    @Override
    protected final void bindValues(DatabaseStatement stmt, Gps entity) {
        // Clearing the reused statement keeps parameter 1 NULL for a new Gps instead of holding an
        // earlier entity's id.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Latitude goes to parameter 2 and longitude to parameter 3, matching cursor offsets 1 and
        // 2.
        stmt.bindDouble(2, entity.getLatitude());
        stmt.bindDouble(3, entity.getLongitude());
    }

    //绑定数据
    @Override
    protected final void bindValues(SQLiteStatement stmt, Gps entity) {
        // This overload repeats the DatabaseStatement binding for the Android SQLiteStatement, and
        // the two must match.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindDouble(2, entity.getLatitude());
        stmt.bindDouble(3, entity.getLongitude());
    }

    //读取主键
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is read at offset+0; NULL becomes null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    //取出一条记录
    @Override
    public Gps readEntity(Cursor cursor, int offset) {
        // The arguments follow the Gps constructor order of id, latitude, longitude.
        Gps entity = new Gps( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getDouble(offset + 1), // latitude
            cursor.getDouble(offset + 2) // longitude
        );
        return entity;
    }

    //取出数据，绑定
    @Override
    public void readEntity(Cursor cursor, Gps entity, int offset) {
        // This refreshes an existing Gps in place from the same offsets the constructor path uses.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLatitude(cursor.getDouble(offset + 1));
        entity.setLongitude(cursor.getDouble(offset + 2));
    }

    //插入数据后，更新自增主键
    @Override
    protected final Long updateKeyAfterInsert(Gps entity, long rowId) {
        // For example, an insert that returns rowId 12 sets the entity's id to 12, since _id is
        // the rowid alias.
        entity.setId(rowId);
        return rowId;
    }

    //获取主键属性
    @Override
    public Long getKey(Gps entity) {
        // A null entity returns a null key rather than throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    //判断主键属性是否存在
    @Override
    public boolean hasKey(Gps entity) {
        // The entity must be non-null, since getId is called on it directly.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True fits the in-place writes made by updateKeyAfterInsert and the refreshing
        // readEntity.
        return true;
    }
}
