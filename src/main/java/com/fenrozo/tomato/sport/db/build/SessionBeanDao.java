/*
 * Maps SessionBean objects, each made of a token string and an int ttl, to the keyless
 * SESSION_BEAN table through greenDAO's AbstractDao. createTable and dropTable manage the schema.
 * The bindValues overloads write token to parameter 1 and ttl to parameter 2, and the readEntity
 * methods read them back from the same two cursor offsets. The key type is Void, and the key
 * methods return only null or false.
 */
package com.fenrozo.tomato.sport.db.build;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.SessionBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class SessionBeanDao extends AbstractDao<SessionBean, Void> {

        public static final String TABLENAME = "SESSION_BEAN";

    /**
     * Properties of entity SessionBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
        public static class Properties {
            public final static Property token = new Property(0, String.class, "token", false, "TOKEN");
            public final static Property ttl = new Property(1, int.class, "ttl", false, "TTL");
        }

    //构造DAO
        public SessionBeanDao(DaoConfig config) {
        super(config);
    }
    //构造DAO
    public SessionBeanDao(DaoConfig config, SportDaoSession daoSession) {
        super(config, daoSession);
    }
    // 创建表
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // There is no _id column. TOKEN is nullable TEXT, and TTL is INTEGER NOT NULL to match the
        // primitive int field.
        db.execSQL("CREATE TABLE " + constraint + "\"SESSION_BEAN\" (" +
                "\"TOKEN\" TEXT," + // 0: token
                "\"TTL\" INTEGER NOT NULL );"); // 1: ttl
    }
    // 删除表
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SESSION_BEAN\"";
        db.execSQL(sql);
    }
    //插入和替换，在greenDAO中都用此方法绑定数据
    @Override
    protected final void bindValues(DatabaseStatement stmt, SessionBean entity) {
        // Clearing first keeps a null token as NULL, instead of a token left over from an earlier
        // use of a reused statement.
        stmt.clearBindings();
 
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(1, token);
        }
        stmt.bindLong(2, entity.getTtl());
    }

    //绑定数据
    @Override
    protected final void bindValues(SQLiteStatement stmt, SessionBean entity) {
        stmt.clearBindings();
 
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(1, token);
        }
        stmt.bindLong(2, entity.getTtl());
    }

    //该表没有主键
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // With no key column there is nothing to read, so the key is null for every row.
        return null;
    }    

    //取出一条记录
    @Override
    public SessionBean readEntity(Cursor cursor, int offset) {
        SessionBean entity = new SessionBean(
            cursor.isNull(offset + 0) ? null : cursor.getString( offset + 0), // token
            cursor.getInt( offset + 1) // ttl
        );
        return entity;
    }
     
        //取出数据，绑定
        @Override
        public void readEntity(Cursor cursor, SessionBean entity, int offset) {
        entity.setToken(cursor.isNull(offset + 0) ? null : cursor.getString( offset + 0));
        entity.setTtl(cursor.getInt( offset + 1));
     }
    
    //该表没有主键，插入后无需更新
    @Override
    protected final Void updateKeyAfterInsert(SessionBean entity, long rowId) {
        // The row id that SQLite reports is discarded, since SessionBean has no field to hold it.
        return null;
    }

    //该表没有主键
    @Override
    public Void getKey(SessionBean entity) {
        return null;
    }

    //该表没有主键
    @Override
    public boolean hasKey(SessionBean entity) {
        // Always false: no SessionBean carries a key, whatever its token.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }    
    
}
