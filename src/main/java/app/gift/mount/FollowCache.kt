/*
 * Keeps an in-memory set of follow entries in one shared instance and mirrors it to liveFollows.
 * Each synchronized mutator edits the same HashSet in place and then posts a fresh copy, so
 * observers never hold the working set. loadFollows fills the set from the server follow list
 * through replaceAll, and error code 106 empties it.
 */
package app.gift.mount

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.sky.http.network.ApiException
import com.sky.marslive.framework.network.ReHttpHelper
import com.sky.marslive.model.Fans
import ext.ViewUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class FollowCache private constructor(){

    val liveFollows = MutableLiveData<MutableSet<FollowEntry>>()

    private val follows = HashSet<FollowEntry>()

    private fun currentSet(): MutableSet<FollowEntry> {
        // Returns the working set. Callers mutate it in place and then post a copy of it.
        return follows
    }

    private fun publish(set: MutableSet<FollowEntry>) {
        liveFollows.postValue(HashSet(set))
    }

    @Synchronized
    fun addFollow(roomId: Long, userId: Long) {
        val set = currentSet()
        // An entry counts as present if its room id or user id equals roomId, so a second add for
        // the same room is skipped and nothing is posted.
        if (set.none { it.matches(roomId) }) {
            set.add(FollowEntry(roomId, userId))
            publish(set)
        }
    }

    fun loadFollows(act: FragmentActivity?) {
        act ?: return
        val lifecycleScope = act.lifecycleScope ?: return
        ViewUtils.launch(scope = lifecycleScope, block = {
            ReHttpHelper.getFollowList().flowOn(Dispatchers.Main).collect { page ->
                replaceAll(page.list)
            }
        }, onError = {
            // 错误码 106 时清空本地关注
            if (it is ApiException && it.code == 106) {
                clear()
            }
        })
    }

    @Synchronized
    fun containsUser(id: Long): Boolean {
        return currentSet().any { it.matches(id) }
    }

    @Synchronized
    fun clear() {
        val set = currentSet()
        set.clear()
        publish(set)
    }

    @Synchronized
    fun removeUser(id: Long) {
        val set = currentSet()
        // Only the first matching entry is removed, and nothing is posted when none matches.
        set.find { it.matches(id) }?.let {
            set.remove(it)
            publish(set)
        }
    }

    @Synchronized
    fun replaceAll(list: List<Fans>?) {
        // A null list leaves the set and observers untouched, while an empty list clears the set
        // and publishes.
        list ?: return
        val set = currentSet()
        set.clear()
        list.forEach {
            set.add(FollowEntry(it.realuIdx.toLong(), it.userIdx.toLong()))
        }
        publish(set)
    }

    @Synchronized
    fun followCount() = currentSet().size

    class FollowEntry(private val roomId: Long, private val userId: Long) {
        /**
         * Either id matches, so containsUser and removeUser accept a room id or a user id.
         */
        fun matches(id: Long) = id == roomId || id == userId
    }

    companion object {
        private val instanceLazy = lazy { FollowCache() }
        @JvmStatic
        val instance : FollowCache by instanceLazy
    }
}
