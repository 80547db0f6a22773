/*
 * Hosts the app's bottom-tab home screen, where five lazily created fragments share one container
 * and switching a tab hides the other created fragments and shows or adds the chosen one in one
 * committed transaction. On creation it registers for EventBus events, restores the selected tab
 * and finds the fragments again by their class-name tags. It then starts background loads that
 * fill the shared AppUser singleton and other managers, and queues a chain of startup dialogs.
 * EventBus handlers react to reward boxes, chat messages, room messages, login changes and VPN
 * limits. A connection observer re-checks the VPN and, on Android 10 and later, defers the logout
 * to onResume.
 */
package com.sky.marslive.component.activity

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import com.google.firebase.messaging.FirebaseMessaging
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.request.ExplainScope
import com.permissionx.guolindev.request.ForwardScope
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.base.app.BaseTopActivity
import com.sky.marslive.component.fragment.GameRewardDF
import com.sky.marslive.component.fragment.GameRewardLVDF
import com.sky.marslive.component.fragment.HomeChatFt
import com.sky.marslive.component.fragment.HomeFt
import com.sky.marslive.component.fragment.LogoutHelper
import com.sky.marslive.component.fragment.MeFt
import com.sky.marslive.component.fragment.MessageFragment
import com.sky.marslive.component.friend.FriendFragment
import com.sky.marslive.component.manager.task.manager.DialogTaskManager
import com.sky.marslive.databinding.HomeActivityBinding
import com.sky.marslive.framework.http.AppSocketHelper
import com.sky.marslive.framework.network.ReHttpHelper
import com.sky.marslive.framework.services.ChatDetailQueue
import com.sky.marslive.framework.services.ChatMessageFloatService
import com.sky.marslive.model.AppUser
import com.sky.marslive.model.Game
import com.sky.marslive.model.GuardBean
import com.sky.marslive.model.LuckyBoxUserInfo
import com.sky.marslive.model.busevent.ChatDetailEvent
import com.sky.marslive.model.busevent.EventLiveRoomMsg
import com.sky.marslive.model.busevent.EventUserInfo
import com.sky.marslive.model.busevent.EventUserLoginChangeInfo
import com.sky.marslive.model.busevent.EventVpnLimit
import com.sky.marslive.model.prop.ChatDetailInfo
import app.util.NetworkUtils
import app.util.ToastUtils
import ext.ViewUtils
import permission.FloatWindowPermission
import app.gift.mount.BlackUserList
import app.gift.mount.DownloadProgress
import app.gift.mount.FileDownloader
import app.gift.mount.FollowCache
import app.gift.mount.GiftManager
import app.gift.mount.GuardManager
import app.gift.mount.LoginManager
import app.gift.mount.MountResourceCache
import app.gift.mount.MusicManager
import app.gift.mount.PrivateMessageManager
import app.gift.mount.PropManager
import app.gift.mount.ShortIdxStore
import app.gift.mount.UpdateChecker
import app.login.popup.NewUserFollowTask
import app.login.popup.PhoneBindGuard
import app.login.popup.UserCenterPopupTask
import app.login.popup.UserFollowPopController
import app.util2.AppUtils
import app.util2.ClickThrottle
import app.util2.MmkvStore
import app.util2.StringUtils2
import app.util2.WindowUtils
import app.room.NetworkUtils.VpnChecker as VpnDetector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AppHomeLiveActivity : BaseTopActivity(), View.OnClickListener {
    /**
     * Each tab fragment stays null until its tab is first shown, or until it is found again by tag
     * after a recreation.
     */
    private var homeFragment: HomeFt? = null
    private var friendFragment: FriendFragment? = null
    private var meFragment: MeFt? = null
    private var chatFragment: HomeChatFt? = null
    private var messageFragment: MessageFragment? = null
    /**
     * Set to supportFragmentManager in onCreate before the first switchTab; while it is null,
     * switchTab gets no transaction and only changes the icons.
     */
    private var fragmentManager: FragmentManager? = null
    private lateinit var mBinding: HomeActivityBinding
    /**
     * Set by handleVpnState when a VPN is seen on a live connection and read by onResume, which
     * logs out while it stays true on Android 10 and later.
     */
    private var vpnLimited = false

    /**
     * Selected tab number: 1 chat, 2 home (the default), 3 messages, 4 friends, 5 me; saved in
     * onSaveInstanceState and read back in onCreate.
     */
    private var currentTab = 2

    /**
     * Loads the room check for the current user and caches it on AppUser; onResume calls this
     * again whenever that cached value is still null.
     */
    private fun loadCheckRoom() {
        ViewUtils.launch(lifecycleScope, {
            ReHttpHelper.checkRoom(AppUser.get().idx)
                .flowOn(Dispatchers.IO)
                .collect {
                    AppUser.get().checkRoom = it
                    //常用话术
                    AppUser.get().speakInfoList.clear()
                    if (AppUtils.isListNotEmpty(it.terminologyList))
                        AppUser.get().addSpeakInfo(it.terminologyList)
                    if (AppUtils.isListNotEmpty(MusicManager.instance.getQuickSpeak2())) {
                        MusicManager.instance.getQuickSpeak2()?.let { quickSpeakList ->
                            AppUser.get().speakInfoList.addAll(
                                quickSpeakList
                            )
                        }
                    }
                    // Home resources are loaded only after the room check result has arrived.
                    PropManager.getInstance().loadHomeResource(this@AppHomeLiveActivity)
                }
        }, {})
    }

    /**
     * Raises the game red-dot flag when the first game in the game center has a higher version
     * than the stored one and is shown. Example: stored 3 and first game at 5 set show_game_event
     * to true and store 5; a later run that sees 5 again leaves both values as they are.
     */
    private fun checkGameVersion() {
        val prefs = MmkvStore
        val oldVersion = prefs.getInt2("game_version", 0)
        val gameList = MusicManager.instance.getGameCenter()
        // An empty game list changes no stored value and also skips the red-dot refresh below.
        if (StringUtils2.isEmpty(gameList)) {
            return
        }
        val gameInfo: Game? = gameList?.get(0)
        val newVersion = gameInfo?.getGameVersion()
        if (newVersion != null && newVersion > oldVersion && gameInfo!!.isShow()) {
            prefs.putBoolean2("show_game_event", true)
            prefs.putInt2("game_version", newVersion)
        }
        // Safe to touch the binding here only because onCreate calls this after setContentView has
        // set mBinding.
        refreshGameRedDot()
    }

    private fun loadGuardList() {
        ViewUtils.launch(lifecycleScope, {
            ReHttpHelper.getMyGuardList()
                .flowOn(Dispatchers.IO)
                .collect {
                    // Hands the result's guard list to GuardManager as its seats.
                    GuardManager.instance.setSeats(it.result)
                }
        }, {})
    }

    private fun loadStyleInfo() {
        ViewUtils.launch(lifecycleScope, {
            ReHttpHelper.getStyleInfo()
                .flowOn(Dispatchers.IO)
                .collect {
                    AppUser.get().styleInfo = it
                    // Every effect package named in the style info is downloaded right away; a
                    // null effects list downloads nothing.
                    it.effects?.forEach {
                        FileDownloader.downloadFile(it.pkgUrl)
                    }
                }
        }, {})
    }

    private fun loadUserIpInfo() {
        ViewUtils.launch(lifecycleScope, {
            ReHttpHelper.getUserIpInfo()
                .flowOn(Dispatchers.IO)
                .collect {
                    // Loaded on startup, on each login change and on every reconnect, so the
                    // cached address follows the current network.
                    AppUser.get().ipAddress = it.ip
                }
        }, {})
    }

    /**
     * Hides each passed fragment except the one for currentTab; an argument's position plus one
     * must equal its tab number, which is why switchTab passes chat, home, message, friend, me in
     * that order. Example: with currentTab 3, index 2 (the message fragment) is skipped and the
     * other non-null ones are hidden. Fragments not yet created are null and skipped.
     */
    private fun hideFragments(
        ft: FragmentTransaction?,
        vararg fragments: Fragment?,
    ) {
        if (ft != null) {
            for (i in fragments.indices) {
                if (i + 1 != currentTab) {
                    val fragment = fragments[i] ?: continue
                    ft.hide(fragment)
                }
            }
        }
    }

    /**
     * Loads follow and block lists, watches unread messages and download progress for the badge,
     * pushes the FCM token and starts the user loads; runs in onCreate and again on each login
     * change.
     */
    private fun registerObservers() {
        FollowCache.instance.loadFollows(this)
        BlackUserList.instance.loadBlackUsers(this)
        PrivateMessageManager.getInstance().getUnreadLiveData().observe(this) { refreshUnreadCount() }
        DownloadProgress.instance.getProgress().observe(this) { refreshUnreadCount() }
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                // The token task finishes asynchronously; only a successful result is sent through
                // the socket helper, and a failed task is dropped.
                FirebaseMessaging.getInstance().token
                    .addOnCompleteListener { task ->
                        if (task.isSuccessful) {
                            val token = task.result
                            AppSocketHelper.getInstance().pushFcmToken(token)
                        }
                    }
            }
        }
        loadUserIpInfo()
        loadGuardList()
        //初始化用户中心信息
        loadUserCenter()
        loadCheckRoom()
    }

    /**
     * Only Android 13 and later have a runtime notification permission, so on older versions the
     * list stays empty and nothing is requested.
     */
    private fun requestNasPermissions() {
        val requiredPermissions: MutableList<String> = ArrayList()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requiredPermissions.add(android.Manifest.permission.POST_NOTIFICATIONS)
        }

        if (requiredPermissions.isEmpty()) {
            return
        }
        // PermissionX shows the rationale dialog after a denial, offers the settings page when the
        // request can no longer be shown, and reports the final outcome to onPermissionResult.
        PermissionX.init(this)
            .permissions(requiredPermissions)
            .onExplainRequestReason { scope, deniedList ->
                showPermissionRationale(scope, deniedList)
            }
            .onForwardToSettings { scope, deniedList ->
                showPermissionDeniedDialog(scope, deniedList)
            }
            .request { allGranted, grantedList, deniedList ->
                onPermissionResult(allGranted, grantedList, deniedList)
            }
    }

    private fun onPermissionResult(
        allGranted: Boolean,
        grantedList: List<String>,
        deniedList: List<String>,
    ) {
    }

    private fun showPermissionRationale(scope: ExplainScope, deniedList: List<String>) {
        val message = getString(R.string.home_explanation)
        scope.showRequestReasonDialog(deniedList, message, getString(R.string.ok), getString(R.string.cancel))
    }

    private fun showPermissionDeniedDialog(
        scope: ForwardScope,
        deniedList: List<String>,
    ) {
        val message = getString(R.string.home_explanation)
        scope.showForwardToSettingsDialog(deniedList, message, getString(R.string.ok), getString(R.string.cancel))
    }

    /**
     * Adds the fragment to home_content under its class simple name only when it is not added and
     * no fragment with that tag exists; in every other case it is shown instead.
     */
    private fun showFragment(ft: FragmentTransaction?, fragment: Fragment?) {
        if (ft == null || fragment == null) return
        val fragmentName = fragment.javaClass.simpleName
        val taggedFragment = fragmentManager?.findFragmentByTag(fragmentName)
        if (!fragment.isAdded && taggedFragment == null) {
            ft.add(R.id.home_content, fragment, fragmentName)
        } else {
            ft.show(fragment)
        }
    }

    /**
     * The badge counts unread private messages plus the download progress value, with a null
     * progress counted as 0. Example: 95 unread and 10 gives 105, shown as 99+; a total of 0 hides
     * the badge.
     */
    private fun refreshUnreadCount() {
        val unreadCount: Long = PrivateMessageManager.getInstance().getUnreadCount()
        val downloadValue = DownloadProgress.instance.getProgress().value
        val downloadProgress = downloadValue ?: 0L
        val totalUnread = unreadCount + downloadProgress
        mBinding.tvUnreadCount.visibility = if (totalUnread > 0) View.VISIBLE else View.GONE
        mBinding.tvUnreadCount.text = if (totalUnread > 99) "99+" else totalUnread.toString()
    }

    /**
     * Records the tab first so hideFragments spares it, resets all five icons, creates the tab's
     * fragment if needed, shows it and commits at once.
     */
    private fun switchTab(type: Int) {
        currentTab = type
        mBinding.tabId = type

        // 重置所有选中状态
        mBinding.ivHome.isSelected = false
        mBinding.ivFriend.isSelected = false
        mBinding.ivChat.isSelected = false
        mBinding.ivMe.isSelected = false
        mBinding.ivIm.isSelected = false

        // 重置所有图标为默认状态
        mBinding.ivHome.setImageResource(R.drawable.selector_icon_home)
        mBinding.ivFriend.setImageResource(R.drawable.selector_icon_home_friend)
        mBinding.ivChat.setImageResource(R.drawable.selector_icon_home_chat)
        mBinding.ivMe.setImageResource(R.drawable.selector_icon_home_me)
        mBinding.ivIm.setImageResource(R.drawable.selector_icon_home_im)

        // Null only while fragmentManager is unset, in which case nothing is hidden, shown or
        // committed.
        val ft = fragmentManager?.beginTransaction()
        refreshGameRedDot()
        hideFragments(ft, chatFragment, homeFragment, messageFragment, friendFragment, meFragment)

        // A number outside 1 to 5 selects no icon and shows nothing, yet hideFragments above has
        // already hidden every created fragment.
        when (type) {
            1 -> {
                if (chatFragment == null) chatFragment = HomeChatFt()
                mBinding.ivChat.isSelected = true
                showFragment(ft, chatFragment)
            }

            2 -> {
                if (homeFragment == null) homeFragment = HomeFt()
                mBinding.ivHome.isSelected = true
                showFragment(ft, homeFragment)
            }

            3 -> {
                if (messageFragment == null) messageFragment = MessageFragment()
                mBinding.ivIm.isSelected = true
                showFragment(ft, messageFragment)
            }

            4 -> {
                if (friendFragment == null) friendFragment = FriendFragment()
                mBinding.ivFriend.isSelected = true
                showFragment(ft, friendFragment)
            }

            5 -> {
                if (meFragment == null) meFragment = MeFt()
                mBinding.ivMe.isSelected = true
                showFragment(ft, meFragment)
            }
        }
        // Committed synchronously and allowing state loss, so it does not throw after
        // onSaveInstanceState, and the hidden and shown states are in place when this method
        // returns.
        ft?.commitNowAllowingStateLoss()
    }

    /**
     * Sends the login token to the head upload request; on success both picture sizes are stored
     * and the socket helper is told about the small one.
     */
    private fun uploadHead(token: String, userIdx: Long) {
        ViewUtils.launch(lifecycleScope, {
            ReHttpHelper.uploadHead(token)
                .flowOn(Dispatchers.IO)
                .collect {
                    // The answered head becomes the user's, as a head changed in the profile does.
                    AppUser.get().photo = it.smallPic
                    AppUser.get().bigPic = it.bigPic
                    AppSocketHelper.getInstance().updateHeadPhoto(it.smallPic)
                }
        }, {})
    }

    /**
     * When ClickThrottle.isRapidTap() returns true the activity is not finished: the launcher home
     * screen is started on top of it; otherwise only a toast asks for another press.
     */
    override fun onBackPressed() {
        if (ClickThrottle.isRapidTap()) {
            try {
                val home = Intent(Intent.ACTION_MAIN).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    addCategory(Intent.CATEGORY_HOME)
                    putExtra("intercept", false)
                }
                startActivity(home)
            } catch (e: Exception) {
                e.printStackTrace()
                finish()
            }
        } else {
            ToastUtils.showResToast(R.string.again_down_leave_live)
        }
    }

    /**
     * Every tab click is refused with a toast while the network is down; tapping the tab already
     * selected refreshes the home or friend fragment through onReady and does nothing on the other
     * tabs.
     */
    override fun onClick(v: View) {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastUtils.showTextToast(getString(R.string.network_error))
            return
        }
        when (v.id) {
            R.id.ll_bottom_home -> {
                if (currentTab == 2) {
                    homeFragment?.onReady()
                    return
                }
                switchTab(2)
            }

            R.id.cl_bottom_chat -> {
                if (currentTab == 1) {
                    return
                }
                switchTab(1)
            }

            R.id.cl_bottom_friend -> {
                if (currentTab == 4) {
                    friendFragment?.onReady()
                    return
                }
                switchTab(4)
            }

            R.id.cl_bottom_im -> {
                if (currentTab == 3) {
                    return
                }
                switchTab(3)
            }

            R.id.cl_bottom_me -> {
                if (currentTab == 5) {
                    return
                }
                switchTab(5)
            }
        }
    }

    /**
     * Window setup happens before super.onCreate; on Android 15 and later the status bar is not
     * made transparent here, and the tab bar is padded for the navigation bar further down
     * instead.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val sdkInt = Build.VERSION.SDK_INT
        WindowUtils.setLightStatusBar(window)

        if (sdkInt < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            makeStatusBarTransparent(window)
        }

        super.onCreate(savedInstanceState)
        // Registering here also delivers any sticky EventVpnLimit at once; unregistered in
        // onDestroy.
        EventBus.getDefault().register(this)
        mBinding = DataBindingUtil.setContentView(this, R.layout.home_activity)
        mBinding.setOnclick(this)
        requestNasPermissions()
        val giftManager: GiftManager? = GiftManager.obtain(this)
        giftManager?.reloadGifts()
        checkGameVersion()
        fragmentManager = this.supportFragmentManager
        // After a recreation, the saved tab and the kept fragments are found again by the
        // class-name tags showFragment used, so switchTab reuses them instead of adding copies.
        if (savedInstanceState != null) {
            currentTab = savedInstanceState.getInt("currentTab")
            homeFragment = supportFragmentManager.findFragmentByTag(HomeFt::class.java.simpleName) as HomeFt?
            friendFragment = supportFragmentManager.findFragmentByTag(FriendFragment::class.java.simpleName) as FriendFragment?
            chatFragment = supportFragmentManager.findFragmentByTag(HomeChatFt::class.java.simpleName) as HomeChatFt?
            meFragment = supportFragmentManager.findFragmentByTag(MeFt::class.java.simpleName) as MeFt?
            messageFragment = supportFragmentManager.findFragmentByTag(MessageFragment::class.java.simpleName) as MessageFragment?
        }

        switchTab(currentTab)
        registerObservers()

        MountResourceCache.getInstance()?.prefetchMounts(this)

        // A stored login token means a head upload is pending; it is cleared before the upload
        // starts, so a later creation does not send it again.
        val token = LoginManager.attachTo(this)?.getLoginToken()

        if (StringUtils2.isNotEmpty(token)) {
            LoginManager.attachTo(this)?.setLoginToken("")
            token?.let { uploadHead(it, AppUser.get().idx) }
        }

        // The startup dialogs are queued in this order and only dispatchNext starts the first;
        // each task receives this same manager.
        val dialogManager = DialogTaskManager(this)
        dialogManager.enqueue(UserCenterPopupTask(getSupportFragmentManager(), dialogManager, this))
        dialogManager.enqueue(NewUserFollowTask(getSupportFragmentManager(), dialogManager, this))
        dialogManager.enqueue(
            PhoneBindGuard(
                getSupportFragmentManager(),
                dialogManager
            )
        )
        dialogManager.enqueue(UserFollowPopController(getSupportFragmentManager(), dialogManager, this))
        dialogManager.dispatchNext()
        if (UpdateChecker.instance.isUpdateCheckDue()) {
            UpdateChecker.instance.checkUpdate(false)
        }

        observeConnection()
        ShortIdxStore.instance.loadShortIdxs(this)
        loadStyleInfo()
        MusicManager.instance.loadGameTrans()

        // Each insets pass sets the tab bar's padding to the navigation bar insets and returns the
        // insets unchanged.
        if (sdkInt >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            ViewCompat.setOnApplyWindowInsetsListener(
                mBinding.layoutTabBg
            ) { v, insets ->
                val navigationBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                v.setPadding(
                    navigationBars.left,
                    navigationBars.top,
                    navigationBars.right,
                    navigationBars.bottom
                )
                insets
            }
        }

    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Reward dialogs appear only while neither a web view nor a live room is the current activity.
     * Type 1 opens GameRewardLVDF, types 2 and 3 open GameRewardDF with 1 or 2 as its first
     * argument, and any other type shows nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(boxInfo: LuckyBoxUserInfo) {
        if (BaseApp.getInstance2()
                .currentActivity !is WebViewActivity && BaseApp.getInstance2()
                .currentActivity !is AppRoomLiveActivity
        ) {
            when (boxInfo.type) {
                1 -> {
                    GameRewardLVDF.newInstance(boxInfo)
                        .showSafely(
                            supportFragmentManager
                        )
                }

                2 -> {
                    GameRewardDF.newInstance(1, boxInfo)
                        .showSafely(
                            supportFragmentManager
                        )
                }

                3 -> {
                    GameRewardDF.newInstance(2, boxInfo)
                        .showSafely(
                            supportFragmentManager
                        )
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onRestart() {
        super.onRestart()
        refreshGameRedDot()
    }

    override fun onResume() {
        super.onResume()
        // On Android 10+ the logout for a detected VPN is deferred until the activity is resumed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && vpnLimited) {
            LogoutHelper.logout2(this)
        }

        // Retries the room check whenever no earlier load has stored a result.
        if (AppUser.get().checkRoom == null) loadCheckRoom()
    }

    /**
     * Saved for onCreate, which switches back to this tab after recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("currentTab", currentTab)
    }

    /**
     * Fetches the logged-in user's center info and caches part of it into [AppUser].
     */
    fun loadUserCenter() {
        // Runs from registerObservers and again on every EventUserInfo, so the cached values
        // follow the latest server answer.
        ViewUtils.launch(lifecycleScope, {
            ReHttpHelper.getUserCenter()
                .flowOn(Dispatchers.IO)
                .collect {
                    AppUser.get().isSetPwd = it.isSetPwd
                    AppUser.get().newTaskCountdown = it.userBase?.newTaskCountdown
                    AppUser.get().familyInfo = it.familyInfo
                }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(userInfo: EventUserInfo) {
        loadUserCenter()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(userInfo: EventUserLoginChangeInfo) {
        // A login change reruns the whole setup, reloading lists, pushing the FCM token and
        // fetching all user data again.
        registerObservers()
    }

    /**
     * Sticky, so a limit posted before registration still arrives; the event's content is ignored,
     * and the logout, after a toast, happens only if a VPN is active when the handler runs.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(limit: EventVpnLimit?) {
        if (VpnDetector.isVpnActive()) {
            ToastUtils.showResToast(R.string.net_limit_error)
            LogoutHelper.logout2(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatDetailEvent) {
        // Only type 1 events go on. They are dropped when im_toast is off (it is on by default),
        // when a chat detail screen is in front, or when the message is the user's own. Otherwise
        // the message is queued, and the float service starts if overlay permission is granted; if
        // it is not, the permission is requested at most once every seven days.
        if (event.getType() == 1) {
            val prefs = MmkvStore
            if (!prefs
                    .getBoolean2("im_toast", true)
            ) {
                return
            }
            if (BaseApp.getInstance2()
                    .getCurrentActivity() is ChatDetailActivity
            ) {
                return
            }
            val item = event.getData() as ChatDetailInfo
            if (item.getFromIdx() == AppUser.get().idx) {
                return
            }
            ChatDetailQueue.getInstance().enqueue(item)
            var isTime = false
            if (!FloatWindowPermission.isGranted(this)) {
                val lastRequestTime = prefs.getLong2("float_time", 0L)
                val currentTimeMillis = System.currentTimeMillis()
                // 86400000 ms is one day, so the gap must exceed seven days. Example: a stored 0
                // from a first run always passes, and the current time is stored before the
                // request.
                if (currentTimeMillis - lastRequestTime > 86400000 * 7) {
                    isTime = true
                    prefs.putLong2("float_time", System.currentTimeMillis())
                }
                if (isTime) {
                    FloatWindowPermission().request(this)
                }
            } else {
                startService(Intent(this, ChatMessageFloatService::class.java))
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(roomMsg: EventLiveRoomMsg) {
        // Type 10021 shows a dialog that cannot be cancelled and kills the process once dismissed;
        // type 2201 updates the seat animation only when the guard belongs to the current user;
        // other types are ignored.
        if (roomMsg.msgType == 10021) {
            AlertDialog.Builder(this).setMessage(
                this.getResources().getString(R.string.block_user)
            ).setPositiveButton(R.string.ok, null).setCancelable(false)
                .setOnDismissListener { dialog: DialogInterface? ->
                    AppUtils.killCurrentProcess()
                }.show()
        } else if (roomMsg.msgType == 2201) {
            val guardBean = roomMsg.msgContent as GuardBean
            if (guardBean.useridx == AppUser.get().idx) GuardManager.instance
                .updateSeatAnim(guardBean)
        }
    }

    /**
     * Shows the me-tab dot from the flag checkGameVersion sets; called on tab switches and
     * onRestart so the dot follows the flag's current value.
     */
    private fun refreshGameRedDot() {
        val prefs = MmkvStore
        val showGame = prefs.getBoolean2("show_game_event", false)
        mBinding.ivMeDot.setVisibility(if (showGame) View.VISIBLE else View.GONE)
    }

    private fun observeConnection() {
        // Observes the app-wide connection state for this activity's lifecycle and passes each
        // value to handleVpnState.
        BaseApp.getInstance2().connectionLiveData?.observe(this) { connected ->
            handleVpnState(connected!!)
        }
    }

    /**
     * Re-checks the VPN state; below Android 10 a detected VPN logs out at once,
     * otherwise the logout waits for [onResume].
     */
    private fun handleVpnState(connected: Boolean) {
        if (connected) {
            if (VpnDetector.isVpnActive()) {
                vpnLimited = true
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    LogoutHelper.logout2(this)
                }
            } else {
                vpnLimited = false
            }
            // The IP info is reloaded on every reconnect, VPN or not; a disconnect value changes
            // nothing.
            loadUserIpInfo()
        }
    }

    companion object {
        /**
         * Starts the home screen with the auto-login flag and sets the uri as intent data only
         * when one is given.
         */
        fun start(context: Context, isAutoLogin: Boolean, uri: Uri?) {
            val intent = Intent(context, AppHomeLiveActivity::class.java)
            intent.putExtra("isAutoLogin", isAutoLogin)
            if (uri != null) {
                intent.data = uri
            }
            context.startActivity(intent)
        }
    }

}
