/*
 * Holds one shared in-memory list of blacklisted users, keyed by toUseridx. loadBlackUsers
 * replaces the whole list from a server flow. addUser, removeUser and containsUser edit or scan it
 * one entry at a time, and addUser skips any id that containsUser already finds, so manual adds
 * never duplicate.
 */
package app.gift.mount

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import ext.ViewUtils
import com.sky.http.network.ApiException
import com.sky.marslive.framework.network.ReHttpHelper
import com.sky.marslive.model.BlackUser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

//黑名单用户列表
class BlackUserList private constructor() {
    private val users: MutableList<BlackUser> = ArrayList()

    fun addUser(user: BlackUser) {
        if (!containsUser(user.toUseridx)) {
            users.add(user)
        }
    }

    fun clearUsers() {
        users.clear()
    }

    fun removeUser(idx: Long) {
        // The break right after remove is required, because resuming this for-each loop after
        // changing the ArrayList would make its iterator throw ConcurrentModificationException.
        for (black in users) {
            if (black.toUseridx == idx) {
                users.remove(black)
                break
            }
        }
    }

    fun getBlackUsers(): List<BlackUser> {
        // Returns the backing list itself, so callers see every later change.
        return users
    }

    fun loadBlackUsers(activity: FragmentActivity?) {
        val scope = activity?.lifecycleScope ?: return
        ViewUtils.launchCatching(scope, {
            // flowOn moves only the upstream request to IO. The collect block runs in the
            // lifecycleScope context, and each emission swaps the whole list.
            ReHttpHelper.blackUserGet()
                .flowOn(Dispatchers.IO)
                .collect { s ->
                    users.clear()
                    users.addAll(s.list)
                }
        }, {
            // 106: the server reports an empty blacklist
            if (it is ApiException) {
                if (it.code == 106) {
                    users.clear()
                }
            }
        })
    }

    fun containsUser(userIdx: Long): Boolean {
        for (u in users) {
            if (u.toUseridx == userIdx) {
                return true
            }
        }
        return false
    }

    companion object {
        @JvmStatic
        val instance: BlackUserList by lazy {
            BlackUserList()
        }
    }
}
