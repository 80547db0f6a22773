package com.sky.marslive.component.view

import ee.d_2

/**
 * Error callback for startCountdown. Errors are dropped and nothing else happens.
 */
internal object CountdownErrorIgnorer : d_2<Throwable> {
    override fun accept(it: Throwable) {
    }
}
