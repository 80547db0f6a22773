/*
 * Drives a native face-tracking and beauty-effect engine as one shared singleton: it builds the
 * face model from assets, creates the effect instance, and applies basic strengths, whitening
 * assets, portrait filters and style packages. Every native effect call is passed through
 * runOnEffectThread, which hands it to a registered EffectListener or otherwise runs it at once on
 * the caller's thread. The mutable handles effectHandle, packageHandle and the cached whitening
 * asset name currentPackage are shared across these calls. Setters return early until initEffect
 * has created effectNative, and initEffect then posts applyBasicStrengths, which replays the
 * stored configuration in order.
 */
package beauty

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.beauty.FilterPackage
import app.beauty.ResourceItem
import beautydata.BeautyConfig
import beautydata.BeautyRepository
import beautydata.ContentMerger
import beautydata.PathConfig
import beautydata.StyleMapper
import com.sky.lib_stmobile.view.widget.BeautyType
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.model.AppUser
import com.softsugar.stmobile.STMobileEffectNative
import com.softsugar.stmobile.STMobileHumanActionNative
import app.content.ContentEntity
import app.util.FileUtils
import java.io.File
import java.util.EnumMap

object BeautyManager {

    private const val ASSET_DIR_NAME = "beauty_sensetime"

    /**
     * Handle returned by addPackageFromBuffer in loadPackage; only a positive value is removed
     * before the next load or on an empty path.
     */
    private var effectHandle = 0
    /**
     * Name of the whitening asset last loaded under code 101; loadWhitenAsset skips the reload
     * when it matches, and clearBeautyEffects and releaseEffect reset it so the next whitening
     * choice loads again.
     */
    private var currentPackage = ""
    /**
     * Shared by loadBeautyFile and loadPackageAsync; resetSelection sets it to -1 after scheduling
     * removal, and getActiveIndex returns it.
     */
    private var packageHandle = 0
    /**
     * Starts at -1 and holds the face-model creation result; initEffectEngine reports success only
     * when it is 0, and a repeat call returns the first stored result because creation runs once.
     */
    private var humanActionCreateResult = -1

    private const val DEFAULT_FLAG = 0
    private var humanActionNative: STMobileHumanActionNative? = null
    private var effectNative: STMobileEffectNative? = null
    private var effectListener: EffectListener? = null
    private var appContext: Context? = null
    /**
     * Fixed Runnable instances so they can serve as LinkedHashMap keys in applyBasicStrengths,
     * each appearing at most once.
     */
    private val basicStrengthTask = Runnable { applyNonZeroBasicStrengths() }
    private val filterContentTask = Runnable { applyFilterContents() }
    private val filterStrengthTask = Runnable { applyFilterStrengths() }

    fun initEffectEngine(context: Context): Boolean {
        appContext = context
        createHumanActionNative(context)
        return humanActionCreateResult == 0
    }

    fun getHumanActionNative(): STMobileHumanActionNative? {
        return humanActionNative
    }

    fun getEffectNative(): STMobileEffectNative? {
        return effectNative
    }

    /**
     * Creates the effect instance only on the first call; both branches post applyBasicStrengths
     * to the main looper, so the replay runs after this call returns and with effectNative already
     * set.
     */
    fun initEffect(context: Context) {
        if (effectNative == null) {
            effectNative = STMobileEffectNative()
            val effectAttResult = effectNative!!.createInstance(context, DEFAULT_FLAG)
            effectNative?.setParam(2, 5.0f)
            Log.d("beauty_dev", "SenseTime >> STMobileEffectNative create result : $effectAttResult")
            Handler(Looper.getMainLooper()).post { applyBasicStrengths() }
        } else {
            Handler(Looper.getMainLooper()).post { applyBasicStrengths() }
        }
    }

    fun setEffectListener(listener: EffectListener?) {
        effectListener = listener
    }

