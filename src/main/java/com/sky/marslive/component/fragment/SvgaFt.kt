/*
 * Plays queued big-gift animations one at a time, taking each gift from RoomVM. SVGA files are
 * decoded into ivSvga, and mp4 files play in evaAnimView. For gift ids listed in a switch value,
 * the sender's and receiver's head images are loaded first and put into the animation. Completion,
 * failure and cancellation all go through onCancel, which posts playNextGift; when the queue is
 * empty, the fragment removes itself. Audio is released on cancel and when the view is destroyed.
 */
package com.sky.marslive.component.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.gift.mount.GiftManager
import app.gift.mount.MusicManager
import app.util2.AudioPlayer
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rxjava.rxlife.lifeOnMain
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.component.vm.RoomVM
import com.sky.marslive.databinding.FragmentSvgaBinding
import com.sky.marslive.model.AppBox
import com.sky.marslive.model.AppUser
import com.sky.marslive.model.SwitchId
import config.ProgressListener
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.yy.yyeva.config.AnimConfig
import com.yy.yyeva.listener.AnimListener
import com.yy.yyeva.scale.ScaleType
import java.io.File
import java.io.FileInputStream
import java.net.URL
import java.util.concurrent.TimeUnit

/**
 * Of the ProgressListener methods, only onCancel does anything; onProgressChanged and onComplete
 * are empty.
 */
class SvgaFt : AppBaseFragment(), ProgressListener {

    companion object {
        @JvmStatic
        fun newInstance(): SvgaFt {
            return SvgaFt()
        }
    }

    private lateinit var mBinding: FragmentSvgaBinding
    private lateinit var mSVGAParser: SVGAParser
    private var vm: RoomVM? = null

