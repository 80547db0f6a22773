/*
 * Keeps one shared login session. It sends credentials to the socket, listens on EventBus for the
 * server's replies, copies the results into AppUser and then moves the attached activity to the
 * home screen. Callers get the instance from attachTo, then set any options, then call login.
 * attachTo clears forceLogin, so setForceLogin must come after it. The activity and callback are
 * held only until reset, which runs after going home, after most failures and after an account
 * freeze. saveLoginUser stands apart from this flow and keeps the list of saved accounts as JSON
 * in MmkvStore.
 */
package app.gift.mount

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.util.Base64
import app.analytics.AnalyticsHelper
import app.analytics.EventTracker
import api.ApiClient
import ext.launchSafely as launchCatching
import login.LoginCallback
import app.gift.mount.MusicManager
import app.util.ToastUtils
import app.util2.GsonUtils
import app.util2.MmkvStore
import callback.AppDataCallback
import chat.store.ChatDatabase
import data.AppData
import com.google.gson.Gson
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.component.activity.AppFirstActivity
import com.sky.marslive.component.activity.AppHomeLiveActivity
import com.sky.marslive.component.activity.LoginActivity
import com.sky.marslive.component.activity.MobileLoginActivity
import com.sky.marslive.component.fragment.LogoutHelper
import com.sky.marslive.framework.http.AppSocketHelper
import com.sky.marslive.framework.network.ReHttpHelper
import com.sky.marslive.model.AddUser
import com.sky.marslive.model.AppUser
import com.sky.marslive.model.CoinScoreUpdate
import com.sky.marslive.model.LoginRoomPassword
import com.sky.marslive.model.LoginUserInfo
import com.sky.marslive.model.RealNameAuth
import com.sky.marslive.model.busevent.EventAccountFreeze
import com.sky.marslive.model.busevent.EventEditFans
import com.sky.marslive.model.busevent.EventEditFollow
import com.sky.marslive.model.busevent.EventExInfo
import com.sky.marslive.model.busevent.EventLoginCash
import com.sky.marslive.model.busevent.EventLoginFail
import com.sky.marslive.model.busevent.EventLoginNotifyLive
import com.sky.marslive.model.busevent.EventLoginOnline
import com.sky.marslive.model.busevent.EventRtmpInfo
import com.sky.marslive.model.busevent.PhoneBindInfo
import com.sky.marslive.rehttp.security.Encrypt
import tracking.TrackingInit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.coroutines.CoroutineContext

class LoginManager private constructor() : CoroutineScope {

    companion object {
        /**
         * The single shared instance, created lazily inside attachTo.
         */
        private var instance: LoginManager? = null

        /**
         * Each call creates the instance if needed and then overwrites the attached activity. It
         * also resets forceLogin to false and goHomeOnLogin to true, even when the instance
         * already existed.
         */
        fun attachTo(activity: Activity?): LoginManager? {
            if (instance == null) {
                synchronized(LoginManager::class.java) {
                    if (instance == null) instance = LoginManager()
                }
            }
            instance?.activity = activity
            instance?.forceLogin = false
            instance?.goHomeOnLogin = true
            return instance
        }
    }

    private val scope = MainScope()
    /**
     * Delegating to a MainScope means a plain launch inside this class runs on the main dispatcher
     * unless a dispatcher is passed.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    private var activity: Activity? = null
    private var callback: LoginCallback? = null
    private var userName: String? = null
    private var password: String? = null
    private var loginType: Int = 0
    private var newUser: Boolean = false
    private var forceLogin: Boolean = false
    private var goHomeOnLogin: Boolean = false
    private var loginToken: String? = null

    init {
        EventBus.getDefault().register(this)
    }

    /**
     * Logs the registration, then asks for install data. A non-empty data string is passed on as
     * the invite code for this useridx.
     */
    fun startLogin(loginType: Int, useridx: Long) {
        AnalyticsHelper.logRegistrationStatic(loginType)

        TrackingInit.reportRegister()
        TrackingInit.getInstall(object : AppDataCallback() {
            override fun onAppData(appData: AppData) {
                if (TextUtils.isEmpty(appData.data)) return
                inviteUser(appData.data, useridx)
            }
        })
    }

    /**
     * Each parameter value is turned into a string, while useridx is added as a Long. The flow is
     * collected only to run the request, and its values are discarded.
     */
    fun inviteUser(invitecode: String?, useridx: Long) {
        launchCatching({
            val map = ApiClient.getParams(invitecode)!!
            val params = HashMap<String, Any>()
            for (key in map.keys) {
                params[key] = map[key].toString()
            }
            params["useridx"] = useridx
            ReHttpHelper.inviteUser(params)
                .flowOn(Dispatchers.IO)
                .collect { }
        }, {
            // ignore error
        })
    }

    fun getUserName(): String? = userName

    fun getLoginToken(): String? = loginToken

