/*
 * Answers mount lookups for a user from a list read once from MountResourceCache when the shared
 * instance is created, so later changes there are not seen.
 */
package app.gift.mount

import com.sky.marslive.model.Mount

/**
 * 坐骑查询缓存。从 [MountResourceCache] 读取坐骑资源数据。
 */
class MountCache private constructor() {

    private val mounts: List<Mount>? = MountResourceCache.getInstance()?.getMounts()

    fun findMount(userIdx: Long): Mount? {
        if (mounts.isNullOrEmpty()) return null

        mounts.forEach { mount ->
            if (mount.useridx == userIdx && mount.goodsType == 10) {
                return mount
            }
        }
        return null
    }

    fun hasMount(userIdx: Long): Boolean {
        if (mounts.isNullOrEmpty()) return false
        mounts.forEach { mount ->
            if (mount.useridx == userIdx && mount.goodsType == 10) {
                return true
            }
        }
        return false
    }

    companion object {
        private val instanceLazy = lazy { MountCache() }
        @JvmStatic
        val instance : MountCache by instanceLazy
    }
}
