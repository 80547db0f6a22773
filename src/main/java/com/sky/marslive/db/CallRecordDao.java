/*
 * Maps CallRecord objects to rows of the CALL_RECORD SQLite table for the greenDAO runtime, which
 * calls the hooks defined here. Writes go through bindValues, which puts each entity field into a
 * prepared statement at a fixed 1-based position. Reads go through readEntity and readKey, which
 * take the same fields back from a cursor starting at a caller-given column offset. After an
 * insert, updateKeyAfterInsert stores the new row id in the entity, and getKey and hasKey expose
 * that id to the runtime. The column order in createTable, the Properties ordinals, the bind
 * positions and the cursor offsets all have to agree.
 */
package com.sky.marslive.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.sky.marslive.model.prop.CallRecord;

import db.DaoSession;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CALL_RECORD".
*/
public class CallRecordDao extends AbstractDao {

    /**
     * The table name appears unquoted here, while createTable and dropTable spell it out again in
     * quotes, so renaming the table means changing all three places.
     */
    public static final String TABLENAME = "CALL_RECORD";

    /**
     * Properties of entity CallRecord.
     */
    public static class Properties {
        /**
         * Each Property gives its ordinal, Java type, field name, primary-key flag and column
         * name. The ordinal equals the column's place in createTable, so a field with ordinal n is
         * bound at statement position n+1 and read at cursor offset+n. Only Id is flagged as the
         * primary key, stored in the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property LoginIdx = new Property(1, long.class, "loginIdx", false, "LOGIN_IDX");
        public final static Property FromIdx = new Property(2, long.class, "fromIdx", false, "FROM_IDX");
        public final static Property FromName = new Property(3, String.class, "fromName", false, "FROM_NAME");
        public final static Property FromHead = new Property(4, String.class, "fromHead", false, "FROM_HEAD");
        public final static Property ToIdx = new Property(5, long.class, "toIdx", false, "TO_IDX");
        public final static Property ToName = new Property(6, String.class, "toName", false, "TO_NAME");
        public final static Property ToHead = new Property(7, String.class, "toHead", false, "TO_HEAD");
        public final static Property State = new Property(8, int.class, "state", false, "STATE");
        public final static Property Duration = new Property(9, int.class, "duration", false, "DURATION");
        public final static Property Cash = new Property(10, int.class, "cash", false, "CASH");
        /**
         * Date is kept as free text next to the numeric Time column, and nothing in this class
         * converts between the two.
         */
        public final static Property Date = new Property(11, String.class, "date", false, "DATE");
        public final static Property Time = new Property(12, long.class, "time", false, "TIME");
        /**
         * Count and Chatcardtime are typed Long rather than long, so their columns allow NULL and
         * a missing value round-trips as null instead of 0.
         */
        public final static Property Count = new Property(13, Long.class, "count", false, "COUNT");
        public final static Property Chatcardtime = new Property(14, Long.class, "chatcardtime", false, "CHATCARDTIME");
        public final static Property IsVideo = new Property(15, int.class, "isVideo", false, "IS_VIDEO");
        public final static Property Tip = new Property(16, String.class, "tip", false, "TIP");
    }

    /**
     * Hands the config and owning session straight to AbstractDao; this class keeps no state of
     * its own.
     */
    public CallRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Primitive fields get NOT NULL columns while String and Long fields stay nullable.
        // AUTOINCREMENT on _id stops SQLite from handing out ids that belonged to deleted rows.
        db.execSQL("CREATE TABLE " + constraint + "\"CALL_RECORD\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"LOGIN_IDX\" INTEGER NOT NULL ," + // 1: loginIdx
                "\"FROM_IDX\" INTEGER NOT NULL ," + // 2: fromIdx
                "\"FROM_NAME\" TEXT," + // 3: fromName
                "\"FROM_HEAD\" TEXT," + // 4: fromHead
                "\"TO_IDX\" INTEGER NOT NULL ," + // 5: toIdx
                "\"TO_NAME\" TEXT," + // 6: toName
                "\"TO_HEAD\" TEXT," + // 7: toHead
                "\"STATE\" INTEGER NOT NULL ," + // 8: state
                "\"DURATION\" INTEGER NOT NULL ," + // 9: duration
                "\"CASH\" INTEGER NOT NULL ," + // 10: cash
                "\"DATE\" TEXT," + // 11: date
                "\"TIME\" INTEGER NOT NULL ," + // 12: time
                "\"COUNT\" INTEGER," + // 13: count
                "\"CHATCARDTIME\" INTEGER," + // 14: chatcardtime
                "\"IS_VIDEO\" INTEGER NOT NULL ," + // 15: isVideo
                "\"TIP\" TEXT);"); // 16: tip
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Removes the table with all stored rows; with ifExists false the statement fails when the
        // table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CALL_RECORD\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement from the entity, one positional parameter per column, in
     * column order.
     */
    protected final void bindValues(DatabaseStatement stmt, CallRecord entity) {
        // Clearing first matters because null fields are skipped below: without it, a reused
        // statement would keep the previous entity's value at that position instead of NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves position 1 unbound, hence NULL, so SQLite assigns the next row id for
        // _id; a set id writes that exact key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Primitive getters cannot return null, so these are bound without a check, matching their
        // NOT NULL columns.
        stmt.bindLong(2, entity.getLoginIdx());
        stmt.bindLong(3, entity.getFromIdx());
 
        String fromName = entity.getFromName();
        if (fromName != null) {
            stmt.bindString(4, fromName);
        }
 
        String fromHead = entity.getFromHead();
        if (fromHead != null) {
            stmt.bindString(5, fromHead);
        }
        stmt.bindLong(6, entity.getToIdx());
 
        String toName = entity.getToName();
        if (toName != null) {
            stmt.bindString(7, toName);
        }
 
        String toHead = entity.getToHead();
        if (toHead != null) {
            stmt.bindString(8, toHead);
        }
        // State, Duration and Cash are int fields widened to long for binding and read back with
        // getInt.
        stmt.bindLong(9, entity.getState());
        stmt.bindLong(10, entity.getDuration());
        stmt.bindLong(11, entity.getCash());
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(12, date);
        }
        stmt.bindLong(13, entity.getTime());
 
