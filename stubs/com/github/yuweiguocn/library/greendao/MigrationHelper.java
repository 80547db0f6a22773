package com.github.yuweiguocn.library.greendao;

import android.database.Cursor;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Replacement for GreenDaoUpgradeHelper's MigrationHelper (not served by Maven Central), written
 * from ImOpenHelper's call: on a schema upgrade it keeps the rows of the given DAOs' tables. Each
 * table is copied aside, the schema is dropped and created again through the listener, and the
 * columns the old and new tables share are copied back.
 */
public final class MigrationHelper {

    public static boolean DEBUG = false;

    public interface ReCreateAllTableListener {
        void onCreateAllTables(Database db, boolean ifNotExists);

        void onDropAllTables(Database db, boolean ifExists);
    }

    private MigrationHelper() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void migrate(Database db, ReCreateAllTableListener listener,
                               Class<? extends AbstractDao>... daoClasses) {
        List<String> kept = new ArrayList<>();
        for (Class<? extends AbstractDao> daoClass : daoClasses) {
            String table = new DaoConfig(db, (Class) daoClass).tablename;
            if (columns(db, table).isEmpty()) {
                continue;
            }
            db.execSQL("DROP TABLE IF EXISTS \"" + table + "_TEMP\"");
            db.execSQL("CREATE TEMPORARY TABLE \"" + table + "_TEMP\" AS SELECT * FROM \"" + table + "\"");
            kept.add(table);
        }
        listener.onDropAllTables(db, true);
        listener.onCreateAllTables(db, false);
        for (String table : kept) {
            List<String> shared = columns(db, table);
            shared.retainAll(columns(db, table + "_TEMP"));
            StringBuilder names = new StringBuilder();
            for (String column : shared) {
                names.append(names.length() == 0 ? "" : ",").append('"').append(column).append('"');
            }
            if (names.length() > 0) {
                db.execSQL("INSERT INTO \"" + table + "\" (" + names + ") SELECT " + names + " FROM \"" + table + "_TEMP\"");
            }
            db.execSQL("DROP TABLE \"" + table + "_TEMP\"");
            if (DEBUG) {
                Log.d("MigrationHelper", "kept " + shared + " of " + table);
            }
        }
    }

    private static List<String> columns(Database db, String table) {
        List<String> names = new ArrayList<>();
        try (Cursor cursor = db.rawQuery("PRAGMA table_info(\"" + table + "\")", null)) {
            while (cursor.moveToNext()) {
                names.add(cursor.getString(cursor.getColumnIndexOrThrow("name")));
            }
        }
        return names;
    }
}