    /**
     * userName, password, loginType and newUser are stored because the LoginUserInfo handler reads
     * them when the server answers. forceLogin is sent as 1 or 0.
     */
    fun login(userName: String?, password: String?, loginType: Int, newUser: Boolean = false, goHomeOnLogin: Boolean = true) {
        this.userName = userName
        this.password = password
        this.loginType = loginType
        this.newUser = newUser
        this.goHomeOnLogin = goHomeOnLogin

        // Login type 4 is sent to the socket as type 0
        AppSocketHelper.getInstance().login(this.userName, this.password, if (this.loginType == 4) 0 else this.loginType, if (this.forceLogin) 1 else 0)
        AppSocketHelper.getInstance().startServer()
    }

    fun setForceLogin(forceLogin: Boolean) {
        this.forceLogin = forceLogin
    }

    fun setLoginToken(token: String?) {
        this.loginToken = token
    }

    fun setCallback(callback: LoginCallback?) {
        this.callback = callback
    }

    @Subscribe
    fun onEvent(eventLoginNotifyLive: EventLoginNotifyLive?) {
    }

    /**
     * Runs on the main thread when the server confirms the login. It saves the login, fills
     * AppUser, notifies the callback and may go home.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(info: LoginUserInfo) {
        EventTracker.getInstance().logLogin(info.level)
        AnalyticsHelper.logLoginResult(true, loginType)

        val activity = this.activity
        // The sign secret's UTF-8 bytes are used as the key. If encrypt returns null, the plain
        // password is stored as the token instead.
        val pwdEnc = Encrypt.getInstance().encrypt(MusicManager.instance.getSignSecret().toByteArray(Charsets.UTF_8), password)
        val token = if (pwdEnc != null) Base64.encodeToString(pwdEnc, Base64.NO_WRAP) else password
        AppSocketHelper.getInstance().getTaskInfo()
        val socketId = info.uid

        // The login is saved to the chat database on the IO dispatcher, and only when an activity
        // is attached to supply the context.
        if (activity != null) {
            launch(Dispatchers.IO) {
                val db = ChatDatabase.getInstance(activity)
                db.saveLogin(info.nickname, token, info.userIdx, loginType,
                    System.currentTimeMillis(), AppUser.get().photo)
            }
        }

        // AppUser's uid comes from the socket uid, while idx comes from userIdx. loginType and
        // newUser come from the values given to login, not from the server.
        val user = AppUser.get()
        user.uid = socketId
        user.password = password
        user.idx = info.userIdx
        user.fansNum = info.fansNum
        user.followNum = info.followNum
        user.level = info.level
        user.nickname = info.nickname
        user.led = info.led
        user.photo = info.photo
        user.bigPic = info.bigPic
        user.phoneType = info.phoneType
        user.sex = info.sex
        user.sign = info.sign
        user.loginType = loginType
        user.isNewUser = newUser
        user.hot = info.hot
        user.historyHot = info.historyHot
        user.isTourist = info.isVistor
        user.roomId = info.roomId
        user.serverId = info.serverId
        user.rtmpId = info.rtmpId
        user.isFamily = info.hasFamily
        user.gradeLevel = info.gradeLevel
        user.phoneNum = info.phoneNum.toString()
        user.setShortIdx(info.shortIdx)
        user.shortBgId = info.shortBgId
        user.shortEnterBgId = info.shortEnterBgId
        user.shortColor = info.shortColor
        user.carId = info.carId
        user.setCarName(info.carName)
        user.headId = info.headId
        user.shortGoodsId = info.shortGoodsId
        user.webToken = info.webToken

        // goHome may call reset, so the callback is notified before navigation clears it.
        callback?.onLoginResult(info.userIdx)
        if (goHomeOnLogin) goHome()
    }

    /**
     * The room password always updates AppUser. It is saved to MMKV only while no live session is
     * active.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(roomPassword: LoginRoomPassword) {
        AppUser.get().roomPassword = roomPassword.password
        if (!BaseApp.getInstance2().isLiveActive) {
            MmkvStore.putInt2("room_password", roomPassword.password)
        }
    }

    /**
     * With forceLogin, the last saved login is deleted and LoginActivity opens. Otherwise the user
     * is logged out, unless a login screen is already on top. The callback always receives -1.
     * When errNum is 2, the activity and callback stay attached.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(loginFail: EventLoginFail) {
        val activity = this.activity
        ToastUtils.showTextToast("登录失败，${loginFail.content}")
        if (activity != null) {
            if (forceLogin) {
                val lastLogin = ChatDatabase.getInstance(activity).getLastLogin()
                if (lastLogin != null) ChatDatabase.getInstance(activity).deleteLogin(lastLogin.idx)
                val intent = Intent(activity, LoginActivity::class.java)
                activity.startActivity(intent)
            } else {
                val topActivity = BaseApp.getInstance2().getCurrentActivity()
                if (topActivity !is LoginActivity && topActivity !is MobileLoginActivity) {
                    LogoutHelper.logout2(activity)
                }
            }
        }
        callback?.onLoginResult(-1L)
        if (loginFail.errNum != 2) reset()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(accountFreeze: EventAccountFreeze) {
        callback?.onAccountFreeze(accountFreeze.idx)
        reset()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventLoginCash: EventLoginCash) {
        if (eventLoginCash.type == 0) AppUser.get().cash = eventLoginCash.cash
        else AppUser.get().hot = eventLoginCash.cash
    }

    /**
     * RealNameAuth can also trigger goHome. Whichever of this and LoginUserInfo navigates first
     * calls reset. The later call then returns early because no activity is attached.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(auth: RealNameAuth?) {
        AppUser.get().realNameAuth = auth
        if (goHomeOnLogin) goHome()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventLoginOnline: EventLoginOnline) {
        AppUser.get().online = eventLoginOnline.online
    }

    /**
     * liveId takes the serverId already stored by the login handler, so this relies on
     * LoginUserInfo having arrived first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventRtmpInfo: EventRtmpInfo) {
        AppUser.get().liveId = AppUser.get().serverId
        AppUser.get().liveUrl = eventRtmpInfo.liveUrl
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(fans: EventEditFans) {
        AppUser.get().fansNum = fans.num
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(follow: EventEditFollow) {
        AppUser.get().followNum = follow.num
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventEx: EventExInfo) {
        AppUser.get().gradeLevel = eventEx.gradeLevel
        AppUser.get().curExp = eventEx.curExp
        AppUser.get().nextExp = eventEx.nextExp
        AppUser.get().setOldIdx(eventEx.getnUserIDx())
        AppUser.get().setnCheckHeadStatus(eventEx.getnCheckHeadStatus())
        AppUser.get().setnCanModGender(eventEx.getnCanModGender())
        AppUser.get().setnRegion(eventEx.getnRegion())

        // The region is kept as area_id only for loginType 0.
        if (loginType == 0) MmkvStore.putString2("area_id", eventEx.getnRegion().toString())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventPhone: PhoneBindInfo) {
        AppUser.get().phoneNum = eventPhone.phoneNum
        AppUser.get().isBindPhone = eventPhone.isBind
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(coinScoreUpdate: CoinScoreUpdate) {
        // Coin and score are applied only when ret is 1.
        if (coinScoreUpdate.ret == 1) {
            AppUser.get().cash = coinScoreUpdate.coin
            AppUser.get().hot = coinScoreUpdate.score
        }
    }

    /**
     * Navigation happens only when AppUser allows it and an activity is still attached. The
     * tourist first-install flag is cleared and the session detached afterwards.
     */
    private fun goHome() {
        if (!AppUser.get().canGoToHome()) return
        val activity = this.activity ?: return

        // When the first activity was opened by an ACTION_VIEW intent, its data URI is forwarded
        // to the home screen.
        if (activity is AppFirstActivity) {
            val intent = activity.getIntent()
            AppHomeLiveActivity.start(activity, true, if (Intent.ACTION_VIEW == intent.action) intent.data else null)
        } else {
            AppHomeLiveActivity.start(activity, false, null)
        }
        MmkvStore.putBoolean2("tourist_first_install", false)
        reset()
    }

