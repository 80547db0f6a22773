/*
 * Plays a guide video in a full-screen dialog, taking the URL from the GUIDE_VIDEO_URL switch
 * value in MusicManager. onViewCreated creates a PlayerController, binds it to the layout's video
 * view, and starts playback. Its VOD listener shows or hides the loading group and closes the
 * dialog on one event code. Playback is stopped from the close button and again in onDestroyView,
 * so every way of closing the dialog stops the player.
 */
package com.sky.marslive.component.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.sky.fmstar.R
import com.sky.marslive.databinding.DialogVideoPlayBinding
import com.sky.marslive.model.SwitchId
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXVodPlayer
import app.gift.mount.MusicManager
import app.room.PlayerController
import ext.ViewUtils

class NewUserGuideVideoDialog : AppBaseDF(), View.OnClickListener {

    private lateinit var mBinding: DialogVideoPlayBinding
    /**
     * Created in onViewCreated, so the safe calls before then, or after a failed view creation, do
     * nothing.
     */
    private var player: PlayerController? = null
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_close -> {
                // When closing from the button, stop(true) runs here and then again in
                // onDestroyView.
                player?.stop(true)
                dismiss()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding =
            DataBindingUtil.inflate(inflater, R.layout.dialog_video_play, container, false)
        mBinding.setClick(this)
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        player?.stop(true)
    }

    override fun onStart() {
        super.onStart()
        // Applied in onStart, after the dialog window exists, so the window fills the screen.
        setWindowLayout(Gravity.CENTER, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val url = MusicManager.instance.getSwitchValue(SwitchId.GUIDE_VIDEO_URL)
        player = PlayerController()
        // The same URL is given to initPlayer here and to play further down.
        player!!.initPlayer(requireActivity(), url)
        player?.setPlayerView(mBinding.videoViewPlay)
        player?.setVodListener(object : ITXVodPlayListener {
            override fun onPlayEvent(player: TXVodPlayer, event: Int, bundle: Bundle?) {
                // Tencent VOD player event codes
                when (event) {
                    // Both of these codes start the loading animation and hide the loading group.
                    2004, 2014 -> {
                        mBinding.ivLoading.startWebpAnim()
                        ViewUtils.setVisible(mBinding.groupLoading,false)
                    }

                    // Dismissing here also stops the player through onDestroyView.
                    2006 -> {
                        this@NewUserGuideVideoDialog.dismiss()
                    }

                    // This code shows the loading group again.
                    2007 -> {
                        ViewUtils.setVisible(mBinding.groupLoading,true)
                    }
                }
            }

            // Network status reports are ignored.
            override fun onNetStatus(player: TXVodPlayer, bundle: Bundle?) {

            }
        })
        player?.play(url)
        // The loading drawable is set right after play is called, before any event handler starts
        // its animation.
        mBinding.ivLoading.setWebpAnim(R.drawable.img_loading)
    }
}
