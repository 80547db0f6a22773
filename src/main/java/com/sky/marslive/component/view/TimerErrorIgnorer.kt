/*
 * Discards every showRoom timer error, so RxJava treats it as handled.
 */
package com.sky.marslive.component.view

import io.reactivex.rxjava3.functions.Consumer

internal object TimerErrorIgnorer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
    }
}
