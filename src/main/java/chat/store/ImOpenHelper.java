/*
 * Opens the greenDAO chat database file with write-ahead logging and, on a schema version change,
 * rebuilds the tables while keeping the rows of the chat detail, chat list and chat user tables.
 */
package chat.store;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.sky.marslive.db.ChatDetailInfoDao;
import com.sky.marslive.db.ChatListInfoDao;
import com.sky.marslive.db.ChatUserInfoDao;

import org.greenrobot.greendao.database.Database;

import db.DaoMaster;

import com.github.yuweiguocn.library.greendao.MigrationHelper;

public class ImOpenHelper extends DaoMaster.DevOpenHelper {

    public ImOpenHelper(Context context)
    {
        super(context, "im.db", null);
    }

    @Override
    public void onUpgrade(final Database db, int oldVersion, int newVersion) {

        // Turns off the migration library's logging.
        MigrationHelper.DEBUG = false;
        // The library copies the three listed tables into temporary ones, drops and recreates all
        // tables through this listener, then restores the copied rows.
        MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {
            @Override
            public void onCreateAllTables(Database db, boolean ifNotExists) {
                DaoMaster.createAllTables(db, ifNotExists);
            }
            @Override
            public void onDropAllTables(Database db, boolean ifExists) {
                DaoMaster.dropAllTables(db, ifExists);
            }
        }, ChatDetailInfoDao.class, ChatListInfoDao.class, ChatUserInfoDao.class);
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        super.onConfigure(db);
        // Set at configure time, before the connection is used, so reads can proceed while a write
        // is in progress.
        this.setWriteAheadLoggingEnabled(true);
    }
}
