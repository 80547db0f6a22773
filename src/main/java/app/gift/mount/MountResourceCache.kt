/*
 * Keeps the list of mounts from the server, downloads each mount's resource file into a cache
 * folder, and remembers when each user and mount pair was last recorded so that showings within 15
 * minutes can be detected. prefetchMounts fetches the list, and updateMounts then waits 30 seconds
 * and queues a DownloadTask for each file not yet on disk; each task runs its download in this
 * object's main coroutine scope. Timestamps live in the timestamps map and in a serialized file,
 * and the file is reread and pruned of entries older than the window on each load and save. The
 * lookup methods scan mounts linearly and return "", null or an empty Mount when nothing matches.
 */
package app.gift.mount

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.util.FileUtils
import app.util2.StreamUtils
import app.util2.AppUtils
import app.util2.StreamUtils.copyToPath
import com.sky.marslive.rehttp.security.MD5
import ext.launchSafely
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.framework.network.ReHttpHelper
import com.sky.marslive.model.AppLiveUser
import com.sky.marslive.model.AppUser
import com.sky.marslive.model.Mount
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext

/**
 * Coroutines launched on this object, such as downloads, run in its own MainScope rather than in
 * any caller's lifecycle.
 */
class MountResourceCache : CoroutineScope {
    private val scope = MainScope()
    override val coroutineContext: CoroutineContext get() = scope.coroutineContext
    private val executor: ThreadPoolExecutor

    private val context: Context = BaseApp.getInstance()
    private val expiryMillis = 15L * 60L * 1000L // 15 minutes
    /**
     * Keys are the room user's idx followed directly by the mount id, as built in recordTimestamp
     * and isTimestampExpired.
     */
    private val timestamps: HashMap<String?, Long?> = HashMap()
    private var mounts: ArrayList<Mount> = ArrayList()

    init {
        timestamps.putAll(loadTimestamps())

        // The pool size is the processor count clamped to 2..8: 1 processor gives 2 threads, 4
        // gives 4, and 16 gives 8.
        val cores = 2.coerceAtLeast(Runtime.getRuntime().availableProcessors().coerceAtMost(8))
        executor = ThreadPoolExecutor(
            /* corePoolSize = */ cores,
            /* maximumPoolSize = */ cores,
            /* keepAliveTime = */ 30L,
            /* unit = */ TimeUnit.SECONDS,
            /* workQueue = */ LinkedBlockingQueue(),
            /* threadFactory = */ { runnable -> Thread(runnable, "gift-threadPool") }
        )
        // Core threads are also ended after 30 idle seconds, so the pool holds no threads between
        // download bursts.
        executor.allowCoreThreadTimeOut(true)
    }

    @Suppress("UNCHECKED_CAST")
    private fun loadTimestamps(): HashMap<String?, Long?> {
        var fis: FileInputStream? = null
        try {
            // Only the cache file's name is used, and it is opened through openFileInput in the
            // app's private files area.
            val file = FileUtils.getCacheFile(context, "fire_mounts")
            fis = context.openFileInput(file.name)
            fis ?: return HashMap()
            val ois = ObjectInputStream(fis)
            val ts = ois.readObject() as HashMap<String?, Long?>
            val currentTime = System.currentTimeMillis()
            val i: MutableIterator<MutableMap.MutableEntry<String?, Long?>> = ts.iterator()
            while (i.hasNext()) {
                val entry = i.next()
                // An entry is dropped once its time plus 15 minutes is before now, so a time 16
                // minutes old is removed.
                if (entry.value!! + expiryMillis < currentTime) {
                    i.remove()
                }
            }
            return ts
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            StreamUtils.closeQuietly(fis)
        }
        // Any failure to read or cast the file gives an empty map, so every pair is then treated
        // as expired.
        return HashMap()
    }

