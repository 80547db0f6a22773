package com.sky.marslive.component.fragment

/**
 * Error callback that silently drops failures.
 */
internal object IgnoreErrorHandler : (Throwable) -> Unit {
    /**
     * Empty on purpose: failures are neither logged nor shown.
     */
    override fun invoke(throwable: Throwable) {

    }
}
