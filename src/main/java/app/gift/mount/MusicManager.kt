/*
 * Fetches the app configuration and answers lookups on it. loadConfig collects the config flow and
 * stores the whole config. It also indexes live-room configs by id and saves the VPN switch. It
 * downloads each voice file through a small thread pool and restores the selected directive pIds.
 * The getters read this shared state afterward, so they give null, "" or "0" until a config has
 * been collected. loadGameTrans fills a separate translation list that getGameTitle reads.
 */
package app.gift.mount

import android.util.Log
import android.util.SparseArray
import ext.launchSafely as launch
import app.util.FileUtils
import app.util2.MmkvStore
import app.util2.StreamUtils
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.framework.network.ReHttpHelper
import com.sky.marslive.model.AppConfig
import com.sky.marslive.model.BaseConfig
import com.sky.marslive.model.CmdTurnItem
import com.sky.marslive.model.Game
import com.sky.marslive.model.GameTransList
import com.sky.marslive.model.QuickSpeakInfo
import com.sky.marslive.model.SwitchId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.retry
import java.io.File
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext

class MusicManager : CoroutineScope {

    /**
     * Backs coroutineContext, so every launch in this class uses this scope, including those
     * started from download pool threads.
     */
    private val scope = MainScope()
    private var appConfig: AppConfig? = null
    /**
     * A new empty array replaces this at the start of each loadConfig call, before the fetch
     * completes; getSwitchValue reads it.
     */
    private var liveConfigs: SparseArray<BaseConfig>? = null
    /**
     * Stays null until a config with a non-empty voiceList arrives, so downloadMusic's ?.execute
     * does nothing before that.
     */
    private var downloadExecutor: ThreadPoolExecutor? = null
    private var gameTransList: List<GameTransList>? = null

    /**
     * 选中的指令 pId
     */
    private val selectedPids = mutableListOf<String>()

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    companion object {
        @JvmStatic
        val instance: MusicManager by lazy {
            MusicManager()
        }
    }

    private fun createThreadPool() {
        // Clamps the core count to 2..8: 12 cores give 8 threads and 1 core gives 2. Core and max
        // are equal, so extra tasks wait in the unbounded queue.
        val poolSize = Runtime.getRuntime().availableProcessors().coerceAtMost(8).coerceAtLeast(2)
        downloadExecutor = ThreadPoolExecutor(
            poolSize, poolSize, 30L, TimeUnit.SECONDS,
            LinkedBlockingQueue(), ::newThread
        ).apply {
            // Idle core threads end after the 30-second keep-alive, so the pool can shrink to zero
            // once downloads finish.
            allowCoreThreadTimeOut(true)
        }
    }

    private fun newThread(runnable: Runnable): Thread {
        return Thread(runnable, "music-threadPool")
    }

    fun defaultGiftNums(): String{
        return "1,9,20,50"
    }

    fun loadConfig() {
        liveConfigs = SparseArray<BaseConfig>()
        // retry(2) collects the config flow again up to two more times on failure. If it still
        // fails, the second lambda clears appConfig.
        launch({
            ReHttpHelper.getConfig()
                .flowOn(Dispatchers.IO)
                .retry(2)
                .collect { config ->
                    //app配置
                    appConfig = config

                    //直播间配置
                    appConfig!!.liveConfig?.takeIf { it.isNotEmpty() }?.forEach {
                        // SparseArray.put overwrites, so a later entry with the same id replaces
                        // an earlier one.
                        liveConfigs!!.put(it.id, it)
                    }
                    // Runs after liveConfigs is filled above, so the stored value reflects this
                    // config; it stores "0" when the id is absent.
                    MmkvStore.putString2("vpn_switch", getSwitchValue(SwitchId.VPN_SWITCH))

                    config?.voiceList?.takeIf { it.isNotEmpty() }?.let {
                        // Each non-empty voiceList builds a new executor and replaces the field's
                        // previous one.
                        createThreadPool()
                        it.forEach { item ->
                            downloadMusic(item.resourceUrl)
                        }
                    }

                    config?.directives?.takeIf { it.isNotEmpty() }?.let {
                        // turn_pids is a comma-separated pId list. With "3,7" stored, only
                        // directives whose pId is 3 or 7 are added, in directive order.
                        val turnPidStr = MmkvStore.getString2("turn_pids", "")
                        Log.e("yy_team", "initConfig: " + turnPidStr)
                        if(!turnPidStr.isNullOrEmpty()) {
                            val list = turnPidStr.split(",")
                            it.forEach {
                                if (list.contains(it.pId.toString()!!)) {
                                    selectedPids.add(it.pId.toString())
                                }
                            }
                        } else {
                            // With nothing stored, the first eight directives (index 0..7) become
                            // selected.
                            it.forEachIndexed { index, cmdTurnItem ->
                                if(index < 8) {
                                    selectedPids.add(cmdTurnItem.pId.toString())
                                }
                            }
                        }
                    }
                }
        }, {
            appConfig = null
        })
    }

    fun loadGameTrans() {
        launch({
            ReHttpHelper.getGameTransInfo()
                .flowOn(Dispatchers.IO)
                .collect {
                    // Each emission replaces the list. A failed fetch leaves the previous list in
                    // place.
                    gameTransList = it.gameTransList
                    gameTransList?.forEach {

                    }
                }
        }, {

        })

    }

