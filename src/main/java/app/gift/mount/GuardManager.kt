/*
 * Tracks guard data in two shared lists: guards for any user and seats for the signed-in user's
 * own guard entries. Level and animation lookups send the signed-in user to the seats that match
 * BaseApp.instance.roomUserIdx, and send everyone else to guards. Each setGuards or addGuard
 * re-sorts guards by level, then by expiry, and posts the top entry to guardLiveData.
 */
package app.gift.mount

import androidx.lifecycle.MutableLiveData
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.model.AppUser
import com.sky.marslive.model.GuardBean
import com.sky.marslive.model.GuardSeat

class GuardManager private constructor() {
    var currentUserId: Long = 0

    private val guards: MutableList<GuardBean> = ArrayList()
    private val seats: MutableList<GuardSeat> = ArrayList()
    private val guardLiveData = MutableLiveData<GuardBean?>()
    val guardUserIds: MutableSet<Long> = HashSet()

    /**
     * Matches by useridx and copies only anchoridx, glevel and showanim, so the stored expire
     * stays as it was; returning false tells addGuard to append instead.
     */
    private fun updateGuard(update: GuardBean): Boolean {
        for (bean in guards) {
            if (bean.useridx == update.useridx) {
                bean.anchoridx = update.anchoridx
                bean.glevel = update.glevel
                bean.showanim = update.showanim
                return true
            }
        }
        return false
    }

    private fun notifyTop() {
        sortGuards()
        if (guards.isNotEmpty()) {
            // postValue may be called off the main thread. With an empty list nothing is posted,
            // so observers keep the previous top.
            guardLiveData.postValue(guards[0])
        }
    }

    private fun sortGuards() {
        guards.sortWith(ExpireTieComparator(GlevelComparator()))
    }

    private fun updateSeat(update: GuardBean) {
        // Seats only track the signed-in user. Every seat for this anchor is updated, and a new
        // seat always starts with isAnim 1.
        if (update.useridx != AppUser.get().idx) return
        var contains = false
        for (seat in seats) {
            if (seat.toUseridx == update.anchoridx) {
                seat.guardRank = update.glevel
                seat.isAnim = update.showanim
                contains = true
            }
        }
        if (!contains) seats.add(GuardSeat(useridx = update.useridx, guardRank = update.glevel, toUseridx = update.anchoridx, isAnim = 1))
    }

    fun setGuards(list: List<GuardBean>) {
        guards.clear()
        guards.addAll(list)
        notifyTop()
    }

    /**
     * Unlike setGuards, this posts nothing to guardLiveData.
     */
    fun setSeats(list: List<GuardSeat>) {
        seats.clear()
        seats.addAll(list)
    }

    fun getShowAnim(useridx: Long): Int {
        if (useridx == AppUser.get().idx) {
            for (seat in seats) {
                if (useridx == seat.useridx && BaseApp.instance.roomUserIdx == seat.toUseridx) return seat.isAnim
            }
        } else {
            for (guard in guards) {
                if (useridx == guard.useridx) return guard.showanim
            }
        }
        // Unknown users default to animation on.
        return 1
    }

    fun getGuardLevel(useridx: Long): Int {
        // For example, the signed-in user in room 42 gets the guardRank of a seat with toUseridx
        // 42, while a seat for another room yields 0.
        if (useridx == AppUser.get().idx) {
            for (seat in seats) {
                if (useridx == seat.useridx && BaseApp.instance.roomUserIdx == seat.toUseridx) return seat.guardRank
            }
        } else {
            for (guard in guards) {
                if (useridx == guard.useridx) return guard.glevel
            }
        }
        return 0
    }

    fun clear() {
        // Seats and guardUserIds are left untouched; the null post tells observers there is no top
        // guard.
        currentUserId = 0
        guards.clear()
        guardLiveData.postValue(null)
    }

    fun getChatIconRes(useridx: Long): Int {
        return when (getGuardLevel(useridx)) {
            // languageIndex 3 selects the _vi drawable, and levels other than 1, 5 and 30 give 0.
            1 -> if (BaseApp.instance.languageIndex == 3) R.drawable.icon_guard_chat_silver_vi else R.drawable.icon_guard_chat_silver
            5 -> if (BaseApp.instance.languageIndex == 3) R.drawable.icon_guard_chat_diamond_vi else R.drawable.icon_guard_chat_diamond
            30 -> if (BaseApp.instance.languageIndex == 3) R.drawable.icon_guard_chat_gold_vi else R.drawable.icon_guard_chat_gold
            else -> 0
        }
    }

    fun getSmallIconRes(useridx: Long): Int {
        if (useridx == 0L) return 0
        return when (getGuardLevel(useridx)) {
            1 -> R.drawable.icon_guard_silver_small
            5 -> R.drawable.icon_guard_diamond_small
            30 -> R.drawable.icon_guard_gold_small
            else -> 0
        }
    }

    fun isGuardUser(userIdx: Long): Boolean {
        // Reads only guardUserIds, which callers fill directly, apart from guards and seats.
        return guardUserIds.contains(userIdx)
    }

    fun isAnimOn(userIdx: Long): Boolean {
        return getGuardLevel(userIdx) > 0 && getShowAnim(userIdx) == 1
    }

    fun isGuard(userIdx: Long): Boolean {
        return getGuardLevel(userIdx) > 0
    }

    fun getGuardLiveData(): MutableLiveData<GuardBean?> {
        return guardLiveData
    }

    fun addGuard(update: GuardBean) {
        if (!updateGuard(update)) {
            guards.add(update)
        }
        // notifyTop must run last so that the new or changed guard is sorted before the top is
        // posted.
        updateSeat(update)
        notifyTop()
    }

    fun updateSeatAnim(update: GuardBean) {
        if (seats.isNotEmpty()) {
            for (seat in seats) {
                // Applies the same showanim to every seat, whatever its anchor.
                seat.isAnim = update.showanim
            }
        }
    }

    companion object {
        @JvmStatic
        val instance: GuardManager by lazy {
            GuardManager()
        }
    }
}
