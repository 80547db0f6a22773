/*
 * Keeps an in-memory gift catalog (gifts, tabs, talk tabs, prop gifts and the user's bag) and
 * fetches it over the network through ReHttpHelper flows. It also caches gift icons and big-gift
 * resources in cache directories. The fetch fills the lists first, then loadBag adds the bag, and
 * only after a delay are missing files downloaded. Big-gift files are written to a temp directory
 * and then copied to the final directory, and a non-empty final file is never fetched again.
 * groupByTabs turns the cached lists into ordered tab-to-gift maps, and for the super panel it
 * adds a fixed bag tab at the end.
 */
package app.gift.mount

import android.content.Context
import android.util.Log
import ext.launchSafely as launchCatching
import app.util.FileUtils as FileNameUtils
import app.util.FileUtils
import app.util.IoUtils
import app.util2.AppUtils
import app.util2.MmkvStore
import app.util2.StringUtils2
import app.util2.StreamUtils
import app.util2.StreamUtils.copyToPath as saveToFile
import com.sky.fmstar.R
import com.sky.marslive.framework.network.ReHttpHelper
import com.sky.marslive.model.AppBox
import com.sky.marslive.model.AppUser
import com.sky.marslive.model.GiftList
import com.sky.marslive.model.HomeTab
import com.sky.marslive.model.PropGift
import com.sky.marslive.model.busevent.EventUpdatePropAll
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * A single instance is created through obtain. Its coroutines run in MainScope, so collect blocks
 * run on the main dispatcher unless they switch with withContext.
 */
class GiftManager private constructor(context: Context) : CoroutineScope by MainScope() {

    // ── 核心字段 ──────────────────────────────────────────────────────────────
    private val appContext: Context = context.applicationContext
    /**
     * The whole list is swapped out by the network fetch and by groupByTabsWith. The lookups below
     * scan whichever list is current.
     */
    private var giftList: List<AppBox> = ArrayList()
    private var tabList: List<HomeTab> = ArrayList()
    private var talkTabList: List<HomeTab> = ArrayList()
    private var propGiftList: List<AppBox> = ArrayList()
    /**
     * getBagList and the super group map both share this one list instance. replaceBagList refills
     * it in place, so those holders see the new contents without being rebuilt.
     */
    private val bagList: MutableList<AppBox> = ArrayList()
    @Volatile
    private var lastSyncTime: Long = 0

    // 背包 tab ID
    private val bagTabId = 9999
    /**
     * The same object is reused for every grouping, so the map key and the contains check at 346
     * always refer to one tab.
     */
    private val bagTab = HomeTab(bagTabId, context.getString(R.string.bag))

    // ── 文件路径 ──────────────────────────────────────────────────────────────
    private val giftDir: String = ensureGiftDir()

    // ── 下载线程池（线程数 2~8，随 CPU 核数）────────────────────────────────
    private val downloadExecutor = run {
        // The size is the CPU count capped at 8, with a minimum of 2. For example, 16 cores gives
        // 8, 4 cores gives 4 and 1 core gives 2. Core and max sizes are equal and the queue is
        // unbounded, so extra tasks wait instead of being rejected. Idle core threads exit after
        // 30 seconds.
        val poolSize = 2.coerceAtLeast(Runtime.getRuntime().availableProcessors().coerceAtMost(8))
        ThreadPoolExecutor(
            poolSize, poolSize, 30L, TimeUnit.SECONDS,
            LinkedBlockingQueue(),
            ThreadFactory { runnable -> Thread(runnable, "gift-threadPool") }
        )
    }.also { it.allowCoreThreadTimeOut(true) }

    // ── 私有工具 ──────────────────────────────────────────────────────────────
    private fun downloadFile(url: String, path: String) {
        var inputStream: InputStream? = null
        try {
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.connectTimeout = 3000
            connection.requestMethod = "GET"
            // Only an HTTP 200 response writes the file. Any other status leaves the path
            // untouched, so a later pass will retry it.
            if (connection.responseCode == 200) {
                inputStream = connection.inputStream
                IoUtils.writeToFile(inputStream, path)
            }
            connection.disconnect()
        } catch (e: IOException) {
            e.printStackTrace()
            // A partial file is removed on I/O failure, so the exists-and-length check in
            // fetchGiftsIfEmpty sees it as missing next time.
            File(path).delete()
        } finally {
            StreamUtils.closeQuietly(inputStream)
        }
    }

