/*
 * Hosts the login screen, where the phone button opens a separate activity and the Facebook,
 * Twitter, Google, Line and Zalo buttons each start their SDK wrapper once the agreement checkbox
 * is ticked. The chosen provider is kept in loginType. That value routes onActivityResult to the
 * matching wrapper and later picks the server endpoint and request fields in onLoginSuccess. A
 * successful third-party result is posted through ReHttpHelper.loginThird, and the returned user
 * is stored and handed to LoginManager. The fragment then receives LoginCallback events that end
 * the loading state or show the freeze dialog. Cancels and failures also end loading and log
 * analytics.
 */
package com.sky.marslive.component.fragment

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.common.GoogleApiAvailability
import com.sky.fmstar.R
import com.sky.marslive.component.activity.MobileLoginActivity
import com.sky.marslive.component.activity.WebViewActivity
import com.sky.marslive.databinding.LoginFragmentBinding
import com.sky.marslive.framework.network.ReHttpHelper
import com.sky.marslive.model.LoginConfig
import com.sky.marslive.model.SwitchId
import com.sky.marslive.model.ThirdUser
import com.sky.marslive.rehttp.security.MD5
import app.util.ToastUtils
import app.util2.ClickThrottle
import app.util2.DensityUtil
import app.util2.MmkvStore
import app.gift.mount.LoginManager
import app.gift.mount.MusicManager
import app.analytics.AnalyticsHelper
import app.room.DebugLauncher
import ext.launchSafely
import ext.logError
import callback.LoadingCallback
import login.LoginCallback
import login.FacebookLogin
import login.GoogleLogin
import login.LineLogin
import login.ThirdLogin
import login.ThirdLoginListener
import login.TwitterLogin
import login.ZaloLogin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.flowOn

/**
 * 登录页
 */
class LoginFt : AppBaseFragment(), View.OnClickListener, ThirdLoginListener, LoginCallback {

    private lateinit var mBinding: LoginFragmentBinding

