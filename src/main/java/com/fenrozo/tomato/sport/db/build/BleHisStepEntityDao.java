/*
 * Stores step records in BLE_HIS_STEP_ENTITY through greenDAO, converting between SQLite rows and
 * BleHisStepEntity objects. Writes go through the two bindValues overloads, which fill statement
 * slots 1 to 4 with the id, the step count, the date as epoch milliseconds and the STEP_LIST_ID
 * link. Reads go through the readEntity overloads, which take the same four values from a cursor
 * starting at a given offset. After an insert, the generated row id is written back into the
 * entity. The to-many lookup builds one shared query on its first call and then runs a per-thread
 * copy of it for each parent id.
 */
package com.fenrozo.tomato.sport.db.build;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleHisStepEntity;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Maps BleHisStepEntity rows, each linked to its BleHisStepsHeaderEntity.
 */
public class BleHisStepEntityDao extends AbstractDao<BleHisStepEntity, Long> {

    public static final String TABLENAME = "BLE_HIS_STEP_ENTITY";

    /**
     * Properties of entity BleHisStepEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ToTalSteps = new Property(1, int.class, "toTalSteps", false, "TO_TAL_STEPS");
        public final static Property Date = new Property(2, java.util.Date.class, "date", false, "DATE");
        public final static Property StepListId = new Property(3, Long.class, "stepListId", false, "STEP_LIST_ID");
    }

    /**
     * Built once, on the first call of _queryBleHisStepsHeaderEntity_StepList, and shared by all
     * threads afterwards; it is only run through copies from forCurrentThread.
     */
    private Query<BleHisStepEntity> bleHisStepsHeaderEntity_StepListQuery;

    //构造DAO
    public BleHisStepEntityDao(DaoConfig config) {
        super(config);
    }

    //构造DAO
    public BleHisStepEntityDao(DaoConfig config, SportDaoSession daoSession) {
        super(config, daoSession);
    }

    // 创建表
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order here must match the Property ordinals and the cursor offsets used in
        // readEntity. Only TO_TAL_STEPS is NOT NULL, so the date and link columns map to nullable
        // types.
        db.execSQL("CREATE TABLE " + constraint + "\"BLE_HIS_STEP_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TO_TAL_STEPS\" INTEGER NOT NULL ," + // 1: toTalSteps
                "\"DATE\" INTEGER ," + // 2: date
                "\"STEP_LIST_ID\" INTEGER );"); // 3: stepListId
    }

    // 删除表
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BLE_HIS_STEP_ENTITY\"";
        db.execSQL(sql);
    }

    //插入和替换，在greenDAO中都用此方法绑定数据
    @Override
    protected final void bindValues(DatabaseStatement stmt, BleHisStepEntity entity) {
        // The statement is reused from one entity to the next, so old bindings are cleared first.
        // Without this, a null field would keep the previous entity's value instead of becoming
        // NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id is left unbound, so SQLite stores NULL and AUTOINCREMENT assigns the next row
        // id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getToTalSteps());

        java.util.Date date = entity.getDate();
        if (date != null) {
            // The date is stored as epoch milliseconds from getTime, and readEntity rebuilds it
            // with new Date(long). A null date leaves the column NULL.
            stmt.bindLong(3, date.getTime());
        }

        Long stepListId = entity.getStepListId();
        if (stepListId != null) {
            stmt.bindLong(4, stepListId);
        }
    }

    //绑定数据
    @Override
    protected final void bindValues(SQLiteStatement stmt, BleHisStepEntity entity) {
        // Binds the same slots as the DatabaseStatement overload, so the two must change together
        // whenever a column changes.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getToTalSteps());

        java.util.Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(3, date.getTime());
        }

        Long stepListId = entity.getStepListId();
        if (stepListId != null) {
            stmt.bindLong(4, stepListId);
        }
    }

    //读取主键
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin, which lets the same
        // reader work on cursors that carry other columns first.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    //取出一条记录
    @Override
    public BleHisStepEntity readEntity(Cursor cursor, int offset) {
        BleHisStepEntity entity = new BleHisStepEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // toTalSteps
            cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)), // date
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3) // stepListId
        );
        return entity;
    }

    //取出数据，绑定
    @Override
    public void readEntity(Cursor cursor, BleHisStepEntity entity, int offset) {
        // Overwrites every field of an existing instance in place; isEntityUpdateable returning
        // true allows greenDAO to do this.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setToTalSteps(cursor.getInt(offset + 1));
        entity.setDate(cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)));
        entity.setStepListId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
    }

    //插入数据后，更新自增主键
    @Override
    protected final Long updateKeyAfterInsert(BleHisStepEntity entity, long rowId) {
        // rowId is the key SQLite assigned. Storing it lets later update or delete calls find this
        // row through hasKey and getKey.
        entity.setId(rowId);
        return rowId;
    }

    //获取主键属性
    @Override
    public Long getKey(BleHisStepEntity entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    //判断主键属性是否存在
    @Override
    public boolean hasKey(BleHisStepEntity entity) {
        // Throws NullPointerException for a null entity, whereas getKey returns null in that case.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /** Internal query to resolve the to-many relationship of BleHisStepsHeaderEntity. */
    public List<BleHisStepEntity> _queryBleHisStepsHeaderEntity_StepList(Long stepListId) {
        // Only the lazy build is locked, so that two threads calling at once cannot each build and
        // store a separate query.
        synchronized (this) {
            if (bleHisStepsHeaderEntity_StepListQuery == null) {
                QueryBuilder<BleHisStepEntity> queryBuilder = queryBuilder();
                // eq(null) only reserves parameter slot 0; the real parent id is set on each call
                // below.
                queryBuilder.where(Properties.StepListId.eq(null));
                bleHisStepsHeaderEntity_StepListQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns a copy owned by the calling thread, so setParameter cannot
        // change a query another thread is running. For example, stepListId 7 lists the rows whose
        // STEP_LIST_ID is 7.
        Query<BleHisStepEntity> query = bleHisStepsHeaderEntity_StepListQuery.forCurrentThread();
        query.setParameter(0, stepListId);
        return query.list();
    }
}
