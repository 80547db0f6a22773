/*
 * Maps ChatDetailInfo objects to rows of the CHAT_DETAIL_INFO SQLite table for the greenDAO
 * runtime, on the same pattern as CallRecordDao. The runtime passes entities to bindValues to fill
 * prepared insert and update statements by 1-based position. It turns query rows back into objects
 * through readEntity, which reads twenty columns from a caller-given offset. Inserts report the
 * new row id through updateKeyAfterInsert, which writes it into the entity, and getKey and hasKey
 * expose that id. Because column order, Properties ordinals, bind positions and cursor offsets
 * must all stay aligned, adding a column means editing each of them.
 */
package com.sky.marslive.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.sky.marslive.model.prop.ChatDetailInfo;

import db.DaoSession;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CHAT_DETAIL_INFO".
*/
public class ChatDetailInfoDao extends AbstractDao {

    /**
     * The table name appears unquoted here and again quoted inside createTable and dropTable, so
     * all three must change together.
     */
    public static final String TABLENAME = "CHAT_DETAIL_INFO";

    /**
     * Properties of entity ChatDetailInfo.
     */
    public static class Properties {
        /**
         * Each Property's ordinal is its column index in createTable: ordinal n binds at statement
         * position n+1 and reads from cursor offset+n. Id is the only primary key, stored in _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property LoginIdx = new Property(1, long.class, "loginIdx", false, "LOGIN_IDX");
        public final static Property ContentType = new Property(2, long.class, "contentType", false, "CONTENT_TYPE");
        public final static Property Content = new Property(3, String.class, "content", false, "CONTENT");
        public final static Property FromIdx = new Property(4, long.class, "fromIdx", false, "FROM_IDX");
        public final static Property ToIdx = new Property(5, long.class, "toIdx", false, "TO_IDX");
        public final static Property TimeRubs = new Property(6, long.class, "timeRubs", false, "TIME_RUBS");
        public final static Property TabTime = new Property(7, long.class, "tabTime", false, "TAB_TIME");
        public final static Property Read = new Property(8, long.class, "read", false, "READ");
        public final static Property AudioLen = new Property(9, long.class, "audioLen", false, "AUDIO_LEN");
        /**
         * Extand, GiftImage, Content, LinkUrl and PicUrl are the nullable String columns; every
         * other field is primitive and maps to a NOT NULL column.
         */
        public final static Property Extand = new Property(10, String.class, "extand", false, "EXTAND");
        public final static Property SystemFlag = new Property(11, int.class, "systemFlag", false, "SYSTEM_FLAG");
        public final static Property GiftId = new Property(12, int.class, "giftId", false, "GIFT_ID");
        public final static Property GiftNum = new Property(13, int.class, "giftNum", false, "GIFT_NUM");
        public final static Property GiftImage = new Property(14, String.class, "giftImage", false, "GIFT_IMAGE");
        public final static Property VoiceCallResult = new Property(15, int.class, "voiceCallResult", false, "VOICE_CALL_RESULT");
        public final static Property VoiceCallTime = new Property(16, int.class, "voiceCallTime", false, "VOICE_CALL_TIME");
        public final static Property Type = new Property(17, int.class, "type", false, "TYPE");
        /**
         * The field names LinkUrl and PicUrl start with a capital letter, unlike the rest; the
         * column names are still LINK_URL and PIC_URL.
         */
        public final static Property LinkUrl = new Property(18, String.class, "LinkUrl", false, "LINK_URL");
        public final static Property PicUrl = new Property(19, String.class, "PicUrl", false, "PIC_URL");
    }

