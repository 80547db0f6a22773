/*
 * Creates and upgrades the app's local SQLite file at schema version 8, holding saved logins, the
 * full-text city suggestion table and several other tables.
 */
package chat.store;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DbOpenHelper extends SQLiteOpenHelper {

    public DbOpenHelper(Context context) {
        // Raising this number makes SQLiteOpenHelper call onUpgrade on existing files.
        super(context, "skyfire"+".db", null, 8);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Fresh files get user_head and login_out here, the same columns onUpgrade adds to older
        // files, so both paths end with the same login table.
        String sql = " CREATE TABLE IF NOT EXISTS login (id integer primary key autoincrement,  uid text not null,  password text not null,  idx integer not null,  type integer not null, time integer not null, user_head text, login_out integer default 0);";

        db.execSQL(sql);

        sql = " CREATE TABLE IF NOT EXISTS chat_list (from_id integer primary key,  from_name text not null,  from_head text not null,  from_sex integer not null,  from_level integer not null, user_id integer not null, content text not null, time integer not null, unread integer not null); ";

        db.execSQL(sql);

        sql = " CREATE TABLE IF NOT EXISTS chat_content (from_id integer not null,  from_name text,  from_head text,  from_sex integer,  from_level integer, to_id integer not null,  to_name text,  to_head text,  to_sex integer,  to_level integer, content text not null, is_read integer, tab_time integer, time integer not null ); ";

        db.execSQL(sql);

        // city is an FTS3 virtual table read by ChatDatabase through its rowid and two suggestion
        // columns; unlike the other statements it has no IF NOT EXISTS.
        sql = "CREATE VIRTUAL TABLE city USING fts3 ( suggest_text_1 , suggest_text_2 ); ";

        db.execSQL(sql);

        sql = " CREATE TABLE IF NOT EXISTS black_list (id integer primary key autoincrement,  useridx integer not null, blackidx integer not null, name text not null,  head text not null,  time integer not null ); ";

        db.execSQL(sql);

        sql = " CREATE TABLE IF NOT EXISTS system_message (id integer primary key autoincrement,  idx integer not null, contentType integer not null, time text not null, content text,  imgurl text,  url text ,  roomId integer ,  serverId integer ,  userIdx integer ,  insertTime long ); ";

        db.execSQL(sql);

        sql = " CREATE TABLE IF NOT EXISTS sysmessage_reddot (id integer primary key autoincrement,  idx integer not null, sysFlag integer not null, commentFlag integer not null, praiseFlag integer ); ";

        db.execSQL(sql);

        sql = " CREATE TABLE IF NOT EXISTS common_gift (giftId integer primary key,  useridx integer not null, sendTime long not null); ";

        db.execSQL(sql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.i("janedoe", "SQLiteOpenHelper onUpgrade   oldVersion="+oldVersion+"  newVersion="+newVersion);

        // Cases fall through, so a file at versions 1 to 6 gets user_head and then login_out, a
        // version 7 file only login_out, and any other old version nothing; only the login table
        // is altered.
        switch(oldVersion) {

            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                db.execSQL("alter table login add user_head text");
            case 7:
                db.execSQL("alter table login add login_out integer default 0");
        }
    }
}
