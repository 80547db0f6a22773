// Stand-in for YYEVA's EvaAnimViewV3 (not the library, whose GL video decoder is not rebuilt): it reads
// the MP4 file it is given (the video track's size, frame count and duration, from the moov boxes) off
// the main thread, then plays it as a timeline on the main thread: onVideoConfigReady, onVideoStart,
// onVideoRender for each frame at the file's frame rate, onVideoComplete and onVideoDestroy. A file it
// cannot read is reported through onFailed. No picture is drawn.
package com.yy.yyeva.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout
import com.yy.yyeva.config.AnimConfig
import com.yy.yyeva.fetch.FetchResource
import com.yy.yyeva.listener.AnimListener
import com.yy.yyeva.scale.ScaleType
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile

class EvaAnimViewV3 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    companion object {
        const val ERROR_FILE = 10001
    }

    private val handler = Handler(Looper.getMainLooper())
    private var listener: AnimListener? = null
    private var fetchResource: FetchResource? = null
    private var scaleType = ScaleType.FIT_CENTER
    private var playId = 0

    fun setAnimListener(listener: AnimListener?) {
        this.listener = listener
    }

    /**
     * Only stored here and never asked for images or text, while YYEVA's view calls it to fill the
     * animation's resource slots.
     */
    fun setFetchResource(fetchResource: FetchResource?) {
        this.fetchResource = fetchResource
    }

    /**
     * Only stored here and read nowhere, while in YYEVA it sets how the video is fitted into the
     * view.
     */
    fun setScaleType(type: ScaleType) {
        scaleType = type
    }

    fun startPlay(file: File) {
        val id = ++playId
        handler.removeCallbacksAndMessages(null)
        Thread {
            val config = try {
                Mp4Info.read(file)
            } catch (e: IOException) {
                handler.post { if (id == playId) listener?.onFailed(ERROR_FILE, e.message) }
                return@Thread
            }
            handler.post { if (id == playId) play(id, config) }
        }.start()
    }

    private fun play(id: Int, config: AnimConfig) {
        val l = listener
        if (l != null && !l.onVideoConfigReady(config)) return
        l?.onVideoStart(false)
        val frameMs = 1000L / config.fps.coerceAtLeast(1)
        fun frame(i: Int) {
            if (id != playId) return
            if (i < config.totalFrames) {
                listener?.onVideoRender(i, config)
                handler.postDelayed({ frame(i + 1) }, frameMs)
            } else {
                listener?.onVideoComplete(true)
                listener?.onVideoDestroy()
            }
        }
        frame(0)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        playId++
        handler.removeCallbacksAndMessages(null)
    }

    /** Reads the video track's size, frame count and frame rate from an MP4 file's boxes. */
    private object Mp4Info {
        private val CONTAINERS = setOf("moov", "trak", "mdia", "minf", "stbl")

        private class Track {
            var video = false
            var width = 0
            var height = 0
            var timescale = 0L
            var duration = 0L
            var frames = 0L
        }

        fun read(file: File): AnimConfig {
            if (!file.isFile) throw IOException("file not found: $file")
            RandomAccessFile(file, "r").use { raf ->
                val tracks = ArrayList<Track>()
                walk(raf, 0, raf.length(), tracks)
                val t = tracks.firstOrNull { it.video && it.frames > 0 } ?: throw IOException("no video track in $file")
                val seconds = if (t.timescale > 0) t.duration.toDouble() / t.timescale else 0.0
                val fps = if (seconds > 0) Math.round(t.frames / seconds).toInt().coerceAtLeast(1) else 30
                return AnimConfig(t.width, t.height, fps, t.frames.toInt())
            }
        }

        private fun walk(raf: RandomAccessFile, start: Long, end: Long, tracks: MutableList<Track>) {
            var pos = start
            while (pos + 8 <= end) {
                raf.seek(pos)
                var size = raf.readInt().toLong() and 0xffffffffL
                val type = ByteArray(4).also { raf.readFully(it) }.toString(Charsets.ISO_8859_1)
                var header = 8L
                if (size == 1L) {
                    size = raf.readLong()
                    header = 16
                } else if (size == 0L) {
                    size = end - pos
                }
                if (size < header || pos + size > end) throw IOException("bad mp4 box $type")
                val body = pos + header
                if (type == "trak") tracks.add(Track())
                val track = tracks.lastOrNull()
                when {
                    type in CONTAINERS -> walk(raf, body, pos + size, tracks)
                    track == null -> {}
                    type == "tkhd" -> {
                        val version = raf.readUnsignedByte()
                        raf.seek(body + if (version == 1) 88 else 76)
                        track.width = raf.readInt() ushr 16
                        track.height = raf.readInt() ushr 16
                    }
                    type == "mdhd" -> {
                        val version = raf.readUnsignedByte()
                        raf.seek(body + if (version == 1) 20 else 12)
                        track.timescale = raf.readInt().toLong() and 0xffffffffL
                        track.duration = if (version == 1) raf.readLong() else raf.readInt().toLong() and 0xffffffffL
                    }
                    type == "hdlr" -> {
                        raf.seek(body + 8)
                        track.video = ByteArray(4).also { raf.readFully(it) }.toString(Charsets.ISO_8859_1) == "vide"
                    }
                    type == "stts" -> {
                        raf.seek(body + 4)
                        val entries = raf.readInt()
                        var frames = 0L
                        repeat(entries) {
                            frames += raf.readInt().toLong() and 0xffffffffL
                            raf.readInt()
                        }
                        track.frames = frames
                    }
                }
                pos += size
            }
        }
    }
}
