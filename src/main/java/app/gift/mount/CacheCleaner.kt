package app.gift.mount

import android.content.Context
import app.util.FileUtils

/**
 * Settings' "clear cache": empties the app's cache folder (gift, mount and music downloads,
 * pictures, the HTTP cache), keeping the folder itself.
 */
class CacheCleaner private constructor(private val context: Context) {

    fun clearCache() {
        FileUtils.getCacheFile(context, "").listFiles()?.forEach { it.deleteRecursively() }
    }

    companion object {
        @JvmStatic
        fun from(context: Context) = CacheCleaner(context.applicationContext ?: context)
    }
}
