/*
 * Shows a full-screen preview of one mount animation whose URL arrives in the "svga_mountid"
 * argument, and dismisses itself when done. newInstance stores the URL, onCreate reads it, and
 * onViewCreated sizes ivMounts, starts playback and wires the close button. A URL ending in "mp4"
 * plays in evaAnimView only when MountResourceCache has the file. Other URLs are decoded with the
 * shared SVGAParser from the cache or from the network into ivMounts. Video completion, video
 * failure, an uncached video and caught exceptions dismiss the dialog.
 */
package com.sky.marslive.component.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.databinding.DialogMountsBinding
import com.yy.yyeva.config.AnimConfig
import com.yy.yyeva.listener.AnimListener
import com.yy.yyeva.scale.ScaleType
import app.gift.mount.GiftManager
import app.gift.mount.MountResourceCache
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import app.util2.DensityUtil
import java.io.File
import java.io.FileInputStream
import java.net.URL

class SvgaPreviewDF : AppBaseDF() {
    /**
     * The animation URL, also used as the MountResourceCache lookup key; it stays null when no
     * arguments were set.
     */
    private var mountId: String? = null

    private lateinit var mBinding: DialogMountsBinding

    private fun playMount() {
        // ivMounts is given the screen width and height from DensityUtil before any animation
        // starts.
        val params = mBinding.ivMounts.layoutParams as ConstraintLayout.LayoutParams
        params.width = DensityUtil.getScreenWidth(BaseApp.getInstance())
        params.height = DensityUtil.getScreenHeight(BaseApp.getInstance())

        // Uses the library's shared parser rather than a per-fragment instance.
        val parser = SVGAParser.shareParser();

        if (!mountId.isNullOrEmpty() && mountId!!.endsWith("mp4")) {

            // An uncached video closes the dialog at once; no download is started for it.
            val localPath = MountResourceCache.getInstance()?.getCachedFilePath(mountId)
            if (localPath.isNullOrEmpty()) {
                dismiss()
                return
            }
            mBinding.evaAnimView.startPlay(File(localPath))
            mBinding.evaAnimView.setScaleType(ScaleType.CENTER_CROP)
            mBinding.evaAnimView.setAnimListener(object : AnimListener {
                override fun onVideoStart(isRestart: Boolean) {
                }
                override fun onVideoDestroy() {}
                override fun onVideoStop() {}
                override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {}
                override fun onVideoComplete(finished: Boolean) {
                    dismiss()
                }
                override fun onFailed(i: Int, str: String?) {
                    dismiss()
                }
            })
        } else {
            try {
                val parseCompletion = object : SVGAParser.ParseCompletion {
                    // No loop count is set here, so ivMounts keeps its own setting.
                    override fun onComplete(svgaVideoEntity: SVGAVideoEntity) {
                        //复原动画
                        mBinding.ivMounts.clearAnimation()
                        //设置动画数据
                        mBinding.ivMounts.setVideoItem(svgaVideoEntity)
                        //启动动画
                        mBinding.ivMounts.startAnimation()

                    }

                    // A parse error leaves the dialog open until the user closes it.
                    override fun onError() {}

                }

                val localPath = MountResourceCache.getInstance()?.getCachedFilePath(mountId)
                // Passed to the parser as the cache key for the local decode.
                val name = "mount/" + (MountResourceCache.getInstance()?.toFileName(mountId) ?: null)
                if (localPath.isNullOrEmpty()) {
                    //从网络解析，并下载到本地
                    parser.decodeFromURL(URL(mountId), parseCompletion)
                    if (mountId != null) {
                        GiftManager.obtain(BaseApp.getInstance())?.downloadBigGift(mountId!!)
                    }
                } else {
                    val inputStream = FileInputStream(localPath)
                    // The true argument has the parser close the stream.
                    parser.decodeFromInputStream(inputStream, name, parseCompletion, true)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                dismiss()
            }
        }
    }

    /**
     * Reading arguments here, before the view exists, makes mountId ready for playMount.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.apply {
            mountId = getString("svga_mountid")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_mounts, container, false)

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        playMount()
        bindCloseButton()
    }

    private fun bindCloseButton() {
        mBinding.ivClose.setOnClickListener { view ->
            dismiss()
        }
    }

    companion object {
        /**
         * Stores the URL under "svga_mountid", the key onCreate reads back.
         */
        fun newInstance(mountId: String?): SvgaPreviewDF {
            val fragment = SvgaPreviewDF()
            val bundle = Bundle()
            bundle.putString("svga_mountid", mountId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
