/*
 * Opens the text editor by type, fills one field and presses save through onOptionsItemSelected. A
 * refused entry keeps the screen open and shows a toast. An accepted one finishes the activity.
 */
package com.sky.marslive.component.activity

import android.content.Intent
import android.widget.EditText
import org.robolectric.RuntimeEnvironment
import com.sky.fmstar.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class EditTextActivityTest {

    private fun save(type: Int, text: String): EditTextActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), EditTextActivity::class.java).putExtra("type", type)
        val activity = Robolectric.buildActivity(EditTextActivity::class.java, intent).setup().get()
        // Type 0 edits the nickname field; any other type edits the second field.
        val editor = activity.findViewById<EditText>(if (type == 0) R.id.et_first_editor else R.id.et_second_editor)
        editor.setText(text)
        activity.onOptionsItemSelected(RoboMenuItem(R.id.save))
        return activity
    }

    @Test
    fun aBlankNicknameIsRefusedAndTheScreenStays() {
        // Spaces and a tab only count as blank, so nick_empty is shown.
        val activity = save(0, "  \t ")
        assertFalse(activity.isFinishing)
        assertEquals(activity.getString(R.string.nick_empty), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aNicknameWithADirectionOverrideIsRefused() {
        // U+202E is a right-to-left override character; a nickname holding it gets nick_invalid.
        val activity = save(0, "ab\u202Ecd")
        assertFalse(activity.isFinishing)
        assertEquals(activity.getString(R.string.nick_invalid), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aSignatureWithTextIsSentAndTheScreenCloses() {
        // A signature padded with spaces still has text, so saving closes the screen.
        assertTrue(save(1, " hello ").isFinishing)
    }
}