    fun setSelectedPids(pidList: List<String>) {
        selectedPids.clear()
        selectedPids.addAll(pidList)
    }

    fun getSwitchValue(switchId: SwitchId): String {
        // A missing array, an empty array or a missing entry gives "0", while an entry whose data
        // is null gives null. For GIFT_NUM, null or "0" becomes the default list; any other null
        // ends as "0".
        var data: String? = if (liveConfigs != null
            && liveConfigs!!.size() > 0
            && liveConfigs!!.get(switchId.id()) != null
        ) {
            liveConfigs!!.get(switchId.id())!!.data
        } else {
            "0"
        }
        if ((data == null || data == "0") && switchId == SwitchId.GIFT_NUM) {
            data = "1,9,99,199,520,999,9999"
        }
        return data ?: "0"
    }

    fun isSwitchEnabled(switchId: SwitchId): Boolean {
        // Any value other than "0" counts as enabled, including non-numeric ones such as a gift
        // list.
        return "0" != getSwitchValue(switchId)
    }

    fun getAppConfig(): AppConfig? {
        return appConfig
    }

    fun getSignSecret(): String {
        getSwitchValue(SwitchId.APP_DEFAULT_KEY)
        return "YOUR_SIGN_SECRET"
    }

    fun getDefaultMd5Key(): String {
        // Uses the configured value unless getSwitchValue reported "0".
        val config = getSwitchValue(SwitchId.APP_DEFAULT_KEY)
        return if ("0" == config) "YOUR_DEFAULT_MD5_KEY" else config
    }

    fun getTitleByPId(pId: Int?): String {
        // Returns the title of the first directive with this pId, or "" when the config, the
        // directive or its title is missing.
        return appConfig?.directives
            ?.firstOrNull { it.pId == pId }
            ?.title ?: ""
    }

    fun getDirectives(): List<CmdTurnItem>? {
        return appConfig?.directives
    }

    fun getTitlesForCids(cids: List<String>): List<String> {
        // cid.toInt() throws NumberFormatException for non-numeric ids. Unmatched cids are
        // dropped, so the result can be shorter than the input.
        return cids.mapNotNull { cid ->
            appConfig?.directives
                ?.find { item -> item.pId == cid.toInt() }
                ?.title
        }
    }

    fun markSelectedDirectives(): List<CmdTurnItem>? {
        // Sets isSelect on appConfig's own directive objects and returns that same list, so the
        // flags persist on the stored config.
        return appConfig?.directives?.apply {
            forEach { item ->
                item.isSelect = selectedPids.contains(item.pId.toString())
            }
        }
    }

    fun getGameCenter(): MutableList<Game>?{
        return appConfig?.gameCenter
    }

    fun getGameTitle(gameId : Int) : String? {
        // Looks for langKey "game.<id>", so id 5 matches "game.5". With no list loaded the result
        // is "". With a list but no match, pickLang gets null and returns null.
        gameTransList?.let {
                translations ->
            val match = translations.find {
                    gameTransInfo ->
                gameTransInfo.langKey.equals("game.$gameId")
            }
            return pickLang(match)
        }
        return ""
    }

    private fun pickLang(item: GameTransList?): String? {
        // Language indexes 0 and 2 both use lang_2, 3 uses lang_3, and any other index uses
        // lang_1.
        return when (BaseApp.getInstance2().languageIndex) {

            0, 2 -> item?.lang_2
            3 -> item?.lang_3

            else -> item?.lang_1
        }
    }

    fun getQuickSpeak(): List<QuickSpeakInfo>? {
        return appConfig?.quickSpeark
    }

    fun getQuickSpeak2(): List<QuickSpeakInfo>? {
        return appConfig?.quickSpeark2
    }

    fun getSelectedPidList(): List<String> {
        return selectedPids
    }

    private fun downloadMusic(url: String) {
        val dir = FileUtils.getCacheFile(BaseApp.getInstance2(), "fire_music")
        Log.e("yy_team", "downloadMusic: $dir")
        // mkdir creates only the last folder level, and the download is skipped if that fails.
        if (!dir.exists() && !dir.mkdir()) return

        // The last URL path segment is the file name, so ".../a/b/song.mp3" is saved as
        // "song.mp3". URLs ending in the same name share one file.
        val fileName = url.substringAfterLast("/")
        val file = File(dir, fileName)
        //文件已存在则忽略下载
        if (file.exists() && file.length() > 0) return
        Log.e("yy_team", "downloadMusic -----: $dir")
        downloadExecutor?.execute(
            MusicDownloader(
                url,
                file.absolutePath
            )
        )
    }

    /**
     * Executes on a pool thread and starts a coroutine in the manager's scope. The map stage sits
     * upstream of the second flowOn, so the stream copy runs on Dispatchers.IO.
     */
    private inner class MusicDownloader(private val url: String, private val destPath: String) : Runnable {

        override fun run() {
            launch({
                ReHttpHelper.download(url)
                    .flowOn(Dispatchers.IO)
                    .map { StreamUtils.copyToPath(it.byteStream(), destPath, false) }
                    .flowOn(Dispatchers.IO)
                    .collect {

                    }
            }, {
                // Failures are only printed, and no retry is made for this file.
                it.printStackTrace()
            })
        }

    }
}
