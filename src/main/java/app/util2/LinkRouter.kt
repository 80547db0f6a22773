/*
 * Opens in-app links and prepares WebViews for the logged-in user. route sends "starfire" links to
 * fixed pages or to the system. For any other link it appends an encrypted login token and flags,
 * then lets buildGameIntent choose between WebGameActivity and a titled WebViewActivity.
 * setupWebView applies settings, the UrlBuilder user agent, a JavaScript bridge and user query
 * parameters before loading the page.
 */
package app.util2

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Base64
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import app.gift.mount.MusicManager
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.component.activity.WebGameActivity
import com.sky.marslive.component.activity.WebViewActivity
import com.sky.marslive.component.js.JsInjection
import com.sky.marslive.component.js.JsInjectionCallback
import com.sky.marslive.framework.network.Url
import com.sky.marslive.model.AppUser
import com.sky.marslive.rehttp.security.Encrypt
import com.sky.marslive.rehttp.security.MD5

object LinkRouter {

    fun route(context: Context, link: String, actId: Int = 0, tag: String? = "") {
        if (link.startsWith("starfire")) {
            val uri = Uri.parse(link)
            // A starfire link without a host is dropped without opening anything.
            val host = uri.host ?: return
            when (host) {
                "agreement" -> {
                    Intent(context, WebViewActivity::class.java)
                        .apply {
                            putExtra("web_type", "web_user_agreement")
                        }.also {
                            context.startActivity(it)
                        }
                }
                "privacy" -> openPrivacy(context)
                "anchor_agreement" -> openAgreement(context)
                else -> context.startActivity(Intent(Intent.ACTION_VIEW, uri))
            }
            return
        }

        // Links other than starfire links need a logged-in user; with none, nothing opens.
        val existingUser = AppUser.get() ?: return
        val password = existingUser.password
        // The text has the form "useridx=<idx>|token=<t>|from=androidhotad|index=<actId>". Here t
        // is the MD5 of the stored password when loginType is 0, and the stored value itself
        // otherwise.
        val plainText = ("useridx=" + existingUser.idx
                + "|token=" + (if (existingUser.loginType == 0) MD5.encrypt(password) else password)
                + "|from=androidhotad|index=" + actId)
        var encrypted = Encrypt.getInstance().run {
            this.encrypt(MusicManager.instance.getDefaultMd5Key().toByteArray(Charsets.UTF_8), plainText)
        }
        var builder = Uri.parse(link).buildUpon()
        // If encryption yields null, the link still opens, just without the token and isMaJia
        // parameters. NO_WRAP keeps the Base64 text on one line so it fits in a single query
        // value.
        if (encrypted != null) {
            builder.appendQueryParameter("token", Base64.encodeToString(encrypted,
                Base64.NO_WRAP))
            val signApplyUrl = Url.getLives("/signApplyNew/index")
            if (link.startsWith(signApplyUrl)) {
                builder.appendQueryParameter("isMaJia", if (AppUtils.isPackageListed()) "0" else "1")
            }
        }
        builder.appendQueryParameter("menuType", "0")
        val webUrl = builder.toString()
        // A link that asks for a new game window opens WebGameActivity; every other link goes to
        // WebViewActivity with the caller's tag as its title.
        val gameIntent = buildGameIntent(webUrl, context)
        if (gameIntent == null) {
            WebViewActivity.startPageWithTitle(context, builder.toString(), tag)
        } else {
            context.startActivity(gameIntent)
        }
    }

    fun setupWebView(webView: WebView, path: String, activity: FragmentActivity) {
        var url = path
        val settings = webView.settings
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        val application = BaseApp.getInstance2()
        settings.userAgentString = UrlBuilder.buildUserAgent(application, settings)
        // The user idx and web token are appended to the page URL; unlike route, this reads
        // AppUser.get() without a null check.
        url = Uri.parse(url).buildUpon()
            .appendQueryParameter("useridx", AppUser.get().idx.toString())
            .appendQueryParameter("token", AppUser.get().webToken)
            .build().toString()
        val jsInjection = JsInjection(activity)
        webView.addJavascriptInterface(jsInjection, "android")
        // The bridge's back and close callbacks both just finish the hosting activity.
        jsInjection.listener = object : JsInjectionCallback {
            override fun back() {
                activity.finish()
            }

            override fun close() {
                activity.finish()
            }

        }
        webView.setWebViewClient(LinkWebViewClient(activity))
        webView.loadUrl(url)
    }

    fun buildGameIntent(webUrl: String?, context: Context?): Intent? {
        var fullScreen: Boolean
        var orientation: Int
        val uri = Uri.parse(webUrl)
        // Only links with isopennew=1 become game intents. For example,
        // "?isopennew=1&ishavemenu=0&screenmode=2&gameId=7" gives full screen true, orientation 1
        // and game id 7. Any other screenmode gives orientation 0.
        if (TextUtils.equals("1", uri.getQueryParameter("isopennew"))) {
            fullScreen = TextUtils.equals("0", uri.getQueryParameter("ishavemenu"))
            orientation = if (TextUtils.equals("2", uri.getQueryParameter("screenmode"))) {
                1
            } else {
                0
            }
            // A missing gameId becomes -1, while a non-numeric one makes Integer.valueOf throw
            // NumberFormatException.
            val gameIdText = uri.getQueryParameter("gameId") ?: "-1"
            val gameId = Integer.valueOf(gameIdText)
            return Intent(context, WebGameActivity::class.java)
                .apply {
                    putExtra("web_type", "web_ad")
                    putExtra("web_game_id", gameId)
                    putExtra("web_url", webUrl)
                    putExtra("web_full", fullScreen)
                    putExtra("web_orientation", orientation)
                }
        }
        return null
    }

    fun openAgreement(context: Context?) {
        WebViewActivity.startPage(context, Url.getLives("/Html/LiveAgreeMent.html"))
    }

    fun openPrivacy(context: Context?) {
        WebViewActivity.startPage(context, Url.getLives("/Html/Privacy.html"))
    }

}
