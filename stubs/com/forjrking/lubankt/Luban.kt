// Replacement for KLuban (com.forjrking.lubankt, not the library): compresses one picked image off the
// main thread and hands the result file to onSuccess on the main thread while the activity lives. A
// file no larger than ignoreBy KB is handed back as it is; a larger one is scaled down to at most
// MAX_SIDE pixels on its long side and written as a JPEG of the given quality into the cache folder.
package com.forjrking.lubankt

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import java.io.File
import java.io.FileOutputStream

class Luban private constructor(private val activity: FragmentActivity) {

    companion object {
        private const val MAX_SIDE = 1280

        @JvmStatic
        fun with(activity: FragmentActivity): Luban = Luban(activity)
    }

    fun load(path: String): Builder = Builder(activity, File(path))

    /** What the caller is told: onSuccess receives the file to use. */
    class CompressResult {
        var onSuccess: (File) -> Unit = {}
    }

    class Builder internal constructor(private val activity: FragmentActivity, private val source: File) {
        private var quality = 80
        private var ignoreByKb = 100L
        private val result = CompressResult()

        fun quality(quality: Int): Builder = apply { this.quality = quality.coerceIn(0, 100) }

        fun ignoreBy(kb: Long): Builder = apply { this.ignoreByKb = kb }

        fun compressObserver(block: CompressResult.() -> Unit): Builder = apply { result.block() }

        fun launch() {
            val cacheDir = File(activity.cacheDir, "luban")
            Thread {
                val out = try {
                    compress(cacheDir)
                } catch (e: Exception) {
                    Log.e("Luban", "compress failed: $source", e)
                    null
                }
                if (out != null) {
                    Handler(Looper.getMainLooper()).post {
                        if (activity.lifecycle.currentState != Lifecycle.State.DESTROYED) {
                            result.onSuccess(out)
                        }
                    }
                }
            }.start()
        }

        private fun compress(cacheDir: File): File? {
            if (!source.isFile) return null
            if (source.length() <= ignoreByKb * 1024) return source
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(source.path, bounds)
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
            var sample = 1
            while (maxOf(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) sample *= 2
            val bitmap = BitmapFactory.decodeFile(source.path, BitmapFactory.Options().apply { inSampleSize = sample })
                ?: return null
            cacheDir.mkdirs()
            val out = File(cacheDir, "${System.currentTimeMillis()}_${source.nameWithoutExtension}.jpg")
            FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }
            bitmap.recycle()
            return out
        }
    }
}
