/*
 * Shows each room banner page either as an animated image or as an embedded web page. When
 * showWebBanner is true, every page shows smallPicUrl as an image, whatever its adType. Otherwise,
 * adType 2 loads data.link in the WebView with user and room query parameters, and any other type
 * shows link as an image. The room, server and target-user ids from the constructor are read only
 * to build that query string. When a page finishes loading, the nested client posts a WebLoading
 * event on the default EventBus.
 */
package com.sky.marslive.component.adapter

import android.graphics.Color
import android.net.Uri
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.util2.UrlBuilder
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.component.js.JsInjection
import com.sky.marslive.databinding.ItemRoomWebActiveBinding
import com.sky.marslive.model.AppUser
import com.sky.marslive.model.RoomWebActive
import com.sky.marslive.model.busevent.WebLoading
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import ext.setVisible as visible
import org.greenrobot.eventbus.EventBus

class RoomWebActiveBannerAdapter(
    private var roomId: Long,
    private var serverId: Int,
    private var toUserIdx: Long,
    private var activity: FragmentActivity?,
    private var showWebBanner: Boolean
) : BaseBannerAdapter<RoomWebActive>() {

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_room_web_active
    }

    /**
     * The binding may be null. Every access below is null-safe, so a failed bind leaves the page's
     * views as they were.
     */
    override fun bindData(holder: BaseViewHolder, data: RoomWebActive, position: Int, pageSize: Int) {
        val binding = DataBindingUtil.bind<ItemRoomWebActiveBinding>(holder.itemView)
        // This branch hides the WebView and shows smallPicUrl, whatever the item's adType.
        if (showWebBanner) {
            binding?.ivImg?.setWebpAnim(data.smallPicUrl)
            binding?.ivImg?.visible(true)
            binding?.ivWeb?.visible(false)
        } else {
            //active ad_type 1-图片；2-web活动
            if (data.adType == 2) {
                // The WebView is set up again on every bind: the bridge is re-added, settings are
                // reapplied and the URL is reloaded each time a page is bound.
                binding?.ivWeb?.run {
                    setBackgroundColor(Color.TRANSPARENT)
                    // Page scripts get the JsInjection bridge under the name "android" only when
                    // activity is non-null; without it, the page loads with no bridge.
                    activity?.let { addJavascriptInterface(JsInjection(it), "android") }
                    settings.run {
                        javaScriptEnabled = true
                        domStorageEnabled = true//webview 的 LocalStorage需要
                        javaScriptCanOpenWindowsAutomatically = true
                        useWideViewPort = true
                        loadWithOverviewMode = true
                        mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                        // The user agent is built from the app instance and this WebView's current
                        // settings.
                        userAgentString = UrlBuilder.buildUserAgent(BaseApp.getInstance(), settings)
                    }
                    // A fresh client instance per bind, whose only job is to announce finished
                    // page loads.
                    webViewClient = RoomWebActiveBannerWebViewClient()
                    // Uri.Builder keeps any query the link already has and appends five more, with
                    // their values encoded. The user id and web token are read from AppUser at
                    // bind time, so they reflect the current login.
                    loadUrl(Uri.parse(data.link).buildUpon()
                        .appendQueryParameter("useridx", AppUser.get().idx.toString())
                        .appendQueryParameter("token", AppUser.get().webToken)
                        .appendQueryParameter("toUseridx", toUserIdx.toString())
                        .appendQueryParameter("roomId", roomId.toString())
                        .appendQueryParameter("serverid", serverId.toString())
                        .build().toString())
                }
                // Visibility is switched only after the load is started, so the image view is
                // hidden while the page loads.
                binding?.ivImg?.visible(false)
                binding?.ivWeb?.visible(true)
            } else {
                binding?.ivImg?.visible(true)
                binding?.ivWeb?.visible(false)
                // Any adType other than 2, including 1 or an unset value, treats link as an image
                // URL.
                binding?.ivImg?.setWebpAnim(data.link)
            }
        }
    }

    /**
     * Has no state of its own; the posted event carries no URL, so subscribers can't tell which
     * banner finished.
     */
    class RoomWebActiveBannerWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {//页面加载完毕
            super.onPageFinished(view, url)
            EventBus.getDefault().post(WebLoading())
        }
    }
}
