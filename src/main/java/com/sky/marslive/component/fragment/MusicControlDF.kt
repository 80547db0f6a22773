/*
 * Bottom dialog that lists voice music entries from the MusicManager app config. Play derives a
 * file name from the last path segment of the entry's URL. It plays the copy in the "fire_music"
 * cache directory if that file exists, or else plays the URL itself. Use sends socket message 2202
 * with the current user's idx and the entry id. Clicks routed from the layout to onClick stop
 * playback and close the dialog.
 */
package com.sky.marslive.component.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.component.adapter.MusicControlAdapter
import com.sky.marslive.databinding.DialogMusicControlBinding
import com.sky.marslive.framework.http.AppSocketHelper
import com.sky.marslive.model.AppUser
import com.sky.marslive.model.VoiceMusicInfo
import app.util2.DensityUtil
import app.gift.mount.MusicManager
import app.util.FileUtils
import app.util2.AudioPlayer
import app.util2.ClickThrottle
import java.io.File

class MusicControlDF : AppBaseDF(), View.OnClickListener {

    private lateinit var binding: DialogMusicControlBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.dialog_music_control, container, false)
        // The layout sends its click bindings to onClick, which releases the player before
        // dismissing, so audio does not keep playing after the dialog closes.
        binding.click = this
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The window is bottom-aligned, full width and 343dp tall. This is set
        // in onStart because the dialog window exists by then.
        setWindowLayout(Gravity.BOTTOM, ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(343f))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val config = MusicManager.instance.getAppConfig()
        // A missing config shows an empty list instead of failing.
        val dataList = config?.voiceList ?: mutableListOf()
        val adapter = MusicControlAdapter(dataList)
        binding.recyclerView.adapter = adapter
        // The listener gets the clicked child view and the row position; this view parameter
        // shadows the one passed to onViewCreated.
        adapter.setEventListener { view, i ->
            handleMusicItemClick(dataList, view, i)
        }
    }

    override fun onClick(v: View?) {
        AudioPlayer.release()
        dismiss()
    }

    companion object {
        private fun handleMusicItemClick(list: List<VoiceMusicInfo>, view: View, i: Int) {
            // Clicks that ClickThrottle reports as rapid are ignored entirely.
            if (!ClickThrottle.isRapidClick()) {
                when (view.id) {
                    R.id.iv_play -> {
                        val musicUrl = list[i].resourceUrl
                        // For example, a URL ending in /music/song.mp3 gives "song.mp3", which is
                        // looked up as fire_music/song.mp3 in the cache directory.
                        var localPath: String = musicUrl.substringAfterLast("/")
                        // 播放本地或者网络音频
                        val cacheFile =
                            FileUtils.getCacheFile(BaseApp.getInstance2(), "fire_music")
                        val file = File(cacheFile, localPath)
                        if (file.exists()) {
                            localPath = file.absolutePath
                        } else {
                            localPath = musicUrl
                        }
                        // Releasing first stops any track already playing, so only one plays at a
                        // time.
                        AudioPlayer.release()
                        AudioPlayer.play(localPath)
                    }
                    R.id.tv_use -> {
                        // The arguments are 2202, 1, the current user's idx and the selected
                        // entry's id; nothing is played or dismissed here.
                        AppSocketHelper.getInstance().sendMsg(
                            2202,
                            1,
                            AppUser.get().idx,
                            list[i].id
                        )
                    }
                }
            }
        }
    }
}
