/*
 * Maps the member entity User to the SQLite table USER through greenDAO. createTable and dropTable
 * manage the table. bindValues copies an entity's 23 fields into a prepared statement, and
 * readEntity builds or refills an entity from a cursor row. Every part keeps the same column
 * order, from _id at position 0 to LEVELNAME at 22, so a new column must be added at matching
 * places in Properties, createTable, both bindValues methods and both readEntity methods.
 * Primitive fields map to NOT NULL INTEGER columns and String fields to nullable TEXT columns, so
 * only the strings need null handling.
 */
package com.bradenia.yddj.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO of the USER table, which holds the logged-in member's row. The key is the member id the
 * server gave, so insertOrReplace replaces that member's row.
 */
public class UserDao extends AbstractDao<User, Long> {

    /**
     * Table name constant; the SQL in createTable and dropTable also spells it out as "USER", so a
     * rename must change those strings too.
     */
    public static final String TABLENAME = "USER";

    /**
     * One property per column; the ordinals match the column positions used below.
     */
    public static class Properties {
        /**
         * Only Id is marked as primary key (the fourth argument is true). Its column is named _id,
         * the name Android cursor adapters expect for a row id.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        /**
         * A Property's ordinal is its 0-based column index. For example, parentid at 1 is read at
         * offset + 1 and bound as statement parameter 2, because statement parameters start at 1.
         */
        public final static Property Parentid = new Property(1, int.class, "parentid", false, "PARENTID");
        public final static Property Username = new Property(2, String.class, "username", false, "USERNAME");
        public final static Property Avatar = new Property(3, String.class, "avatar", false, "AVATAR");
        public final static Property Mobile = new Property(4, String.class, "mobile", false, "MOBILE");
        public final static Property Levelid = new Property(5, int.class, "levelid", false, "LEVELID");
        public final static Property IsAgent = new Property(6, int.class, "isAgent", false, "IS_AGENT");
        public final static Property AgentId = new Property(7, int.class, "agentId", false, "AGENT_ID");
        public final static Property IsStore = new Property(8, int.class, "isStore", false, "IS_STORE");
        public final static Property StoreId = new Property(9, int.class, "storeId", false, "STORE_ID");
        public final static Property IsArtificer = new Property(10, int.class, "isArtificer", false, "IS_ARTIFICER");
        public final static Property ArtificerId = new Property(11, int.class, "artificerId", false, "ARTIFICER_ID");
        public final static Property Code = new Property(12, String.class, "code", false, "CODE");
        public final static Property Commission = new Property(13, String.class, "commission", false, "COMMISSION");
        public final static Property CommissionAll = new Property(14, String.class, "commissionAll", false, "COMMISSION_ALL");
        public final static Property CommissionConsumption = new Property(15, String.class, "commissionConsumption", false, "COMMISSION_CONSUMPTION");
        public final static Property Createtime = new Property(16, String.class, "createtime", false, "CREATETIME");
        public final static Property Updatetime = new Property(17, String.class, "updatetime", false, "UPDATETIME");
        public final static Property Gender = new Property(18, int.class, "gender", false, "GENDER");
        public final static Property Openid = new Property(19, String.class, "openid", false, "OPENID");
        public final static Property Unionid = new Property(20, String.class, "unionid", false, "UNIONID");
        public final static Property Islock = new Property(21, int.class, "islock", false, "ISLOCK");
        public final static Property Levelname = new Property(22, String.class, "levelname", false, "LEVELNAME");
    }


    /**
     * Constructor that takes only the table config, with no session.
     */
    public UserDao(DaoConfig config) {
        super(config);
    }

