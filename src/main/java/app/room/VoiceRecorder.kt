/*
 * Records microphone audio to a file named by timestamp in a cache folder, and plays back either
 * that recording or the user's stored voice URL. startRecording sets filePath and creates the
 * recorder, and stopRecording ends and releases it. A failure in either step clears filePath, so
 * later playback falls back to the stored URL. isRecording and startTime carry state from the
 * start call to the stop call.
 */
package app.room

import android.media.MediaRecorder
import androidx.fragment.app.FragmentActivity
import app.util.FileUtils
import app.util2.AppUtils
import app.util2.AudioPlayer
import com.sky.marslive.model.AppUser
import java.io.File

/**
 * 语音录制Helper
 */
class VoiceRecorder {
    var filePath: String? = null
    private var recorder: MediaRecorder? = null
    private var startTime: Long = 0
    private var duration: Long = 0
    private var isRecording = false


    fun playVoice(onMediaPlayListener: AudioPlayer.PlaybackCallback) {
        // A non-null but empty path plays nothing and does not fall back to the stored URL,
        // because the let block returns Unit rather than null.
        filePath?.let {
            if (AppUtils.isCharSequenceNotEmpty(it)) {
                AudioPlayer.playUrl(it, onMediaPlayListener)
            }
        } ?: run {
            val avHostInfo = AppUser.get().avHostInfo
            if (avHostInfo != null && AppUtils.isCharSequenceNotEmpty(avHostInfo.voiceUrl)) {
                AudioPlayer.playUrl(avHostInfo.voiceUrl, onMediaPlayListener)
            }
        }

    }


    fun startRecording(activity: FragmentActivity) {
        val recordDir =
            FileUtils.getCacheFile(activity, "fire_record")
        // Recording starts only if the folder exists or can be created; otherwise nothing changes,
        // including filePath.
        if (recordDir.exists() || recordDir.mkdirs()) {
            val cacheFile =
                File(recordDir, "${System.currentTimeMillis()}.mp3")
            filePath = cacheFile.absolutePath
            //声音采集，并生成文件
            if (isRecording) {
                // A recorder that is still running is released without calling stop before the new
                // one replaces it.
                recorder?.release()
                recorder = null
            }

            recorder = MediaRecorder()
            recorder?.apply {
                this.setAudioSource(MediaRecorder.AudioSource.MIC)
                this.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                this.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                this.setOutputFile(cacheFile.absolutePath)
                // Set before prepare, so the duration also includes preparation time.
                startTime = System.currentTimeMillis()
                try {
                    prepare()
                    start()
                    isRecording = true
                } catch (e: Exception) {
                    release()
                    recorder = null
                    isRecording = false
                    // Clearing the path makes playVoice use the stored voice URL instead.
                    filePath = null
                }

            }

        }


    }

    fun stopPlaying() {
        AudioPlayer.release()
    }

    fun stopRecording() {
        // Measured from startTime, which the last startRecording call set.
        duration = System.currentTimeMillis() - startTime
        try {
            // 把 stop 方法的异常catch住，防止崩溃
            recorder?.stop()
        } catch (e: Exception) {
            // MediaRecorder.stop throws a RuntimeException when no valid audio was captured, for
            // example on a stop right after start. The recording is then dropped by clearing
            // filePath.
            filePath = null
        } finally {
            // Runs after both success and failure, so the recorder is always released and the next
            // start begins fresh.
            recorder?.release()
            recorder = null
            isRecording = false
        }
    }


}
