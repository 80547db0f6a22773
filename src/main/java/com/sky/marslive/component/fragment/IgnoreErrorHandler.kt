package com.sky.marslive.component.fragment

/**
 * Error callback that silently drops failures.
 * Request failures are swallowed, so the dialog keeps its empty-guard view.
 * Passed to launchExceptionSafe. It holds no state, so one instance serves every launch.
 */
internal object IgnoreErrorHandler : (Throwable) -> Unit {
    /**
     * Empty on purpose: failures are neither logged nor shown.
     */
    override fun invoke(throwable: Throwable) {
        // 请求失败时不做处理
        // loading errors are ignored
    }
}