    /**
     * 若内存缓存为空，通过网络加载礼物列表，
     * 延迟后在 IO 线程下载缺失的礼物图标与大礼物资源。
     */
    private fun fetchGiftsIfEmpty() {
        // The method returns only when both gifts and tabs are cached. If either one is empty, the
        // whole catalog is fetched again.
        if (giftList.isNotEmpty() && tabList.isNotEmpty()) return

        launchCatching({
            // retry(2) re-collects the flow up to two more times on failure. After that, the empty
            // second handler receives the error.
            ReHttpHelper.getGiftList()
                .flowOn(Dispatchers.IO)
                .retry(2)
                .collect { data: GiftList ->

                    giftList = data.giftList
                    tabList = data.tabList
                    talkTabList = data.talkTabList
                    propGiftList = data.propGift
                    // loadBag runs after propGiftList is set, because it reads each prop's
                    // webpIcon through findPropGift.
                    loadBag()
                    Log.e("yy_team", "downloadGiftIcon: ${data.propGift.size}")
                    // Downloads start 30 seconds after the list arrives. This happens inside the
                    // collect, so the coroutine is suspended during that time.
                    delay(30000)
                    withContext(Dispatchers.IO) {
                        for (box in getGiftList()) {
                            val path = ensureGiftDir() + File.separator + box.giftId + ".png"
                            val iconFile = File(path)
                            // An icon that is missing or zero-length is downloaded again. The path
                            // matches what getGiftIconPath returns.
                            if (!iconFile.exists() || iconFile.length() <= 0) {
                                downloadFile(box.icon, path)
                            }
                            // Only gift types 2 and 4 have big-gift resources. Every other type
                            // stops after its icon.
                            if (box.giftType != 2 && box.giftType != 4) continue
                            val key: String
                            // giftResource is used when it is present. The giftCartoon fallback is
                            // skipped entirely for beginners.
                            if (!box.giftResource.isNullOrEmpty()) {
                                key = box.giftResource
                            } else {
                                key = box.giftCartoon
                                if (isBeginner()) continue
                            }
                            val filePath = ensureBigGiftDir() + File.separator + toFileName(key)
                            val file = File(filePath)
                            if (file.exists() && file.length() > 0) continue
                            // Each missing big resource goes to the executor queue. The existence
                            // check above keeps already-cached files from being queued.
                            downloadExecutor.execute(DownloadTask(key, filePath))
                        }
                    }
                }
        }, { })
    }

    /**
     * The directory is re-checked and created on every call, so a cleared cache is rebuilt before
     * the next write.
     */
    private fun ensureBigGiftDir(): String {

        val dir = FileUtils.getCacheFile(
            appContext,
            "fire_big_gift"
        )

        if (!dir.exists()) dir.mkdirs()

        return dir.absolutePath
    }

    private fun ensureBigGiftTempDir(): String {

        val dir = FileUtils.getCacheFile(
            appContext,
            "fire_big_gift_temp"
        )

        if (!dir.exists()) dir.mkdirs()

        return dir.absolutePath
    }

    private fun ensureGiftDir(): String {
        // Once the field holds a path, that cached path is returned and the directory is not
        // checked again.
        if (StringUtils2.isNotEmpty(giftDir)) return giftDir
        val dir = FileUtils.getCacheFile(
            appContext,
            "fire_gift"
        )
        if (!dir.exists()) dir.mkdirs()
        return dir.absolutePath
    }

    // ── 查询方法 ──────────────────────────────────────────────────────────────
    fun getGiftList(): List<AppBox> = giftList

    fun getTab13Boxes(): MutableList<AppBox> {
        val result = mutableListOf<AppBox>()
        if (AppUtils.isListNotEmpty(giftList)) {
            for (appBox in giftList) {
                if (appBox.getTabid() == 13) {
                    result.add(appBox)
                }
            }
        }
        return result
    }