    // 设置基础美颜效果
    fun setStrength(type: BeautyType, value: Float) {
        // With no effect instance the call does nothing; the whole body goes through
        // runOnEffectThread.
        val effect = effectNative ?: return
        runOnEffectThread {
            // Choosing TYPE_BASIC_WHITEN_1 first removes the whitening asset and sets whiten mode
            // to 0, so a later TYPE_BASIC_2_* choice reloads its zip.
            if (type == BeautyType.TYPE_BASIC_WHITEN_1) {

                clearBeautyEffects()
            }

            if (type == BeautyType.TYPE_BASIC_2_NATURE ||
                type == BeautyType.TYPE_BASIC_2_PINK ||
                type == BeautyType.TYPE_BASIC_2_BLACK
            ) {

                // Loads the zip matching the chosen whitening type under code 101, unless that zip
                // is already loaded.
                loadWhitenAsset(type)
            }

            if (type == BeautyType.TYPE_BASIC_SMOOTH_2) {

                // Smoothing types set their beauty mode (2 or 4) before the strength below is
                // written.
                effect.setBeautyMode(BeautyType.TYPE_BASIC_SMOOTH_2.getCode(), 2)
            }

            if (type == BeautyType.TYPE_BASIC_SMOOTH_4) {

                effect.setBeautyMode(BeautyType.TYPE_BASIC_SMOOTH_4.getCode(), 4)
            }

            if (type == BeautyType.TYPE_BASIC_2_NATURE
                || type == BeautyType.TYPE_BASIC_2_PINK
                || type == BeautyType.TYPE_BASIC_2_BLACK
            ) {

                // 美白素材统一使用 101
                effect.setBeautyStrength(101, value)

            } else {
                // Non-whitening types use their own code; e.g. TYPE_BASIC_2_PINK with 0.6 loads
                // whiten_pink.zip and then writes 0.6 to code 101, while any other type writes 0.6
                // to type.getCode().
                effect.setBeautyStrength(type.getCode(), value)
            }
        }
    }

    // 设置素材文件
    fun setBeautyFile(type: Int, path: String) {
        // The path is stored in PathConfig even when loadBeautyFile then ignores a null or empty
        // path.
        PathConfig.setCurrentPath(path)
        loadBeautyFile(type, path)
    }

    fun clearBeauty() {
        // A null file path makes setBeautyFileAsync call setBeauty(501, null), clearing the
        // portrait filter.
        applyFilterPortrait(null, null, null)
    }

    fun resetSelection(shouldClear: Boolean) {
        // The handle is captured before the reset, so the scheduled removal targets this package
        // even if packageHandle is replaced before it runs.
        val currentHandle = packageHandle
        if (currentHandle != -1) {
            removeEffectLater(currentHandle, shouldClear)
        }
        packageHandle = -1
    }

    fun getActiveIndex(): Int {
        return packageHandle
    }

    // 设置滤镜效果
    fun applyFilterContent(contentEntity: ContentEntity, strength: Float) {
        // contentEntity must be a ResourceItem; any other type throws ClassCastException here.
        val resource = contentEntity as ResourceItem
        // The resource's iconUrl is what setBeautyFileAsync reads as the filter file under code
        // 501.
        applyFilterPortrait("filter_portrait", resource.title, resource.iconUrl)
        setFilterPortraitStrength(strength)
    }

    fun setFilterPortraitStrength(strength: Float) {
        setStrengthAsync(501, strength)
    }

    /**
     * 生成风格滤镜映射数据
     */
    fun buildStyleFilterMap(): EnumMap<BeautyType, List<FilterPackage>> {

        // 定义结果集, 封装分类ID和风格信息
        val result = EnumMap<BeautyType, List<FilterPackage>>(BeautyType::class.java)
        // 获取风格信息
        val styleInfo = AppUser.get().styleInfo
        // 进行映射
        if (styleInfo != null) {
            // Only TYPE_ZIRAN gets an entry; without styleInfo the map is empty and
            // resolveFilterContents finds no list for any type.
            result[BeautyType.TYPE_ZIRAN] = StyleMapper.toFilterPackages(styleInfo.effects.toMutableList())
        }
        return result
    }

