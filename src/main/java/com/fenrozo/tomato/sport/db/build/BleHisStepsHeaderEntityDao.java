/*
 * Stores step header records in BLE_HIS_STEPS_HEADER_ENTITY through greenDAO, converting between
 * SQLite rows and BleHisStepsHeaderEntity objects. bindValues writes the id, six int fields and
 * the date as epoch milliseconds into statement slots 1 to 8. readEntity reads them back from
 * cursor columns offset to offset+7. Entities that greenDAO attaches through this DAO are handed
 * the DaoSession kept by the two-argument constructor, which lets them reach other DAOs. After an
 * insert, the new row id is copied into the entity.
 */
package com.fenrozo.tomato.sport.db.build;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleHisStepsHeaderEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps BleHisStepsHeaderEntity rows, one per day.
 */
public class BleHisStepsHeaderEntityDao extends AbstractDao<BleHisStepsHeaderEntity, Long> {

    public static final String TABLENAME = "BLE_HIS_STEPS_HEADER_ENTITY";

    /**
     * Properties of entity BleHisStepsHeaderEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 7 are the column positions that readEntity adds to its offset. The userId
         * field is exposed under the property name UploadState, and its column is USER_ID.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The USER_ID column: -1 while the row waits for upload (no user assigned yet),
         * the user id once it came from or went to the server.
         */
        public final static Property UploadState = new Property(1, int.class, "userId", false, "USER_ID");
        public final static Property Index = new Property(2, int.class, "index", false, "INDEX");
        public final static Property Lenght = new Property(3, int.class, "lenght", false, "LENGHT");
        public final static Property Num = new Property(4, int.class, "num", false, "NUM");
        public final static Property TotalSteps = new Property(5, int.class, "totalSteps", false, "TOTAL_STEPS");
        public final static Property Crc = new Property(6, int.class, "crc", false, "CRC");
        public final static Property Date = new Property(7, java.util.Date.class, "date", false, "DATE");
    }

    /**
     * Set only by the two-argument constructor. With the one-argument constructor it stays null,
     * and attachEntity passes that null on to each entity.
     */
    private DaoSession daoSession;

    //构造DAO
    public BleHisStepsHeaderEntityDao(DaoConfig config) {
        super(config);
    }

    //构造DAO
    public BleHisStepsHeaderEntityDao(DaoConfig config, SportDaoSession daoSession) {
        // The following cast throws ClassCastException when the session passed in is not a
        // DaoSession.
        super(config, daoSession);
        // Sessions come from DaoMaster, which always builds a DaoSession.
        this.daoSession = (DaoSession) daoSession;
    }

    // 创建表
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Every column except _id and DATE is NOT NULL, matching the primitive int fields. Apart
        // from an unassigned id, the date is therefore the only value that can be stored as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"BLE_HIS_STEPS_HEADER_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" INTEGER NOT NULL ," + // 1: userId
                "\"INDEX\" INTEGER NOT NULL ," + // 2: index
                "\"LENGHT\" INTEGER NOT NULL ," + // 3: lenght
                "\"NUM\" INTEGER NOT NULL ," + // 4: num
                "\"TOTAL_STEPS\" INTEGER NOT NULL ," + // 5: totalSteps
                "\"CRC\" INTEGER NOT NULL ," + // 6: crc
                "\"DATE\" INTEGER );"); // 7: date
    }

    // 删除表
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BLE_HIS_STEPS_HEADER_ENTITY\"";
        db.execSQL(sql);
    }

    //插入和替换，在greenDAO中都用此方法绑定数据
    @Override
    protected final void bindValues(DatabaseStatement stmt, BleHisStepsHeaderEntity entity) {
        // The statement is reused, so stale bindings are cleared. Otherwise a null date would keep
        // the previous entity's millisecond value.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id stays unbound, so AUTOINCREMENT picks the next row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // The six int fields are always bound, in column order, into slots 2 to 7; each slot is
        // the column position plus one.
        stmt.bindLong(2, entity.getUserId());
        stmt.bindLong(3, entity.getIndex());
        stmt.bindLong(4, entity.getLenght());
        stmt.bindLong(5, entity.getNum());
        stmt.bindLong(6, entity.getTotalSteps());
        stmt.bindLong(7, entity.getCrc());

        java.util.Date date = entity.getDate();
        if (date != null) {
            // Stored as epoch milliseconds, and rebuilt with new Date(long) in readEntity.
            stmt.bindLong(8, date.getTime());
        }
    }

    //绑定数据
    @Override
    protected final void bindValues(SQLiteStatement stmt, BleHisStepsHeaderEntity entity) {
        // Mirrors the DatabaseStatement overload slot for slot, so both must change together.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUserId());
        stmt.bindLong(3, entity.getIndex());
        stmt.bindLong(4, entity.getLenght());
        stmt.bindLong(5, entity.getNum());
        stmt.bindLong(6, entity.getTotalSteps());
        stmt.bindLong(7, entity.getCrc());

        java.util.Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(8, date.getTime());
        }
    }

    @Override
    protected final void attachEntity(BleHisStepsHeaderEntity entity) {
        // greenDAO calls this when it attaches an entity to this DAO. Giving the entity the
        // session lets it reach the other DAOs.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    //读取主键
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns start.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    //取出一条记录
    @Override
    public BleHisStepsHeaderEntity readEntity(Cursor cursor, int offset) {
        // Columns offset+1 to offset+6 are read with getInt and no null check, which relies on
        // their NOT NULL constraint.
        BleHisStepsHeaderEntity entity = new BleHisStepsHeaderEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // userId
            cursor.getInt(offset + 2), // index
            cursor.getInt(offset + 3), // lenght
            cursor.getInt(offset + 4), // num
            cursor.getInt(offset + 5), // totalSteps
            cursor.getInt(offset + 6), // crc
            cursor.isNull(offset + 7) ? null : new java.util.Date(cursor.getLong(offset + 7)) // date
        );
        return entity;
    }

    //取出数据，绑定
    @Override
    public void readEntity(Cursor cursor, BleHisStepsHeaderEntity entity, int offset) {
        // Overwrites all eight fields of an existing instance, as isEntityUpdateable permits.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.getInt(offset + 1));
        entity.setIndex(cursor.getInt(offset + 2));
        entity.setLenght(cursor.getInt(offset + 3));
        entity.setNum(cursor.getInt(offset + 4));
        entity.setTotalSteps(cursor.getInt(offset + 5));
        entity.setCrc(cursor.getInt(offset + 6));
        entity.setDate(cursor.isNull(offset + 7) ? null : new java.util.Date(cursor.getLong(offset + 7)));
    }

    //插入数据后，更新自增主键
    @Override
    protected final Long updateKeyAfterInsert(BleHisStepsHeaderEntity entity, long rowId) {
        // Copies the SQLite-assigned row id into the entity so later updates and deletes address
        // this row.
        entity.setId(rowId);
        return rowId;
    }

    //获取主键属性
    @Override
    public Long getKey(BleHisStepsHeaderEntity entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    //判断主键属性是否存在
    @Override
    public boolean hasKey(BleHisStepsHeaderEntity entity) {
        // Throws NullPointerException on a null entity; getKey returns null instead.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