    /**
     * Regular gifts are searched before prop gifts, so an id that appears in both lists resolves
     * to the regular gift.
     */
    fun findBoxByGiftId(giftId: Int): AppBox? {
        for (box in giftList) {
            if (box.getGiftId() == giftId) return box
        }
        for (box in propGiftList) {
            if (box.getGiftId() == giftId) return box
        }
        return null
    }

    fun getBagList(): List<AppBox> = bagList

    fun findPropGift(configId: Int): AppBox? {
        Log.e("yy_team", "getPropGift: ${propGiftList.size}")
        if (propGiftList.isEmpty()) {
            return null
        }
        return propGiftList.firstOrNull { it.getGiftId() == configId }
    }

    fun getTalkTabList(): List<HomeTab> = talkTabList

    fun getTabList(): List<HomeTab> = tabList

    /**
     * 获取可心愿的礼物列表（tab 13 与 tab 14），并重置心愿选中状态
     * @return 可以心愿的礼物列表
     */
    fun getWishableBoxes(): List<AppBox> {
        // Tab 13 boxes come first, then tab 14, each group in catalog order. The wish selection is
        // cleared on the shared AppBox objects themselves.
        val result = mutableListOf<AppBox>()
        if (tabList == null || giftList == null) return result
        for (box in giftList) {
            if (box.getTabid() == 13) {
                box.setWishSelect(false)
                result.add(box)
            }
        }
        for (box in giftList) {
            if (box.getTabid() == 14) {
                box.setWishSelect(false)
                result.add(box)
            }
        }
        return result
    }

    /**
     * 礼物数据为空时加载礼物列表
     */
    fun reloadGifts() {
        fetchGiftsIfEmpty()
    }

    /**
     * A user is a beginner only when both conditions hold: grade level below 5 and start level 0.
     */
    fun isBeginner(): Boolean =
        AppUser.get().gradeLevel < 5
                && AppUser.get().getStartLevel() == 0

    // ── 状态变更 ──────────────────────────────────────────────────────────────
    fun setPropGiftList(list: List<AppBox>) {
        this.propGiftList = list
    }

    fun setTabList(list: List<HomeTab>) {
        this.tabList = list

    }

    fun setTalkTabList(list: List<HomeTab>) {
        this.talkTabList = list
    }

    fun replaceBagList(list: List<AppBox>) {
        bagList.clear()
        bagList.addAll(list)
    }

    fun updateBagCount(bag: AppBox?) {
        // Entries are matched by bagId after casting to PropGift, so every bag entry and the
        // argument must be PropGift. When bag is null, the count is set to 0.
        val target = bagList.find { (it as PropGift).bagId == (bag as PropGift?)?.bagId }
        target?.setCount(bag?.getCount() ?: 0)
    }

    fun getBagTabId(): Int = bagTabId

    fun toFileName(url: String?): String = FileNameUtils.fromUrl(url)

    fun loadBag() {
        // The bag is cleared at once, so it stays empty until the response arrives.
        // EventUpdatePropAll is posted only after the new list is in place.
        bagList.clear()

        launchCatching({
            ReHttpHelper.getBag()
                .flowOn(Dispatchers.IO)
                .map { propList ->

                    propList.map { prop ->
                        val propGift: AppBox = PropGift(prop)
                        propGift.tabid = getBagTabId()
                        // A prop with no matching prop gift gets an empty webpIcon.
                        val webpIcon = findPropGift(prop.configId)?.webpIcon ?: ""
                        propGift.webpIcon = webpIcon
                        propGift
                    }
                }
                .collect { mapped ->
                    replaceBagList(mapped)
                    EventBus.getDefault().post(EventUpdatePropAll())
                }
        })

    }

    fun reset() {
        lastSyncTime = 0L
        // Both stored version counters are set to 0. reloadGifts then fetches only if the gifts or
        // tabs are currently empty.
        MmkvStore.putInt2("gift_version", 0)
        MmkvStore.putInt2("big_gift_version", 0)
        reloadGifts()
    }

    fun getCachedBigGiftPath(url: String?): String? {
        val fileName = ensureBigGiftDir() + File.separator + toFileName(url)
        val file = File(fileName)
        // null means the resource is not cached yet or its file is empty.
        return if (file.exists() && file.length() > 0) fileName else null
    }

