/*
 * Stores eight int settings of BlePersonalInfoEntity in BLE_PERSONAL_INFO_ENTITY through greenDAO,
 * one column per field plus an auto-increment id. bindValues writes the id into slot 1 and the
 * eight ints into slots 2 to 9, in the order sportTarget, location, mode, sex, age, height,
 * weight, unit. The readEntity overloads read the same order from cursor columns offset to
 * offset+8. Since every int column is NOT NULL and always bound, only the id is left to SQLite.
 * The id is copied back into the entity after an insert.
 */
package com.fenrozo.tomato.sport.db.build;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.fenrozo.tomato.sport.mvp.model.entity.ble.BlePersonalInfoEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps BlePersonalInfoEntity rows; SportDataStore keeps a single row of it.
 */
public class BlePersonalInfoEntityDao extends AbstractDao<BlePersonalInfoEntity, Long> {

    public static final String TABLENAME = "BLE_PERSONAL_INFO_ENTITY";

    /**
     * Properties of entity BlePersonalInfoEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 8 are the column positions used in createTable and the offsets used in
         * readEntity; reordering one list means reordering all of them.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property SportTarget = new Property(1, int.class, "sportTarget", false, "SPORT_TARGET");
        public final static Property Location = new Property(2, int.class, "location", false, "LOCATION");
        public final static Property Mode = new Property(3, int.class, "mode", false, "MODE");
        public final static Property Sex = new Property(4, int.class, "sex", false, "SEX");
        public final static Property Age = new Property(5, int.class, "age", false, "AGE");
        public final static Property Height = new Property(6, int.class, "height", false, "HEIGHT");
        public final static Property Weight = new Property(7, int.class, "weight", false, "WEIGHT");
        public final static Property Unit = new Property(8, int.class, "unit", false, "UNIT");
    }

    //构造DAO
    public BlePersonalInfoEntityDao(DaoConfig config) {
        super(config);
    }

    //构造DAO
    public BlePersonalInfoEntityDao(DaoConfig config, SportDaoSession daoSession) {
        super(config, daoSession);
    }

    // 创建表
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // All eight int columns are NOT NULL, matching the primitive fields; only _id may be NULL
        // on insert, so that AUTOINCREMENT fills it.
        db.execSQL("CREATE TABLE " + constraint + "\"BLE_PERSONAL_INFO_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SPORT_TARGET\" INTEGER NOT NULL ," + // 1: sportTarget
                "\"LOCATION\" INTEGER NOT NULL ," + // 2: location
                "\"MODE\" INTEGER NOT NULL ," + // 3: mode
                "\"SEX\" INTEGER NOT NULL ," + // 4: sex
                "\"AGE\" INTEGER NOT NULL ," + // 5: age
                "\"HEIGHT\" INTEGER NOT NULL ," + // 6: height
                "\"WEIGHT\" INTEGER NOT NULL ," + // 7: weight
                "\"UNIT\" INTEGER NOT NULL );"); // 8: unit
    }

    // 删除表
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BLE_PERSONAL_INFO_ENTITY\"";
        db.execSQL(sql);
    }

    //插入和替换，在greenDAO中都用此方法绑定数据
    @Override
    protected final void bindValues(DatabaseStatement stmt, BlePersonalInfoEntity entity) {
        // The statement is reused from entity to entity, so old bindings are cleared before new
        // ones are bound.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id is left unbound, so SQLite assigns the next row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Each slot is the column position plus one. For example, unit at column 8 is bound to
        // slot 9, and sportTarget at column 1 is bound to slot 2.
        stmt.bindLong(2, entity.getSportTarget());
        stmt.bindLong(3, entity.getLocation());
        stmt.bindLong(4, entity.getMode());
        stmt.bindLong(5, entity.getSex());
        stmt.bindLong(6, entity.getAge());
        stmt.bindLong(7, entity.getHeight());
        stmt.bindLong(8, entity.getWeight());
        stmt.bindLong(9, entity.getUnit());
    }

    //绑定数据
    @Override
    protected final void bindValues(SQLiteStatement stmt, BlePersonalInfoEntity entity) {
        // Same slot layout as the DatabaseStatement overload; both must change together.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getSportTarget());
        stmt.bindLong(3, entity.getLocation());
        stmt.bindLong(4, entity.getMode());
        stmt.bindLong(5, entity.getSex());
        stmt.bindLong(6, entity.getAge());
        stmt.bindLong(7, entity.getHeight());
        stmt.bindLong(8, entity.getWeight());
        stmt.bindLong(9, entity.getUnit());
    }

    //读取主键
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    //取出一条记录
    @Override
    public BlePersonalInfoEntity readEntity(Cursor cursor, int offset) {
        // Each field is read from offset plus its column position. With offset 0, weight comes
        // from column 7 and unit from column 8. None of the ints is null-checked, which relies on
        // the NOT NULL constraints.
        BlePersonalInfoEntity entity = new BlePersonalInfoEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // sportTarget
            cursor.getInt(offset + 2), // location
            cursor.getInt(offset + 3), // mode
            cursor.getInt(offset + 4), // sex
            cursor.getInt(offset + 5), // age
            cursor.getInt(offset + 6), // height
            cursor.getInt(offset + 7), // weight
            cursor.getInt(offset + 8) // unit
        );
        return entity;
    }

    //取出数据，绑定
    @Override
    public void readEntity(Cursor cursor, BlePersonalInfoEntity entity, int offset) {
        // Overwrites all nine fields of an existing instance in place; isEntityUpdateable
        // returning true allows this.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSportTarget(cursor.getInt(offset + 1));
        entity.setLocation(cursor.getInt(offset + 2));
        entity.setMode(cursor.getInt(offset + 3));
        entity.setSex(cursor.getInt(offset + 4));
        entity.setAge(cursor.getInt(offset + 5));
        entity.setHeight(cursor.getInt(offset + 6));
        entity.setWeight(cursor.getInt(offset + 7));
        entity.setUnit(cursor.getInt(offset + 8));
    }

    //插入数据后，更新自增主键
    @Override
    protected final Long updateKeyAfterInsert(BlePersonalInfoEntity entity, long rowId) {
        // rowId is the key SQLite generated, and it becomes the entity's id for later updates and
        // deletes.
        entity.setId(rowId);
        return rowId;
    }

    //获取主键属性
    @Override
    public Long getKey(BlePersonalInfoEntity entity) {
        // Returns null both for a null entity and for one that has not been inserted yet.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    //判断主键属性是否存在
    @Override
    public boolean hasKey(BlePersonalInfoEntity entity) {
        // Throws NullPointerException on a null entity, unlike getKey.
        return entity.getId() != null;
    }

    /**
     * Returning true lets greenDAO refresh an existing instance through readEntity(Cursor, entity,
     * offset) instead of creating a new one.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
