/*
 * Bridges a web page to native screens: each @JavascriptInterface method is callable from page
 * script and turns a call into payment, navigation, sharing, gift or chat actions on the hosting
 * activity. WebView runs these methods on its own background thread, so most of them post their UI
 * work to the activity with runOnUiThread. Methods that need server data launch a flow from
 * ReHttpHelper in the activity's lifecycleScope on Dispatchers.IO and act on each value it emits.
 * The host sets listener to handle back, close, gift and screenshot requests, and those requests
 * do nothing while it is null.
 */
package com.sky.marslive.component.js

import android.annotation.SuppressLint
import android.content.Intent
import android.webkit.JavascriptInterface
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.gift.mount.GiftManager
import app.room.GooglePayRecharge
import app.room.RechargeHelper
import ext.launchSafely as launch
import app.util2.GsonUtils
import app.util2.UrlBuilder
import com.google.gson.JsonParser
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.component.activity.AppRoomLiveActivity
import com.sky.marslive.component.activity.ChatDetailActivity
import com.sky.marslive.component.activity.DramaPlayActivity
import com.sky.marslive.component.activity.UserDetailActivity
import com.sky.marslive.component.activity.WebViewActivity
import com.sky.marslive.component.fragment.SvgaPreviewDF
import com.sky.marslive.component.fragment.WebViewDF
import com.sky.marslive.component.view.SharePopupWindow
import com.sky.marslive.framework.network.ReHttpHelper
import com.sky.marslive.model.DramaStringJson
import com.sky.marslive.model.RoomAnchor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

/**
 * One instance is bound to one FragmentActivity, which every method uses as the context for pages,
 * dialogs and coroutines.
 */
class JsInjection(private val activity: FragmentActivity) {

    /**
     * Set by the host. When it is null, goBackAPP, closeview, openSendGift, goBackPressed and
     * screenshot do nothing, and playDrama does not open the player.
     */
    var listener: JsInjectionCallback? = null

    @JavascriptInterface
    @SuppressLint("CheckResult")
    fun openP() {
        RechargeHelper.obtain().openRechargePage(activity)
    }

    @JavascriptInterface
    @SuppressLint("CheckResult")
    fun quickToP(json: String?) {
        // Expects a JSON object with string fields "type" and "goodsId". For
        // {"type":"sub","goodsId":"g1"}, init gets the fixed id and false; for any other type it
        // gets "g1" and true.
        val jsonObject = JsonParser.parseString(json).asJsonObject
        val type = jsonObject["type"].asString
        val goodsId = jsonObject["goodsId"].asString
        activity.runOnUiThread {
            val gpRecharge = GooglePayRecharge(activity)
            val sub = "com.sub.d1"
            if ("sub" == type) {
                gpRecharge.init(sub, false)
            } else {
                gpRecharge.init(goodsId, true)
            }
        }
    }

    @JavascriptInterface
    fun goBackAPP() {
        // The outer check avoids posting a runnable when there is no listener. The inner check
        // runs again because listener can change before the runnable executes on the UI thread.
        if (listener != null) {
            activity.runOnUiThread {
                if (listener != null) {
                    listener!!.back()
                }
            }
        }
    }

    /**
     * 0-默认行为 1-仅关闭页面
     *
     * @param type int
     */
    @JavascriptInterface
    fun closeview(type: Int) {
        if (listener != null) {
            activity.runOnUiThread {
                // A type of 0 maps to back() and 1 maps to close(); any other value is ignored.
                if (type == 0) {
                    if (listener != null) {
                        listener!!.back()
                    }
                } else if (type == 1) {
                    if (listener != null) {
                        listener!!.close()
                    }
                }
            }
        }
    }

    @JavascriptInterface
    fun playDrama(str: String) {
        // If fromJson2 yields null for the string, the call ends without a request.
        val request = GsonUtils.fromJson2(str, DramaStringJson::class.java) ?: return
        launch(activity.lifecycleScope, {
            ReHttpHelper.getDramaList(request.dramaId).flowOn(Dispatchers.IO).collect {
                // Position of the requested episode in the list, 0 if not found
                var index = 0
                // An episodeId of 0 or less, or an empty list, leaves index at 0. The loop does
                // not break, so with duplicate ids the last match wins. For ids [5, 7, 9] and a
                // request for 7, index becomes 1.
                if (request.episodeId > 0L && !it.episodeList.isNullOrEmpty()) {
                    val list = it.episodeList!!
                    for ((i, episode) in list.withIndex()) {
                        if (episode.episodeId == request.episodeId) {
                            index = i
                        }
                    }
                }
                // The player starts only while a listener exists, and back() runs after
                // startActivity, so the web page is dismissed behind the new screen.
                if (listener != null) {
                    activity.runOnUiThread {
                        val intent = Intent(activity, DramaPlayActivity::class.java)
                        intent.putExtra("drama", it)
                        intent.putExtra("index", index)
                        activity.startActivity(intent)
                        listener?.back()
                    }
                }
            }
        }, {
        })
    }

