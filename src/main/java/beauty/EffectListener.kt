package beauty

/**
 * The beauty engine as BeautyManager and the camera screen see it: it is set up with the effect
 * natives, switched on and off, runs effect changes where frames are processed, and is released.
 */
interface EffectListener {

    fun setup(config: BeautyConfig): Int

    fun setEnabled(enabled: Boolean): Int

    /** Runs [action] where the effect natives may be used. */
    fun runTask(action: () -> Unit)

    /** What [release] also does (e.g. release the shared effect). */
    fun setResetAction(action: () -> Unit)

    fun release(): Int
}
