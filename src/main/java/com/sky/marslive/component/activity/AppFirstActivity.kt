/*
 * Startup screen that decides where the app goes first. onCreate registers for EventBus events,
 * starts watching connectivity, sends app info and system language to AppSocketHelper, and logs
 * activation. Each time connectivity is reported, a false value shows a toast and opens the login
 * screen. A true value gathers server ports within five seconds and then shows the splash dialog
 * from a cached start page, or else tries to log in again as the last user. Failure paths fall
 * back to a default port or to the login screen, and an EventFlow event re-runs the login check.
 */
package com.sky.marslive.component.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Base64
import androidx.lifecycle.lifecycleScope
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.base.app.BaseTopActivity
import com.sky.marslive.component.fragment.SplashDialogFragment
import com.sky.marslive.framework.http.AppSocketHelper
import com.sky.marslive.framework.network.ReHttpHelper
import com.sky.marslive.model.BannerInfo
import com.sky.marslive.model.BannerInfoStartPage
import com.sky.marslive.model.SimpleUser
import com.sky.marslive.model.busevent.EventFlow
import com.sky.marslive.rehttp.security.Encrypt
import app.analytics.EventTracker
import app.gift.mount.LoginManager
import app.gift.mount.MusicManager
import app.util.ToastUtils
import ext.ViewUtils
import app.util2.DensityUtil
import app.util2.GsonUtils
import app.util2.MmkvStore
import chat.store.ChatDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import callback.AppDataCallback
import data.AppData
import tracking.TrackingInit

class AppFirstActivity : BaseTopActivity() {
    /**
     * Nullable so onDestroy can drop it; the later ?.also calls then skip tracking instead of
     * using a released receiver.
     */
    private var appDataReceiver: AppDataCallback? = AppDataReceiver()

    class AppDataReceiver : AppDataCallback() {
        override fun onAppData(appData: AppData) {
            val channel: String = appData.channel
            val data: String = appData.data
        }
    }

    private fun observeAppData() {
        // The observer is tied to this activity's lifecycle and runs on every emitted value, so
        // the server and splash sequence can run more than once; nothing is observed if
        // getInstance2 returns null.
        BaseApp.getInstance2()?.connectionLiveData?.observe(this) { connected: Boolean ->
            handleNetworkResult(connected)
        }
    }

    private fun handleNetworkResult(success: Boolean) {
        if (!success) {
            ToastUtils.showResToast(R.string.network_error)
            this@AppFirstActivity.openLoginScreen()
            return
        }
        this.connectToServers()
        appDataReceiver?.also { TrackingInit.track(intent, it) }
        MusicManager.instance.loadConfig()
    }

    private fun connectToServers() {
        ViewUtils.launchSafely(lifecycleScope, {
            // If five seconds pass, the block returns null and execution still reaches
            // showSplashDialog, keeping any ports already added.
            withTimeoutOrNull(1000 * 5) { // 超时机制
                ReHttpHelper.getServerInfo()
                    .flowOn(Dispatchers.IO)
                    .catch {
                        // A failed server-info flow adds the fallback port 5602 and still moves on to
                        // the splash step instead of stopping startup.
                        AppSocketHelper.getInstance().addIP(5602)
                    }
                    .collect { serverInfoModels ->
                        for (serverInfoModel in serverInfoModels)
                            // One addIP per returned model, so an empty list adds no port here.
                            AppSocketHelper.getInstance().addIP(serverInfoModel.port)
                    }
            }
            this@AppFirstActivity.showSplashDialog()
        }, {
            // The second block repeats what the catch does: add the fallback port, then continue
            // to the splash step.
            AppSocketHelper.getInstance().addIP(5602)
            this@AppFirstActivity.showSplashDialog()
        })
    }