    fun getGiftIconPath(giftId: Int): String {
        return ensureGiftDir() + "/" + giftId + ".png"
    }


    /**
     * The given lists become the current catalog, and a grouping is never built from other data.
     * Entries follow the order of tabs, and a tab with no gifts gets no entry. For example, tabs
     * [A, B, C] with gifts in A and C give the keys A and C.
     */
    fun groupByTabsWith(
        isSuper: Boolean,
        tabs: List<HomeTab>?,
        gifts: List<AppBox>?
    ): LinkedHashMap<HomeTab, MutableList<AppBox>>? {

        if (tabs == null || gifts == null) return null

        // These casts require the caller to pass mutable lists.
        if (isSuper) this.tabList = tabs as MutableList<HomeTab>
        else talkTabList = tabs

        giftList = gifts as MutableList<AppBox>

        val result = LinkedHashMap<HomeTab, MutableList<AppBox>>()

        for (tab in tabs) {

            for (gift in gifts) {

                if (gift.getTabid() != tab.getTabid()) continue

                result.getOrPut(tab) { ArrayList() }.add(gift)

            }

        }

        // Only the super map gets the bag tab, added last and backed by the live bagList. bagTab
        // is added to tabList just once.
        if (isSuper) {

            // ★ 复用固定对象
            result[bagTab] = bagList

            if (!tabList.contains(bagTab)) {
                (tabList as MutableList).add(bagTab)
            }

        }

        return result
    }

    fun groupByTabs(isSuper: Boolean): LinkedHashMap<HomeTab, MutableList<AppBox>>? {
        val tabs = if (isSuper) tabList else talkTabList
        val gifts = giftList
        return groupByTabsWith(isSuper, tabs, gifts)
    }

    fun downloadBigGift(url: String) {
        val tempFile = ensureBigGiftTempDir() + File.separator + toFileName(url)
        val dest = ensureBigGiftDir() + File.separator + toFileName(url)

        val exist = File(dest)

        // A non-empty cached file ends the call early, so repeated calls for the same url do
        // nothing.
        if (exist.exists() && exist.length() > 0) return

        launchCatching({
            // 先写入临时文件，再复制到大礼物目录
            ReHttpHelper.download(url)
                .flowOn(Dispatchers.IO)
                .map { body -> saveToFile(body.byteStream(), tempFile, false) }
                .flowOn(Dispatchers.IO)
                .collect {

                    // The final file is copied only after the whole body has been written to the
                    // temp file.
                    withContext(Dispatchers.IO) { FileUtils.copyFile(tempFile, dest) }

                }
        }, { })

    }

    // ── 内部工具类 ────────────────────────────────────────────────────────────
    private inner class DownloadTask(private val url: String, private val destPath: String) : Runnable {
        /**
         * This is the pool worker for fetchGiftsIfEmpty. It follows the same temp-then-copy
         * sequence as downloadBigGift, but copies into the destPath it was given.
         */
        override fun run() {
            val localTempPath = ensureBigGiftTempDir() + File.separator + toFileName(url)
            launchCatching({
                // 先写入临时文件，再复制到目标路径
                ReHttpHelper.download(url)
                    .flowOn(Dispatchers.IO)
                    .map { body -> saveToFile(body.byteStream(), localTempPath, false) }
                    .flowOn(Dispatchers.IO)
                    .collect {
                        withContext(Dispatchers.IO) { saveFile(localTempPath) }
                    }
            }, { })
        }

        private fun saveFile(localTempPath: String) {
            FileUtils.copyFile(localTempPath, destPath)
        }
    }

    // ── 单例 ──────────────────────────────────────────────────────────────────
    companion object {
        private var instance: GiftManager? = null

        @JvmStatic
        fun obtain(context: Context?): GiftManager? {
            // The lock is double-checked so only one instance is built. context must be non-null
            // on the first call, and later calls ignore it.
            if (instance == null) synchronized(GiftManager::class.java) {
                if (instance == null) {
                    instance = GiftManager(context!!)
                }
            }
            return instance
        }
    }
}
