/*
 * Schema entry point for a greenDAO database of five entity tables at schema version 8. The static
 * helpers create or drop every table in the same fixed order. OpenHelper passes the version to the
 * library's open helper and creates all tables when the database is first made. A DaoMaster
 * registers the five DAO classes with its base, which keeps a config per class in daoConfigMap,
 * and each newSession call hands that map to a new DaoSession.
 */
package db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.sky.marslive.db.CallRecordDao;
import com.sky.marslive.db.ChatDetailInfoDao;
import com.sky.marslive.db.ChatListInfoDao;
import com.sky.marslive.db.ChatUserInfoDao;
import com.sky.marslive.db.CronyAddInfoDao;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 8): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to the open helper, so a database stored at a different version goes through the
     * SQLite helper's upgrade or downgrade callbacks rather than onCreate.
     */
    public static final int SCHEMA_VERSION = 8;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // The flag goes unchanged to every DAO; onCreate passes false because a newly created
        // database has no tables yet.
        CallRecordDao.createTable(db, ifNotExists);
        ChatDetailInfoDao.createTable(db, ifNotExists);
        ChatListInfoDao.createTable(db, ifNotExists);
        ChatUserInfoDao.createTable(db, ifNotExists);
        CronyAddInfoDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // Drops in the same order as creation, passing the flag through to each DAO.
        CallRecordDao.dropTable(db, ifExists);
        ChatDetailInfoDao.dropTable(db, ifExists);
        ChatListInfoDao.dropTable(db, ifExists);
        ChatUserInfoDao.dropTable(db, ifExists);
        CronyAddInfoDao.dropTable(db, ifExists);
    }

    /**
     * Abstract, so it is used through a subclass; the constructor pins the database version to
     * SCHEMA_VERSION.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            createAllTables(db, false);
        }
    }

    /**
     * Adds nothing beyond OpenHelper and is also abstract.
     */
    public static abstract class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the platform database in greenDAO's Database adapter so both constructors share
        // one path.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each registration stores a config keyed by the DAO class; DaoSession looks configs up by
        // these same keys, so a DAO left out here makes its lookup return null.
        registerDaoClass((Class) CallRecordDao.class);
        registerDaoClass((Class) ChatDetailInfoDao.class);
        registerDaoClass((Class) ChatListInfoDao.class);
        registerDaoClass((Class) ChatUserInfoDao.class);
        registerDaoClass((Class) CronyAddInfoDao.class);
    }

    public DaoSession newSession() {
        // The default session uses the session identity scope, so entities loaded through it stay
        // cached by key until clearAllCaches.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        // Lets the caller pick the scope, for example None to turn off entity caching.
        return new DaoSession(db, type, daoConfigMap);
    }

}