    private fun showSplashDialog() {
        val startPageCache = MmkvStore.getString2("startPage", "")
        // A missing or empty cache skips the splash and goes straight to the login check.
        if (startPageCache.isNullOrEmpty()) {
            this.checkLoginState()
            return
        }

        val bannerInfoStartPage = GsonUtils.fromJson2(startPageCache, BannerInfoStartPage::class.java)
        val startAdInfo = BannerInfo()
        // Only startPageList is carried over from the cached JSON into a new BannerInfo.
        startAdInfo.startPageList = bannerInfoStartPage.startPageList
        val fragmentManager = supportFragmentManager
        val ft = fragmentManager.beginTransaction()
        val fragmentTag = "SplashDialogFragment"
        // Looking the fragment up by tag first stops a second splash dialog from being added; an
        // existing one is reused and gets new arguments.
        var dialogFragment = fragmentManager.findFragmentByTag(fragmentTag) as SplashDialogFragment?
        if (dialogFragment == null) {
            dialogFragment = SplashDialogFragment()
            dialogFragment.isCancelable = false
            ft.add(dialogFragment, fragmentTag)
            ft.commitAllowingStateLoss()
        }

        val bundle = Bundle()
        bundle.putParcelable("splash_ad_list", startAdInfo)
        dialogFragment.arguments = bundle
        ft.show(dialogFragment)
    }

    private fun checkLoginState() {
        ViewUtils.launchSafely(lifecycleScope, {
            // The last-login lookup runs on the IO dispatcher, not the main thread.
            val userModel: SimpleUser? = withContext(Dispatchers.IO) {
                ChatDatabase.getInstance(application).getLastLogin()
            }

            if (userModel == null || this@AppFirstActivity.isLoginExpired(userModel.loginType)) {
                this@AppFirstActivity.openLoginScreen()
                return@launchSafely
            }

            // The stored password is Base64 of encrypted bytes, decrypted with the key from
            // getSignSecret; if decrypt returns null, the stored value is passed as it is.
            var realPwd = Encrypt.getInstance().decrypt(MusicManager.instance.getSignSecret().toByteArray(), Base64.decode(userModel.password, Base64.NO_WRAP))
            if (realPwd == null) realPwd = userModel.password
            this@AppFirstActivity.startLogin(userModel, realPwd)
        }, {
            this@AppFirstActivity.openLoginScreen()
        }
        )
    }

    private fun openLoginScreen() {
        val startIntent = Intent(this@AppFirstActivity, LoginActivity::class.java)
        startIntent.putExtra("intercept", false)
        this@AppFirstActivity.startActivity(startIntent)
    }

    private fun startLogin(userModel: SimpleUser, loginPwd: String) {
        // The !! makes a null result from attachTo throw before any login is tried.
        val loginManager = LoginManager.attachTo(this)!!
        loginManager.setForceLogin(true)
        loginManager.login(userModel.idx.toString(), loginPwd, userModel.loginType)
    }

    // 登录类型 0 和 6 不过期，其余超过 7 天需重新登录
    private fun isLoginExpired(loginType: Int): Boolean {
        // Example: loginType 3 with login_time eight days ago gives 691,200,000 ms, which is more
        // than 604,800,000, so the login is expired. A missing login_time defaults to 0, which
        // makes any other type expired.
        return loginType != 0 && loginType != 6 &&
                System.currentTimeMillis() - MmkvStore.getLong2("login_time", 0L) > 1000 * 60 * 60 * 24 * 7
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Prevent create activity if it needs to be finished.
        if (this.isFinishing) return

        // 注册EventBus
        EventBus.getDefault().register(this)

        // Registered before any network work, so the first connectivity value starts the startup
        // sequence.
        observeAppData()

        // 初始化系统配置
        ViewUtils.launchSafely(this.lifecycleScope, {
            // Failures in this call are ignored by the empty error block.
            AppSocketHelper.getInstance().setAppInfo("272", DensityUtil.getChannel(BaseApp.getInstance2()), Build.MODEL, "", false)
        }, {}
        )
        // Language index falls back to 0 when the app instance is null.
        AppSocketHelper.getInstance().setSystemLang(BaseApp.getInstance2()?.languageIndex ?: 0)

        EventTracker.getInstance().logAppActivate()
    }

    override fun onDestroy() {
        appDataReceiver = null
        // 退出EventBus
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    // 接收事件并在MAIN线程下执行
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventFlow) {
        // Any EventFlow event, whatever its content, re-runs the saved-login check.
        this.checkLoginState()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Each new intent is tracked with the same receiver while the activity is alive.
        appDataReceiver?.also { TrackingInit.track(intent, it) }
    }
}
