/*
 * Maps BleTimerHeartEntity objects to greenDAO rows with the same layout as the blood timer table:
 * an autoincrement _id plus six non-null integers for _switch, interval, start hours and minutes,
 * and end hours and minutes. bindValues copies an entity into a reused statement, and readEntity
 * builds or refreshes an entity from a cursor starting at a given offset. updateKeyAfterInsert
 * stores the assigned row id on the entity. Column positions are shared by Properties,
 * createTable, the 1-based bind indices and the cursor offsets, so they must be edited together.
 */
package com.fenrozo.tomato.sport.db.build;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleTimerHeartEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps BleTimerHeartEntity rows; SportDataStore keeps a single row of it.
 */
public class BleTimerHeartEntityDao extends AbstractDao<BleTimerHeartEntity, Long> {

    public static final String TABLENAME = "BLE_TIMER_HEART_ENTITY";

    /**
     * Properties of entity BleTimerHeartEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The Long wrapper lets a new entity carry a null id until insert assigns one.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The leading underscore is kept in the field, property and column names exactly as
         * written.
         */
        public final static Property _switch = new Property(1, int.class, "_switch", false, "_SWITCH");
        public final static Property Interval = new Property(2, int.class, "interval", false, "INTERVAL");
        public final static Property StartHours = new Property(3, int.class, "startHours", false, "START_HOURS");
        public final static Property StartMins = new Property(4, int.class, "startMins", false, "START_MINS");
        public final static Property EndHours = new Property(5, int.class, "endHours", false, "END_HOURS");
        /**
         * EndMins has ordinal 6, so it is read at cursor offset+6 and bound as parameter 7.
         */
        public final static Property EndMins = new Property(6, int.class, "endMins", false, "END_MINS");
    }

    //构造DAO
    public BleTimerHeartEntityDao(DaoConfig config) {
        super(config);
    }

    //构造DAO
    public BleTimerHeartEntityDao(DaoConfig config, SportDaoSession daoSession) {
        super(config, daoSession);
    }

    // 创建表
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Every value column is NOT NULL, matching the int fields, which are always bound.
        db.execSQL("CREATE TABLE " + constraint + "\"BLE_TIMER_HEART_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"_SWITCH\" INTEGER NOT NULL ," + // 1: _switch
                "\"INTERVAL\" INTEGER NOT NULL ," + // 2: interval
                "\"START_HOURS\" INTEGER NOT NULL ," + // 3: startHours
                "\"START_MINS\" INTEGER NOT NULL ," + // 4: startMins
                "\"END_HOURS\" INTEGER NOT NULL ," + // 5: endHours
                "\"END_MINS\" INTEGER NOT NULL );"); // 6: endMins
    }

    // 删除表
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, a missing table is not an error, which is how DevOpenHelper drops
        // tables.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BLE_TIMER_HEART_ENTITY\"";
        db.execSQL(sql);
    }

    //插入和替换，在greenDAO中都用此方法绑定数据
    @Override
    protected final void bindValues(DatabaseStatement stmt, BleTimerHeartEntity entity) {
        // Clearing the reused statement leaves parameter 1 NULL for a null id instead of a stale
        // value from an earlier bind.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // The binding order 2 to 7 is _SWITCH, INTERVAL, START_HOURS, START_MINS, END_HOURS,
        // END_MINS.
        stmt.bindLong(2, entity.get_switch());
        stmt.bindLong(3, entity.getInterval());
        stmt.bindLong(4, entity.getStartHours());
        stmt.bindLong(5, entity.getStartMins());
        stmt.bindLong(6, entity.getEndHours());
        stmt.bindLong(7, entity.getEndMins());
    }

    //绑定数据
    @Override
    protected final void bindValues(SQLiteStatement stmt, BleTimerHeartEntity entity) {
        // This is the same binding for the Android SQLiteStatement type, and it must stay
        // identical to the overload above.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.get_switch());
        stmt.bindLong(3, entity.getInterval());
        stmt.bindLong(4, entity.getStartHours());
        stmt.bindLong(5, entity.getStartMins());
        stmt.bindLong(6, entity.getEndHours());
        stmt.bindLong(7, entity.getEndMins());
    }

    //读取主键
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is read at offset+0, and NULL maps to null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    //取出一条记录
    @Override
    public BleTimerHeartEntity readEntity(Cursor cursor, int offset) {
        // The arguments are passed in column order to the entity constructor, so the constructor's
        // parameter order must match.
        BleTimerHeartEntity entity = new BleTimerHeartEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // _switch
            cursor.getInt(offset + 2), // interval
            cursor.getInt(offset + 3), // startHours
            cursor.getInt(offset + 4), // startMins
            cursor.getInt(offset + 5), // endHours
            cursor.getInt(offset + 6) // endMins
        );
        return entity;
    }

    //取出数据，绑定
    @Override
    public void readEntity(Cursor cursor, BleTimerHeartEntity entity, int offset) {
        // The refresh path writes each column back through the setters, using the same offsets as
        // the constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.set_switch(cursor.getInt(offset + 1));
        entity.setInterval(cursor.getInt(offset + 2));
        entity.setStartHours(cursor.getInt(offset + 3));
        entity.setStartMins(cursor.getInt(offset + 4));
        entity.setEndHours(cursor.getInt(offset + 5));
        entity.setEndMins(cursor.getInt(offset + 6));
    }

    //插入数据后，更新自增主键
    @Override
    protected final Long updateKeyAfterInsert(BleTimerHeartEntity entity, long rowId) {
        // rowId equals the new _id, because an INTEGER PRIMARY KEY column aliases the rowid.
        entity.setId(rowId);
        return rowId;
    }

    //获取主键属性
    @Override
    public Long getKey(BleTimerHeartEntity entity) {
        // Null-tolerant: a null entity gives a null key.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    //判断主键属性是否存在
    @Override
    public boolean hasKey(BleTimerHeartEntity entity) {
        // The entity must be non-null, because getId is called on it without a check.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True matches the setters used by updateKeyAfterInsert and the refreshing readEntity.
        return true;
    }
}
