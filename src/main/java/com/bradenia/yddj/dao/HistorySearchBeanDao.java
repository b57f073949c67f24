/*
 * Maps HistorySearchBean to a one-column table whose only column, HISTORY_NAME, carries a unique
 * index and has no primary key, so the key type is Void. Writes bind the name into parameter 1,
 * and reads take it from the cursor column at the given offset. Because there is no key, getKey,
 * readKey and updateKeyAfterInsert all return null and hasKey returns false, so the row id from an
 * insert is not stored on the entity.
 */
package com.bradenia.yddj.dao;

import org.greenrobot.greendao.Property;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.bradenia.yddj.bean.HistorySearchBean;

import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

public class HistorySearchBeanDao extends AbstractDao<HistorySearchBean, Void> {

    public static final String TABLENAME = "HISTORY_SEARCH_BEAN";

    public static class Properties {
        public final static Property HistoryName = new Property(0, String.class, "historyName", false, "HISTORY_NAME");
    }


    public HistorySearchBeanDao(DaoConfig config) {
        super(config);
    }

    public HistorySearchBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix guards both the table and the index. For example, true gives CREATE
        // TABLE IF NOT EXISTS "HISTORY_SEARCH_BEAN" and CREATE UNIQUE INDEX IF NOT EXISTS IDX_...,
        // while false makes either statement fail if it runs a second time.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"HISTORY_SEARCH_BEAN\" (" + //
                "\"HISTORY_NAME\" TEXT);"); // 0: historyName
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_HISTORY_SEARCH_BEAN_HISTORY_NAME ON \"HISTORY_SEARCH_BEAN\"" +
                " (\"HISTORY_NAME\" ASC);");
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HISTORY_SEARCH_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, HistorySearchBean entity) {
        // Statements are reused, so clearing first makes a null name go in as SQL NULL instead of
        // the previous entity's value; SQLite lets several NULL rows pass a unique index.
        stmt.clearBindings();

        String historyName = entity.getHistoryName();
        if (historyName != null) {
            stmt.bindString(1, historyName);
        }
    }

    /**
     * Same binding as the overload above, for a raw Android SQLiteStatement.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, HistorySearchBean entity) {
        stmt.clearBindings();

        String historyName = entity.getHistoryName();
        if (historyName != null) {
            stmt.bindString(1, historyName);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    @Override
    public HistorySearchBean readEntity(Cursor cursor, int offset) {
        // Column offset+0 holds the name; a NULL cell yields a bean with a null name.
        HistorySearchBean entity = new HistorySearchBean( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0) // historyName
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, HistorySearchBean entity, int offset) {
        entity.setHistoryName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
    }

    @Override
    public final Void updateKeyAfterInsert(HistorySearchBean entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    @Override
    public Void getKey(HistorySearchBean entity) {
        return null;
    }

    @Override
    public boolean hasKey(HistorySearchBean entity) {
        return false;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
