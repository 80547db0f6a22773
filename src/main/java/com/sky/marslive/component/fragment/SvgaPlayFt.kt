/*
 * Plays queued gift animations one after another, taking each entry from AppBoxQueue.Instance, and
 * removes itself once the queue is empty. A URL ending in "mp4" plays as a video in evaAnimView,
 * and only from a file GiftManager already has cached. Any other URL is decoded by SVGAParser,
 * from the cached file or else from the network, then played in ivSvga together with the entry's
 * audio. Video completion, failures, an uncached video and caught exceptions all go through
 * onCancel, which releases audio and pops the next entry on the UI thread. onViewCreated starts
 * the chain.
 */
package com.sky.marslive.component.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.databinding.FragmentSvgaPlayBinding
import com.sky.marslive.model.AppBox
import com.yy.yyeva.config.AnimConfig
import com.yy.yyeva.listener.AnimListener
import com.yy.yyeva.scale.ScaleType
import app.gift.mount.AppBoxQueue
import app.gift.mount.GiftManager
import com.opensource.svgaplayer.SVGAParser
import config.ProgressListener
import com.opensource.svgaplayer.SVGAVideoEntity
import app.util2.AudioPlayer
import java.io.File
import java.io.FileInputStream
import java.net.URL

class SvgaPlayFt : AppBaseFragment(), ProgressListener {

    /**
     * Inflated in onCreateView and used by every playback step, so nothing may touch it before the
     * view exists.
     */
    private lateinit var mBinding: FragmentSvgaPlayBinding
    /**
     * The queue entry now playing; it is null between gifts, cleared by onCancel and replaced by
     * refreshGiftResource.
     */
    private var appBox: AppBox? = null
    /**
     * Built in onViewCreated before the first playGift call, which needs it for non-mp4 URLs.
     */
    private lateinit var mSVGAParser: SVGAParser


    /**
     * Picks the player by suffix: "x/a.mp4" takes the video branch, while "x/a.svga", an empty
     * string or null fall to the SVGA branch.
     */
    private fun playGift(giftUrl: String?) {
        if (!giftUrl.isNullOrEmpty() && giftUrl.endsWith("mp4")) {
            var localPath: String? = null
            val manager = GiftManager.obtain(BaseApp.getInstance())
            localPath = manager?.getCachedBigGiftPath(giftUrl)
            if (localPath.isNullOrEmpty()) {
                // A download starts for later plays and onCancel() moves on to the next gift.
                manager?.downloadBigGift(giftUrl)
                onCancel()
                return
            }
            // Playback is only from the local cached file; a video URL is never streamed.
            mBinding.evaAnimView.startPlay(File(localPath))
            mBinding.evaAnimView.setScaleType(ScaleType.CENTER_CROP)
            mBinding.evaAnimView.setAnimListener(object : AnimListener {
                override fun onVideoStart(isRestart: Boolean) {
                }
                override fun onVideoDestroy() {}
                override fun onVideoStop() {}
                override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {}
                override fun onVideoComplete(finished: Boolean) {
                    onCancel()
                }
                override fun onFailed(i: Int, str: String?) {
                    onCancel()
                }
            })

        } else {

            try {
                val parseCompletion = object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        // When the parse result arrives after detachment, it returns without
                        // calling onCancel, so no further gift is popped from here.
                        if (activity == null) return  // fragment is detached
                        //复原动画
                        mBinding.ivSvga.clearAnimation()
                        //设置动画数据
                        mBinding.ivSvga.setVideoItem(videoItem)
                        // One loop, so each gift plays once.
                        mBinding.ivSvga.setLoops(1)
                        //启动动画
                        mBinding.ivSvga.startAnimation()
                        // Audio starts only after the SVGA data is parsed; the video branch plays
                        // no audio.
                        playAudio()
                    }

                    override fun onError() {
                        onCancel()
                    }
                }
                var localPath: String? = null
                localPath = GiftManager.obtain(BaseApp.getInstance())?.getCachedBigGiftPath(giftUrl)
                // Passed to the parser as the cache key for the local decode.
                val name = "svga/" + GiftManager.obtain(BaseApp.getInstance())?.toFileName(giftUrl)
                if (localPath.isNullOrEmpty()) {
                    //从网络解析，并下载到本地
                    mSVGAParser.decodeFromURL(URL(giftUrl), parseCompletion)
                    if (giftUrl != null) {
                        GiftManager.obtain(BaseApp.getInstance())?.downloadBigGift(giftUrl)
                    }
                } else {
                    val inputStream = FileInputStream(localPath)
                    // The true argument has the parser close the stream.
                    mSVGAParser.decodeFromInputStream(inputStream, name, parseCompletion, true)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                onCancel()
            }
        }
    }


    override fun onProgressChanged(percentage: Int, total: Double) {

    }

    override fun onComplete() {

    }

    /**
     * refreshGiftResource touches views and the fragment manager, so it is posted to the main
     * thread whatever thread called here; with no activity the chain stops.
     */
    override fun onCancel() {
        AudioPlayer.release()
        appBox = null
        activity?.runOnUiThread {
            refreshGiftResource()
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_svga_play, container, false)

        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Stops any gift audio once the view is gone.
        AudioPlayer.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        appBox = AppBoxQueue.Instance.pop()
        mSVGAParser = SVGAParser(requireActivity())
        // Registers this fragment as the ivSvga callback.
        mBinding.ivSvga.setCallback(this)

        //优先使用 giftResource，为空时使用 giftCartoon
        val giftUrl = if(!appBox?.giftResource.isNullOrEmpty()){
            appBox?.giftResource
        }else{
            appBox?.giftCartoon
        }
        playGift(giftUrl)
    }

    fun playAudio() {
        appBox?.let { boxBean ->
            AudioPlayer.play(boxBean.audio)
        }
    }

    /**
     * Advances the queue: another entry restarts playGift, and an empty queue ends the chain.
     */
    private fun refreshGiftResource(){
        //上一个礼物显示完成
        appBox = AppBoxQueue.Instance.pop()
        if(appBox != null){

            //优先使用 giftResource，为空时使用 giftCartoon
            val giftUrl = if(!appBox?.giftResource.isNullOrEmpty()){
                appBox?.giftResource
            }else{
                appBox?.giftCartoon
            }
            playGift(giftUrl)

        }else{
            if(fragmentManager != null){
                // commitAllowingStateLoss lets the removal go through even after the host has
                // saved its state.
                requireFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss()
            }
        }
    }
    companion object {
        /**
         * Takes no arguments; gifts come from AppBoxQueue.
         */
        fun newInstance(): SvgaPlayFt {
            return SvgaPlayFt()
        }
    }
}