    // 0 手机, 6 Facebook, 7 Twitter, 8 Google, 11 Line, 12 Zalo
    private var loginType: Int = 0
    /**
     * Only used for Line login. A new LineLogin is created on each Line tap and kept here so
     * onActivityResult can hand the result back to it.
     */
    private var currentLogin: ThirdLogin? = null


    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Restores the provider chosen before the fragment was recreated, as written in
        // onSaveInstanceState, so a result arriving afterwards still reaches the matching branch.
        // With no saved state it falls back to phone login (0).
        loginType = bundle?.getInt("loginType") ?: 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.login_fragment, container, false)
        // Binding the fragment as the click handler routes the layout's clickable views through
        // onClick.
        mBinding.click = this
        return mBinding.root
    }
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("loginType", loginType)
    }

    // FB
    private var facebookLogin: FacebookLogin? = null
    // Twitter
    private var twitterLogin: TwitterLogin? = null
    // Google
    private var googleLogin: GoogleLogin? = null
    //  Google play service status
    private var playServicesStatus: Int = 0
    // Zalo
    private var zaloLogin: ZaloLogin? = null

    override fun onViewCreated(view: View, bundle: Bundle?) {
        facebookLogin = FacebookLogin(this)
        if (activity != null) {
            // isGooglePlayServicesAvailable returns ConnectionResult.SUCCESS (0) when Play
            // services are usable, and only then is a GoogleLogin created. Otherwise googleLogin
            // stays null and the Google button shows an install prompt instead.
            playServicesStatus = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(requireActivity())
            if (playServicesStatus == 0) {
                googleLogin = GoogleLogin(requireActivity(), this)
            }
        }

        twitterLogin = TwitterLogin(activity)
        twitterLogin!!.setListener(this)
        zaloLogin = ZaloLogin(activity, this)

        // 协议是否默认勾选
        mBinding.ivLoginAgree.isSelected = true
        // 登录协议文本样式
        mBinding.tvAgreeSign.setHtml(getString(R.string.login_agree_sign))

        // 登录提示
        val appConfig = MusicManager.instance.getAppConfig()
        if (appConfig != null) {
            val loginConfig = appConfig.loginConfig
            if (loginConfig != null) {
                val tips = loginConfig.content
                val link = loginConfig.linkTitle
                // Wraps each occurrence of linkTitle inside content in a colored font tag so
                // Html.fromHtml highlights it. For example, content "Read terms" with linkTitle
                // "terms" becomes "Read <font color=...>terms</font>".
                val newTips = tips.replace(link, "<font color=\"#36F7F4\">${link}</font>")
                mBinding.tvLoginTip.text = Html.fromHtml(newTips)
                mBinding.tvLoginTip.visibility = View.VISIBLE
                // The whole tip view is clickable, not just the highlighted words.
                mBinding.tvLoginTip.setOnClickListener { openLinkWithDevice(loginConfig, it) }
            }
        }

        // 根据开关隐藏登录方式
        val thirdLogin = MusicManager.instance.getSwitchValue(SwitchId.LOGIN_THIRD)
        // The switch value lists the providers to hide, matched by substring: a value containing
        // "fb" removes the Facebook button, and the same holds for the other names. A provider not
        // named keeps its button visible.
        if (thirdLogin.contains("fb")) mBinding.imageBtnFacebook.visibility = View.GONE
        if (thirdLogin.contains("google")) mBinding.imageBtnGoogle.visibility = View.GONE
        if (thirdLogin.contains("line")) mBinding.imageBtnLine.visibility = View.GONE
        if (thirdLogin.contains("twitter")) mBinding.imageBtnTwitter.visibility = View.GONE
        if (thirdLogin.contains("zalo")) mBinding.imageBtnZalo.visibility = View.GONE

        // 适配Android 15
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // On API 35 and later the service icon is padded by the navigation-bar insets.
            // Returning insets unconsumed lets other views still receive them.
            ViewCompat.setOnApplyWindowInsetsListener(mBinding.ivService) { view, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
                insets
            }
        }

    }

    // 登录协议是否选中
    private fun isAgreeChecked(): Boolean {
        // Shows the reminder toast itself when unchecked, so callers only need to return on false.
        if (!mBinding.ivLoginAgree.isSelected) {
            ToastUtils.showResToast(R.string.login_agree_check)
            return false
        }
        return true
    }

    /**
     * 显示Loading
     */
    private fun showLoading() {
        (activity as? LoadingCallback)?.showLoading()
    }

    /**
     * 隐藏Loading
     */
    private fun hideLoading() {
        (activity as? LoadingCallback)?.hideLoading()
    }

    /**
     * 点击事件
     */
    override fun onClick(v: View) {
        // Taps that ClickThrottle reports as too rapid are dropped, which keeps a double tap from
        // starting two logins.
        if (ClickThrottle.isRapidClick()) return
        when (v.id) {
            R.id.iv_service -> {
                val intent = Intent(activity, WebViewActivity::class.java)
                intent.putExtra("web_type", "web_me_service")
                startActivity(intent)
            }
            R.id.tv_agree_sign, R.id.iv_login_agree -> {
                // Tapping either the checkbox or its text flips the agreement state. The early
                // return skips the analytics call at the end.
                mBinding.ivLoginAgree.isSelected = !mBinding.ivLoginAgree.isSelected
                return
            }
            R.id.layout_btn_phone -> {
                if (!isAgreeChecked()) return
                // loginType is set before the provider starts, because onActivityResult and
                // onLoginSuccess read it to tell which provider answered.
                loginType = 0
                startActivity(Intent(context, MobileLoginActivity::class.java))
            }
            R.id.image_btn_facebook -> {
                if (!isAgreeChecked()) return
                loginType = 6
                facebookLogin?.login(activity)
            }
            R.id.image_btn_twitter -> {
                if (!isAgreeChecked()) return
                loginType = 7
                twitterLogin?.login(activity)
            }
            R.id.image_btn_google -> {
                if (!isAgreeChecked()) return
                loginType = 8
                if (googleLogin != null && playServicesStatus == 0) googleLogin!!.signIn()
                else {
                    // Without a usable GoogleLogin the branch returns early, so no analytics event
                    // is logged for this tap.
                    ToastUtils.showTextToast(getString(R.string.pleaseCheckGoogleInstall))
                    return
                }
            }
            R.id.image_btn_zalo -> {
                if (!isAgreeChecked()) return
                loginType = 12
                zaloLogin?.login()
            }
            R.id.image_btn_line -> {
                if (!isAgreeChecked()) return
                loginType = 11
                // Only the Line branch shows loading before its SDK opens. The other providers
                // show it in onLoginSuccess.
                showLoading()
                currentLogin = LineLogin(this)
                currentLogin!!.login(activity)
            }
            R.id.iv_logo -> DebugLauncher.openDebugOnTripleTap(activity, 2)
        }
        // Reached by every tap that did not return early, including the service and logo taps, and
        // logs the current loginType.
        AnalyticsHelper.logLoginResult(false, loginType)
    }


    // 登录取消  第三方登录方式
    override fun onCancel() {
        // Google is the only provider whose wrapper is dismissed, here as well as on failure and
        // on success.
        if (loginType == 8 && googleLogin != null) {
            googleLogin!!.dismiss()
        }
        ToastUtils.showResToastFlag(R.string.auth_canceled, true)
        hideLoading()
        AnalyticsHelper.logCancelAuth(loginType)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Dispatches by the provider last chosen. Results for a loginType with no branch, such as
        // phone login (0), are dropped.
        when (loginType) {
            6 -> {
                if (facebookLogin == null) return
                facebookLogin!!.onActivityResult(requestCode, resultCode, data)
                super.onActivityResult(requestCode, resultCode, data)
            }
            7 -> {
                if (twitterLogin == null) return
                // Twitter的请求码为140
                if (requestCode == 140) {
                    twitterLogin!!.onActivityResult(requestCode, resultCode, data)
                }
            }
            8 -> {
                googleLogin?.let {
                    // Results carrying another request code are ignored.
                    if (requestCode == it.requestCode) it.handleActivityResult(requestCode, resultCode, data)
                }
            }
            11 -> {
                val login = currentLogin
                // The type check also covers currentLogin still being null when Line was never
                // tapped.
                if (login is LineLogin) login.onActivityResult(requestCode, resultCode, data)
            }
            12 -> {
                if (zaloLogin != null) zaloLogin!!.onActivityResult(requestCode, resultCode, data)
            }
        }
    }


    /**
     * 第三方登录结果 ThirdLoginListener
     */
    override fun onLoginSuccess(key: String?, ui: String?, token: String?) {

        // ui, key and token mean different things per provider. For Twitter, ui is the token, key
        // the secret and token the screen name. For Zalo, ui is the auth code and token the code
        // verifier. LinkedHashMap keeps the fields in insertion order.
        val fields = LinkedHashMap<String, String>()
        var url = ""
        ToastUtils.showResToast(R.string.auth_success)
        showLoading()
        when (loginType) {
            6 -> {
                val facebookUid = MmkvStore.getString2("facebook_uid", "")
                // The stored Facebook uid is sent only when the store returns non-null.
                if (facebookUid != null) fields.put("fbUids", facebookUid)
                fields.put("access_code", ui.orEmpty())
                fields.put("deviceType", "android")
                val key2 = MD5.encrypt("${ui}&SALT_PLACEHOLDER")
                fields.put("key", key2)
                url = "/api/Profile/Facebook"
            }
            7 -> {
                url = "/api/Profile/Twitter"
                fields.put("token", ui.orEmpty())
                fields.put("token_secret", key.orEmpty())
                // The hash input joins the prefix, ui and token, then the fixed suffix. For
                // example, ui "abc" and token "bob" give "twitterabc|bob" followed by the suffix.
                val md5 = MD5.encrypt("twitter${ui}|${token}&SALT_PLACEHOLDER")
                fields.put("key", md5)
                fields.put("screen_name", token.orEmpty())
                fields.put("deviceType", "android")
            }
            8 -> {
                if (googleLogin != null) googleLogin!!.dismiss()
                url = "/api/Profile/Google"
                fields.put("access_code", ui.orEmpty())
                val md5 = MD5.encrypt("${ui}&SALT_PLACEHOLDER")
                fields.put("key", md5)
            }
            11 -> {
                url = "/api/Profile/Line"
                fields.put("access_token", ui.orEmpty())
                val md5 = MD5.encrypt("${ui}&SALT_PLACEHOLDER")
                fields.put("key", md5)
            }
            12 -> {
                // Zalo is the one branch that sends no key hash.
                url = "/api/profile/zaloLogin"
                fields.put("oauth_code", ui.orEmpty())
                fields.put("code_verifier", token.orEmpty())
            }
            else -> {
            }
        }
        // The request runs in the activity's lifecycle scope and ends with it. onError hides
        // loading and logs the error. On success, loading is left for the LoginCallback methods to
        // hide.
        activity?.lifecycleScope?.launchSafely(
            block = {
                // 作用域已取消时不再请求
                if (!isActive) return@launchSafely
                ReHttpHelper.loginThird(url, fields).flowOn(Dispatchers.IO).collect { bean ->
                    saveLoginUser(bean)
                }
            },
            onError = { throwable ->
                hideLoading()
                throwable.logError()
            }
        )
    }

    /**
     * 外链+设备号
     */
    private fun openLinkWithDevice(config: LoginConfig, view: View) {
        // Appends deviceId as a query parameter and keeps any existing query. For example, a link
        // ending "?a=1" gets "&deviceId=..." added.
        val url = Uri.parse(config.link).buildUpon().appendQueryParameter("deviceId", DensityUtil.getDeviceId(activity)).toString()
        WebViewActivity.startPage(activity, url)
    }

    /**
     * 保存登录用户
     */
    private fun saveLoginUser(bean: ThirdUser) {
        var isFirst = false
        // ret 1 marks a first-time account. startLogin is called with the provider and user idx,
        // and isFirst is passed as true to the main login call below.
        if (bean.ret == 1) {
            isFirst = true
            LoginManager.attachTo(requireActivity())?.startLogin(loginType, bean.idx)
        }
        // 缓存用户的area_id
        MmkvStore.putString2("area_id", bean.areaid.toString())
        MmkvStore.putLong2("login_time", System.currentTimeMillis())
        val loginManager = LoginManager.attachTo(activity)
        // Registering this fragment before login lets LoginManager report through onLoginResult
        // and onAccountFreeze, which end the loading state.
        loginManager?.setCallback(this)
        loginManager?.login(
            bean.idx.toString(),
            bean.token,
            loginType,
            isFirst,
            true
        )
    }


    /**
     * 账号是否冻结 LoginCallback
     */
    override fun onAccountFreeze(beLetteredIdx: Long) {
        hideLoading()
        val freezeFragment = AccountFreezeDialogFragment()
        val args = Bundle()
        // The id travels in the dialog's arguments under by_letter_idx, which the dialog keeps
        // across recreation.
        args.putLong("by_letter_idx", beLetteredIdx)
        freezeFragment.arguments = args
        freezeFragment.showSafely(childFragmentManager)
    }

    /**
     * LoginCallback
     */
    override fun onLoginResult(idx: Long) {
        hideLoading()
    }
    /**
     * 登录失败 第三方登录方式
     */
    override fun onLoginFailed(reason: String) {
        // Mirrors onCancel: dismisses the Google wrapper, shows the reason, hides loading and logs
        // the same cancel event.
        if (loginType == 8 && googleLogin != null) {
            googleLogin!!.dismiss()
        }
        ToastUtils.showTextToastFlag(reason, true)
        hideLoading()
        AnalyticsHelper.logCancelAuth(loginType)
    }
}
