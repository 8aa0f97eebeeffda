/*
 * Stores a device MAC string in BLE_MAC_ENTITY through greenDAO, with an auto-increment id and one
 * nullable TEXT column. bindValues puts the id and the mac into statement slots 1 and 2, leaving
 * either one unbound when it is null so that it is stored as NULL. readEntity restores both from
 * cursor columns offset and offset+1. After an insert, the generated row id is copied into the
 * entity so later updates and deletes can address the row.
 */
package com.fenrozo.tomato.sport.db.build;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleMacEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps BleMacEntity rows; SportDataStore keeps a single row of it.
 */
public class BleMacEntityDao extends AbstractDao<BleMacEntity, Long> {

    public static final String TABLENAME = "BLE_MAC_ENTITY";

    /**
     * Properties of entity BleMacEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Mac = new Property(1, String.class, "mac", false, "MAC");
    }

    //构造DAO
    public BleMacEntityDao(DaoConfig config) {
        super(config);
    }

    //构造DAO
    public BleMacEntityDao(DaoConfig config, SportDaoSession daoSession) {
        super(config, daoSession);
    }

    // 创建表
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // MAC has no NOT NULL constraint, so a null mac is written as NULL and read back as null.
        db.execSQL("CREATE TABLE " + constraint + "\"BLE_MAC_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MAC\" TEXT );"); // 1: mac
    }

    // 删除表
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BLE_MAC_ENTITY\"";
        db.execSQL(sql);
    }

    //插入和替换，在greenDAO中都用此方法绑定数据
    @Override
    protected final void bindValues(DatabaseStatement stmt, BleMacEntity entity) {
        // The statement is reused between entities, so old bindings are cleared; otherwise a null
        // mac would keep the previous entity's text.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id is left unbound, so SQLite's AUTOINCREMENT supplies the key.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String mac = entity.getMac();
        if (mac != null) {
            stmt.bindString(2, mac);
        }
    }

    //绑定数据
    @Override
    protected final void bindValues(SQLiteStatement stmt, BleMacEntity entity) {
        // Same slots as the DatabaseStatement overload; keep the two identical.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String mac = entity.getMac();
        if (mac != null) {
            stmt.bindString(2, mac);
        }
    }

    //读取主键
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns start.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    //取出一条记录
    @Override
    public BleMacEntity readEntity(Cursor cursor, int offset) {
        // isNull is checked before getString, so a NULL column gives a null mac.
        BleMacEntity entity = new BleMacEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // mac
        );
        return entity;
    }

    //取出数据，绑定
    @Override
    public void readEntity(Cursor cursor, BleMacEntity entity, int offset) {
        // Overwrites both fields of an existing instance; isEntityUpdateable returning true allows
        // this.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMac(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    //插入数据后，更新自增主键
    @Override
    protected final Long updateKeyAfterInsert(BleMacEntity entity, long rowId) {
        // Writes the SQLite-assigned row id back into the entity.
        entity.setId(rowId);
        return rowId;
    }

    //获取主键属性
    @Override
    public Long getKey(BleMacEntity entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    //判断主键属性是否存在
    @Override
    public boolean hasKey(BleMacEntity entity) {
        // Throws NullPointerException for a null entity, while getKey returns null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
