/*
 * Keeps the guard list of one live session in a shared instance; replaceGuards records the
 * session, upsertGuard edits levels in place, and getGuardLevel returns 0 unless the session
 * matches.
 */
package app.gift.mount

import com.sky.marslive.model.ActiveGuardInfo

class ActiveGuardCache {

    private var sessionId: Long = 0
    private val guards = mutableListOf<ActiveGuardInfo>()

    /** 更新已有守护的级别，不存在则添加 */
    fun upsertGuard(guard: ActiveGuardInfo) {
        var found = false
        guards.forEach {
            // Updates every entry with this useridx, not just the first.
            if (it.useridx == guard.useridx) {
                it.level = guard.level
                found = true
            }
        }
        if (!found) {
            guards.add(guard)
        }
    }

    /** 替换守护列表并记录 session */
    fun replaceGuards(liveId: Long, activeGuardList: List<ActiveGuardInfo>) {
        guards.clear()
        guards.addAll(activeGuardList)
        sessionId = liveId
    }

    fun reset() {
        sessionId = 0
        guards.clear()
    }

    /** 根据 session 和用户ID获取守护级别，不匹配返回 0 */
    fun getGuardLevel(session: Long, useridx: Long): Int {
        // Session 0 never matches, so lookups return 0 after reset or before any replaceGuards.
        if (session != sessionId || session == 0L) return 0
        return guards.find { it.useridx == useridx }?.level ?: 0
    }

    companion object {
        private val instanceLazy = lazy { ActiveGuardCache() }
        val instance : ActiveGuardCache by instanceLazy
    }
}