        Long count = entity.getCount();
        if (count != null) {
            // A null count leaves position 14 NULL rather than writing 0, so a missing count stays
            // distinguishable from zero.
            stmt.bindLong(14, count);
        }
 
        Long chatcardtime = entity.getChatcardtime();
        if (chatcardtime != null) {
            stmt.bindLong(15, chatcardtime);
        }
        stmt.bindLong(16, entity.getIsVideo());
 
        String tip = entity.getTip();
        // Tip has ordinal 16 and is the last column, so it binds at position 17, the highest this
        // statement uses.
        if (tip != null) {
            stmt.bindString(17, tip);
        }
    }

    /**
     * Same binding as the DatabaseStatement version but for Android's SQLiteStatement type; a
     * change to one must be made in the other too.
     */
    protected final void bindValues(SQLiteStatement stmt, CallRecord entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getLoginIdx());
        stmt.bindLong(3, entity.getFromIdx());
 
        String fromName = entity.getFromName();
        if (fromName != null) {
            stmt.bindString(4, fromName);
        }
 
        String fromHead = entity.getFromHead();
        if (fromHead != null) {
            stmt.bindString(5, fromHead);
        }
        stmt.bindLong(6, entity.getToIdx());
 
        String toName = entity.getToName();
        if (toName != null) {
            stmt.bindString(7, toName);
        }
 
        String toHead = entity.getToHead();
        if (toHead != null) {
            stmt.bindString(8, toHead);
        }
        stmt.bindLong(9, entity.getState());
        stmt.bindLong(10, entity.getDuration());
        stmt.bindLong(11, entity.getCash());
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(12, date);
        }
        stmt.bindLong(13, entity.getTime());
 
        Long count = entity.getCount();
        if (count != null) {
            stmt.bindLong(14, count);
        }
 
        Long chatcardtime = entity.getChatcardtime();
        if (chatcardtime != null) {
            stmt.bindLong(15, chatcardtime);
        }
        stmt.bindLong(16, entity.getIsVideo());
 
        String tip = entity.getTip();
        if (tip != null) {
            stmt.bindString(17, tip);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at cursor column offset+0; a NULL _id yields null rather than a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public CallRecord readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's parameter order, which must match column order.
        // Nullable columns are checked with isNull first so NULL comes back as null. With offset
        // 3, for example, id is read from cursor column 3 and tip from column 3+16 = 19.
        CallRecord entity = new CallRecord(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // loginIdx
            cursor.getLong(offset + 2), // fromIdx
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // fromName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // fromHead
            cursor.getLong(offset + 5), // toIdx
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // toName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // toHead
            cursor.getInt(offset + 8), // state
            cursor.getInt(offset + 9), // duration
            cursor.getInt(offset + 10), // cash
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // date
            cursor.getLong(offset + 12), // time
            cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13), // count
            cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14), // chatcardtime
            cursor.getInt(offset + 15), // isVideo
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16) // tip
        );
        return entity;
    }
    
    /**
     * Refills an existing entity from the current row, using the same offsets as the constructor
     * form and setting every field, id included.
     */
    public void readEntity(Cursor cursor, CallRecord entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLoginIdx(cursor.getLong(offset + 1));
        entity.setFromIdx(cursor.getLong(offset + 2));
        entity.setFromName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFromHead(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setToIdx(cursor.getLong(offset + 5));
        entity.setToName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setToHead(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setState(cursor.getInt(offset + 8));
        entity.setDuration(cursor.getInt(offset + 9));
        entity.setCash(cursor.getInt(offset + 10));
        entity.setDate(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setTime(cursor.getLong(offset + 12));
        entity.setCount(cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13));
        entity.setChatcardtime(cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14));
        entity.setIsVideo(cursor.getInt(offset + 15));
        entity.setTip(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
    }

    /**
     * Receives the row id SQLite returned for the insert; writing it into the entity lets later
     * updates or deletes of the same object address that row.
     */
    protected final Long updateKeyAfterInsert(CallRecord entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns null both for a null entity and for one whose id has not been set yet.
     */
    public Long getKey(CallRecord entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * The class extends the raw AbstractDao type, so the runtime's hooks take Object; each
     * override casts and delegates to the typed method, and an object of another type fails with
     * ClassCastException.
     */
    @Override
    protected Object updateKeyAfterInsert(Object entity, long rowId) {
        return updateKeyAfterInsert((CallRecord) entity, rowId);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Object entity) {
        bindValues(stmt, (CallRecord) entity);
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, Object entity) {
        bindValues(stmt, (CallRecord) entity);
    }

    @Override
    public Object getKey(Object entity) {
        return getKey((CallRecord) entity);
    }

    @Override
    protected void readEntity(Cursor cursor, Object entity, int offset) {
        readEntity(cursor, (CallRecord) entity, offset);
    }

    @Override
    protected boolean hasKey(Object entity) {
        // True whenever the entity carries an id, whether or not a row with that id actually
        // exists; unlike getKey, a null entity throws here.
        return ((CallRecord) entity).getId() != null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

}