    /**
     * Passes the config and owning session straight to AbstractDao; no fields are kept here.
     */
    public ChatDetailInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so it is
        // harmless to run when the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // NOT NULL is set on every primitive field's column, so an insert through bindValues can
        // never leave those columns empty. AUTOINCREMENT keeps ids of deleted rows from being
        // reused.
        db.execSQL("CREATE TABLE " + constraint + "\"CHAT_DETAIL_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"LOGIN_IDX\" INTEGER NOT NULL ," + // 1: loginIdx
                "\"CONTENT_TYPE\" INTEGER NOT NULL ," + // 2: contentType
                "\"CONTENT\" TEXT," + // 3: content
                "\"FROM_IDX\" INTEGER NOT NULL ," + // 4: fromIdx
                "\"TO_IDX\" INTEGER NOT NULL ," + // 5: toIdx
                "\"TIME_RUBS\" INTEGER NOT NULL ," + // 6: timeRubs
                "\"TAB_TIME\" INTEGER NOT NULL ," + // 7: tabTime
                "\"READ\" INTEGER NOT NULL ," + // 8: read
                "\"AUDIO_LEN\" INTEGER NOT NULL ," + // 9: audioLen
                "\"EXTAND\" TEXT," + // 10: extand
                "\"SYSTEM_FLAG\" INTEGER NOT NULL ," + // 11: systemFlag
                "\"GIFT_ID\" INTEGER NOT NULL ," + // 12: giftId
                "\"GIFT_NUM\" INTEGER NOT NULL ," + // 13: giftNum
                "\"GIFT_IMAGE\" TEXT," + // 14: giftImage
                "\"VOICE_CALL_RESULT\" INTEGER NOT NULL ," + // 15: voiceCallResult
                "\"VOICE_CALL_TIME\" INTEGER NOT NULL ," + // 16: voiceCallTime
                "\"TYPE\" INTEGER NOT NULL ," + // 17: type
                "\"LINK_URL\" TEXT," + // 18: LinkUrl
                "\"PIC_URL\" TEXT);"); // 19: PicUrl
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Deletes the table along with every stored row; with ifExists false it fails when the
        // table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHAT_DETAIL_INFO\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement from the entity with twenty positional parameters, one
     * per column.
     */
    protected final void bindValues(DatabaseStatement stmt, ChatDetailInfo entity) {
        // Clearing is required because null strings are skipped below; without it a reused
        // statement would carry the previous entity's value into that position.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves position 1 NULL so SQLite picks the next _id; a set id writes that
        // exact key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Long-typed fields such as ContentType, Read and AudioLen are bound unconditionally since
        // primitives cannot be null.
        stmt.bindLong(2, entity.getLoginIdx());
        stmt.bindLong(3, entity.getContentType());
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(4, content);
        }
        stmt.bindLong(5, entity.getFromIdx());
        stmt.bindLong(6, entity.getToIdx());
        stmt.bindLong(7, entity.getTimeRubs());
        stmt.bindLong(8, entity.getTabTime());
        stmt.bindLong(9, entity.getRead());
        stmt.bindLong(10, entity.getAudioLen());
 
        String extand = entity.getExtand();
        if (extand != null) {
            stmt.bindString(11, extand);
        }
        // SystemFlag, GiftId, GiftNum, VoiceCallResult, VoiceCallTime and Type are int fields
        // widened to long for binding and read back with getInt.
        stmt.bindLong(12, entity.getSystemFlag());
        stmt.bindLong(13, entity.getGiftId());
        stmt.bindLong(14, entity.getGiftNum());
 
        String giftImage = entity.getGiftImage();
        if (giftImage != null) {
            stmt.bindString(15, giftImage);
        }
        stmt.bindLong(16, entity.getVoiceCallResult());
        stmt.bindLong(17, entity.getVoiceCallTime());
        stmt.bindLong(18, entity.getType());
 
        String LinkUrl = entity.getLinkUrl();
        if (LinkUrl != null) {
            stmt.bindString(19, LinkUrl);
        }
 
