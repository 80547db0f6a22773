package beauty

import android.content.Context

/** What the beauty engine is set up with. */
class BeautyConfig(
    val context: Context,
    val engine: Any,
    val effectNatives: EffectNatives,
    val monitor: BeautyStatsCallback?,
    val engineType: EngineType,
    val needExtraWork: Boolean = false,
)

/** The two SenseTime natives the engine processes frames with. */
class EffectNatives(
    val effectNative: com.softsugar.stmobile.STMobileEffectNative,
    val humanActionNative: com.softsugar.stmobile.STMobileHumanActionNative,
)

enum class EngineType { Agora }

/** Frame processing figures the engine reports. */
data class BeautyStats(val frames: Long, val averageCostMs: Long)

interface BeautyStatsCallback {
    fun onStats(stats: BeautyStats)
}