    /**
     * Constructor that takes the DaoSession that owns this DAO, along with the table config.
     */
    public UserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS "USER", so
        // running it on a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is INTEGER PRIMARY KEY, which SQLite treats as the rowid itself. The integer columns
        // are NOT NULL because a Java int cannot hold null, while the text columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"USER\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"PARENTID\" INTEGER NOT NULL ," + // 1: parentid
                "\"USERNAME\" TEXT ," + // 2: username
                "\"AVATAR\" TEXT ," + // 3: avatar
                "\"MOBILE\" TEXT ," + // 4: mobile
                "\"LEVELID\" INTEGER NOT NULL ," + // 5: levelid
                "\"IS_AGENT\" INTEGER NOT NULL ," + // 6: isAgent
                "\"AGENT_ID\" INTEGER NOT NULL ," + // 7: agentId
                "\"IS_STORE\" INTEGER NOT NULL ," + // 8: isStore
                "\"STORE_ID\" INTEGER NOT NULL ," + // 9: storeId
                "\"IS_ARTIFICER\" INTEGER NOT NULL ," + // 10: isArtificer
                "\"ARTIFICER_ID\" INTEGER NOT NULL ," + // 11: artificerId
                "\"CODE\" TEXT ," + // 12: code
                "\"COMMISSION\" TEXT ," + // 13: commission
                "\"COMMISSION_ALL\" TEXT ," + // 14: commissionAll
                "\"COMMISSION_CONSUMPTION\" TEXT ," + // 15: commissionConsumption
                "\"CREATETIME\" TEXT ," + // 16: createtime
                "\"UPDATETIME\" TEXT ," + // 17: updatetime
                "\"GENDER\" INTEGER NOT NULL ," + // 18: gender
                "\"OPENID\" TEXT ," + // 19: openid
                "\"UNIONID\" TEXT ," + // 20: unionid
                "\"ISLOCK\" INTEGER NOT NULL ," + // 21: islock
                "\"LEVELNAME\" TEXT);"); // 22: levelname
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, a missing table is not an error; with false, execSQL throws an
        // SQLException when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, User entity) {
        // Clears earlier bindings first. A null string is skipped below rather than bound, so
        // without this reset a reused statement would keep the previous entity's value in that
        // slot instead of NULL.
        stmt.clearBindings();
        // Parameter n + 1 holds column n: _id is parameter 1, and levelname, column 22, is
        // parameter 23.
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getParentid());

        String username = entity.getUsername();
        // A null string is left unbound, which after clearBindings leaves that parameter NULL in
        // the row.
        if (username != null) {
            stmt.bindString(3, username);
        }

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(4, avatar);
        }

        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(5, mobile);
        }

        // The int fields are bound with bindLong. They cannot be null, so they need no check.
        stmt.bindLong(6, entity.getLevelid());
        stmt.bindLong(7, entity.getIsAgent());
        stmt.bindLong(8, entity.getAgentId());
        stmt.bindLong(9, entity.getIsStore());
        stmt.bindLong(10, entity.getStoreId());
        stmt.bindLong(11, entity.getIsArtificer());
        stmt.bindLong(12, entity.getArtificerId());

        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(13, code);
        }

        String commission = entity.getCommission();
        if (commission != null) {
            stmt.bindString(14, commission);
        }

        String commissionAll = entity.getCommissionAll();
        if (commissionAll != null) {
            stmt.bindString(15, commissionAll);
        }

        String commissionConsumption = entity.getCommissionConsumption();
        if (commissionConsumption != null) {
            stmt.bindString(16, commissionConsumption);
        }

        String createtime = entity.getCreatetime();
        if (createtime != null) {
            stmt.bindString(17, createtime);
        }

        String updatetime = entity.getUpdatetime();
        if (updatetime != null) {
            stmt.bindString(18, updatetime);
        }

        stmt.bindLong(19, entity.getGender());

        String openid = entity.getOpenid();
        if (openid != null) {
            stmt.bindString(20, openid);
        }

        String unionid = entity.getUnionid();
        if (unionid != null) {
            stmt.bindString(21, unionid);
        }

        stmt.bindLong(22, entity.getIslock());

        String levelname = entity.getLevelname();
        if (levelname != null) {
            stmt.bindString(23, levelname);
        }
    }

    /**
     * Same bindings as the method above, but on Android's own SQLiteStatement. greenDAO may use
     * either form, so a change to one must be made to the other as well.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, User entity) {
        // Reset for the same reason as in the other bindValues, since null strings are skipped
        // here too.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getParentid());

        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(3, username);
        }

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(4, avatar);
        }

        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(5, mobile);
        }

        stmt.bindLong(6, entity.getLevelid());
        stmt.bindLong(7, entity.getIsAgent());
        stmt.bindLong(8, entity.getAgentId());
        stmt.bindLong(9, entity.getIsStore());
        stmt.bindLong(10, entity.getStoreId());
        stmt.bindLong(11, entity.getIsArtificer());
        stmt.bindLong(12, entity.getArtificerId());

        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(13, code);
        }

        String commission = entity.getCommission();
        if (commission != null) {
            stmt.bindString(14, commission);
        }

        String commissionAll = entity.getCommissionAll();
        if (commissionAll != null) {
            stmt.bindString(15, commissionAll);
        }

        String commissionConsumption = entity.getCommissionConsumption();
        if (commissionConsumption != null) {
            stmt.bindString(16, commissionConsumption);
        }

        String createtime = entity.getCreatetime();
        if (createtime != null) {
            stmt.bindString(17, createtime);
        }

        String updatetime = entity.getUpdatetime();
        if (updatetime != null) {
            stmt.bindString(18, updatetime);
        }

        stmt.bindLong(19, entity.getGender());

        String openid = entity.getOpenid();
        if (openid != null) {
            stmt.bindString(20, openid);
        }

        String unionid = entity.getUnionid();
        if (unionid != null) {
            stmt.bindString(21, unionid);
        }

        stmt.bindLong(22, entity.getIslock());

        String levelname = entity.getLevelname();
        if (levelname != null) {
            stmt.bindString(23, levelname);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is column 0 of this entity's part of the row. offset shifts every read when the
        // cursor row holds other columns ahead of these, and is 0 for a plain query.
        return cursor.getLong(offset + 0);
    }

    @Override
    public User readEntity(Cursor cursor, int offset) {
        // Builds a new User with the all-field constructor, whose argument order must match the
        // column order. Text columns go through isNull so that a NULL cell becomes a Java null;
        // integer columns are read directly because they are NOT NULL.
        User entity = new User( //
                cursor.getLong(offset + 0), // id
                cursor.getInt(offset + 1), // parentid
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // username
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // avatar
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // mobile
                cursor.getInt(offset + 5), // levelid
                cursor.getInt(offset + 6), // isAgent
                cursor.getInt(offset + 7), // agentId
                cursor.getInt(offset + 8), // isStore
                cursor.getInt(offset + 9), // storeId
                cursor.getInt(offset + 10), // isArtificer
                cursor.getInt(offset + 11), // artificerId
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // code
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // commission
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // commissionAll
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // commissionConsumption
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // createtime
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // updatetime
                cursor.getInt(offset + 18), // gender
                cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // openid
                cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // unionid
                cursor.getInt(offset + 21), // islock
                cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22) // levelname
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, User entity, int offset) {
        // Refills an existing entity in place, with the same offsets and the same null rules as
        // the readEntity above.
        entity.setId(cursor.getLong(offset + 0));
        entity.setParentid(cursor.getInt(offset + 1));
        entity.setUsername(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAvatar(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMobile(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLevelid(cursor.getInt(offset + 5));
        entity.setIsAgent(cursor.getInt(offset + 6));
        entity.setAgentId(cursor.getInt(offset + 7));
        entity.setIsStore(cursor.getInt(offset + 8));
        entity.setStoreId(cursor.getInt(offset + 9));
        entity.setIsArtificer(cursor.getInt(offset + 10));
        entity.setArtificerId(cursor.getInt(offset + 11));
        entity.setCode(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setCommission(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setCommissionAll(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setCommissionConsumption(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setCreatetime(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setUpdatetime(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setGender(cursor.getInt(offset + 18));
        entity.setOpenid(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setUnionid(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setIslock(cursor.getInt(offset + 21));
        entity.setLevelname(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
    }

    @Override
    public final Long updateKeyAfterInsert(User entity, long rowId) {
        // After an insert, the row id is written back into the entity. Because _id is the rowid
        // and bindValues binds the entity's own id, rowId equals the id that was bound: an entity
        // inserted with id 1024 keeps 1024.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(User entity) {
        // A null entity gives a null key instead of throwing. Otherwise the primitive id is boxed,
        // so an id that was never set comes back as 0L.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * The key is a primitive long, so every entity has one (0 when never set).
     */
    @Override
    public boolean hasKey(User entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets update calls rewrite an existing row found by its key.
        return true;
    }

}
