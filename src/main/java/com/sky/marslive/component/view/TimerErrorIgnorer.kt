package com.sky.marslive.component.view

import ee.d_2

/**
 * Error callback for showRoom's timer. Errors are dropped and nothing else happens.
 */
internal object TimerErrorIgnorer : d_2<Throwable> {
    override fun accept(it: Throwable) {
    }
}
