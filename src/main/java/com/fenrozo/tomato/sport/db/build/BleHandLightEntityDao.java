/*
 * Persists BleHandLightEntity objects through greenDAO in a two-column SQLite table, an
 * autoincrement key and a required integer result. createTable and dropTable manage the schema.
 * The bindValues pair writes an entity into an insert or update statement, and the readEntity pair
 * rebuilds one from a cursor. The column order in the CREATE statement, the Properties ordinals,
 * the bind indices and the cursor offsets must all stay in step.
 */
package com.fenrozo.tomato.sport.db.build;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleHandLightEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps BleHandLightEntity rows; SportDataStore keeps a single row of it.
 */
public class BleHandLightEntityDao extends AbstractDao<BleHandLightEntity, Long> {

    public static final String TABLENAME = "BLE_HAND_LIGHT_ENTITY";

    /**
     * Properties of entity BleHandLightEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key in the "_id" column; bind index 1 and cursor offset 0 both
         * refer to it.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Result = new Property(1, int.class, "result", false, "RESULT");
    }

    //构造DAO
    public BleHandLightEntityDao(DaoConfig config) {
        super(config);
    }

    //构造DAO
    public BleHandLightEntityDao(DaoConfig config, SportDaoSession daoSession) {
        super(config, daoSession);
    }

    // 创建表
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"BLE_HAND_LIGHT_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"RESULT\" INTEGER NOT NULL );"); // 1: result
    }

    // 删除表
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BLE_HAND_LIGHT_ENTITY\"";
        db.execSQL(sql);
    }

    //插入和替换，在greenDAO中都用此方法绑定数据
    @Override
    protected final void bindValues(DatabaseStatement stmt, BleHandLightEntity entity) {
        // Statements are reused across rows, so old bindings are cleared first; a null id
        // therefore goes in as SQL NULL, and the AUTOINCREMENT column assigns a fresh key on
        // insert.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getResult());
    }

    //绑定数据
    @Override
    protected final void bindValues(SQLiteStatement stmt, BleHandLightEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getResult());
    }

    //读取主键
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor; with offset 3, the key is
        // read from column 3 and result from column 4.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    //取出一条记录
    @Override
    public BleHandLightEntity readEntity(Cursor cursor, int offset) {
        BleHandLightEntity entity = new BleHandLightEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1) // result
        );
        return entity;
    }

    //取出数据，绑定
    @Override
    public void readEntity(Cursor cursor, BleHandLightEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setResult(cursor.getInt(offset + 1));
    }

    //插入数据后，更新自增主键
    @Override
    protected final Long updateKeyAfterInsert(BleHandLightEntity entity, long rowId) {
        // Copies the rowid SQLite assigned into the entity, so hasKey returns true for it from
        // then on.
        entity.setId(rowId);
        return rowId;
    }

    //获取主键属性
    @Override
    public Long getKey(BleHandLightEntity entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    //判断主键属性是否存在
    @Override
    public boolean hasKey(BleHandLightEntity entity) {
        // Unlike getKey, this expects a non-null entity; a null argument throws
        // NullPointerException.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