        String PicUrl = entity.getPicUrl();
        if (PicUrl != null) {
            // PicUrl has ordinal 19, the last column, so it binds at position 20, the highest this
            // statement uses.
            stmt.bindString(20, PicUrl);
        }
    }

    /**
     * Same binding as the DatabaseStatement version but for Android's SQLiteStatement; a change to
     * one must be mirrored in the other.
     */
    protected final void bindValues(SQLiteStatement stmt, ChatDetailInfo entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getLoginIdx());
        stmt.bindLong(3, entity.getContentType());
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(4, content);
        }
        stmt.bindLong(5, entity.getFromIdx());
        stmt.bindLong(6, entity.getToIdx());
        stmt.bindLong(7, entity.getTimeRubs());
        stmt.bindLong(8, entity.getTabTime());
        stmt.bindLong(9, entity.getRead());
        stmt.bindLong(10, entity.getAudioLen());
 
        String extand = entity.getExtand();
        if (extand != null) {
            stmt.bindString(11, extand);
        }
        stmt.bindLong(12, entity.getSystemFlag());
        stmt.bindLong(13, entity.getGiftId());
        stmt.bindLong(14, entity.getGiftNum());
 
        String giftImage = entity.getGiftImage();
        if (giftImage != null) {
            stmt.bindString(15, giftImage);
        }
        stmt.bindLong(16, entity.getVoiceCallResult());
        stmt.bindLong(17, entity.getVoiceCallTime());
        stmt.bindLong(18, entity.getType());
 
        String LinkUrl = entity.getLinkUrl();
        if (LinkUrl != null) {
            stmt.bindString(19, LinkUrl);
        }
 
        String PicUrl = entity.getPicUrl();
        if (PicUrl != null) {
            stmt.bindString(20, PicUrl);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads _id at offset+0, returning null for a NULL key rather than a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ChatDetailInfo readEntity(Cursor cursor, int offset) {
        // Constructor arguments must follow the constructor's parameter order, which matches
        // column order. Each nullable column is checked with isNull so NULL becomes null. With
        // offset 2, for example, content is read from cursor column 2+3 = 5 and PicUrl from column
        // 2+19 = 21.
        ChatDetailInfo entity = new ChatDetailInfo(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // loginIdx
            cursor.getLong(offset + 2), // contentType
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // content
            cursor.getLong(offset + 4), // fromIdx
            cursor.getLong(offset + 5), // toIdx
            cursor.getLong(offset + 6), // timeRubs
            cursor.getLong(offset + 7), // tabTime
            cursor.getLong(offset + 8), // read
            cursor.getLong(offset + 9), // audioLen
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // extand
            cursor.getInt(offset + 11), // systemFlag
            cursor.getInt(offset + 12), // giftId
            cursor.getInt(offset + 13), // giftNum
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // giftImage
            cursor.getInt(offset + 15), // voiceCallResult
            cursor.getInt(offset + 16), // voiceCallTime
            cursor.getInt(offset + 17), // type
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // LinkUrl
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19) // PicUrl
        );
        return entity;
    }
     
    /**
     * Uses the same offsets as readEntity(Cursor, int), so the same row gives equal field values
     * either way.
     */
    public void readEntity(Cursor cursor, ChatDetailInfo entity, int offset) {
        // Overwrites every field in place, including id, which becomes null when the column is
        // NULL. A reused entity therefore keeps nothing from its previous row. This must stay in
        // step with readEntity(Cursor, int).
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLoginIdx(cursor.getLong(offset + 1));
        entity.setContentType(cursor.getLong(offset + 2));
        entity.setContent(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFromIdx(cursor.getLong(offset + 4));
        entity.setToIdx(cursor.getLong(offset + 5));
        entity.setTimeRubs(cursor.getLong(offset + 6));
        entity.setTabTime(cursor.getLong(offset + 7));
        entity.setRead(cursor.getLong(offset + 8));
        entity.setAudioLen(cursor.getLong(offset + 9));
        entity.setExtand(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setSystemFlag(cursor.getInt(offset + 11));
        entity.setGiftId(cursor.getInt(offset + 12));
        entity.setGiftNum(cursor.getInt(offset + 13));
        entity.setGiftImage(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setVoiceCallResult(cursor.getInt(offset + 15));
        entity.setVoiceCallTime(cursor.getInt(offset + 16));
        entity.setType(cursor.getInt(offset + 17));
        entity.setLinkUrl(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setPicUrl(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
     }
    
    /**
     * Receives the row id SQLite returned for the insert; storing it in the entity lets later
     * updates or deletes of this object target that row.
     */
    protected final Long updateKeyAfterInsert(ChatDetailInfo entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns null for a null entity and also for one not yet inserted, since its id is still
     * unset.
     */
    public Long getKey(ChatDetailInfo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * The class extends the raw AbstractDao type, so these hooks take Object; each override casts
     * to ChatDetailInfo and delegates, failing with ClassCastException for any other type.
     */
    @Override
    protected Object updateKeyAfterInsert(Object entity, long rowId) {
        return updateKeyAfterInsert((ChatDetailInfo) entity, rowId);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Object entity) {
        bindValues(stmt, (ChatDetailInfo) entity);
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, Object entity) {
        bindValues(stmt, (ChatDetailInfo) entity);
    }

    @Override
    public Object getKey(Object entity) {
        return getKey((ChatDetailInfo) entity);
    }

    @Override
    protected void readEntity(Cursor cursor, Object entity, int offset) {
        readEntity(cursor, (ChatDetailInfo) entity, offset);
    }

    @Override
    protected boolean hasKey(Object entity) {
        // True whenever an id is set, whether or not a row with that id exists; a null entity
        // throws here instead of returning false.
        return ((ChatDetailInfo) entity).getId() != null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

}
