package com.sky.marslive.component.activity

/**
 * Error handler that ignores the failure.
 */
internal object IgnoreErrorHandler : Function1<Throwable, Unit> {
    /**
     * The failure is dropped with no log and no message to the user.
     */
    override fun invoke(it: Throwable) {
    }
}
