/*
 * Stores one record of eleven integer settings plus an auto-increment _id in SQLite through
 * greenDAO's AbstractDao. The Properties ordinals, the column order in createTable, the bind slots
 * in both bindValues overloads and the cursor offsets in readEntity all follow one sequence, so
 * adding or moving a column means changing every one of them together. On insert greenDAO binds
 * the entity through bindValues and passes the new row id to updateKeyAfterInsert. On load it
 * calls readKey and readEntity with the cursor index where this table's columns begin.
 */
package com.fenrozo.tomato.sport.db.build;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleAncsEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps BleAncsEntity rows; SportDataStore keeps a single row of it.
 */
public class BleAncsEntityDao extends AbstractDao<BleAncsEntity, Long> {

    /**
     * DaoConfig reads this field by reflection to learn the table name, while createTable and
     * dropTable spell the name out again, so a rename has to touch all three.
     */
    public static final String TABLENAME = "BLE_ANCS_ENTITY";

    /**
     * Properties of entity BleAncsEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal equals the column's position in the table and its cursor offset. The third
         * argument is the entity field and the last is the SQL column. Only Id carries the
         * primary-key flag.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Shake = new Property(1, int.class, "shake", false, "SHAKE");
        public final static Property ComeCall = new Property(2, int.class, "comeCall", false, "COME_CALL");
        public final static Property Sms = new Property(3, int.class, "sms", false, "SMS");
        public final static Property WeChat = new Property(4, int.class, "weChat", false, "WE_CHAT");
        public final static Property Qq = new Property(5, int.class, "qq", false, "QQ");
        public final static Property WeiBo = new Property(6, int.class, "weiBo", false, "WEI_BO");
        public final static Property FaceBook = new Property(7, int.class, "faceBook", false, "FACE_BOOK");
        public final static Property Twitter = new Property(8, int.class, "twitter", false, "TWITTER");
        public final static Property WhatsApp = new Property(9, int.class, "whatsApp", false, "WHATS_APP");
        public final static Property Instagram = new Property(10, int.class, "instagram", false, "INSTAGRAM");
        public final static Property Line = new Property(11, int.class, "line", false, "LINE");
    }

    //构造DAO
    public BleAncsEntityDao(DaoConfig config) {
        super(config);
    }

    //构造DAO
    public BleAncsEntityDao(DaoConfig config, SportDaoSession daoSession) {
        super(config, daoSession);
    }

    // 创建表
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running this against a database that already has the table does
        // nothing instead of raising an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Every column but _id is NOT NULL, matching primitive int fields that cannot hold null.
        db.execSQL("CREATE TABLE " + constraint + "\"BLE_ANCS_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SHAKE\" INTEGER NOT NULL ," + // 1: shake
                "\"COME_CALL\" INTEGER NOT NULL ," + // 2: comeCall
                "\"SMS\" INTEGER NOT NULL ," + // 3: sms
                "\"WE_CHAT\" INTEGER NOT NULL ," + // 4: weChat
                "\"QQ\" INTEGER NOT NULL ," + // 5: qq
                "\"WEI_BO\" INTEGER NOT NULL ," + // 6: weiBo
                "\"FACE_BOOK\" INTEGER NOT NULL ," + // 7: faceBook
                "\"TWITTER\" INTEGER NOT NULL ," + // 8: twitter
                "\"WHATS_APP\" INTEGER NOT NULL ," + // 9: whatsApp
                "\"INSTAGRAM\" INTEGER NOT NULL ," + // 10: instagram
                "\"LINE\" INTEGER NOT NULL );"); // 11: line
    }

    // 删除表
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BLE_ANCS_ENTITY\"";
        db.execSQL(sql);
    }

    //插入和替换，在greenDAO中都用此方法绑定数据
    @Override
    protected final void bindValues(DatabaseStatement stmt, BleAncsEntity entity) {
        // Clearing first resets every slot to NULL, so a reused statement does not keep the id of
        // an earlier entity when this one has none.
        stmt.clearBindings();

        // A null id leaves slot 1 NULL, and SQLite then assigns the next row id because _id is
        // INTEGER PRIMARY KEY AUTOINCREMENT.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bind slots are 1-based, one past the Property ordinal: shake, ordinal 1, goes to slot 2,
        // and line, ordinal 11, goes to slot 12. Each int widens to long for bindLong.
        stmt.bindLong(2, entity.getShake());
        stmt.bindLong(3, entity.getComeCall());
        stmt.bindLong(4, entity.getSms());
        stmt.bindLong(5, entity.getWeChat());
        stmt.bindLong(6, entity.getQq());
        stmt.bindLong(7, entity.getWeiBo());
        stmt.bindLong(8, entity.getFaceBook());
        stmt.bindLong(9, entity.getTwitter());
        stmt.bindLong(10, entity.getWhatsApp());
        stmt.bindLong(11, entity.getInstagram());
        stmt.bindLong(12, entity.getLine());
    }

    //绑定数据
    @Override
    protected final void bindValues(SQLiteStatement stmt, BleAncsEntity entity) {
        // Binds exactly as the DatabaseStatement overload does, so the two must change together.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getShake());
        stmt.bindLong(3, entity.getComeCall());
        stmt.bindLong(4, entity.getSms());
        stmt.bindLong(5, entity.getWeChat());
        stmt.bindLong(6, entity.getQq());
        stmt.bindLong(7, entity.getWeiBo());
        stmt.bindLong(8, entity.getFaceBook());
        stmt.bindLong(9, entity.getTwitter());
        stmt.bindLong(10, entity.getWhatsApp());
        stmt.bindLong(11, entity.getInstagram());
        stmt.bindLong(12, entity.getLine());
    }

    //读取主键
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor index of this table's first column, so offset + 0 is always _id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    //取出一条记录
    @Override
    public BleAncsEntity readEntity(Cursor cursor, int offset) {
        // Reads each field at offset plus its ordinal. Only id is checked for NULL, because the
        // int columns are declared NOT NULL.
        BleAncsEntity entity = new BleAncsEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // shake
            cursor.getInt(offset + 2), // comeCall
            cursor.getInt(offset + 3), // sms
            cursor.getInt(offset + 4), // weChat
            cursor.getInt(offset + 5), // qq
            cursor.getInt(offset + 6), // weiBo
            cursor.getInt(offset + 7), // faceBook
            cursor.getInt(offset + 8), // twitter
            cursor.getInt(offset + 9), // whatsApp
            cursor.getInt(offset + 10), // instagram
            cursor.getInt(offset + 11) // line
        );
        return entity;
    }

    //取出数据，绑定
    @Override
    public void readEntity(Cursor cursor, BleAncsEntity entity, int offset) {
        // Overwrites an existing instance in place, in the same column order as the constructor
        // call above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setShake(cursor.getInt(offset + 1));
        entity.setComeCall(cursor.getInt(offset + 2));
        entity.setSms(cursor.getInt(offset + 3));
        entity.setWeChat(cursor.getInt(offset + 4));
        entity.setQq(cursor.getInt(offset + 5));
        entity.setWeiBo(cursor.getInt(offset + 6));
        entity.setFaceBook(cursor.getInt(offset + 7));
        entity.setTwitter(cursor.getInt(offset + 8));
        entity.setWhatsApp(cursor.getInt(offset + 9));
        entity.setInstagram(cursor.getInt(offset + 10));
        entity.setLine(cursor.getInt(offset + 11));
    }

    //插入数据后，更新自增主键
    @Override
    protected final Long updateKeyAfterInsert(BleAncsEntity entity, long rowId) {
        // rowId is what the insert returned. Storing it makes getKey and hasKey see the entity as
        // saved, so later updates and deletes reach this row.
        entity.setId(rowId);
        return rowId;
    }

    //获取主键属性
    @Override
    public Long getKey(BleAncsEntity entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    //判断主键属性是否存在
    @Override
    public boolean hasKey(BleAncsEntity entity) {
        // Unlike getKey, this dereferences entity without a null check, so callers must pass a
        // non-null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
