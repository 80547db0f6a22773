/*
 * Robolectric test of LoginManager.saveLoginUser that reads back the JSON list it keeps in
 * MmkvStore under "login_user". The key is cleared first so that earlier runs do not leak in.
 */
package app.gift.mount

import app.util2.GsonUtils
import app.util2.MmkvStore
import com.sky.marslive.model.AddUser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginManagerSavedUsersTest {

    private fun saved(): List<AddUser> =
        GsonUtils.fromJsonToList(MmkvStore.getString2("login_user", ""), Array<AddUser>::class.java)

    @Test
    fun savedLoginsKeepAPasswordOnlyWhenRememberedAndUpdateAnExistingUser() {
        MmkvStore.putString2("login_user", "")
        val manager = LoginManager.attachTo(null)!!
        manager.saveLoginUser(false, "13800000001", "secret")
        manager.saveLoginUser(true, "13800000002", "pw2")
        assertEquals(listOf("13800000001", "13800000002"), saved().map { it.user })
        // Not remembered: the user is kept, but with an empty password.
        assertEquals("", saved()[0].pwd)

        manager.saveLoginUser(true, "13800000001", "newpw")
        // An existing user is updated in its first position, so the list stays at two.
        assertEquals(2, saved().size)
        assertEquals("newpw", saved()[0].pwd)

        manager.saveLoginUser(true, "", "ignored")
        // An empty user name is not saved.
        assertEquals(2, saved().size)
    }
}
