/*
 * Opens the schema built by DbOpenHelper and checks two tables with plain SQL. A login row
 * inserted without login_out reads that column back as 0. The city table answers a full-text MATCH
 * query.
 */
package chat.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DbOpenHelperTest {

    @Test
    public void schemaKeepsSavedLoginsAndSearchesCities() {
        SQLiteDatabase db = new DbOpenHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        ContentValues login = new ContentValues();
        login.put("uid", "13800000000");
        login.put("password", "secret");
        login.put("idx", 1001);
        login.put("type", 0);
        login.put("time", 1L);
        db.insertOrThrow("login", null, login);
        // The insert never sets login_out, yet the value read back is 0.
        try (Cursor c = db.rawQuery("SELECT idx, login_out FROM login WHERE uid = ?", new String[] {"13800000000"})) {
            assertTrue(c.moveToFirst());
            assertEquals(1001, c.getInt(0));
            assertEquals(0, c.getInt(1));
        }
        db.execSQL("INSERT INTO city (suggest_text_1, suggest_text_2) VALUES (?, ?)", new Object[] {"Manila", "+63"});
        // MATCH on the table name searches every column of the full-text table, and the lower-case
        // query still finds Manila.
        try (Cursor c = db.rawQuery("SELECT suggest_text_2 FROM city WHERE city MATCH ?", new String[] {"manila"})) {
            assertTrue(c.moveToFirst());
            assertEquals("+63", c.getString(0));
        }
    }
}
