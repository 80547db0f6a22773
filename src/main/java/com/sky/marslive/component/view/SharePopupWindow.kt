/*
 * Shows a bottom popup with a row of share buttons and performs the chosen share for one item
 * given by the constructor arguments. The constructor builds the row through initView and
 * addShareButtons, and each button carries an integer tag that onClick maps to a branch. The
 * Facebook and Line branches send a URL from buildShareUrl, which appends a label and a timestamp.
 * The Instagram branch shares a cached file, or first fetches the photo through downloadImage. The
 * fetch job is kept in downloadJob so that cancelDownload can stop it.
 */
package com.sky.marslive.component.view

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.sky.fmstar.R
import com.sky.marslive.framework.network.ReHttpHelper
import com.sky.marslive.support.share.FacebookShare
import app.util.FileUtils
import app.util.NetworkUtils
import app.util.ToastUtils
import app.util2.ClickThrottle
import app.util2.DateFormatUtils
import app.util2.DensityUtil
import app.util2.StreamUtils
import app.analytics.AnalyticsHelper
import ext.launchSafely as launch
import device.PackageChecker
import social.ShareHelper
import java.io.File
import okhttp3.ResponseBody
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Date
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class SharePopupWindow(
    private val activity: FragmentActivity,
    private val shareTitle: String,
    private val shareDesc: String,
    private val photoUrl: String,
    private val shareUrl: String?,
    private val imageId: Long
) : PopupWindow(activity), View.OnClickListener {

    /**
     * Fixed at 1, so in the Facebook branch the first condition always matches and the intent gets
     * title and photo, never h5_title.
     */
    private val shareType: Int = 1
    /**
     * Assigned in initView from the init block, so it is set before showPopup or
     * dismissWithAnimation can use it.
     */
    private lateinit var menuView: View
    private var buttonContainer: LinearLayout? = null
    /**
     * Null until the first Instagram share that has no cached file; each such share replaces it
     * with the newest job.
     */
    private var downloadJob: Job? = null

    init {
        initView()
    }

    /**
     * The buttons are added to the inflated layout before it becomes contentView, so the popup
     * opens with the row already filled.
     */
    private fun initView() {
        menuView = View.inflate(activity, R.layout.share_popup, null)

        buttonContainer = menuView.findViewById(R.id.ll_share1)

        addShareButtons()

        contentView = menuView
        // 设置弹出窗体的宽
        width = ViewGroup.LayoutParams.MATCH_PARENT
        // 设置弹出窗体的高
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // 设置弹出窗体可点击
        isFocusable = true
        isOutsideTouchable = false
        // 设置弹出窗体动画效果
        animationStyle = R.style.popwin_anim_style
        //实例化一个ColorDrawable颜色为全透明
        val dw = ColorDrawable(0x00000000)
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        //设置弹出窗体的背景
        setBackgroundDrawable(dw)
    }

    private fun addShareButtons() {
        // Each row holds a drawable, a string resource and the tag that onClick switches on.
        val drawables = arrayOf(
            intArrayOf(R.drawable.icon_share_fb, R.string.share_fb, 5),
            intArrayOf(R.drawable.icon_share_line, R.string.share_line, 7),
            intArrayOf(R.drawable.icon_share_ins, R.string.share_ins, 8),
            intArrayOf(R.drawable.icon_share_copy, R.string.share_copy, 9)
        )
        val buttons: MutableList<TextView> = ArrayList<TextView>()
        for (i in drawables.indices) {
            val textView = TextView(activity)
            textView.gravity = Gravity.CENTER
            textView.textSize = 12f
            textView.compoundDrawablePadding = DensityUtil.dp2px(10f)
            textView.setTextColor(Color.parseColor("#333333"))
            textView.setCompoundDrawablesWithIntrinsicBounds(
                0, drawables[i][0],
                0, 0
            )
            textView.setText(drawables[i][1])
            textView.tag = drawables[i][2]
            textView.setOnClickListener(this)
            // A width of 0 with weight 1 makes the four buttons share the container width equally.
            val params = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.weight = 1f
            textView.layoutParams = params
            buttons.add(textView)
        }
        // The buttons are created in the first loop and attached to the container in this one, in
        // array order.
        for (textView in buttons) {
            buttonContainer!!.addView(textView)
        }
    }

    fun cancelDownload() {
        // Only stops a download already started. The isActive check in downloadImage then keeps a
        // cancelled job from saving or sharing.
        downloadJob?.cancel()
    }

    override fun onClick(v: View) {
        // A view whose tag is not an Int maps to -1 and is ignored.
        val tag = v.tag as? Int ?: -1
        if (tag == -1) return

        // The throttle and network checks come before every branch, so even copying the link needs
        // a network connection.
        if (ClickThrottle.isRapidClick()) {
            return //点得太快了，效率会降低的哟
        }
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            ToastUtils.showResToast(R.string.network_error)
            return //网络不可用
        }
        when (tag) {
            5 -> {
                // Facebook
                AnalyticsHelper.logShareRoom("facebook")
                val fb = Intent(activity, FacebookShare::class.java)
                fb.putExtra("type", shareType)
                fb.putExtra("share_url", buildShareUrl(activity.getString(R.string.share_fb)))
                fb.putExtra("desc", shareDesc)
                if (shareType == 6 || shareType == 1 || shareType == 6) {
                    fb.putExtra("title", shareTitle)
                    fb.putExtra("photo", photoUrl)
                } else if (shareType == 2 || shareType == 4) {
                    fb.putExtra("h5_title", shareTitle)
                }
                AnalyticsHelper.logShareRoom("facebook")
                activity.startActivity(fb)
            }
            7 -> {
                // line
                if (!PackageChecker.isInstalled(activity, "jp.naver.line.android")) {
                    ToastUtils.showResToast(R.string.not_line)
                    return
                }
                AnalyticsHelper.logShareRoom("line")
                shareToLine(buildShareUrl(activity.getString(R.string.share_line)))
            }
            9 -> {
                // 复制链接
                DensityUtil.copyText(activity, shareUrl)
                ToastUtils.showResToast(R.string.share_copy_success)
            }
            8 -> {
                // instagram
                if (imageId <= 0) return
                ToastUtils.showResToast(R.string.ins_share_start)
                DensityUtil.copyText(activity, shareUrl)

                // For imageId 42 this gives 42.png as the downloaded file and 42_water.png as the
                // shared file, both in the same cache directory.
                val insShareDirectory =
                    "${FileUtils.getCacheFile(activity, "fire_share")}${File.separator}"
                val rawPath = "${insShareDirectory}${imageId}.png"
                val sharePath = "${insShareDirectory}${imageId}_water.png"
                val shareFile = File(sharePath)
                // The watermarked file is cached per imageId. If it exists, it is shared at once.
                // Otherwise the raw image is downloaded to rawPath and watermarked into sharePath.
                if (shareFile.exists()) {
                    ShareHelper.shareImage(activity, sharePath)
                } else {
                    downloadImage(rawPath, sharePath)
                }
            }
            else -> {
            }
        }
    }

    private fun downloadImage(path: String, sharePath: String) {
        // The job runs in the activity's lifecycleScope, so it is also cancelled when the activity
        // is destroyed.
        downloadJob = launch(activity.lifecycleScope, {
            ReHttpHelper.download(photoUrl)
                .flowOn(Dispatchers.IO)
                .map { response ->
                    val inputStream = (response as ResponseBody).byteStream()
                    // The copy runs inside map on the IO dispatcher. The empty collect only exists
                    // to start the flow.
                    StreamUtils.copyToPath(inputStream, path, false) {
                        // 下载完成且任务未取消时，加水印后分享
                        if (downloadJob?.isActive == true) {
                            val totalSize = response.contentLength()
                            // Saving and sharing follow only when the callback value equals a
                            // positive content length. A response of unknown length (-1) is
                            // written to disk but never shared.
                            if (totalSize > 0 && it == totalSize) {
                                ShareHelper.saveImage(activity, imageId, path, sharePath)
                                // The share is posted to the UI thread because this callback runs
                                // on the IO dispatcher.
                                activity.runOnUiThread {
                                    ShareHelper.shareImage(activity, sharePath)
                                }
                            }
                        }
                    }
                }
                .flowOn(Dispatchers.IO)
                .collect { }
        }, { })
    }

    private fun shareToLine(text: String?) {
        var uri: Uri? = null
        try {
            uri = Uri.parse("line://msg/text/" + URLEncoder.encode(text, "UTF-8"))
            activity.startActivityForResult(Intent(Intent.ACTION_VIEW, uri), 999)
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
    }

    private fun buildShareUrl(shareLabel: String): String? {
        // Without a base URL, both the Facebook extra and the Line text receive null.
        if (shareUrl == null)
            return null
        // The millisecond value is divided by 1000, so 12345000 becomes 12345 seconds.
        val shareTime = DateFormatUtils.dateToMillis(Date(System.currentTimeMillis())) / 1000
        // If shareUrl is room?id=3, the result is room?id=3&sharetype=<label>&sharetime=<seconds>.
        // Without a ?, the query starts with ?sharetype=.
        val typePrefix = if (shareUrl.contains("?")) "&sharetype=" else "?sharetype="
        return shareUrl + typePrefix + shareLabel + "&sharetime=" + shareTime
    }

    fun showPopup() {
        // The check prevents a second showAtLocation call on a popup that is already shown.
        if (!isShowing) {
            showAtLocation(
                activity.window.decorView,
                Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0
            )
        }
    }

    fun dismissWithAnimation() {
        // 加载动画
        menuView.startAnimation(
            AnimationUtils.loadAnimation(
                activity,
                R.anim.push_view_out
            ).apply {
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {

                    }

                    override fun onAnimationEnd(animation: Animation) {
                        // dismiss runs only when the exit animation ends, so the content slides
                        // out before the window is removed.
                        dismiss()
                    }

                    override fun onAnimationRepeat(animation: Animation) {

                    }

                })
            })
    }

    companion object

}