    /**
     * [人脸识别模块] 创建模型
     */
    private fun createHumanActionNative(context: Context) {

        // Guard so the face model is created once per process.
        if (humanActionNative != null) return
        humanActionNative = STMobileHumanActionNative()

        // 创建
        val assetManager = context.assets
        val modelDir = "$ASSET_DIR_NAME/models/M_SenseME_Face_Video_Template_p_4.0.0.model"
        val result = humanActionNative?.createInstanceFromAssetFile(modelDir, DEFAULT_FLAG, assetManager)
        Log.d("beauty_dev", "SenseTime >> STMobileHumanActionNative create result : $result")
        // A null result is stored as -1, which initEffectEngine treats as failure.
        humanActionCreateResult = result?.toInt() ?: -1
    }

    fun releaseEffect() {

        // 1. 清除临时变量
        currentPackage = ""

        // 2. 销毁实例
        val effectNative = this.effectNative
        // After this, every setter returns early until initEffect creates a new instance.
        if (effectNative != null) {
            effectNative.destroyInstance()
            this.effectNative = null
        }
    }

    fun loadPackage(path: String?) {

        // The effect instance is captured now, so the queued work uses it even if releaseEffect
        // runs before it.
        val effectNative = this.effectNative ?: return
        runOnEffectThread {

            // 1. 效验数据
            if (path.isNullOrEmpty()) {

                // 1.1 如果效果素材ID大于0, 则删除原先素材
                if (effectHandle > 0) {
                    effectNative.removeEffect(effectHandle)
                }
                return@runOnEffectThread
            }

            // 2. 清除原先的素材
            if (effectHandle > 0) {
                effectNative.removeEffect(effectHandle)
            }

            // 3. 重新设置贴纸
            val file = File(path)
            // The whole file is read into memory and its length passed as Int; the returned handle
            // replaces effectHandle.
            effectHandle = file.run {
                effectNative.addPackageFromBuffer(FileUtils.readBytes(this), length().toInt())
            }
        }
    }

    private fun removeEffectLater(handle: Int, shouldClear: Boolean) {
        val effect = effectNative ?: return
        runOnEffectThread {
            // PathConfig is cleared on the effect thread just before the package is removed.
            PathConfig.setCurrentPath("")
            effect.removeEffect(handle)
        }
    }

    private fun applyBasicStrengths() {
        val tasks = LinkedHashMap<Runnable, Any?>()

        tasks[basicStrengthTask] = BeautyConfig.getInstance().getBasicOrder()

        tasks[filterStrengthTask] = BeautyConfig.getInstance().getFilterOrder()

        tasks[filterContentTask] = BeautyConfig.getInstance().getStyleOrder()

        tasks.clear()

        tasks[basicStrengthTask] = BeautyConfig.getInstance().getBasicOrder()

        // Filter strength and style content are sorted by their configured order values and
        // appended after the basic task, so basic strengths always run first.
        val remainingTasks = LinkedHashMap<Runnable, Any?>()
        remainingTasks[filterStrengthTask] = BeautyConfig.getInstance().getFilterOrder()
        remainingTasks[filterContentTask] = BeautyConfig.getInstance().getStyleOrder()

        // 滤镜与风格任务按顺序值排列后执行
        tasks.putAll(ContentMerger.sortByOrder(remainingTasks))

        // Tasks run synchronously in map order; each one may itself hand its native calls to the
        // listener.
        for ((task, _) in tasks) {

            task.run()

        }

        // 仅保留顺序在风格之后设置的基础美颜项
        val basicStrengthMap = BeautyRepository.getInstance().getBasicStrengthMap()
        // Keeps basic items whose order comes after the style order so they are written again
        // after style content; e.g. style order 3 with a type order 5 is kept, order 2 is not.
        val laterStrengths = EnumMap<BeautyType, Float>(BeautyType::class.java)
        for (type in basicStrengthMap.keys) {
            val typeOrder = BeautyConfig.getInstance().getTypeOrder(type)
            val strength = basicStrengthMap[type]!!
            if (typeOrder > BeautyConfig.getInstance().getStyleOrder()) {
                laterStrengths[type] = strength
            }
        }
        val laterTypes = laterStrengths.keys
        val effect = effectNative ?: return
        runOnEffectThread {
            for (type in laterTypes) {
                // Zero strengths are skipped; whitening types write to code 101 and the rest to
                // their own code.
                if (laterStrengths[type] != 0.0f) {
                    if (type != BeautyType.TYPE_BASIC_2_NATURE
                        && type != BeautyType.TYPE_BASIC_2_PINK
                        && type != BeautyType.TYPE_BASIC_2_BLACK
                    ) {
                        effect.setBeautyStrength(type.getCode(), laterStrengths[type] ?: 0.0f)
                        continue
                    }
                    effect.setBeautyStrength(101, laterStrengths[type] ?: 0.0f)
                }
            }
        }
    }

