package beauty

/** Makes the beauty engine the camera screen uses. */
object BeautyEngineFactory {

    @JvmStatic
    fun create(): EffectListener = BeautyEngine()
}

/**
 * The engine: it keeps its set-up and state, and runs effect changes at once on the caller's
 * thread while it is set up (no video frames pass through it here).
 */
internal class BeautyEngine : EffectListener {

    private var config: BeautyConfig? = null
    private var enabled = false
    private var resetAction: (() -> Unit)? = null

    override fun setup(config: BeautyConfig): Int {
        if (this.config != null) return -1
        this.config = config
        return 0
    }

    override fun setEnabled(enabled: Boolean): Int {
        if (config == null) return -1
        this.enabled = enabled
        return 0
    }

    override fun runTask(action: () -> Unit) {
        if (config == null) return
        action()
    }

    override fun setResetAction(action: () -> Unit) {
        resetAction = action
    }

    override fun release(): Int {
        enabled = false
        config = null
        resetAction?.invoke()
        return 0
    }
}
