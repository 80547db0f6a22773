/*
 * Wraps either a Tencent live player or an on-demand player behind one API, and the isLive flag
 * picks which one each call reaches. An init method must run first; before that, every call hits a
 * null player and does nothing. seek and setVodListener only act on the on-demand player.
 */
package app.room

import android.content.Context
import com.tencent.rtmp.ITXLivePlayListener
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXLivePlayer
import com.tencent.rtmp.TXVodPlayer
import com.tencent.rtmp.ui.TXCloudVideoView

class PlayerController {
    private var vodPlayer: TXVodPlayer? = null
    private var livePlayer: TXLivePlayer? = null
    private var isLive = true

    fun initPlayer(context: Context, url: String) {
        // A URL containing neither ".mp4" nor ".m3u8" is played live. For example, an rtmp address
        // picks the live player, while a ".m3u8" link picks on-demand.
        if (!url.contains(".mp4") && !url.contains(".m3u8")) {
            livePlayer = TXLivePlayer(context)
        } else {
            vodPlayer = TXVodPlayer(context).apply{
                setLoop(false)
            }
            isLive = false
        }
    }

    fun initVodPlayer(context: Context) {
        vodPlayer = TXVodPlayer(context).apply{
            setLoop(false)
        }
        isLive = false
    }

    /**
     * Returns null when the selected player has not been created yet.
     */
    fun isPlaying(): Boolean? {
        return if (isLive) livePlayer?.isPlaying else vodPlayer?.isPlaying
    }

    fun pause() {
        if (isLive) livePlayer?.pause() else vodPlayer?.pause()
    }

    fun resume() {
        if (isLive) livePlayer?.resume() else vodPlayer?.resume()
    }

    fun setMute(mute: Boolean) {
        if (isLive) livePlayer?.setMute(mute) else vodPlayer?.setMute(mute)
    }

    fun setPlayListener(listener: ITXLivePlayListener) {
        if (isLive) livePlayer?.setPlayListener(listener) else vodPlayer?.setPlayListener(listener)
    }

    fun setPlayerView(videoView: TXCloudVideoView) {
        if (isLive) livePlayer?.setPlayerView(videoView) else vodPlayer?.setPlayerView(videoView)
    }

    fun seek(seek: Float) {
        vodPlayer?.seek(seek)
    }

    fun setVodListener(listener: ITXVodPlayListener) {
        vodPlayer?.setVodListener(listener)
    }

    fun play(url: String) {
        startPlay(url, false)
    }

    /**
     * The live path passes play type 1 to startLivePlay. The on-demand path sets render mode 0
     * before starting.
     */
    fun startPlay(url: String, force: Boolean) {
        if (isLive) {
            livePlayer?.startLivePlay(url, 1)
        } else {
            vodPlayer?.setRenderMode(0)
            vodPlayer?.startVodPlay(url)
        }
    }

    fun stop(clearLastImage: Boolean) {
        if (isLive) livePlayer?.stopPlay(clearLastImage) else vodPlayer?.stopPlay(clearLastImage)
    }
}
