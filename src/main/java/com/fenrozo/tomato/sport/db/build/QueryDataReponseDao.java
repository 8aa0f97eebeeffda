/*
 * Maps QueryDataReponse objects to rows of the QUERY_DATA_REPONSE SQLite table through greenDAO's
 * AbstractDao. Each row is keyed by the nullable Long dbId, which is stored in the auto-increment
 * _id column. The static createTable and dropTable methods manage the schema. greenDAO calls the
 * bindValues overloads to copy an entity into statement parameters, and the readEntity methods to
 * rebuild an entity from a cursor row. All of these share one fixed column order, from _id first
 * to RANKED last, which the Properties ordinals, the bind indexes and the cursor offsets each
 * follow, so adding or moving a column means changing all of them together.
 */
package com.fenrozo.tomato.sport.db.build;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.QueryDataReponse;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The Long key type is what readKey and getKey return; it is boxed so that an entity not yet
 * inserted can have a null key.
 */
public class QueryDataReponseDao extends AbstractDao<QueryDataReponse, Long> {

    /**
     * Must match the table name quoted inside createTable and dropTable, which repeat it as a
     * literal instead of using this constant.
     */
    public static final String TABLENAME = "QUERY_DATA_REPONSE";

    /**
     * Properties of entity QueryDataReponse.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes an ordinal, a Java type, a property name, a primary-key flag and a
         * column name; only dbId is flagged as the key, and it maps to _id. The ordinal equals the
         * field's cursor offset in readEntity and is one less than its bind index. For example,
         * email has ordinal 8, is read from offset + 8 and is bound at index 9.
         */
        public final static Property dbId = new Property(0, Long.class, "dbId", true, "_id");
        /**
         * id is an ordinary int column, separate from the local key dbId. Like every int field it
         * maps to INTEGER NOT NULL, because a primitive cannot hold null.
         */
        public final static Property id = new Property(1, int.class, "id", false, "ID");
        public final static Property uuid = new Property(2, String.class, "uuid", false, "UUID");
        public final static Property type = new Property(3, int.class, "type", false, "TYPE");
        public final static Property name = new Property(4, String.class, "name", false, "NAME");
        public final static Property nickname = new Property(5, String.class, "nickname", false, "NICKNAME");
        public final static Property sign = new Property(6, String.class, "sign", false, "SIGN");
        public final static Property mobile = new Property(7, String.class, "mobile", false, "MOBILE");
        public final static Property email = new Property(8, String.class, "email", false, "EMAIL");
        public final static Property sex = new Property(9, int.class, "sex", false, "SEX");
        public final static Property birthday = new Property(10, String.class, "birthday", false, "BIRTHDAY");
        public final static Property height = new Property(11, int.class, "height", false, "HEIGHT");
        public final static Property weight = new Property(12, int.class, "weight", false, "WEIGHT");
        /**
         * From here on, property names use underscores to match entity accessors such as
         * getTarget_steps, while the constants themselves are camel case.
         */
        public final static Property targetSteps = new Property(13, int.class, "target_steps", false, "TARGET_STEPS");
        public final static Property targetSleep = new Property(14, int.class, "target_sleep", false, "TARGET_SLEEP");
        public final static Property sitRemind = new Property(15, int.class, "sit_remind", false, "SIT_REMIND");
        public final static Property source = new Property(16, int.class, "source", false, "SOURCE");
        public final static Property distanceUnit = new Property(17, int.class, "distance_unit", false, "DISTANCE_UNIT");
        public final static Property weightUnit = new Property(18, int.class, "weight_unit", false, "WEIGHT_UNIT");
        public final static Property heightUnit = new Property(19, int.class, "height_unit", false, "HEIGHT_UNIT");
        public final static Property avatar = new Property(20, String.class, "avatar", false, "AVATAR");
        public final static Property city = new Property(21, String.class, "city", false, "CITY");
        public final static Property area = new Property(22, String.class, "area", false, "AREA");
        public final static Property province = new Property(23, String.class, "province", false, "PROVINCE");
        public final static Property status = new Property(24, int.class, "status", false, "STATUS");
        public final static Property countryCode = new Property(25, String.class, "country_code", false, "COUNTRY_CODE");
        public final static Property socialSource = new Property(26, int.class, "social_source", false, "SOCIAL_SOURCE");
        public final static Property tomatoNum = new Property(27, int.class, "tomato_num", false, "TOMATO_NUM");
        public final static Property likeNum = new Property(28, int.class, "like_num", false, "LIKE_NUM");
        public final static Property bestSteps = new Property(29, int.class, "best_steps", false, "BEST_STEPS");
        /**
         * totalSetps keeps the spelling shared by its column TOTAL_SETPS and the accessor
         * getTotal_setps; all three must change together to keep the mapping.
         */
        public final static Property totalSetps = new Property(30, int.class, "total_setps", false, "TOTAL_SETPS");
        public final static Property stepDays = new Property(31, int.class, "step_days", false, "STEP_DAYS");
        public final static Property createdAt = new Property(32, String.class, "created_at", false, "CREATED_AT");
        public final static Property updatedAt = new Property(33, String.class, "updated_at", false, "UPDATED_AT");
        public final static Property ranked = new Property(34, int.class, "ranked", false, "RANKED");
    }

    //构造DAO
    public QueryDataReponseDao(DaoConfig config) {
        // Both constructors only pass through to AbstractDao; the second one also links the DAO to
        // a SportDaoSession.
        super(config);
    }
    //构造DAO
    public QueryDataReponseDao(DaoConfig config, SportDaoSession daoSession) {
        super(config, daoSession);
    }
    // 创建表
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // a database that already has the table does nothing instead of raising an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        StringBuilder sb=new StringBuilder();
        // The column order here is the order that the bind indexes and cursor offsets assume. int
        // fields get INTEGER NOT NULL and String fields get nullable TEXT. _id is INTEGER PRIMARY
        // KEY AUTOINCREMENT, so SQLite assigns it whenever an insert leaves it NULL.
        sb.append("CREATE TABLE ").append(constraint).append("\"QUERY_DATA_REPONSE\"")
                .append(" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,")
                .append("\"ID\" INTEGER NOT NULL ,")
                .append("\"UUID\" TEXT,")
                .append("\"TYPE\" INTEGER NOT NULL ,")
                .append("\"NAME\" TEXT,")
                .append("\"NICKNAME\" TEXT,")
                .append("\"SIGN\" TEXT,")
                .append("\"MOBILE\" TEXT,")
                .append("\"EMAIL\" TEXT,")
                .append("\"SEX\" INTEGER NOT NULL ,")
                .append("\"BIRTHDAY\" TEXT,")
                .append("\"HEIGHT\" INTEGER NOT NULL ,")
                .append("\"WEIGHT\" INTEGER NOT NULL ,")
                .append("\"TARGET_STEPS\" INTEGER NOT NULL ,")
                .append("\"TARGET_SLEEP\" INTEGER NOT NULL ,")
                .append("\"SIT_REMIND\" INTEGER NOT NULL ,")
                .append("\"SOURCE\" INTEGER NOT NULL ,")
                .append("\"DISTANCE_UNIT\" INTEGER NOT NULL ,")
                .append("\"WEIGHT_UNIT\" INTEGER NOT NULL ,")
                .append("\"HEIGHT_UNIT\" INTEGER NOT NULL ,")
                .append("\"AVATAR\" TEXT,")
                .append("\"CITY\" TEXT,")
                .append("\"AREA\" TEXT,")
                .append("\"PROVINCE\" TEXT,")
                .append("\"STATUS\" INTEGER NOT NULL ,")
                .append("\"COUNTRY_CODE\" TEXT,")
                .append("\"SOCIAL_SOURCE\" INTEGER NOT NULL ,")
                .append("\"TOMATO_NUM\" INTEGER NOT NULL ,")
                .append("\"LIKE_NUM\" INTEGER NOT NULL ,")
                .append("\"BEST_STEPS\" INTEGER NOT NULL ,")
                .append("\"TOTAL_SETPS\" INTEGER NOT NULL ,")
                .append("\"STEP_DAYS\" INTEGER NOT NULL ,")
                .append("\"CREATED_AT\" TEXT,")
                .append("\"UPDATED_AT\" TEXT,")
                .append("\"RANKED\" INTEGER NOT NULL );");
        db.execSQL(sb.toString());
    }
    // 删除表
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is missing succeeds silently; with false, the
        // same call fails with an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"QUERY_DATA_REPONSE\"";
        db.execSQL(sql);
    }
    //插入和替换，在greenDAO中都用此方法绑定数据
    @Override
    protected final void bindValues(DatabaseStatement stmt, QueryDataReponse entity) {
        // clearBindings first resets every parameter to NULL. Null string fields are simply
        // skipped below, so without this reset a reused statement would keep the previous entity's
        // value for those parameters.
        stmt.clearBindings();

        Long dbId = entity.getDbId();
        // A null dbId leaves parameter 1 NULL, which lets the AUTOINCREMENT _id column choose a
        // new key on insert; updateKeyAfterInsert then copies that key back into the entity.
        if (dbId != null) {
            stmt.bindLong(1, dbId);
        }
        // Primitive fields are bound on every call, so their NOT NULL columns always receive a
        // value, 0 included.
        stmt.bindLong(2, entity.getId());

        String uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindString(3, uuid);
        }
        stmt.bindLong(4, entity.getType());

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }

        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(6, nickname);
        }

        String sign = entity.getSign();
        if (sign != null) {
            stmt.bindString(7, sign);
        }

        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(8, mobile);
        }

        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(9, email);
        }
        stmt.bindLong(10, entity.getSex());

        String birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindString(11, birthday);
        }
        // Parameters 12 to 20 are the consecutive int columns HEIGHT through HEIGHT_UNIT, in the
        // same order as in createTable.
        stmt.bindLong(12, entity.getHeight());
        stmt.bindLong(13, entity.getWeight());
        stmt.bindLong(14, entity.getTarget_steps());
        stmt.bindLong(15, entity.getTarget_sleep());
        stmt.bindLong(16, entity.getSit_remind());
        stmt.bindLong(17, entity.getSource());
        stmt.bindLong(18, entity.getDistance_unit());
        stmt.bindLong(19, entity.getWeight_unit());
        stmt.bindLong(20, entity.getHeight_unit());

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(21, avatar);
        }

        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(22, city);
        }

        String area = entity.getArea();
        if (area != null) {
            stmt.bindString(23, area);
        }

        String province = entity.getProvince();
        if (province != null) {
            stmt.bindString(24, province);
        }
        stmt.bindLong(25, entity.getStatus());

        String country_code = entity.getCountry_code();
        if (country_code != null) {
            stmt.bindString(26, country_code);
        }
        stmt.bindLong(27, entity.getSocial_source());
        // Parameters 27 to 32 are again plain int columns, SOCIAL_SOURCE through STEP_DAYS, and
        // are bound without null checks.
        stmt.bindLong(28, entity.getTomato_num());
        stmt.bindLong(29, entity.getLike_num());
        stmt.bindLong(30, entity.getBest_steps());
        stmt.bindLong(31, entity.getTotal_setps());
        stmt.bindLong(32, entity.getStep_days());

        String created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindString(33, created_at);
        }

        String updated_at = entity.getUpdated_at();
        if (updated_at != null) {
            stmt.bindString(34, updated_at);
        }
        // RANKED is parameter 35, the last one, giving one parameter for each of the 35 columns
        // that createTable declares.
        stmt.bindLong(35, entity.getRanked());
    }

    //绑定数据
    @Override
    protected final void bindValues(SQLiteStatement stmt, QueryDataReponse entity) {
        // Makes the same bindings as the DatabaseStatement overload, but on a raw Android
        // SQLiteStatement. The two bodies must stay identical, or rows written through one path
        // would differ from rows written through the other.
        stmt.clearBindings();

        Long dbId = entity.getDbId();
        if (dbId != null) {
            stmt.bindLong(1, dbId);
        }
        stmt.bindLong(2, entity.getId());

        String uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindString(3, uuid);
        }
        stmt.bindLong(4, entity.getType());

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }

        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(6, nickname);
        }

        String sign = entity.getSign();
        if (sign != null) {
            stmt.bindString(7, sign);
        }

        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(8, mobile);
        }

        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(9, email);
        }
        stmt.bindLong(10, entity.getSex());

        String birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindString(11, birthday);
        }
        stmt.bindLong(12, entity.getHeight());
        stmt.bindLong(13, entity.getWeight());
        stmt.bindLong(14, entity.getTarget_steps());
        stmt.bindLong(15, entity.getTarget_sleep());
        stmt.bindLong(16, entity.getSit_remind());
        stmt.bindLong(17, entity.getSource());
        stmt.bindLong(18, entity.getDistance_unit());
        stmt.bindLong(19, entity.getWeight_unit());
        stmt.bindLong(20, entity.getHeight_unit());

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(21, avatar);
        }

        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(22, city);
        }

        String area = entity.getArea();
        if (area != null) {
            stmt.bindString(23, area);
        }

        String province = entity.getProvince();
        if (province != null) {
            stmt.bindString(24, province);
        }
        stmt.bindLong(25, entity.getStatus());

        String country_code = entity.getCountry_code();
        if (country_code != null) {
            stmt.bindString(26, country_code);
        }
        stmt.bindLong(27, entity.getSocial_source());
        stmt.bindLong(28, entity.getTomato_num());
        stmt.bindLong(29, entity.getLike_num());
        stmt.bindLong(30, entity.getBest_steps());
        stmt.bindLong(31, entity.getTotal_setps());
        stmt.bindLong(32, entity.getStep_days());

        String created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindString(33, created_at);
        }

        String updated_at = entity.getUpdated_at();
        if (updated_at != null) {
            stmt.bindString(34, updated_at);
        }
        stmt.bindLong(35, entity.getRanked());
    }

    //读取主键
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is read from offset + 0 because _id is the first column. A NULL there yields a
        // null key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    //取出一条记录
    @Override
    public QueryDataReponse readEntity(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor row, and every read is
        // shifted by it. With offset 0, dbId comes from column 0 and ranked from column 34; with
        // offset 5 they come from columns 5 and 39. Nullable TEXT columns are checked with isNull
        // so that a stored NULL becomes a Java null. The NOT NULL int columns are read directly.
        QueryDataReponse entity = new QueryDataReponse(
                cursor.isNull(offset + 0) ? null : cursor.getLong( offset + 0), // dbId
                cursor.getInt( offset + 1), // id
                cursor.isNull(offset + 2) ? null : cursor.getString( offset + 2),  // uuid
                cursor.getInt( offset + 3), // type
                cursor.isNull(offset + 4) ? null : cursor.getString( offset + 4), // name
                cursor.isNull(offset + 5) ? null : cursor.getString( offset + 5), //nickname
                cursor.isNull(offset + 6) ? null : cursor.getString( offset + 6), //sign
                cursor.isNull(offset + 7) ? null : cursor.getString( offset + 7), //mobile
                cursor.isNull(offset + 8) ? null : cursor.getString( offset + 8), //email
                cursor.getInt( offset + 9), //sex
                cursor.isNull(offset + 10) ? null : cursor.getString( offset + 10), //birthday
                cursor.getInt( offset + 11), //height
                cursor.getInt( offset + 12), //weight
                cursor.getInt( offset + 13), //target_steps
                cursor.getInt( offset + 14), //target_sleep
                cursor.getInt( offset + 15), //sit_remind
                cursor.getInt( offset + 16), //source
                cursor.getInt( offset + 17), //distance_unit
                cursor.getInt( offset + 18), //weight_unit
                cursor.getInt( offset + 19), //height_unit
                cursor.isNull(offset + 20) ? null : cursor.getString( offset + 20), //avatar
                cursor.isNull(offset + 21) ? null : cursor.getString( offset + 21), //city
                cursor.isNull(offset + 22) ? null : cursor.getString( offset + 22), //area
                cursor.isNull(offset + 23) ? null : cursor.getString( offset + 23), //province
                cursor.getInt( offset + 24), //status
                cursor.isNull(offset + 25) ? null : cursor.getString( offset + 25), //country_code
                cursor.getInt( offset + 26), //social_source
                cursor.getInt( offset + 27), //tomato_num
                cursor.getInt( offset + 28), //like_num
                cursor.getInt( offset + 29), //best_steps
                cursor.getInt( offset + 30), //total_setps
                cursor.getInt( offset + 31), //step_days
                cursor.isNull(offset + 32) ? null : cursor.getString( offset + 32), //created_at
                cursor.isNull(offset + 33) ? null : cursor.getString( offset + 33), //updated_at
                cursor.getInt( offset + 34) //ranked
        );
        return entity;
    }


    //取出数据，绑定
    @Override
    public void readEntity(Cursor cursor, QueryDataReponse entity, int offset) {
        // Fills an existing entity in place instead of constructing a new one. It uses the same
        // offsets as the other readEntity, so both methods must change together when a column is
        // added.
        entity.setDbId(cursor.isNull(offset + 0) ? null : cursor.getLong( offset + 0));
        entity.setId(cursor.getInt( offset + 1));
        entity.setUuid(cursor.isNull(offset + 2) ? null : cursor.getString( offset + 2));
        entity.setType(cursor.getInt( offset + 3));
        entity.setName(cursor.isNull(offset + 4) ? null : cursor.getString( offset + 4));
        entity.setNickname(cursor.isNull(offset + 5) ? null : cursor.getString( offset + 5));
        entity.setSign(cursor.isNull(offset + 6) ? null : cursor.getString( offset + 6));
        entity.setMobile(cursor.isNull(offset + 7) ? null : cursor.getString( offset + 7));
        entity.setEmail(cursor.isNull(offset + 8) ? null : cursor.getString( offset + 8));
        entity.setSex(cursor.getInt( offset + 9));
        entity.setBirthday(cursor.isNull(offset + 10) ? null : cursor.getString( offset + 10));
        entity.setHeight(cursor.getInt( offset + 11));
        entity.setWeight(cursor.getInt( offset + 12));
        entity.setTarget_steps(cursor.getInt( offset + 13));
        entity.setTarget_sleep(cursor.getInt( offset + 14));
        entity.setSit_remind(cursor.getInt( offset + 15));
        entity.setSource(cursor.getInt( offset + 16));
        entity.setDistance_unit(cursor.getInt( offset + 17));
        entity.setWeight_unit(cursor.getInt( offset + 18));
        entity.setHeight_unit(cursor.getInt( offset + 19));
        entity.setAvatar(cursor.isNull(offset + 20) ? null : cursor.getString( offset + 20));
        entity.setCity(cursor.isNull(offset + 21) ? null : cursor.getString( offset + 21));
        entity.setArea(cursor.isNull(offset + 22) ? null : cursor.getString( offset + 22));
        entity.setProvince(cursor.isNull(offset + 23) ? null : cursor.getString( offset + 23));
        entity.setStatus(cursor.getInt( offset + 24));
        entity.setCountry_code(cursor.isNull(offset + 25) ? null : cursor.getString( offset + 25));
        entity.setSocial_source(cursor.getInt( offset + 26));
        entity.setTomato_num(cursor.getInt( offset + 27));
        entity.setLike_num(cursor.getInt( offset + 28));
        entity.setBest_steps(cursor.getInt( offset + 29));
        entity.setTotal_setps(cursor.getInt( offset + 30));
        entity.setStep_days(cursor.getInt( offset + 31));
        entity.setCreated_at(cursor.isNull(offset + 32) ? null : cursor.getString( offset + 32));
        entity.setUpdated_at(cursor.isNull(offset + 33) ? null : cursor.getString( offset + 33));
        entity.setRanked(cursor.getInt( offset + 34));
    }


    //插入数据后，更新自增主键
    @Override
    protected final Long updateKeyAfterInsert(QueryDataReponse entity, long rowId) {
        // rowId is the SQLite row id of the new row, and because _id is an INTEGER PRIMARY KEY it
        // is the same value. Storing it as dbId lets later updates and deletes find this row.
        entity.setDbId( rowId);
        return rowId;
    }

    //获取主键属性
    @Override
    public Long getKey(QueryDataReponse entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getDbId() ;
        } else {
            return null;
        }
    }

    //判断主键属性是否存在
    @Override
    public boolean hasKey(QueryDataReponse entity) {
        // Unlike getKey, this reads from the entity directly, so it expects a non-null argument.
        // It returns true only once dbId is set, for example after an insert or after the entity
        // is read from the table.
        return entity.getDbId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true marks these entities as changeable through this DAO's update methods.
        return true;
    }
}
