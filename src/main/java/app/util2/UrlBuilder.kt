/*
 * Adds app and user details to URLs and to the WebView user agent. buildUrl appends fixed app
 * parameters, the user id, the area id stored in MmkvStore and a chk value. chk is the MD5 of idx,
 * a fixed key and the timestamp joined with "|", and it reuses the same timestamp that goes into
 * the URL.
 */
package app.util2

import android.content.Context
import android.net.Uri
import android.webkit.WebSettings
import com.sky.marslive.model.AppUser
import com.sky.marslive.rehttp.security.MD5

object UrlBuilder {

    @JvmStatic
    fun buildUrl(url: String): String {
        val idx = AppUser.get().idx
        val timestamp = System.currentTimeMillis()
        var uri = Uri.parse(url)
        uri = uri.buildUpon()
            .appendQueryParameter("menuType", "0")
            .appendQueryParameter("uid", idx.toString())
            .appendQueryParameter("timestamp", timestamp.toString())
            .appendQueryParameter("ver", "272")
            .appendQueryParameter("introducer", "com.sky.fmstar")
            .appendQueryParameter("chk", MD5.encrypt(idx.toString() + "|" + "YOUR_SIGN_KEY" + "|" + timestamp))
            .appendQueryParameter("areaid", MmkvStore.getString2("area_id", "0"))
            .appendQueryParameter("channel", ChannelUtils.getChannel())
            .build()
        return uri.toString()
    }

    @JvmStatic
    fun buildUserAgent(context: Context, settings: WebSettings): String {
        // The status bar height is converted from px to dp before it is appended.
        return (settings.userAgentString + " app/firestar"
                + " mobile/Android"
                + " packageid/" + "com.sky.fmstar"
                + " statusBar/" + DensityUtil.px2dp(DensityUtil.getStatusBarHeight()))
    }

}
