package app.gift.mount

import app.util2.GsonUtils
import app.util2.MmkvStore
import com.sky.marslive.model.AddUser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Parked until LoginManager builds (it waits for AppUser, MmkvStore and MusicManager of other parts);
 * move it to src/test/java/app/gift/mount then.
 */
@RunWith(RobolectricTestRunner::class)
class LoginManagerSavedUsersTest {

    private fun saved(): List<AddUser> =
        GsonUtils.fromJsonToList(MmkvStore.getString("login_user", ""), Array<AddUser>::class.java)

    @Test
    fun savedLoginsKeepAPasswordOnlyWhenRememberedAndUpdateAnExistingUser() {
        MmkvStore.putString("login_user", "")
        val manager = LoginManager.attachTo(null)!!
        manager.saveLoginUser(false, "13800000001", "secret")
        manager.saveLoginUser(true, "13800000002", "pw2")
        assertEquals(listOf("13800000001", "13800000002"), saved().map { it.user })
        assertEquals("", saved()[0].pwd)

        manager.saveLoginUser(true, "13800000001", "newpw")
        assertEquals(2, saved().size)
        assertEquals("newpw", saved()[0].pwd)

        manager.saveLoginUser(true, "", "ignored")
        assertEquals(2, saved().size)
    }
}