    @SuppressLint("CheckResult")
    @JavascriptInterface
    fun openSendGift() {
        if (listener != null) {
            activity.runOnUiThread { listener?.openSendGift() }
        }
    }

    @Suppress("JSJavascriptInterface")
    @JavascriptInterface
    fun shareLinkUrl(shareInfo: String?) {
        // The JSON keys are read exactly as spelled here ("desr", "thubimage"), so the page must
        // send those names.
        val jsonObject = JsonParser.parseString(shareInfo).asJsonObject
        val title = jsonObject["title"].asString
        val description = jsonObject["desr"].asString
        val shareUrl = jsonObject["shareUrl"].asString
        val thumbImage = jsonObject["thubimage"].asString
        activity.runOnUiThread {
            val sharePopupWindow = SharePopupWindow(activity, title, description, thumbImage, shareUrl, 0L)
            sharePopupWindow.showPopup()
            // Dismissing the popup cancels its download, so the download does not outlive the
            // popup.
            sharePopupWindow.setOnDismissListener {
                sharePopupWindow.cancelDownload()
            }
        }
    }

    /**
     * app-openview 跳转
     *
     * @param url String
     */
    @JavascriptInterface
    fun openview(url: String?) {
        // The url is passed to WebViewActivity unchanged, including when it is null.
        activity.runOnUiThread { WebViewActivity.startPage(activity, url) }
    }

    @JavascriptInterface
    fun openIM(userId: String?) {
        if (userId != null) {
            // userId is parsed as a Long both for the request and for the chat screen. The fetched
            // profile supplies the name and picture shown in the chat.
            launch(activity.lifecycleScope, {
                ReHttpHelper.getUserInfo(userId.toLong())
                    .flowOn(Dispatchers.IO)
                    .collect {
                        ChatDetailActivity.launcher.start(
                            activity,
                            userId.toLong(),
                            it.userBase.anchorName,
                            it.userBase.bigPic
                        )
                    }
            }, {
            })
        }
    }

    @Suppress("JSJavascriptInterface")
    @JavascriptInterface
    fun onSkip(json: String?) {
        if (json != null) {
            // UrlBuilder turns the JSON into a URL, which opens in a dialog fragment over the
            // current page.
            val url = UrlBuilder.buildUrl(json)
            WebViewDF.create(url).showSafely(activity.supportFragmentManager)
        }
    }

    @Suppress("JSJavascriptInterface")
    @JavascriptInterface
    fun refreshBag() {
        // obtain may return null, in which case the bag is not reloaded.
        val giftManager = GiftManager.obtain(activity)
        giftManager?.loadBag()
    }

    @JavascriptInterface
    fun enterRoom(id: String?) {
        launch(activity.lifecycleScope, {
            if (id != null) {
                // The checked room's roomId and id, plus the given id as userIdx, are stored on
                // the app instance before the room activity starts, so that state is set by the
                // time the activity launches.
                ReHttpHelper.checkRoom(id.toLong())
                    .flowOn(Dispatchers.IO)
                    .collect {
                        val roomAnchor = RoomAnchor()
                        roomAnchor.roomId = it.roomId
                        roomAnchor.serverId = it.id
                        roomAnchor.userIdx = id.toLong()
                        BaseApp.getInstance2().roomAnchor = roomAnchor
                        activity.startActivity(AppRoomLiveActivity.createRoomIntent(activity, roomAnchor))
                    }
            }
        }, {
        })
    }

    /**
     * 返回上级
     */
    @JavascriptInterface
    fun goBackPressed() {
        if (listener != null) {
            // The back request is forwarded to the listener on the UI thread.
            activity.runOnUiThread { listener?.goBackPressed() }
        }
    }

    /**
     * 生成分享图片，保存相册,Android 用于H5截屏
     *
     * @param info
     */
    @JavascriptInterface
    fun screenshot(info: String?) {
        if (listener != null) {
            // The info argument is not read; the listener decides what image to save.
            activity.runOnUiThread { listener?.saveShareImage() }
        }
    }

    /**
     * App展示卡面播放SVGA
     *
     * @param url
     */
    @JavascriptInterface
    fun playCartoon(url: String?) {
        // The SVGA url goes to a preview dialog that is shown with showSafely.
        activity.runOnUiThread { SvgaPreviewDF.newInstance(url).showSafely(activity.supportFragmentManager) }
    }

    /**
     * 卡面跳转用户信息页面
     */
    @JavascriptInterface
    fun showUserCard(userId: Int) {
        // The numeric user id is passed straight to the intent builder for the detail page.
        activity.runOnUiThread{ activity.startActivity(UserDetailActivity.buildIntent(activity, userId)) }
    }

}
