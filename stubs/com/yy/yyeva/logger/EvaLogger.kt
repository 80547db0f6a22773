// Replacement for YYEVA's logger (not the library): writes the player's messages to the Android log.
package com.yy.yyeva.logger

import android.util.Log

object EvaLogger {
    fun error(tag: String, msg: String) {
        Log.e(tag, msg)
    }

    fun debug(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
