/*
 * Persists a device version record through greenDAO: nullable text columns for a firmware version
 * name, protocol version and device type, plus two NOT NULL int codes. The entity fields, the
 * Properties ordinals, the bind slots (ordinal + 1) and the cursor offsets share one column order,
 * so editing one means editing all. On insert a null id lets SQLite choose the key, and
 * updateKeyAfterInsert writes that key back into the entity.
 */
package com.fenrozo.tomato.sport.db.build;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleDeviceVersionEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps BleDeviceVersionEntity rows; SportDataStore keeps a single row of it.
 */
public class BleDeviceVersionEntityDao extends AbstractDao<BleDeviceVersionEntity, Long> {

    public static final String TABLENAME = "BLE_DEVICE_VERSION_ENTITY";

    /**
     * Properties of entity BleDeviceVersionEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The String properties map to TEXT columns without NOT NULL, so each may be stored and
         * read back as null.
         */
        public final static Property FirmwareVersionName = new Property(1, String.class, "firmwareVersionName", false, "FIRMWARE_VERSION_NAME");
        /**
         * Primitive int, so its column is NOT NULL and always gets a value bound.
         */
        public final static Property FirmwareVersionCode = new Property(2, int.class, "firmwareVersionCode", false, "FIRMWARE_VERSION_CODE");
        public final static Property ProtocolVersion = new Property(3, String.class, "protocolVersion", false, "PROTOCOL_VERSION");
        public final static Property DeviceType = new Property(4, String.class, "deviceType", false, "DEVICE_TYPE");
        public final static Property SeverVersionCode = new Property(5, int.class, "severVersionCode", false, "SEVER_VERSION_CODE");
    }

    //构造DAO
    public BleDeviceVersionEntityDao(DaoConfig config) {
        super(config);
    }

    //构造DAO
    public BleDeviceVersionEntityDao(DaoConfig config, SportDaoSession daoSession) {
        super(config, daoSession);
    }

    // 创建表
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // TEXT columns are nullable and INTEGER code columns are NOT NULL. _id is filled by SQLite
        // when the insert binds NULL to it.
        db.execSQL("CREATE TABLE " + constraint + "\"BLE_DEVICE_VERSION_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"FIRMWARE_VERSION_NAME\" TEXT ," + // 1: firmwareVersionName
                "\"FIRMWARE_VERSION_CODE\" INTEGER NOT NULL ," + // 2: firmwareVersionCode
                "\"PROTOCOL_VERSION\" TEXT ," + // 3: protocolVersion
                "\"DEVICE_TYPE\" TEXT ," + // 4: deviceType
                "\"SEVER_VERSION_CODE\" INTEGER NOT NULL );"); // 5: severVersionCode
    }

    // 删除表
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BLE_DEVICE_VERSION_ENTITY\"";
        db.execSQL(sql);
    }

    //插入和替换，在greenDAO中都用此方法绑定数据
    @Override
    protected final void bindValues(DatabaseStatement stmt, BleDeviceVersionEntity entity) {
        // Clearing first leaves every slot NULL, so any null string below is stored as NULL rather
        // than keeping a value from an earlier use of the statement.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // Strings bind with bindString only when non-null. A null one leaves its slot NULL.
        String firmwareVersionName = entity.getFirmwareVersionName();
        if (firmwareVersionName != null) {
            stmt.bindString(2, firmwareVersionName);
        }
        // firmwareVersionCode, ordinal 2, binds at slot 3 whatever its value, 0 included.
        stmt.bindLong(3, entity.getFirmwareVersionCode());

        String protocolVersion = entity.getProtocolVersion();
        if (protocolVersion != null) {
            stmt.bindString(4, protocolVersion);
        }

        String deviceType = entity.getDeviceType();
        if (deviceType != null) {
            stmt.bindString(5, deviceType);
        }
        // severVersionCode, ordinal 5, is the last slot, 6.
        stmt.bindLong(6, entity.getSeverVersionCode());
    }

    //绑定数据
    @Override
    protected final void bindValues(SQLiteStatement stmt, BleDeviceVersionEntity entity) {
        // Same bindings as the DatabaseStatement overload, and both must change together.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String firmwareVersionName = entity.getFirmwareVersionName();
        if (firmwareVersionName != null) {
            stmt.bindString(2, firmwareVersionName);
        }
        stmt.bindLong(3, entity.getFirmwareVersionCode());

        String protocolVersion = entity.getProtocolVersion();
        if (protocolVersion != null) {
            stmt.bindString(4, protocolVersion);
        }

        String deviceType = entity.getDeviceType();
        if (deviceType != null) {
            stmt.bindString(5, deviceType);
        }
        stmt.bindLong(6, entity.getSeverVersionCode());
    }

    //读取主键
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    //取出一条记录
    @Override
    public BleDeviceVersionEntity readEntity(Cursor cursor, int offset) {
        // Nullable text columns are checked with isNull before getString, and the two int codes
        // are read directly from offset + 2 and offset + 5.
        BleDeviceVersionEntity entity = new BleDeviceVersionEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // firmwareVersionName
            cursor.getInt(offset + 2), // firmwareVersionCode
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // protocolVersion
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // deviceType
            cursor.getInt(offset + 5) // severVersionCode
        );
        return entity;
    }

    //取出数据，绑定
    @Override
    public void readEntity(Cursor cursor, BleDeviceVersionEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // Each setter receives the column at offset plus its ordinal, in the same order as the
        // constructor call above.
        entity.setFirmwareVersionName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFirmwareVersionCode(cursor.getInt(offset + 2));
        entity.setProtocolVersion(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDeviceType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSeverVersionCode(cursor.getInt(offset + 5));
    }

    //插入数据后，更新自增主键
    @Override
    protected final Long updateKeyAfterInsert(BleDeviceVersionEntity entity, long rowId) {
        // The inserted row id becomes the entity's key, so getKey and hasKey report it as stored.
        entity.setId(rowId);
        return rowId;
    }

    //获取主键属性
    @Override
    public Long getKey(BleDeviceVersionEntity entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    //判断主键属性是否存在
    @Override
    public boolean hasKey(BleDeviceVersionEntity entity) {
        // Requires a non-null entity, unlike getKey.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