    /**
     * Only the activity and callback are cleared. The credentials, loginType and flags stay until
     * the next login or attachTo.
     */
    private fun reset() {
        this.activity = null
        this.callback = null
    }

    /**
     * The password is kept only when forceLogin is true, and an empty string is saved otherwise. A
     * known user is updated in place, and a new user goes at the end. For example, with a and b
     * stored, saving c gives a, b, c, while saving a changes only a's password and time. An empty
     * user name returns at once. Any exception, such as unparsable JSON, is printed and nothing is
     * written.
     */
    fun saveLoginUser(forceLogin: Boolean, user: String, pwd: String?) {
        if (TextUtils.isEmpty(user)) return
        var users = MmkvStore.getString2("login_user", "")
        try {
            if ("" == users) {
                val aus = ArrayList<AddUser>()
                val au = AddUser()
                au.setUser(user)
                if (!forceLogin) au.setPwd("") else au.setPwd(pwd)
                au.setCreateTime(System.currentTimeMillis())
                // On a list with nothing stored, index 0 makes this the only element.
                aus.add(0, au)
                users = Gson().toJson(aus)
                MmkvStore.putString2("login_user", users)
            } else {
                val aus = GsonUtils.fromJsonToList(users, Array<AddUser>::class.java)
                var i = 0
                val size = aus.size
                while (i < size) {
                    // Matching is by exact user name. The first match is updated, written back,
                    // and ends the method.
                    if (user == aus[i].getUser()) {
                        if (!forceLogin) aus[i].setPwd("") else aus[i].setPwd(pwd)
                        aus[i].setCreateTime(System.currentTimeMillis())
                        users = Gson().toJson(aus)
                        MmkvStore.putString2("login_user", users)
                        return
                    }
                    i++
                }
                // The new user is added to a fresh ArrayList built from the parsed entries, and
                // that list is serialized.
                val copy = ArrayList(aus)
                val au = AddUser()
                au.setUser(user)
                if (!forceLogin) au.setPwd("") else au.setPwd(pwd)
                au.setCreateTime(System.currentTimeMillis())
                copy.add(aus.size, au)
                users = Gson().toJson(copy)
                MmkvStore.putString2("login_user", users)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
