/*
 * Persists UserBean objects in a two-column SQLite table through greenDAO. createTable and
 * dropTable manage the schema, and the two bindValues overloads copy an entity's id and password
 * into a prepared insert or update statement. readKey and both readEntity methods turn a cursor
 * row back into a key or an entity. Column positions are fixed, with 0 the id and 1 the password,
 * and each read adds the caller's cursor offset to them.
 */
package com.fenrozo.tomato.sport.db.build;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.UserBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps UserBean rows, keyed by the server's user id; SportDataStore keeps a single row.
 */
public class UserBeanDao extends AbstractDao<UserBean, Long> {

    public static final String TABLENAME = "USER_BEAN";

    /**
     * Properties of entity UserBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Column 0 is stored as "_id"; the true flag makes it the primary key, and as a primitive
         * long it has no null state.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property Password = new Property(1, String.class, "password", false, "PASSWORD");
    }

    //构造DAO
    public UserBeanDao(DaoConfig config) {
        super(config);
    }

    //构造DAO
    public UserBeanDao(DaoConfig config, SportDaoSession daoSession) {
        super(config, daoSession);
    }

    // 创建表
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // A plain INTEGER PRIMARY KEY without AUTOINCREMENT aliases SQLite's rowid, so the row
        // keeps the id bound from the entity instead of a generated one.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"PASSWORD\" TEXT );"); // 1: password
    }

    // 删除表
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_BEAN\"";
        db.execSQL(sql);
    }

    //插入和替换，在greenDAO中都用此方法绑定数据
    @Override
    protected final void bindValues(DatabaseStatement stmt, UserBean entity) {
        // The statement is reused between entities, so earlier values are cleared first; any
        // parameter left unbound is then written as NULL.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());

        String password = entity.getPassword();
        // A null password stays unbound, so PASSWORD is stored as NULL and readEntity turns it
        // back into null.
        if (password != null) {
            stmt.bindString(2, password);
        }
    }

    //绑定数据
    @Override
    protected final void bindValues(SQLiteStatement stmt, UserBean entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());

        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(2, password);
        }
    }

    //读取主键
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }

    //取出一条记录
    @Override
    public UserBean readEntity(Cursor cursor, int offset) {
        UserBean entity = new UserBean( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // password
        );
        return entity;
    }

    //取出数据，绑定
    @Override
    public void readEntity(Cursor cursor, UserBean entity, int offset) {
        entity.setId(cursor.getLong(offset + 0));
        entity.setPassword(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    //插入数据后，更新自增主键
    @Override
    protected final Long updateKeyAfterInsert(UserBean entity, long rowId) {
        // Because _id aliases the rowid, the returned rowId equals the id that was bound, and
        // copying it keeps the entity and the row equal.
        entity.setId(rowId);
        return rowId;
    }

    //获取主键属性
    @Override
    public Long getKey(UserBean entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    //判断主键属性是否存在
    @Override
    public boolean hasKey(UserBean entity) {
        // With a primitive id there is no unset state to test, so every call throws
        // UnsupportedOperationException.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
