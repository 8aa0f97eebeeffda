/*
 * Persists WeatherResponse objects through greenDAO in a four-column SQLite table holding an id,
 * the tmp and cond_code strings and a date. The two bindValues overloads write an entity into a
 * prepared statement. readKey and both readEntity methods rebuild a key or an entity from a cursor
 * row, starting at the caller's offset. updateKeyAfterInsert copies a generated id back, and every
 * field may be null: null values are left unbound and read back as null.
 */
package com.fenrozo.tomato.sport.db.build;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.WeatherResponse;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps WeatherResponse rows; SportDataStore keeps a single row of it.
 */
public class WeatherResponseDao extends AbstractDao<WeatherResponse, Long> {

    public static final String TABLENAME = "WEATHER_RESPONSE";

    /**
     * Properties of entity WeatherResponse.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Column 0 maps to "_id" as a boxed Long, so a new entity can leave it null until the
         * database assigns one.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Tmp = new Property(1, String.class, "tmp", false, "TMP");
        public final static Property Cond_code = new Property(2, String.class, "cond_code", false, "COND_CODE");
        /**
         * java.util.Date has no SQLite type, so it is kept in the INTEGER column DATE as
         * milliseconds since the epoch.
         */
        public final static Property Date = new Property(3, java.util.Date.class, "date", false, "DATE");
    }

    //构造DAO
    public WeatherResponseDao(DaoConfig config) {
        super(config);
    }

    //构造DAO
    public WeatherResponseDao(DaoConfig config, SportDaoSession daoSession) {
        super(config, daoSession);
    }

    // 创建表
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT makes SQLite hand out ids larger than any used before in this table, so
        // ids of deleted rows are not reused.
        db.execSQL("CREATE TABLE " + constraint + "\"WEATHER_RESPONSE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TMP\" TEXT ," + // 1: tmp
                "\"COND_CODE\" TEXT ," + // 2: cond_code
                "\"DATE\" INTEGER );"); // 3: date
    }

    // 删除表
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WEATHER_RESPONSE\"";
        db.execSQL(sql);
    }

    //插入和替换，在greenDAO中都用此方法绑定数据
    @Override
    protected final void bindValues(DatabaseStatement stmt, WeatherResponse entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        // With a null id nothing is bound, so the insert passes NULL into _id and SQLite generates
        // the key; an id that is set is inserted as given.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String tmp = entity.getTmp();
        if (tmp != null) {
            stmt.bindString(2, tmp);
        }

        String cond_code = entity.getCond_code();
        if (cond_code != null) {
            stmt.bindString(3, cond_code);
        }

        java.util.Date date = entity.getDate();
        // Dates are written as epoch milliseconds; for example, a Date built from 1000 ms stores
        // 1000, and readEntity rebuilds an equal Date from it.
        if (date != null) {
            stmt.bindLong(4, date.getTime());
        }
    }

    //绑定数据
    @Override
    protected final void bindValues(SQLiteStatement stmt, WeatherResponse entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String tmp = entity.getTmp();
        if (tmp != null) {
            stmt.bindString(2, tmp);
        }

        String cond_code = entity.getCond_code();
        if (cond_code != null) {
            stmt.bindString(3, cond_code);
        }

        java.util.Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(4, date.getTime());
        }
    }

    //读取主键
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    //取出一条记录
    @Override
    public WeatherResponse readEntity(Cursor cursor, int offset) {
        // The constructor takes the columns in the order id, tmp, cond_code, date; the isNull
        // checks make a NULL column give null rather than the 0 that cursor.getLong would return.
        WeatherResponse entity = new WeatherResponse( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // tmp
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // cond_code
            cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)) // date
        );
        return entity;
    }

    //取出数据，绑定
    @Override
    public void readEntity(Cursor cursor, WeatherResponse entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTmp(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCond_code(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDate(cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)));
    }

    //插入数据后，更新自增主键
    @Override
    protected final Long updateKeyAfterInsert(WeatherResponse entity, long rowId) {
        // After an insert with a null id, rowId is the key SQLite generated; writing it back lets
        // the same instance later be updated or deleted by key.
        entity.setId(rowId);
        return rowId;
    }

    //获取主键属性
    @Override
    public Long getKey(WeatherResponse entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    //判断主键属性是否存在
    @Override
    public boolean hasKey(WeatherResponse entity) {
        // Returns true once an id has been set or generated; a fresh entity with a null id reports
        // false.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
