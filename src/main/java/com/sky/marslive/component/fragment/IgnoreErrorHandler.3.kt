package com.sky.marslive.component.fragment

/**
 * Passed to launchExceptionSafe. It holds no state, so one instance serves every launch.
 */
internal object IgnoreErrorHandler : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        // loading errors are ignored
    }
}
