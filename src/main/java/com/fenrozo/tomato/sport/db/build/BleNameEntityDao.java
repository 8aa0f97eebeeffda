/*
 * Stores a device name string in BLE_NAME_ENTITY through greenDAO, with an auto-increment id and
 * one nullable TEXT column. bindValues fills statement slots 1 and 2 with the id and mDeviceName,
 * leaving a null value unbound so that it is stored as NULL. readEntity reads the two values back
 * from cursor columns offset and offset+1, turning NULL into null. After an insert, the row id
 * SQLite chose is copied into the entity, which is what hasKey and getKey then report.
 */
package com.fenrozo.tomato.sport.db.build;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleNameEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps BleNameEntity rows; SportDataStore keeps a single row of it.
 */
public class BleNameEntityDao extends AbstractDao<BleNameEntity, Long> {

    public static final String TABLENAME = "BLE_NAME_ENTITY";

    /**
     * Properties of entity BleNameEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property MDeviceName = new Property(1, String.class, "mDeviceName", false, "M_DEVICE_NAME");
    }

    //构造DAO
    public BleNameEntityDao(DaoConfig config) {
        super(config);
    }

    //构造DAO
    public BleNameEntityDao(DaoConfig config, SportDaoSession daoSession) {
        super(config, daoSession);
    }

    // 创建表
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // M_DEVICE_NAME is nullable TEXT, so a missing name round-trips as null.
        db.execSQL("CREATE TABLE " + constraint + "\"BLE_NAME_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"M_DEVICE_NAME\" TEXT );"); // 1: mDeviceName
    }

    // 删除表
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BLE_NAME_ENTITY\"";
        db.execSQL(sql);
    }

    //插入和替换，在greenDAO中都用此方法绑定数据
    @Override
    protected final void bindValues(DatabaseStatement stmt, BleNameEntity entity) {
        // The statement is reused, so bindings from the previous entity are cleared first;
        // otherwise a null name would keep the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Only a non-null id is bound; a null one lets AUTOINCREMENT assign the key.
            stmt.bindLong(1, id);
        }

        String mDeviceName = entity.getMDeviceName();
        if (mDeviceName != null) {
            stmt.bindString(2, mDeviceName);
        }
    }

    //绑定数据
    @Override
    protected final void bindValues(SQLiteStatement stmt, BleNameEntity entity) {
        // Mirrors the DatabaseStatement overload; a column change must be made in both.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String mDeviceName = entity.getMDeviceName();
        if (mDeviceName != null) {
            stmt.bindString(2, mDeviceName);
        }
    }

    //读取主键
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    //取出一条记录
    @Override
    public BleNameEntity readEntity(Cursor cursor, int offset) {
        // The isNull checks turn NULL columns into null fields instead of reading them as values.
        BleNameEntity entity = new BleNameEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // mDeviceName
        );
        return entity;
    }

    //取出数据，绑定
    @Override
    public void readEntity(Cursor cursor, BleNameEntity entity, int offset) {
        // Refills an existing instance in place, which isEntityUpdateable permits.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMDeviceName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    //插入数据后，更新自增主键
    @Override
    protected final Long updateKeyAfterInsert(BleNameEntity entity, long rowId) {
        // Copies the generated row id into the entity so later updates and deletes find the row.
        entity.setId(rowId);
        return rowId;
    }

    //获取主键属性
    @Override
    public Long getKey(BleNameEntity entity) {
        // Returns null both for a null entity and for one not yet inserted.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    //判断主键属性是否存在
    @Override
    public boolean hasKey(BleNameEntity entity) {
        // Throws NullPointerException on a null entity, unlike getKey.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
