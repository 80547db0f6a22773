/*
 * Hosts a WebView in a dialog fragment. onCreate reads the URL and sizing options from the
 * arguments, takes an aspectRatio query value from the original URL, and appends the current
 * user's index and web token. onViewCreated configures the WebView, registers a JsInjection object
 * under the name "android" and loads the result. Pages can resize the view through the aspectRatio
 * callback or dismiss the dialog through back and close; subclasses read height and width to size
 * the window.
 */
package com.sky.marslive.component.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.util2.DensityUtil
import app.util2.UrlBuilder
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.component.js.JsInjection
import com.sky.marslive.component.js.JsInjectionCallback
import com.sky.marslive.databinding.WebViewDfBinding
import com.sky.marslive.framework.http.AppSocketHelper
import com.sky.marslive.model.AppUser
import okhttp3.HttpUrl.Companion.toHttpUrl

open class WebViewBaseDF : AppBaseDF(){

    protected lateinit var mBinding: WebViewDfBinding
    /**
     * Starts as the "url" argument and is replaced in onCreate by the same URL with useridx and
     * token appended, or null when no URL was given.
     */
    private var url: String?=null
    /**
     * Ratio of WebView height to screen width; 0 means no resizing.
     */
    private var aspectRatio = 0F
    private var h5Type: Int = -1
    private var webType: Int = 0
    private var jsInjection: JsInjection?=null

    /**
     * Set from the arguments in onCreate, where a missing key reads as 0, not -1.
     */
    protected var height: Int = -1 // 底部弹框高度
        private set
    protected var width: Int = -1
        private set

    /**
     * 根据 h5 aspectRatio 动态调整 WebView 高度
     */
    private fun adjustWebViewHeight(activity: FragmentActivity,aspectRatio: Float) {
        val webView: WebView = mBinding.webView
        val layoutParams: ViewGroup.LayoutParams = webView.getLayoutParams()
        val screenWidth: Int = DensityUtil.getScreenWidth(activity)
        // For example, a 1080 px wide screen and ratio 0.5 give a 540 px tall WebView.
        layoutParams.height = (screenWidth * aspectRatio).toInt()
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT  // 铺满屏幕宽度
        webView.setLayoutParams(layoutParams)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireArguments throws when there are no arguments, so the null check below always
        // passes.
        url = requireArguments().getString("url")

        val bundle = arguments
        if (bundle != null) {
            h5Type = bundle.getInt("h5Type")
            webType = bundle.getInt("webType")
            height = bundle.getInt("height")
            width = bundle.getInt("width")
        }
        // The ratio is read before the extra query parameters are added. A missing parameter gives
        // 0, and a URL OkHttp cannot parse or a non-numeric value throws and is also turned into
        // 0.
        aspectRatio = try {
            (url?:"").toHttpUrl()
                .queryParameter("aspectRatio")?.toFloat() ?: 0f
        } catch (e: Exception) {
            0f
        }

        val uri = url?.let { Uri.parse(it) }
        // Keeps the page's own query parameters and adds useridx and token from AppUser; a null
        // URL stays null, and then nothing is loaded.
        url = uri
            ?.buildUpon()
            ?.appendQueryParameter("useridx", AppUser.get().idx.toString())
            ?.appendQueryParameter("token", AppUser.get().webToken)
            ?.build()
            ?.toString()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate<WebViewDfBinding?>(
            inflater,
            R.layout.web_view_df,
            container,
            false
        )!!
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs on every view destruction, before the WebView is torn down.
        AppSocketHelper.getInstance().updateCash4Charge()
        if (mBinding.webView != null) {
            // Removes child views, then destroys the WebView, which must not be used after this.
            mBinding.webView.removeAllViews()
            mBinding.webView.destroy()
        }
    }

    @SuppressLint("JavascriptInterface")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val webView = mBinding.webView
        if (webType == 0) {
            // webType 0 gives the WebView a transparent background.
            webView.setBackgroundColor(0)
        }

        // Applies a ratio given in the URL before the page loads; pages can change it later
        // through the script callback.
        if (aspectRatio != 0F){
            applyAspectRatio(aspectRatio)
        }

        activity?.let {
            jsInjection = JsInjection(it)
            // Page scripts reach this object as "android". It is created only when an activity is
            // attached, so the callbacks set below exist only in that case.
            webView.addJavascriptInterface(jsInjection!!, "android")
        }

        val ws = webView.settings
        ws.javaScriptEnabled = true
        ws.domStorageEnabled = true
        ws.javaScriptCanOpenWindowsAutomatically = true
        ws.useWideViewPort = true
        ws.loadWithOverviewMode = true
        // Compatibility mode lets a secure page load some insecure content.
        ws.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        ws.userAgentString = UrlBuilder.buildUserAgent(BaseApp.getInstance(), ws)
        webView.setWebViewClient(object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (activity == null) {
                    return false
                }

                // A URL not starting with "http" is opened with ACTION_VIEW; if an app resolves
                // it, that app starts and the dialog closes. True is returned either way, so the
                // WebView never loads such a URL itself.
                if (!url.startsWith("http")) { // 非http协议的地址系统自动处理
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    // 当资源无法自己处理的时候 弹出系统的资源选择器
                    if (intent.resolveActivity(BaseApp.getInstance().packageManager) != null) {
                        startActivity(intent)
                        dismiss()
                    }
                    return true
                }
                return super.shouldOverrideUrlLoading(view, url)
            }


            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)

            }
        })
        if (null != url)
            webView.loadUrl(url?:"")

        // back and close both use dismissAllowingStateLoss, so a page can close the dialog even
        // after the state has been saved.
        jsInjection?.listener = object : JsInjectionCallback {
            override fun aspectRatio(value: Float) {
                applyAspectRatio(value)
            }

            override fun back() {
                dismissAllowingStateLoss()
            }

            override fun close() {
                dismissAllowingStateLoss()
            }

        }
    }

    /**
     * Ignores 0 and a detached fragment; runOnUiThread makes the layout change run on the main
     * thread whichever thread calls this.
     */
    fun applyAspectRatio(aspectRatio: Float) {
        if (aspectRatio == 0F) return
        val activity = this.activity ?: return
        activity.runOnUiThread {
            adjustWebViewHeight(activity,aspectRatio)
        }
    }

}