    /**
     * The gift on screen. onCancel sets it to null, playNextGift replaces it, and showGiftInfo
     * reads it.
     */
    private var giftModel: AppBox? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate<FragmentSvgaBinding>(
            inflater,
            R.layout.fragment_svga,
            container,
            false
        )
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops any gift sound when the view goes away.
        AudioPlayer.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vm = getViewModel(RoomVM::class.java)
        // If the queue is already empty here, loadGiftImages does nothing.
        giftModel = vm?.takeOutFirstBigGift()
        mSVGAParser = SVGAParser(requireActivity())
        // Lets the overrides below (onProgressChanged, onComplete, onCancel) receive this view's
        // events.
        mBinding.ivSvga.callback = this
        loadGiftImages()
    }

    private fun playNextGift() {
        // A null result ends the chain: the fragment removes itself instead of loading.
        giftModel = vm!!.takeOutFirstBigGift()

        if (giftModel != null) {
            loadGiftImages()
        } else {
            // Without a fragment manager nothing is removed.
            fragmentManager?.let {
                it.beginTransaction()
                    .remove(this@SvgaFt)
                    .commitAllowingStateLoss()
            }
        }
        // Hides the previous gift's text. Only the SVGA path shows it again, through showGiftInfo.
        mBinding.tvWinBigPrizeDesc.visibility = View.GONE
        mBinding.tvDesc.visibility = View.GONE
    }

    /**
     * 播放礼物
     *
     * @param strUrl       礼物资源地址
     * @param fromBitmap   来源的bitmap
     * @param toHeadBitmap 目标的bitmap
     */
    private fun playGift(
        strUrl: String?,
        fromBitmap: Bitmap? = null,
        toHeadBitmap: Bitmap? = null
    ) {
        // The URL suffix picks the player. For example, "a.svga" or a null URL takes the SVGA
        // branch, while "a.mp4" takes the EVA branch.
        if (strUrl == null || !strUrl.endsWith("mp4")) {
            try {
                val callback = object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        // A detached fragment drops the parsed result without touching the
                        // binding.
                        if (activity == null) {
                            return
                        }
                        val drawable = SVGADrawable(videoItem, buildDynamicEntity(fromBitmap, toHeadBitmap))
                        mBinding.ivSvga.setImageDrawable(drawable)

                        // loops = 1 plays the animation a single time.
                        mBinding.ivSvga.loops = 1
                        mBinding.ivSvga.startAnimation()
                        // The description and sound start only after parsing has succeeded.
                        showGiftInfo()
                    }

                    override fun onError() {
                        // A parse failure moves on to the next gift.
                        onCancel()
                    }
                }
                // 如果已经缓存, 使用缓存太进行显示
                var cachePath = GiftManager.obtain(BaseApp.getInstance())
                    ?.getCachedBigGiftPath(strUrl)
                var cacheKey = "svga/" + GiftManager.obtain(BaseApp.getInstance())
                    ?.toFileName(
                        strUrl
                    )
                // A cached file is read under the key "svga/" plus the cached file name. Otherwise
                // the URL is parsed directly and a download starts, so later plays hit the cache.
                // A null URL with nothing cached makes URL() throw, and the catch calls onCancel() to
                // move on.
                if (cachePath != null && !cachePath.isEmpty()) {
                    val file = FileInputStream(cachePath)
                    // The final true asks the parser to close the file stream after reading it.
                    mSVGAParser.decodeFromInputStream(file, cacheKey, callback, true)

                } else {
                    mSVGAParser.decodeFromURL(URL(strUrl), callback)
                    if (strUrl != null) {
                        GiftManager.obtain(BaseApp.getInstance())?.downloadBigGift(strUrl)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                onCancel()
            }
        } else {

            // The mp4 path plays only from a cached, non-empty file path. Otherwise a download
            // starts for later plays and onCancel() moves on to the next gift.
            val cachedMp4 = GiftManager.obtain(BaseApp.getInstance())?.getCachedBigGiftPath(strUrl)
            // Both null and an empty path count as not cached.
            if (cachedMp4.isNullOrEmpty()) {
                GiftManager.obtain(BaseApp.getInstance())?.downloadBigGift(strUrl)
                onCancel()
                return
            }
            // The path is looked up again; the block runs only for a non-empty result.
            GiftManager.obtain(BaseApp.getInstance())?.getCachedBigGiftPath(strUrl)?.let {
                if (it.isNotEmpty()) {
                    mBinding.evaAnimView.startPlay(File(it))
                    // CENTER_CROP fills the view and crops whatever overflows.
                    mBinding.evaAnimView.setScaleType(ScaleType.CENTER_CROP)
                    mBinding.evaAnimView.setAnimListener(object : AnimListener {
                        // A failure advances to the next gift through onCancel().
                        override fun onFailed(code: Int, msg: String?) {
                            onCancel()
                        }

                        override fun onVideoRender(
                            perFrameIndex: Int,
                            config: AnimConfig?
                        ) {
                        }

                        override fun onVideoComplete(isVisible: Boolean) {
                            // Normal completion also goes through onCancel, so every mp4 gift ends
                            // the same way.
                            onCancel()
                        }

                        override fun onVideoDestroy() {
                        }

                        override fun onVideoStop() {
                        }

                        override fun onVideoStart(finished: Boolean) {
                        }

                    })
                    // The left slot gets the receiver's head (toHeadBitmap) and the right slot the
                    // sender's (fromBitmap), the same mapping as buildDynamicEntity.
                    mBinding.evaAnimView.setFetchResource(
                        HeadBitmapFetcher(
                            toHeadBitmap,
                            fromBitmap

                        )
                    )
                }
            }

        }

    }

    private fun buildDynamicEntity(
        fromBitmap: Bitmap?,
        toHeadBitmap: Bitmap?
    ): SVGADynamicEntity {
        // Each bitmap replaces the animation image with the matching key. A null bitmap leaves
        // that image as the file has it.
        val dynamicEntity = SVGADynamicEntity()
        fromBitmap?.let {
            dynamicEntity.setDynamicImage(
                it,
                "righthead"
            )
        }
        toHeadBitmap?.let {
            dynamicEntity.setDynamicImage(
                it,
                "lefthead"
            )
        }
        return dynamicEntity
    }

    /**
     * 展示礼物描述信息
     *
     * @param model 大礼物数据
     */
    private fun showGiftDescription(model: AppBox) {
        var user = AppUser.get()
        // The current user appears as the R.string.me or R.string.you text instead of a name.
        val name =
            if (model.fromUserIdx == user.getIdx()) this.getString(R.string.me) else model.fromName
        val toName =
            if (model.toUserIdx == user.getIdx()) this.getString(R.string.you) else model.toName
        // 用户名需转义后再拼入HTML
        mBinding.tvDesc.text =
            Html.fromHtml(
                this.getString(
                    R.string.send_cocos_gift_info,
                    name?.let { TextUtils.htmlEncode(it) },
                    toName?.let { TextUtils.htmlEncode(it) },
                    model.name
                )
            )
        mBinding.tvDesc.visibility = View.VISIBLE

    }

    override fun onProgressChanged(percentage: Int, frameIndex: Double) {

    }

    override fun onComplete() {

    }

    /**
     * Clears the current gift and frees the audio. playNextGift touches views, so it is posted
     * to the UI thread. With no activity, nothing further runs.
     */
    override fun onCancel() {
        AudioPlayer.release()
        giftModel = null
        activity?.runOnUiThread(Runnable { playNextGift() })
    }

    private fun loadGiftImages() {
        giftModel?.let {
            // giftResource is used first; giftCartoon is used when giftResource is null or empty.
            var giftThumb = if (it.giftResource.isNullOrEmpty()) it.giftCartoon else it.giftResource
            // The switch value is a comma-separated list of gift ids.
            var value = MusicManager.instance.getSwitchValue(SwitchId.BIG_GIFT_HEAD_ID)
            // For example, with the value "12,34", gift 34 loads head images. With an empty value
            // or gift 56, it plays right away without heads.
            if (value.isEmpty() || !value.split(",").contains(it.giftId.toString())) {
                playGift(giftThumb)
            } else {
                // zip waits for both images. If either fails, including the 3-second timeout,
                // onErrorReturnItem gives an empty list, and the gift plays without heads.
                // lifeOnMain delivers the result on the main thread, bound to this fragment.
                io.reactivex.rxjava3.core.Observable.zip(
                    loadHeadBitmap(it.headUrl),
                    loadHeadBitmap(it.toHeadUrl)
                ) { fBitmap: Bitmap, tBitmap: Bitmap ->
                    arrayListOf(
                        fBitmap, tBitmap
                    )
                }.onErrorReturnItem(ArrayList<Bitmap>()).lifeOnMain(this).subscribe {
                    if (it.isNotEmpty()) {
                        // A non-empty list always holds both bitmaps here, in sender-then-receiver
                        // order.
                        val fromBitmap = if (it.size > 0) it[0] else null
                        val toHeadBitmap = if (it.size > 1) it[1] else null
                        playGift(giftThumb, fromBitmap, toHeadBitmap)
                    } else {
                        playGift(giftThumb)
                    }
                }
            }
        }

    }

    private fun loadHeadBitmap(url: String): io.reactivex.rxjava3.core.Observable<Bitmap> {
        // fromFuture blocks while waiting up to 3 seconds for Glide, so subscribeOn(io) keeps that
        // wait off the main thread. A timeout arrives as an error.
        return  (io.reactivex.rxjava3.core.Observable
            .fromFuture(
                Glide.with(this@SvgaFt).asBitmap().load(url).apply(
                    RequestOptions().circleCrop()
                ).submit(),
                3, TimeUnit.SECONDS
            ))
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
    }


    /**
     * 展示礼物描述并播放音效
     */
    fun showGiftInfo() {
        // After onCancel, giftModel is null, so a late call shows nothing.
        if (giftModel != null) {
            showGiftDescription(giftModel!!)
            AudioPlayer.play(giftModel?.audio)
        }
    }

    /**
     * Stops the SVGA view and clears its view animation; the EVA view and the audio are left as
     * they are.
     */
    fun releaseAnimation() {
        mBinding.ivSvga.stopAnimation()
        mBinding.ivSvga.clearAnimation()
    }
}