    /**
     * Goes through setStrength so whitening assets and smoothing modes are set up too; a type
     * stored at 0 is not sent.
     */
    private fun applyNonZeroBasicStrengths() {
        val data = BeautyRepository.getInstance().getBasicStrengthMap()
        for (type in data.keys) {
            if (data[type] != 0.0f) {
                setStrength(type, data[type] ?: 0.0f)
            }
        }
    }

    private fun applyFilterStrengths() {
        val appliedMap = collectFilterMap()
        val strengthMap = loadFilterStrengths()
        for (type in appliedMap.keys) {
            val filterItem = appliedMap[type] ?: return
            val strength = strengthMap[type] ?: return
            applyFilterPortrait("filter_portrait", filterItem.title, filterItem.iconUrl)
            setFilterPortraitStrength(strength)
        }
    }

    private fun applyFilterContents() {
        // Throws NullPointerException if the repository returns no map.
        val indexMap = BeautyRepository.getInstance().getStyleSelectedIndexMap()!!
        val packageMap = resolveFilterContents(indexMap)
        for (type in packageMap.keys) {
            val entry = packageMap[type]
            val shouldClear = false
            // Each type resets the current package before loading its own, so with several types
            // only the last loaded handle stays in packageHandle.
            resetSelection(shouldClear)
            if (entry != null) {
                loadPackageAsync(entry.filePath)
            }
        }
    }

    private fun applyFilterPortrait(key: String?, name: String?, filePath: String?) {
        setBeautyFileAsync(501, filePath)
    }

    /**
     * A negative index means no filter chosen for that type and is skipped.
     */
    private fun collectFilterMap(): EnumMap<BeautyType, ResourceItem> {
        val result = EnumMap<BeautyType, ResourceItem>(BeautyType::class.java)
        val selections = BeautyRepository.getInstance().getFilterContentSelectedIndexMap()
        for (type in selections.keys) {
            val index = selections[type]!!
            val list = BeautyRepository.getInstance().getFilterContentListMap()[type]
            if (index >= 0 && list != null) {
                val item = list[index]
                if (item != null) {
                    result[type] = item
                }
            }
        }
        return result
    }

