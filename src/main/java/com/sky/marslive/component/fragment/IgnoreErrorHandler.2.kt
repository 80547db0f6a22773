package com.sky.marslive.component.fragment

/**
 * Request failures are swallowed, so the dialog keeps its empty-guard view.
 */
internal object IgnoreErrorHandler : (Throwable) -> Unit {

    // 请求失败时不做处理
    override fun invoke(it: Throwable) {
    }
}
