/*
 * Error consumer for RxJava subscriptions that silently discards every Throwable passed to it.
 */
package com.sky.marslive.component.fragment

import io.reactivex.rxjava3.functions.Consumer

internal object ErrorIgnoringConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {}
}