    fun saveTimestamps(key: String?, time: Long) {
        var fos: FileOutputStream
        val file = FileUtils.getCacheFile(context, "fire_mounts")
        try {
            // This rereads the file, which drops expired entries, then adds this key, the
            // combined key from recordTimestamp.
            val ts = loadTimestamps()
            ts[key] = time
            fos = context.openFileOutput(file.name, Context.MODE_PRIVATE)
            ObjectOutputStream(fos).writeObject(ts)
            fos.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun isTimestampExpired(roomUser: AppLiveUser, mountId: Int): Boolean {
        // For the signed-in user this always reports expired.
        if (roomUser.idx == AppUser.get().idx) return true
        // For example, idx 12 and mountId 3 give the key "123".
        val key = "" + roomUser.idx + mountId
        // A missing key gives time 0, which is always expired.
        val time = if (timestamps.containsKey(key)) timestamps[key] else 0L
        return (time!! + expiryMillis) <= System.currentTimeMillis()
    }

    /**
     * This updates the in-memory map and rewrites the whole file, so it does disk work on the
     * calling thread.
     */
    fun recordTimestamp(roomUser: AppLiveUser, mountId: Int) {
        val key = "" + roomUser.idx + mountId
        val time = System.currentTimeMillis()
        timestamps[key] = time
        saveTimestamps(key, time)
    }

    private suspend fun updateMounts(response: List<Mount>) {
        mounts.clear()
        mounts.addAll(response)
        // The 30 second wait runs in the caller's scope, so if that scope ends first, no downloads
        // are queued.
        delay(30000)
        withContext(Dispatchers.IO) {
            for (mount in response) {
                val url: String
                if (!mount.getResourceUrl2().isNullOrEmpty()) {
                    url = mount.getResourceUrl2()
                } else {
                    url = mount.getcSvga()
                    // the cSvga fallback is skipped for low-grade users without a start level
                    if (AppUser.get().gradeLevel < 5 && AppUser.get().startLevel == 0) continue
                }
                val filePath = getResourceDir() + File.separator + toFileName(url)
                val file = File(filePath)
                // A zero-length file counts as missing, which is the same test getCachedFilePath
                // uses.
                if (!file.exists() || file.length() <= 0) {
                    executor.execute(DownloadTask(url, filePath))
                }
            }
        }
    }

    fun prefetchMounts(activity: FragmentActivity) {
        // Once any mount list is held, later calls do nothing, so the list is fetched at most once
        // per non-empty result.
        if (mounts.size > 0) {
            return
        }
        // This runs in the activity's lifecycleScope, so closing the activity cancels the fetch
        // and the delayed download pass, and the error handler ignores failures.
        launchSafely(activity.lifecycleScope, {
            ReHttpHelper.getMountList().flowOn(Dispatchers.IO)
                .collect { response ->
                    updateMounts(response)
                }
        }, {
        })
    }

    /**
     * The same MD5 name is used for the temporary copy and the final copy, so a URL always maps to
     * one cache file.
     */
    fun toFileName(url: String?): String {
        return MD5.encrypt(url)
    }

    fun getResourceUrl1(goodsId: Int): String {
        if (mounts.isNotEmpty()) {
            for (mount in mounts) {
                if (goodsId == mount.mountid) {
                    // A null URL gives "", and a found URL is returned trimmed.
                    return mount.getResourceUrl1()?.trim()?:""
                }
            }
        }
        return ""
    }

    fun getSvgaByMountId(mountid: Int): String {
        if (AppUtils.isListNotEmpty(mounts)) {
            for (mount in mounts) {
                if (mount.mountid == mountid) {
                    return mount.svga
                }
            }
        }
        return ""
    }

    /**
     * When nothing matches, a new empty Mount is returned rather than null.
     */
    fun findMount(mountid: Int): Mount {
        if (mounts.isNotEmpty()) {
            for (mount in mounts) {
                if (mount.mountid == mountid) {
                    return mount
                }
            }
            return Mount()
        }
        return Mount()
    }

    /**
     * Only mounts with goodsType 18 are matched by user.
     */
    fun getCSvgaByUserId(userIdx: Long): String? {
        if (mounts.isNotEmpty()) {
            for (mount in mounts) {
                if (mount.goodsType == 18 && mount.useridx == userIdx) {
                    return mount.getcSvga()
                }
            }
        }
        return null
    }

    fun getCSvgaByMountId(goodsId: Int): String {
        if (mounts.isNotEmpty()) {
            for (mount in mounts) {
                if (goodsId == mount.mountid) {
                    return mount.getcSvga()
                }
            }
        }
        return ""
    }


    /**
     * Returns a path only for a file that exists and is not empty, and null otherwise.
     */
    fun getCachedFilePath(url: String?): String? {
        val filePath = getResourceDir() + File.separator + toFileName(url)
        val file = File(filePath)
        return if (!file.exists() || file.length() <= 0) null else filePath
    }

    private inner class DownloadTask(private val url: String, private val destPath: String) : Runnable {
        /**
         * run returns as soon as the coroutine is launched, so the pool thread is not held for the
         * download itself.
         */
        override fun run() {
            val tempPath = getTempResourceDir() + File.separator + toFileName(url)
            launchSafely(this@MountResourceCache, {
                ReHttpHelper.download(url)
                    .flowOn(Dispatchers.IO)
                    .map {
                        copyToPath(it.byteStream(), tempPath, false)
                    }.flowOn(Dispatchers.IO).collect {
                        // The destination is written only after the whole body has been copied to
                        // the temporary path.
                        FileUtils.copyFile(tempPath, destPath)
                    }
            }, {
            })
        }
    }

    /**
     * This is the live list, so a later updateMounts clears and refills what the caller holds.
     */
    fun getMounts(): ArrayList<Mount> {
        return mounts
    }

    private fun getResourceDir(): String {
        val file = FileUtils.getCacheFile(context, "fire_resource")
        // The folder is created on demand, and every path built from it depends on this call.
        if (!file.exists()) {
            file.mkdirs()
        }
        return file.absolutePath
    }

    private fun getTempResourceDir(): String {
        val file = FileUtils.getCacheFile(context, "fire_resource_temp")
        if (!file.exists()) {
            file.mkdirs()
        }
        return file.absolutePath
    }

    companion object Companion {
        private var instance: MountResourceCache? = null

        @JvmStatic
        fun getInstance(): MountResourceCache? {
            if (instance == null) {
                synchronized(MountResourceCache::class.java) {
                    if (instance == null) {
                        instance = MountResourceCache()
                    }
                }
            }
            return instance
        }
    }
}
