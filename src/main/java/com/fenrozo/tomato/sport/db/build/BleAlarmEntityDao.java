/*
 * Maps BleAlarmEntity objects to rows of one SQLite table for greenDAO, with an autoincrement id
 * and six integer columns. createTable and dropTable build and remove the table. Both bindValues
 * methods write an entity's fields as statement parameters in column order, and both readEntity
 * methods read them back by column offset. After an insert, the new row id is written back into
 * the entity as its key.
 */
package com.fenrozo.tomato.sport.db.build;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleAlarmEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps BleAlarmEntity rows, one per alarm index.
 */
public class BleAlarmEntityDao extends AbstractDao<BleAlarmEntity, Long> {

    /**
     * Must match the table name quoted in createTable and dropTable.
     */
    public static final String TABLENAME = "BLE_ALARM_ENTITY";

    /**
     * Properties of entity BleAlarmEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each property's ordinal is its column position, the same one readEntity adds to the
         * cursor offset; adding a column means changing the Properties, createTable, both
         * bindValues and both readEntity methods together.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * INDEX is an SQL keyword; the column names are quoted in the SQL here, so the column can
         * keep that name.
         */
        public final static Property Index = new Property(1, int.class, "index", false, "INDEX");
        public final static Property Type = new Property(2, int.class, "type", false, "TYPE");
        public final static Property Week = new Property(3, int.class, "week", false, "WEEK");
        public final static Property Event = new Property(4, int.class, "event", false, "EVENT");
        public final static Property Hours = new Property(5, int.class, "hours", false, "HOURS");
        public final static Property Mins = new Property(6, int.class, "mins", false, "MINS");
    }

    //构造DAO
    public BleAlarmEntityDao(DaoConfig config) {
        super(config);
    }

    //构造DAO
    public BleAlarmEntityDao(DaoConfig config, SportDaoSession daoSession) {
        super(config, daoSession);
    }

    // 创建表
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists, an existing table is left alone instead of making execSQL fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"BLE_ALARM_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"INDEX\" INTEGER NOT NULL ," + // 1: index
                "\"TYPE\" INTEGER NOT NULL ," + // 2: type
                "\"WEEK\" INTEGER NOT NULL ," + // 3: week
                "\"EVENT\" INTEGER NOT NULL ," + // 4: event
                "\"HOURS\" INTEGER NOT NULL ," + // 5: hours
                "\"MINS\" INTEGER NOT NULL );"); // 6: mins
    }

    // 删除表
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BLE_ALARM_ENTITY\"";
        db.execSQL(sql);
    }

    //插入和替换，在greenDAO中都用此方法绑定数据
    @Override
    protected final void bindValues(DatabaseStatement stmt, BleAlarmEntity entity) {
        // Clearing first means a statement reused from an earlier entity keeps none of its old
        // values, above all not its id.
        stmt.clearBindings();

        Long id = entity.getId();
        // When the id is null, parameter 1 stays NULL and SQLite assigns the next autoincrement
        // id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Statement parameters count from 1, so each is one more than its property's ordinal.
        stmt.bindLong(2, entity.getIndex());
        stmt.bindLong(3, entity.getType());
        stmt.bindLong(4, entity.getWeek());
        stmt.bindLong(5, entity.getEvent());
        stmt.bindLong(6, entity.getHours());
        stmt.bindLong(7, entity.getMins());
    }

    //绑定数据
    @Override
    protected final void bindValues(SQLiteStatement stmt, BleAlarmEntity entity) {
        // The same binding as the DatabaseStatement version; the two must stay identical.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getIndex());
        stmt.bindLong(3, entity.getType());
        stmt.bindLong(4, entity.getWeek());
        stmt.bindLong(5, entity.getEvent());
        stmt.bindLong(6, entity.getHours());
        stmt.bindLong(7, entity.getMins());
    }

    //读取主键
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset lets the key be read when this entity's columns do not start at column 0 of
        // the cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    //取出一条记录
    @Override
    public BleAlarmEntity readEntity(Cursor cursor, int offset) {
        // The constructor's arguments follow the column order, id first and mins last.
        BleAlarmEntity entity = new BleAlarmEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // index
            cursor.getInt(offset + 2), // type
            cursor.getInt(offset + 3), // week
            cursor.getInt(offset + 4), // event
            cursor.getInt(offset + 5), // hours
            cursor.getInt(offset + 6) // mins
        );
        return entity;
    }

    //取出数据，绑定
    @Override
    public void readEntity(Cursor cursor, BleAlarmEntity entity, int offset) {
        // Fills an existing entity in place instead of creating a new one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIndex(cursor.getInt(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
        entity.setWeek(cursor.getInt(offset + 3));
        entity.setEvent(cursor.getInt(offset + 4));
        entity.setHours(cursor.getInt(offset + 5));
        entity.setMins(cursor.getInt(offset + 6));
    }

    //插入数据后，更新自增主键
    @Override
    protected final Long updateKeyAfterInsert(BleAlarmEntity entity, long rowId) {
        // The row id from the insert becomes the entity's id, so later updates and deletes find
        // the same row.
        entity.setId(rowId);
        return rowId;
    }

    //获取主键属性
    @Override
    public Long getKey(BleAlarmEntity entity) {
        // A null entity has a null key.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    //判断主键属性是否存在
    @Override
    public boolean hasKey(BleAlarmEntity entity) {
        // An entity without an id counts as not yet stored.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Rows of this table may be updated in place as well as inserted.
        return true;
    }
}
