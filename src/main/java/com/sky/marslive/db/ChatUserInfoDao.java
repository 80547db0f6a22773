/*
 * Maps ChatUserInfo objects to CHAT_USER_INFO rows, whose primary key is the caller-supplied
 * userIdx rather than a database-assigned id. createTable defines five columns in the order
 * Properties numbers them. bindValues writes them to parameters 1 to 5, and readEntity reads them
 * back from a cursor at a given offset. Because the key is a primitive long the caller sets, every
 * entity counts as keyed, and an insert never changes the key.
 */
package com.sky.marslive.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.sky.marslive.model.prop.ChatUserInfo;

import db.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CHAT_USER_INFO", keyed by the user's idx so insertOrReplace keeps one row a user.
 */
public class ChatUserInfoDao extends AbstractDao<ChatUserInfo, Long> {

    public static final String TABLENAME = "CHAT_USER_INFO";

    /**
     * Properties of entity ChatUserInfo, numbered in createTable's column order.
     */
    public static class Properties {
        /**
         * The key is a primitive long, so it can never be null. An entity left at the default
         * value uses key 0.
         */
        public final static Property UserIdx = new Property(0, long.class, "userIdx", true, "USER_IDX");
        public final static Property Nickname = new Property(1, String.class, "nickname", false, "NICKNAME");
        public final static Property Photo = new Property(2, String.class, "photo", false, "PHOTO");
        public final static Property Extand = new Property(3, String.class, "extand", false, "EXTAND");
        public final static Property SystemFlag = new Property(4, int.class, "systemFlag", false, "SYSTEM_FLAG");
    }

    public ChatUserInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // USER_IDX is INTEGER PRIMARY KEY without AUTOINCREMENT, so it aliases the rowid. A plain
        // insert with an existing userIdx fails on the primary key constraint.
        db.execSQL("CREATE TABLE " + constraint + "\"CHAT_USER_INFO\" (" +
                "\"USER_IDX\" INTEGER PRIMARY KEY NOT NULL ," + // 0: userIdx
                "\"NICKNAME\" TEXT," + // 1: nickname
                "\"PHOTO\" TEXT," + // 2: photo
                "\"EXTAND\" TEXT," + // 3: extand
                "\"SYSTEM_FLAG\" INTEGER NOT NULL );"); // 4: systemFlag
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHAT_USER_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ChatUserInfo entity) {
        stmt.clearBindings();
        // The key is always bound. The nullable text columns that follow stay NULL when unset,
        // because clearBindings ran first.
        stmt.bindLong(1, entity.getUserIdx());
        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(2, nickname);
        }
        String photo = entity.getPhoto();
        if (photo != null) {
            stmt.bindString(3, photo);
        }
        String extand = entity.getExtand();
        if (extand != null) {
            stmt.bindString(4, extand);
        }
        stmt.bindLong(5, entity.getSystemFlag());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ChatUserInfo entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getUserIdx());
        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(2, nickname);
        }
        String photo = entity.getPhoto();
        if (photo != null) {
            stmt.bindString(3, photo);
        }
        String extand = entity.getExtand();
        if (extand != null) {
            stmt.bindString(4, extand);
        }
        stmt.bindLong(5, entity.getSystemFlag());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // No isNull check is needed, because USER_IDX is declared NOT NULL.
        return cursor.getLong(offset + 0);
    }

    @Override
    public ChatUserInfo readEntity(Cursor cursor, int offset) {
        ChatUserInfo entity = new ChatUserInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /** offset lets the row sit inside a wider cursor, as in ChatDatabase's join. */
    @Override
    public void readEntity(Cursor cursor, ChatUserInfo entity, int offset) {
        // Each column is read at offset plus its Properties index. For example, offset 3 reads
        // nickname from column 4 and systemFlag from column 7.
        entity.setUserIdx(cursor.getLong(offset + 0));
        entity.setNickname(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPhoto(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setExtand(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSystemFlag(cursor.getInt(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(ChatUserInfo entity, long rowId) {
        // The rowid from the insert is ignored. USER_IDX is that rowid and was already set on the
        // entity, so the entity's own userIdx is reported as the key.
        return entity.getUserIdx();
    }

    @Override
    public Long getKey(ChatUserInfo entity) {
        return entity != null ? entity.getUserIdx() : null;
    }

    @Override
    public boolean hasKey(ChatUserInfo entity) {
        // Always true, since userIdx is primitive. An entity still holding the default 0 is
        // treated as keyed by 0.
        return true;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // update rewrites the row whose USER_IDX equals the entity's userIdx.
        return true;
    }
}
