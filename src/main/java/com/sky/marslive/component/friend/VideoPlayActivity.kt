/*
 * Plays one Video handed over in the "video" extra through a PlayerController, with a back button
 * and a play/pause toggle. onCreate sets up the controller in a fixed order: it builds the player,
 * attaches the view, registers the listener and then starts playback. The listener, on every
 * player callback, updates the loading overlay, the play button, the progress bar and both time
 * labels. The selected state of ivPlay tracks whether playback should be running, and both the
 * back button and onDestroy stop the player.
 */
package com.sky.marslive.component.friend

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.sky.album.entity.Video
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseTopActivity
import com.sky.marslive.databinding.ActivityVideoPlayBinding
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXVodPlayer
import app.room.PlayerController
import ext.ViewUtils
import app.util2.DateFormatUtils
import app.util2.WindowUtils

class VideoPlayActivity : BaseTopActivity(), View.OnClickListener {

    private lateinit var binding: ActivityVideoPlayBinding
    /**
     * Stays null when the extra is missing, so every player?. call then does nothing and the
     * screen shows no playback.
     */
    private var player: PlayerController? = null

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_back -> {
                player?.stop(true)
                finish()
            }

            R.id.iv_play -> {
                // The new selected state decides the call, e.g. selected true (set at start)
                // becomes false on tap and pauses, and the next tap resumes.
                val playing = !binding.ivPlay.isSelected
                binding.ivPlay.setSelected(playing)
                when (playing) {
                    true -> player?.resume()
                    false -> player?.pause()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The transparent status bar is applied only on SDK levels below VANILLA_ICE_CREAM.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowUtils.setTransparentStatusBar(window)
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_play)
        binding.setClick(this)
        // The key must match the one Launcher.start writes.
        val video = intent.getParcelableExtra<com.sky.album.entity.Video>("video")
        video?.let {
            // The Video's duration is divided by 1000 before formatting, e.g. 95000 becomes 95; a
            // zero or negative value leaves the label to be filled from player events.
            if (it.duration > 0) {
                binding.tvPlayDuration.text = DateFormatUtils.formatMinuteSecondLocale(it.duration / 1000L)
            }
            player = PlayerController()
            player?.initPlayer(this, it.path)
            player?.setPlayerView(binding.videoViewPlay)
            player?.setVodListener(object : ITXVodPlayListener {
                override fun onPlayEvent(vodPlayer: TXVodPlayer, event: Int, bundle: Bundle?) {
                    // Codes not listed here skip the when block but still refresh the duration,
                    // progress and time labels below.
                    when (event) {
                        //开始播放或加载结束
                        2004, 2014 -> {
                            binding.ivLoading.stopWebpAnim()
                            ViewUtils.setVisible(binding.groupLoading, false)
                        }

                        //播放结束
                        2006 -> {
                            // Clearing the selection makes the next tap on ivPlay call resume.
                            binding.ivPlay.setSelected(false)
                        }

                        //加载中
                        2007 -> {
                            ViewUtils.setVisible(binding.groupLoading, true)
                        }
                    }

                    // When the Video carries no duration, every event rewrites the label with the
                    // player's getDuration value.
                    if (it.duration == 0) {
                        binding.tvPlayDuration.text =
                            DateFormatUtils.formatMinuteSecondLocale(vodPlayer.getDuration().toLong())
                    }

                    //设置进度条
                    if (vodPlayer.getDuration() > 0) {
                        // Percentage of current time over duration, e.g. 30 and 120 give
                        // 30*100/120 = 25; the check above prevents dividing by zero.
                        val progress: Int =
                            (vodPlayer.getCurrentPlaybackTime() * 100 / vodPlayer.getDuration()).toInt()
                        binding.progressView.setProgress(progress)
                    }

                    //设置文件播放时长
                    binding.tvPlayProcess.setText(
                        DateFormatUtils.formatMinuteSecondLocale(
                            vodPlayer.getCurrentPlaybackTime().toLong()
                        )
                    )
                }

                override fun onNetStatus(player: TXVodPlayer, status: Bundle?) {
                }

            })
            // Playback starts only after the view and listener are attached, so the first events
            // update the screen.
            player?.play(it.path)
            binding.ivLoading.setWebpAnim(R.drawable.img_loading)
            // Marks the button as playing to match the play call, so the first tap pauses.
            binding.ivPlay.setSelected(true)
        }
    }

    override fun onDestroy() {
        // Stops the player before the activity is torn down.
        player?.stop(true)
        super.onDestroy()
    }

    companion object Launcher {

        /**
         * Puts the Video into the "video" extra that onCreate reads.
         */
        fun start(context: Context, video: com.sky.album.entity.Video) {
            val intent = Intent(context, VideoPlayActivity::class.java)
            intent.putExtra("video", video)
            context.startActivity(intent)
        }
    }
}
