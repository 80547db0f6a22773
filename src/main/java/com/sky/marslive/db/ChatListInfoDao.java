/*
 * Maps ChatListInfo objects to rows of the CHAT_LIST_INFO table for greenDAO. Properties numbers
 * eleven columns, and createTable and dropTable manage the schema. bindValues writes an entity
 * into statement parameters 1 to 11, and readEntity reads the same columns back from a cursor
 * starting at an offset. The Properties index, the CREATE TABLE column order, the bind position
 * (index plus one) and the cursor offset must all agree, so adding or reordering a column means
 * changing all four. The key is the nullable autoincrement _id: the database assigns it on insert,
 * and updateKeyAfterInsert copies it back into the entity.
 */
package com.sky.marslive.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.sky.marslive.model.prop.ChatListInfo;

import db.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CHAT_LIST_INFO".
 */
public class ChatListInfoDao extends AbstractDao<ChatListInfo, Long> {

    public static final String TABLENAME = "CHAT_LIST_INFO";

    /**
     * Properties of entity ChatListInfo, numbered in createTable's column order.
     */
    public static class Properties {
        /**
         * The fourth argument marks the primary key, and only Id sets it. Its boxed Long type lets
         * an entity that is not yet inserted carry null.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property LoginIdx = new Property(1, long.class, "loginIdx", false, "LOGIN_IDX");
        public final static Property OtherIdx = new Property(2, long.class, "otherIdx", false, "OTHER_IDX");
        public final static Property OtherPhoto = new Property(3, String.class, "otherPhoto", false, "OTHER_PHOTO");
        public final static Property Title = new Property(4, String.class, "title", false, "TITLE");
        public final static Property Content = new Property(5, String.class, "content", false, "CONTENT");
        public final static Property Unread = new Property(6, long.class, "unread", false, "UNREAD");
        public final static Property Time = new Property(7, long.class, "time", false, "TIME");
        public final static Property SerialNumber = new Property(8, int.class, "serialNumber", false, "SERIAL_NUMBER");
        public final static Property Extand = new Property(9, String.class, "extand", false, "EXTAND");
        public final static Property SystemFlag = new Property(10, int.class, "systemFlag", false, "SYSTEM_FLAG");
    }

    public ChatListInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS. Calling it on
        // an existing schema then does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CHAT_LIST_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"LOGIN_IDX\" INTEGER NOT NULL ," + // 1: loginIdx
                "\"OTHER_IDX\" INTEGER NOT NULL ," + // 2: otherIdx
                "\"OTHER_PHOTO\" TEXT," + // 3: otherPhoto
                "\"TITLE\" TEXT," + // 4: title
                "\"CONTENT\" TEXT," + // 5: content
                "\"UNREAD\" INTEGER NOT NULL ," + // 6: unread
                "\"TIME\" INTEGER NOT NULL ," + // 7: time
                "\"SERIAL_NUMBER\" INTEGER NOT NULL ," + // 8: serialNumber
                "\"EXTAND\" TEXT," + // 9: extand
                "\"SYSTEM_FLAG\" INTEGER NOT NULL );"); // 10: systemFlag
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // The quoted table name matches the one used in createTable.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHAT_LIST_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ChatListInfo entity) {
        // Statements are reused across entities, so the previous entity's values must be cleared
        // first. A null field that is skipped below then binds as SQL NULL.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL, so SQLite assigns the next AUTOINCREMENT value. A
        // non-null id targets that exact row.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getLoginIdx());
        stmt.bindLong(3, entity.getOtherIdx());
        String otherPhoto = entity.getOtherPhoto();
        if (otherPhoto != null) {
            stmt.bindString(4, otherPhoto);
        }
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(5, title);
        }
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(6, content);
        }
        stmt.bindLong(7, entity.getUnread());
        stmt.bindLong(8, entity.getTime());
        // serialNumber is an int widened to long for binding. readEntity narrows it back with
        // getInt.
        stmt.bindLong(9, entity.getSerialNumber());
        String extand = entity.getExtand();
        if (extand != null) {
            stmt.bindString(10, extand);
        }
        stmt.bindLong(11, entity.getSystemFlag());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ChatListInfo entity) {
        // Binds exactly like the DatabaseStatement overload, but for the raw SQLiteStatement path.
        // The two must change together when columns change.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getLoginIdx());
        stmt.bindLong(3, entity.getOtherIdx());
        String otherPhoto = entity.getOtherPhoto();
        if (otherPhoto != null) {
            stmt.bindString(4, otherPhoto);
        }
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(5, title);
        }
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(6, content);
        }
        stmt.bindLong(7, entity.getUnread());
        stmt.bindLong(8, entity.getTime());
        stmt.bindLong(9, entity.getSerialNumber());
        String extand = entity.getExtand();
        if (extand != null) {
            stmt.bindString(10, extand);
        }
        stmt.bindLong(11, entity.getSystemFlag());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset + 0 is the _id column, and a NULL there yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ChatListInfo readEntity(Cursor cursor, int offset) {
        ChatListInfo entity = new ChatListInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ChatListInfo entity, int offset) {
        // The isNull check keeps an unsaved row's id null, because getLong would turn NULL into 0.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // NOT NULL columns are read without a null check. The offset lets the row start partway
        // into a wider cursor; for example, offset 5 reads loginIdx from column 6.
        entity.setLoginIdx(cursor.getLong(offset + 1));
        entity.setOtherIdx(cursor.getLong(offset + 2));
        entity.setOtherPhoto(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTitle(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setContent(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUnread(cursor.getLong(offset + 6));
        entity.setTime(cursor.getLong(offset + 7));
        entity.setSerialNumber(cursor.getInt(offset + 8));
        entity.setExtand(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSystemFlag(cursor.getInt(offset + 10));
    }

    @Override
    protected final Long updateKeyAfterInsert(ChatListInfo entity, long rowId) {
        // Copies the rowid SQLite assigned back into the entity, so later updates and deletes by
        // key reach this row. For an INTEGER PRIMARY KEY, the rowid is the _id.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ChatListInfo entity) {
        // Returns null for a null entity. hasKey has no such guard and needs a non-null entity.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(ChatListInfo entity) {
        // An entity counts as keyed only once its id is non-null, which happens after insert or
        // after it is read from the table.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets update calls rewrite an existing row found by its _id.
        return true;
    }
}