    private fun resolveFilterContents(
        indexMap: EnumMap<BeautyType, Int>
    ): EnumMap<BeautyType, FilterPackage> {
        val result = EnumMap<BeautyType, FilterPackage>(BeautyType::class.java)
        for (type in indexMap.keys) {
            val index = indexMap[type]
            val styleMap = buildStyleFilterMap()
            val list = styleMap[type]
            // A null or out-of-range index is caught and logged and that type is left out; e.g.
            // index 4 with a list of 3 throws and is skipped.
            try {
                if (index!! >= 0 && list != null && list.isNotEmpty()) {
                    val item = list[index]
                    if (item != null) {
                        result[type] = item
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return result
    }

    private fun loadFilterStrengths(): EnumMap<BeautyType, Float> {
        return BeautyRepository.getInstance().getFilterStrengthMap()
    }

    /**
     * A null or empty path clears the code with setBeauty; otherwise the whole file is read and
     * applied from the buffer.
     */
    private fun setBeautyFileAsync(beautyType: Int, filePath: String?) {
        val effect = effectNative ?: return
        runOnEffectThread {
            if (filePath.isNullOrEmpty()) {
                effect.setBeauty(beautyType, null)
                return@runOnEffectThread
            }
            val file = File(filePath)
            val buffer = FileUtils.readBytes(file)
            effect.setBeautyFromBuffer(beautyType, buffer, file.length().toInt())
        }
    }

    private fun setStrengthAsync(beautyType: Int, strength: Float) {
        val effect = effectNative ?: return
        runOnEffectThread {
            effect.setBeautyStrength(beautyType, strength)
        }
    }

    // 有监听器时交给监听器执行, 否则直接执行
    private fun runOnEffectThread(action: () -> Unit) {
        // Without a listener the action runs synchronously on the calling thread, which is the
        // main thread for the replay posted by initEffect.
        val listener = effectListener
        if (listener != null) {
            listener.runTask(action)
            return
        }
        action.invoke()
    }

    private fun loadBeautyFile(key: Int, filePath: String?) {
        if (filePath.isNullOrEmpty()) return
        val effect = effectNative ?: return
        runOnEffectThread {
            val file = File(filePath)
            // Only a positive handle is removed, so -1 left by resetSelection skips removal.
            if (packageHandle > 0) {
                effect.removeEffect(packageHandle)
            }
            val buffer = FileUtils.readBytes(file)
            // packageHandle holds the handle returned by addPackageFromBuffer. resetSelection
            // later passes this handle to removeEffect.
            packageHandle = effect.addPackageFromBuffer(buffer, file.length().toInt())
        }
    }

    private fun loadPackageAsync(filePath: String?) {
        if (filePath.isNullOrEmpty()) return
        val effect = effectNative ?: return
        runOnEffectThread {
            val file = File(filePath)
            val buffer = FileUtils.readBytes(file)
            // The new style package becomes packageHandle, and groups 6 and 5 get their configured
            // strengths through further runOnEffectThread calls.
            packageHandle = effect.addPackageFromBuffer(buffer, file.length().toInt())
            setGroupStrength(packageHandle, 6, BeautyConfig.getInstance().getStyleGroup6Strength(), true)
            setGroupStrength(packageHandle, 5, BeautyConfig.getInstance().getStyleGroup5Strength(), true)
        }
    }

    fun setGroupStrength(handle: Int, groupKey: Int, strength: Float, remove: Boolean) {
        val effect = effectNative ?: return
        runOnEffectThread {
            effect.setPackageBeautyGroupStrength(handle, groupKey, strength)
        }
    }

    private fun loadWhitenAsset(type: BeautyType) {
        // Whiten mode is set to 1 before the asset is chosen, on the caller's thread.
        BeautyConfig.getInstance().setWhitenMode(1)
        var packagePath = ""
        if (type == BeautyType.TYPE_BASIC_2_NATURE) {
            packagePath = "whiten_gif.zip"
        } else if (type == BeautyType.TYPE_BASIC_2_PINK) {
            packagePath = "whiten_pink.zip"
        } else if (type == BeautyType.TYPE_BASIC_2_BLACK) {
            packagePath = "whiten_black.zip"
        }
        val effect = effectNative ?: return
        runOnEffectThread {
            // Selecting the same whitening type twice loads the zip only the first time; later
            // calls only change strength in setStrength.
            if (currentPackage != packagePath) {
                effect.setBeautyFromAssetsFile(
                    101,
                    packagePath,
                    BaseApp.getInstance2().assets
                )
                currentPackage = packagePath
            }
        }
    }

    private fun clearBeautyEffects() {
        BeautyConfig.getInstance().setWhitenMode(0)
        // currentPackage is reset at once, not in the queued task, so the next whitening choice
        // reloads even if the native clear has not run yet.
        currentPackage = ""
        val effect = effectNative ?: return
        runOnEffectThread {
            // Clears the asset under code 101 and sets the TYPE_BASIC_WHITEN_1 mode to 0.
            effect.setBeauty(101, null)
            effect.setBeautyMode(BeautyType.TYPE_BASIC_WHITEN_1.getCode(), 0)
        }
    }

}
