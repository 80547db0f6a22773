/*
 * Persists CronyAddInfo objects in CRONY_ADD_INFO through greenDAO. The table has nine columns: an
 * autoincrement _id, three NOT NULL idx values, four nullable text fields and a NOT NULL status.
 * The Properties index, the CREATE TABLE order, the bind position (index plus one) and the
 * readEntity cursor offset must stay aligned for every column. Entities start with a null id. The
 * database assigns it on insert and updateKeyAfterInsert writes it back, after which hasKey
 * returns true and updates by key are possible.
 */
package com.sky.marslive.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.sky.marslive.model.prop.CronyAddInfo;

import db.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CRONY_ADD_INFO".
 */
public class CronyAddInfoDao extends AbstractDao<CronyAddInfo, Long> {

    public static final String TABLENAME = "CRONY_ADD_INFO";

    /**
     * Properties of entity CronyAddInfo, numbered in createTable's column order.
     */
    public static class Properties {
        /**
         * Boxed Long, so an unsaved entity can hold null. It is the only property flagged as
         * primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property LoginIdx = new Property(1, long.class, "loginIdx", false, "LOGIN_IDX");
        public final static Property FromUserIdx = new Property(2, long.class, "fromUserIdx", false, "FROM_USER_IDX");
        public final static Property ToUserIdx = new Property(3, long.class, "toUserIdx", false, "TO_USER_IDX");
        public final static Property FromName = new Property(4, String.class, "fromName", false, "FROM_NAME");
        public final static Property FromHead = new Property(5, String.class, "fromHead", false, "FROM_HEAD");
        public final static Property ToName = new Property(6, String.class, "toName", false, "TO_NAME");
        public final static Property ToHead = new Property(7, String.class, "toHead", false, "TO_HEAD");
        /**
         * A Java int stored as INTEGER NOT NULL. Its index 8 is bound as parameter 9.
         */
        public final static Property Status = new Property(8, int.class, "status", false, "STATUS");
    }

    public CronyAddInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Adding IF NOT EXISTS makes repeated schema creation a no-op rather than an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CRONY_ADD_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"LOGIN_IDX\" INTEGER NOT NULL ," + // 1: loginIdx
                "\"FROM_USER_IDX\" INTEGER NOT NULL ," + // 2: fromUserIdx
                "\"TO_USER_IDX\" INTEGER NOT NULL ," + // 3: toUserIdx
                "\"FROM_NAME\" TEXT," + // 4: fromName
                "\"FROM_HEAD\" TEXT," + // 5: fromHead
                "\"TO_NAME\" TEXT," + // 6: toName
                "\"TO_HEAD\" TEXT," + // 7: toHead
                "\"STATUS\" INTEGER NOT NULL );"); // 8: status
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, dropping a table that is missing raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CRONY_ADD_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CronyAddInfo entity) {
        // Clearing first matters because the statement is reused. A null text field below must
        // bind as NULL, not keep the previous entity's string.
        stmt.clearBindings();
        Long id = entity.getId();
        // Leaving _id unbound means NULL, which lets AUTOINCREMENT pick a value larger than any
        // used before in this table.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getLoginIdx());
        stmt.bindLong(3, entity.getFromUserIdx());
        stmt.bindLong(4, entity.getToUserIdx());
        String fromName = entity.getFromName();
        if (fromName != null) {
            stmt.bindString(5, fromName);
        }
        String fromHead = entity.getFromHead();
        if (fromHead != null) {
            stmt.bindString(6, fromHead);
        }
        String toName = entity.getToName();
        if (toName != null) {
            stmt.bindString(7, toName);
        }
        String toHead = entity.getToHead();
        if (toHead != null) {
            stmt.bindString(8, toHead);
        }
        // status is widened from int to long for binding.
        stmt.bindLong(9, entity.getStatus());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CronyAddInfo entity) {
        // Mirrors the DatabaseStatement overload for the SQLiteStatement path. The parameter
        // numbers must match those used there.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getLoginIdx());
        stmt.bindLong(3, entity.getFromUserIdx());
        stmt.bindLong(4, entity.getToUserIdx());
        String fromName = entity.getFromName();
        if (fromName != null) {
            stmt.bindString(5, fromName);
        }
        String fromHead = entity.getFromHead();
        if (fromHead != null) {
            stmt.bindString(6, fromHead);
        }
        String toName = entity.getToName();
        if (toName != null) {
            stmt.bindString(7, toName);
        }
        String toHead = entity.getToHead();
        if (toHead != null) {
            stmt.bindString(8, toHead);
        }
        stmt.bindLong(9, entity.getStatus());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Gives a null key when _id is NULL, otherwise the stored id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CronyAddInfo readEntity(Cursor cursor, int offset) {
        CronyAddInfo entity = new CronyAddInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CronyAddInfo entity, int offset) {
        // isNull guards _id and the four text columns, so a stored NULL comes back as null. The
        // NOT NULL columns are read directly; with offset 2, for example, status comes from column
        // 10.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLoginIdx(cursor.getLong(offset + 1));
        entity.setFromUserIdx(cursor.getLong(offset + 2));
        entity.setToUserIdx(cursor.getLong(offset + 3));
        entity.setFromName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFromHead(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setToName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setToHead(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setStatus(cursor.getInt(offset + 8));
    }

    @Override
    protected final Long updateKeyAfterInsert(CronyAddInfo entity, long rowId) {
        // Stores the assigned _id on the entity so it becomes keyed for later update or delete,
        // then returns the same value to greenDAO.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CronyAddInfo entity) {
        // A null entity yields a null key instead of an exception.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(CronyAddInfo entity) {
        // Needs a non-null entity. The result is true only after the id is set by insert or by
        // reading the row.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows update to rewrite the row matched by _id.
        return true;
    }
}
