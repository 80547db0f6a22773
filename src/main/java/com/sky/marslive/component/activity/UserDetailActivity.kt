/*
 * Shows one user's profile page. The target index, and optionally a robot live user, come from the
 * launching Intent. Profile, medal, online status and guard list are loaded through the view model
 * and flow-based HTTP helpers, then bound into a data-bound layout. Scrolling the sticky container
 * fades the toolbar in and shows a duplicate tab strip. A single onClick handles follow, chat,
 * call, crony, live-room, fans-rank, remark and voice actions, and most of them return early until
 * userInfo has loaded. The EventBus registration made in onCreate is paired with the unregister in
 * onDestroy.
 */
package com.sky.marslive.component.activity

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager

import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.base.app.BaseTopActivity
import com.sky.marslive.component.adapter.EmptyPagerAdapter
import com.sky.marslive.component.fragment.AppCommonDF
import com.sky.marslive.component.fragment.CallSelectDF
import com.sky.marslive.component.fragment.HomePageAdapter
import com.sky.marslive.component.fragment.MyBaseInfoFt
import com.sky.marslive.component.fragment.MyBaseInfoPhotoFt
import com.sky.marslive.component.fragment.SealDialogFragment
import com.sky.marslive.component.fragment.UserNameRemarkDF
import com.sky.marslive.component.friend.MyFriendFragment
import com.sky.marslive.component.video.VideoCallActivity
import com.sky.marslive.component.vm.UserDetailVM
import com.sky.marslive.component.voice.VoiceCallActivity
import com.sky.marslive.databinding.UserCenterActivityBinding
import com.sky.marslive.framework.http.AppSocketHelper
import com.sky.marslive.framework.network.ReHttpHelper
import com.sky.marslive.framework.network.Url
import com.sky.marslive.model.AppLiveUser
import com.sky.marslive.model.AppUser
import com.sky.marslive.model.Pic
import com.sky.marslive.model.EventCash
import com.sky.marslive.model.Online
import com.sky.marslive.model.RemarkInfo
import com.sky.marslive.model.RoomAnchor
import com.sky.marslive.model.UserInfo
import com.sky.marslive.model.BlackUser
import com.sky.marslive.model.busevent.EventScollViewChange
import com.sky.marslive.model.call.CallRequest

import kotlin.math.min

import kotlinx.coroutines.Dispatchers

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import app.gift.mount.FollowCache
import app.gift.mount.BlackUserList

import app.util2.ClickThrottle
import app.util2.RankChecker
import app.util2.WindowUtils
import app.util2.AudioPlayer
import app.util2.AppUtils
import app.util2.DensityUtil

import ext.dp2px as dpToPx
import ext.launchSafely
import ext.setVisible

import app.room.RechargeHelper

import com.permissionx.guolindev.PermissionX

import app.util.ToastUtils

import socket.CmdTurnMessage

import org.greenrobot.eventbus.ThreadMode

import okhttp3.HttpUrl.Companion.toHttpUrl

import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn

/**
 * Acts as the binding's click handler through setClick(this), so every view wired to it in the
 * layout ends up in onClick.
 */
class UserDetailActivity : BaseTopActivity(), View.OnClickListener {

    /**
     * Starts from the "videoUserIdx" extra, where 0 means no user. It is overwritten with the
     * server's userBase.userIdx once the profile arrives, so later requests use that value.
     */
    private var userIdx: Int = 0
    /**
     * Stays null until the loadUserInfo callback runs. Chat, call, crony, live-room and call-start
     * paths all return early while it is null.
     */
    private var userInfo: UserInfo? = null
    /**
     * Set whenever getOnline emits and cleared when that load fails. The tv_living click does
     * nothing while it is null.
     */
    private var online: Online? = null
    private lateinit var mBinding: UserCenterActivityBinding
    private lateinit var mUserDetailVM: UserDetailVM
    /**
     * Screen y of the in-content tab layout, measured in setupViewPagers. It is 0 before that runs
     * and falls back to 900 px when the measurement gives 0.
     */
    private var tabOffsetTop = 0
    /**
     * Becomes 1 when the call dialog returns type 3 and 0 for the other types. Only startVideoCall
     * copies it into the request.
     */
    private var starType = 0
    /**
     * Kept so a saved remark can be pushed to the base-info page. It is null until setupViewPagers
     * runs.
     */
    private var baseInfoFragment: MyBaseInfoFt? = null
    /**
     * Set to true once a crony request has been sent. Nothing shown resets it, so later taps only
     * toast add_corny_once.
     */
    private var addingCrony = false
    /**
     * Built on the first unfollow tap and reused on later ones.
     */
    private var followDialog: AlertDialog? = null
    /**
     * Created lazily and anchored to the view tapped the first time.
     */
    private var moreMenu: PopupMenu? = null
    /**
     * Seconds parsed from the voice URL's "second" parameter. It is 0 when that parameter is
     * absent.
     */
    private var recordSeconds = 0
    private var voiceUrl: String? = null
    /**
     * fragments and fragmentTitles are parallel lists: title i labels fragment i. setupViewPagers
     * only ever appends to them.
     */
    private val fragments: ArrayList<Fragment> = ArrayList<Fragment>()
    private val fragmentTitles: ArrayList<String> = ArrayList<String>()

    /**
     * Window styling is applied before super.onCreate, and all view work happens after the content
     * view is set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val sdkInt = Build.VERSION.SDK_INT
        WindowUtils.setLightStatusBar(this.window)
        // Below API 35 the status bar is made transparent here. On API 35 and up, the bottom bar
        // is padded with navigation-bar insets further down instead.
        if (sdkInt < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            makeStatusBarTransparent(this.window)
        }

        super.onCreate(savedInstanceState)

        mBinding = DataBindingUtil.setContentView(this, R.layout.user_center_activity)
        // Routes the layout's click bindings into onClick.
        mBinding.setClick(this)
        // Must stay paired with the unregister in onDestroy; onEvent receives EventCash posts only
        // while registered.
        EventBus.getDefault().register(this)
        mUserDetailVM = getVM(UserDetailVM::class.java)

        userIdx = getIntent().getIntExtra("videoUserIdx", 0)
        // Optional. It is only present when the caller used buildIntentWithUser with a non-null
        // user.
        val liveUser = getIntent().getSerializableExtra("roomUser") as AppLiveUser?

        mBinding.swipeLayout.isEnabled = false
        // The follow label is refreshed whenever the shared follow cache changes, and also on the
        // current value when one is already set, for as long as this activity's lifecycle is
        // active.
        FollowCache.instance.liveFollows.observe(this) {
            refreshFollowState()
        }

        // Installed before the early returns below, so robot and idx-0 pages still get the toolbar
        // fading.
        setupStickyScrollListener()

        // On the current user's own profile, the more menu and the bottom action bar are hidden.
        if (userIdx.toLong() == AppUser.get().idx) {
            mBinding.imgMore.visibility = View.GONE
            mBinding.layoutBottomFunction.visibility = View.GONE
        }

        // For robot users only the header is filled, from the Intent data. No profile load, no
        // nested-scroll listener and no inset handling follow, but onResume still runs its two
        // loads.
        if (liveUser != null && liveUser.isRobot) {
            mBinding.include.ivVideoHead.setImage(liveUser.photo)
            mBinding.include.tvNickName.text = liveUser.nickname
            mBinding.tvTitle.text = liveUser.nickname
            return
        }

        // With no target user, nothing else is set up. onResume will still request status and
        // guards for idx 0.
        if (userIdx == 0) return

        setupNestedScrollListener()

        observeUserDetail()

        if (sdkInt >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // On API 35+, the bar gets a 105 dp minimum height, and its padding tracks the
            // navigation-bar insets via applyNavigationInsets.
            mBinding.layoutBottomFunction.minHeight = dpToPx(105f)
            ViewCompat.setOnApplyWindowInsetsListener(mBinding.layoutBottomFunction) { v: View, insets: WindowInsetsCompat ->
                applyNavigationInsets(v, insets)
            }
        }
    }
    /**
     * Releasing AudioPlayer stops any voice sample started from layout_voice.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        AudioPlayer.release()
        super.onDestroy()
    }

    /**
     * Any EventCash posted while this activity is registered shows the insufficient-currency
     * dialog; the event's contents are never read. The positive button opens the recharge page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventCash?) {
        val noEnoughDF = AppCommonDF.newInstanceWithButtons(getString(R.string.live_no_enough_currency),
            R.string.cancel,R.string.recharge)
        noEnoughDF.setOnClickCallback {
            if (it == DialogInterface.BUTTON_POSITIVE) {
                RechargeHelper.obtain()
                    .openRechargePage(this)
            }
        }
        noEnoughDF.showSafely(getSupportFragmentManager())
    }

    /**
     * Both loads run again each time the page returns to the foreground, so the live badge and
     * fans group reflect the latest server state.
     */
    override fun onResume() {
        super.onResume()
        loadOnlineStatus()
        loadGuardList()
    }

    /**
     * The top tab strip shows once scrollY passes tabOffsetTop minus 70 dp. The toolbar alpha is
     * (offset − 100 dp) / 100 dp, capped at 1. At density 3, floatHead is 300 px: offset 450 gives
     * 0.5, so alpha is 127 (half-opaque white). At offset 300 or less the toolbar is transparent
     * with white icons, and from 600 up it is fully opaque.
     */
    private fun setupStickyScrollListener() {
        mBinding.stickyLayout.setOnScrollChangeListener { _scrollView: View?, _scrollX: Int, _scrollY: Int, _oldScrollX: Int, _oldScrollY: Int ->
            val offset = mBinding.stickyLayout.scrollY
            // Before setupViewPagers sets tabOffsetTop, this value is negative, so the top strip
            // shows at any scroll position.
            val tabOffset = tabOffsetTop - dpToPx(70f)

            setVisible(mBinding.tabLayoutContainer, offset > tabOffset)

            val floatHead = DensityUtil.dpToPx(100f).toFloat()
            val alphaFloat = min((offset - floatHead) / floatHead, 1f)
            // Only a positive alpha shows the title. At or below the 100 dp threshold, the toolbar
            // goes back to its transparent, white-icon state.
            if (alphaFloat > 0) {
                val alpha = (alphaFloat * 255).toInt()
                mBinding.csToolbar.setBackgroundColor(Color.argb(alpha, 255, 255, 255))

                val toolbarTxColor = Color.argb(alpha, 0x80, 0x76, 0x6C) // #80766C
                mBinding.ivVideoExit.setColorFilter(toolbarTxColor)
                mBinding.imgMore.setColorFilter(toolbarTxColor)
                mBinding.tvTitle.setTextColor(toolbarTxColor)
                mBinding.tvTitle.visibility = View.VISIBLE
            } else {
                mBinding.csToolbar.setBackgroundColor(Color.TRANSPARENT)
                mBinding.ivVideoExit.setColorFilter(Color.WHITE)
                mBinding.imgMore.setColorFilter(Color.WHITE)
                mBinding.tvTitle.visibility = View.GONE
            }
        }
    }

    /**
     * Loads on the IO dispatcher. Empty emissions are dropped, so an empty result leaves whatever
     * the fans group already shows. The second lambda is empty, so nothing is done there.
     */
    private fun loadGuardList() {
        lifecycleScope.launchSafely({
            ReHttpHelper.getGuardList(userIdx)
                .flowOn(Dispatchers.IO)
                .filter { if (it.isNotEmpty()) true else false }
                .collect { guards ->
                    mBinding.layoutFansGroup.setData(guards)
                }
        }, {
        })
    }

    /**
     * Any emission counts as online: it is stored and the live badge is shown. The second lambda
     * hides the badge and clears online, which turns the tv_living click into a no-op.
     */
    private fun loadOnlineStatus() {
        lifecycleScope.launchSafely({
            ReHttpHelper.getOnline(userIdx.toLong())
                .flowOn(Dispatchers.IO).collect { onlineInfo ->
                    online = onlineInfo
                    mBinding.include.tvLiving.visibility = View.VISIBLE
                }
        }, {
            mBinding.include.tvLiving.visibility = View.GONE
            online = null
        })
    }

    /**
     * Fires only when scrollY equals the child's height minus the viewport's. For example, a 2400
     * px child in an 1800 px view posts EventScollViewChange at scrollY 600 exactly, and again
     * each time it lands there.
     */
    private fun setupNestedScrollListener() {
        mBinding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v: NestedScrollView, _scrollX: Int, scrollY: Int, _oldScrollX: Int, _oldScrollY: Int ->
            val view = v.getChildAt(0)
            val diff = (view.measuredHeight - v.measuredHeight)
            if (scrollY == diff) EventBus.getDefault().post(EventScollViewChange())
        })
    }

    /**
     * Replaces all four paddings with the navigation-bar insets and returns the insets unchanged.
     */
    private fun applyNavigationInsets(v: View, insets: WindowInsetsCompat):  WindowInsetsCompat {
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
        v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
        return insets
    }

    /**
     * The profile callback stores the info, adopts the server's idx, then binds the views. The
     * medal is requested with the idx known at call time.
     */
    private fun observeUserDetail() {
        mUserDetailVM.loadUserInfo(userIdx.toLong()) { info: UserInfo ->
            userInfo = info
            userIdx = info.userBase.userIdx.toInt()
            bindUserInfo()
        }

        mUserDetailVM.loadMedal(userIdx.toLong())
        // The animated medal is set only when a medal exists and isUse is 1. Otherwise the view is
        // left as it was.
        mUserDetailVM.medalLiveData.observe(this) { medalData ->
            if (medalData != null && medalData.useMedal != null && medalData.useMedal?.isUse == 1) {
                mBinding.include.ivMedal.setWebpAnim(medalData.useMedal?.icon)
            }
        }
    }

    private fun bindUserInfo() {
        // Returns without touching any view if the profile has not loaded.
        val info = userInfo ?: return
        val userBase = info.userBase
        val userOther = info.userOther

        mBinding.include.ivVideoHead.setImage(userBase.bigPic)
        mBinding.include.tvNickName.text = userBase.anchorName
        mBinding.tvTitle.text = userBase.anchorName
        mBinding.include.tvNickName.isSelected = true
        mBinding.include.tvFansNum.text = userOther.fansNum.toString()
        mBinding.include.tvFollowNum.text = userOther.friendNum.toString()
        mBinding.include.viewGrade.setGrade(userBase.level, userBase.gradeLevel)
        // The short id is shown only when positive. A three-digit id gets a leading zero (123
        // becomes "0123"), while other lengths show as-is (45 stays "45", 12345 stays "12345").
        if (userBase.shortIdx > 0) {
            setVisible(mBinding.include.layoutShortIdx,true)
            if (userBase.shortIdx.toString().length == 3) {
                mBinding.include.tvShortIdx.text = "0" + userBase.shortIdx
            } else {
                mBinding.include.tvShortIdx.text = userBase.shortIdx.toString()
            }
            mBinding.include.ivShortBgWebp.setWebpAnim(R.drawable.img_short_bg)
        }

        // Users with a star level show the level view, and their nickname grade uses anchorLevel
        // with true. Everyone else uses gradeLevel with false.
        if (userOther.starLevel > 0) {
            mBinding.include.viewLevel.setVisibility(View.VISIBLE)
            mBinding.include.viewLevel.setLevel(userOther.starLevel)
            mBinding.include.viewGrade.setGradeNickname(userOther.anchorLevel, true)
        } else {
            mBinding.include.viewGrade.setGradeNickname(userBase.gradeLevel, false)
        }

        // Cleared here, then reloaded. loadGuardList refills it only with a non-empty list.
        mBinding.layoutFansGroup.setData(ArrayList<Pic>())
        loadGuardList()
        // Same rule as the remark item in showMoreMenu: the viewer needs startLevel above 0 and
        // must be looking at someone else.
        setVisible(mBinding.include.ivNameRemark,
            AppUser.get().startLevel > 0 && userIdx != AppUser.get().idx.toInt())
        // The add-crony entry is hidden only when friendStatus is 2.
        setVisible(mBinding.layoutCronyAdd, info.friendStatus != 2)

        // setupViewPagers appends to the fragment lists rather than replacing them, so every call
        // adds another set of tabs.
        setupViewPagers(info)

        val avHostInfo = info.avHostInfo
        if (avHostInfo != null) {
            // The voice block appears only for a non-empty voiceUrl. Its length comes from the
            // "second" query parameter: a URL ending "?second=12" sets recordSeconds to 12 and the
            // label to "12s". toHttpUrl throws on a malformed URL, and toInt throws on a
            // non-numeric value.
            if (AppUtils.isCharSequenceNotEmpty(avHostInfo.voiceUrl)) {
                // 语音
                setVisible(mBinding.include.layoutVoice,true)
                voiceUrl = avHostInfo.voiceUrl
                val length = avHostInfo.voiceUrl.toHttpUrl().queryParameter("second")
                if (length != null) {
                    recordSeconds = length.toInt()
                    mBinding.include.tvRecordTime.setText(length + "s")
                }
            }
        }
    }

    /**
     * Builds two or three pages: base info always, photos only when starLevel > 0 or avHostInfo is
     * present, and friends always.
     */
    private fun setupViewPagers(info: UserInfo) {
        baseInfoFragment = MyBaseInfoFt()
        fragments.add(baseInfoFragment!!)
        fragmentTitles.add(getString(R.string.user_base_info))
        if (info.userOther.starLevel > 0 || info.avHostInfo != null) {
            fragments.add(MyBaseInfoPhotoFt.newInstance(userIdx.toLong()))
            fragmentTitles.add(getString(R.string.photo))
        }
        fragments.add(MyFriendFragment.newInstance(userIdx.toLong(),
            info.userBase.bigPic, info.userBase.anchorName, info.userBase.gender))
        fragmentTitles.add(getString(R.string.friend))

        val adapter = HomePageAdapter(supportFragmentManager, fragments, fragmentTitles)
        mBinding.myViewPager.adapter = adapter
        // Keeps every page alive off-screen. With 3 titles the limit is 2, so no page is destroyed
        // when swiping.
        mBinding.myViewPager.offscreenPageLimit = fragmentTitles.size - 1
        mBinding.myTabLayout.setupWithViewPager(mBinding.myViewPager)

        // The top pager holds no real content. It only gives the sticky top tab strip the same
        // titles as the main pager.
        mBinding.viewPagerTop.adapter = EmptyPagerAdapter(fragmentTitles)
        mBinding.myTabLayoutTop.setupWithViewPager(mBinding.viewPagerTop)

        val location = IntArray(2)
        mBinding.myTabLayout.getLocationOnScreen(location)
        tabOffsetTop = location[1]
        // When the on-screen measurement gives 0, 900 px is used, so the sticky strip has a
        // threshold to compare against.
        if (tabOffsetTop == 0) {
            tabOffsetTop = 900
        }

        mBinding.myViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            // Only the main pager's selection is mirrored to the top pager; no listener is added
            // in the other direction.
            override fun onPageSelected(position: Int) {
                mBinding.viewPagerTop.setCurrentItem(position)
            }
            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    override fun onClick(v: View) {
        // Rapid repeat taps are dropped for every view before any action runs.
        if (ClickThrottle.isRapidClick()) {
            return
        }

        val viewId = v.id
        when(viewId) {
            R.id.tv_follow -> onFollowClick()
            R.id.layout_chat -> {
                val currentInfo = userInfo
                if (currentInfo != null) {
                    val currentUserBase = currentInfo.userBase
                    if (currentUserBase != null) {
                        ChatDetailActivity.startWithOptions(
                            this,
                            currentUserBase.userIdx,
                            currentUserBase.anchorName,
                            currentUserBase.smallPic
                        )
                    }
                }
            }
            // Needs both the profile and avHostInfo. The dialog shows the video price, the audio
            // price and planetNum. Type 3 goes to a video call with starType 1, type 1 to a video
            // call with starType 0, and any other type to a voice call.
            R.id.layout_call -> {
                val currentInfo = userInfo ?: return
                val avHostInfo = currentInfo.avHostInfo ?: return

                val df = CallSelectDF.newInstance(
                    avHostInfo.videoCallPrice, avHostInfo.audioCallPrice, currentInfo.planetNum
                )
                df.showSafely(supportFragmentManager)
                df.setListener(object : CallSelectDF.CallTypeListener {
                    override fun onCallTypeSelected(type: Int) {
                        if (type == 3) {
                            starType = 1
                            callVideoPermission()
                        } else {
                            starType = 0
                            callPermission(type == 1)
                        }
                    }
                })
            }
            R.id.iv_video_exit -> finish()
            R.id.img_more -> showMoreMenu(v)
            // Only one crony request is allowed per activity. After confirmation, the target is
            // stored as the app-wide live user and the socket message is sent with its fixed
            // arguments. Only after that does addingCrony become true.
            R.id.layout_crony_add -> {
                if (addingCrony) {
                    ToastUtils.showResToast(R.string.add_corny_once)
                    return
                }

                val currentInfo = userInfo ?: return
                val confirmDialog = AppCommonDF.newInstanceWithButtons(
                    getString(R.string.add_crony_confirm, currentInfo.userBase.anchorName),
                    R.string.cancel,R.string.ok)
                confirmDialog.setOnClickCallback {
                    if (it == DialogInterface.BUTTON_POSITIVE) {
                        val user = AppLiveUser()
                        user.idx = userIdx.toLong()
                        user.photo = currentInfo.userBase.bigPic
                        user.nickname = currentInfo.userBase.anchorName
                        BaseApp.getInstance2().setLiveUser(user)
                        AppSocketHelper.getInstance().sendMsg(311007, 6,
                            AppUser.get().idx, userIdx.toLong(),
                            CmdTurnMessage(AppUser.get().nickname, 64),
                            CmdTurnMessage(AppUser.get().photo, 128),
                            1, 0)
                        addingCrony = true
                    }
                }
                confirmDialog.showSafely(supportFragmentManager)
            }
            // Needs both the online info and the profile. The profile supplies the anchor fields,
            // and familyName is set only when familyInfo exists. roomId, flv, serverId and userIdx
            // come from the online info.
            R.id.tv_living -> {
                val localOnline = online ?: return
                val localUserInfo = userInfo ?: return
                val localUserBase = localUserInfo.userBase ?: return
                val localUserOther = localUserInfo.userOther ?: return

                val room = RoomAnchor()
                if (localUserInfo.familyInfo != null) {
                    room.familyName = localUserInfo.familyInfo.familyName
                }

                room.anchorName = localUserBase.anchorName
                room.bigPic = localUserBase.bigPic
                room.gender = localUserBase.gender
                room.sign = localUserBase.sign
                room.smallPic = localUserBase.smallPic
                room.starLevel = localUserOther.starLevel
                room.userId = localUserBase.userId

                // 在线的房间相关信息
                room.flv = localOnline.flv
                room.roomId = localOnline.roomId.toLong()
                room.userIdx = localOnline.userIdx.toLong()
                room.serverId = localOnline.serverId

                startActivity(AppRoomLiveActivity.createRoomIntent( this, room))
            }
            // Allowed only when RankChecker grants access. The page URL has the form
            // "…/H5/Ranking/FansRank?useridx=A&roomid=0&token=T&toUseridx=B", where A and T are
            // the current user's idx and web token and B is the viewed user.
            R.id.iv_fans_arrow, R.id.layout_fans_group -> {
                if (!RankChecker.hasRankAccess()) {
                    return
                }

                WebViewActivity.startPageWithTitle(this,
                    Url.getLives("/H5/Ranking/FansRank") +
                            "?useridx=" + AppUser.get().getIdx() +
                            "&roomid=0"
                            + "&token=" + AppUser.get().getWebToken()+
                            "&toUseridx=" + userIdx,
                    getString(R.string.fans_top))
            }
            R.id.iv_name_remark -> showRemarkDialog()
            // ivPlay's selected state is the play toggle, and each tap resets the label to
            // recordSeconds. Playing shows a loading animation, then switches to the play
            // animation in onStart if the activity is alive; onFinish restores the idle state.
            // Stopping releases the player.
            R.id.layout_voice -> {
                val isPlay = !mBinding.include.ivPlay.isSelected
                mBinding.include.ivPlay.setSelected(isPlay)
                mBinding.include.tvRecordTime.text = (recordSeconds.toString() + "s")
                if (isPlay) {
                    voiceUrl?.let {
                        mBinding.include.ivExistence.setWebpAnim(R.drawable.icon_audio_loading)
                        AudioPlayer.playUrl(it, object : AudioPlayer.PlaybackCallback {
                            override fun onStart() {
                                if (!isDestroyed()) {
                                    mBinding.include.ivExistence.stopWebpAnim()
                                    mBinding.include.ivExistence.setWebpAnim(R.drawable.icon_center_audio_play)
                                }
                            }
                            override fun onFinish() {
                                mBinding.include.ivPlay.isSelected = false
                                mBinding.include.ivExistence.stopWebpAnim()
                                mBinding.include.ivExistence.setImageResource(R.drawable.icon_record_center_wave)
                            }
                        })
                    }
                } else {
                    AudioPlayer.release()
                    mBinding.include.ivExistence.stopWebpAnim()
                }
            }
        }
    }

    /**
     * Already followed: an unfollow confirmation is shown, built once and re-shown later if
     * hidden, and its OK button calls followUser(2). Not followed: followUser(1) runs directly
     * with no dialog.
     */
    private fun onFollowClick() {
        if ( FollowCache.instance.containsUser(userIdx.toLong())) {
            if (followDialog != null) {
                if (!(followDialog as AlertDialog).isShowing()) {
                    (followDialog as AlertDialog).show()
                }
                return
            }
            followDialog = AlertDialog.Builder(this)
                .setMessage(getString(R.string.cancel_follow_user))
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.ok) { _, _ -> followUser(2) }
                .create()
            followDialog!!.setCanceledOnTouchOutside(false)
            followDialog!!.show()
        } else {
            followUser(1)
        }
    }


    /**
     * Collected values are ignored, and the label changes only through the FollowCache observer.
     * On failure, a toast appears only when type is 1.
     */
    private fun followUser(type: Int) {
        lifecycleScope.launchSafely({
            ReHttpHelper.updateFollow(userIdx.toLong(), type).flowOn(Dispatchers.IO).collect {
            }
        },{
            if (type == 1) { ToastUtils.showResToast(R.string.followedError) }
        })
    }

    /**
     * The menu is built on first use. Each time it is shown, the seal title is reset and the
     * remark item's visibility is recomputed. Every item handler returns false.
     */
    private fun showMoreMenu(v: View) {
        if (moreMenu == null) {
            moreMenu = PopupMenu(this, v)
            moreMenu!!.inflate(R.menu.action_more)
            moreMenu!!.setOnMenuItemClickListener {
                when(it.itemId) {
                    R.id.seal -> {
                        showSealDialog()
                        return@setOnMenuItemClickListener false
                    }
                    R.id.remark -> {
                        showRemarkDialog()
                        return@setOnMenuItemClickListener false
                    }
                    R.id.report -> {
                        val intent = Intent(this, ReportActivity::class.java)
                        intent.putExtra("to_user_other", userIdx.toLong())
                        startActivity(intent)
                        return@setOnMenuItemClickListener false
                    }
                }
                false
            }
        }

        val sealMenu = moreMenu?.menu?.findItem(R.id.seal)
        sealMenu?.setTitle(R.string.seal)
        val remarkMenu = moreMenu?.menu?.findItem(R.id.remark)
        remarkMenu?.isVisible = (AppUser.get().startLevel > 0 && userIdx != AppUser.get().idx.toInt())
        moreMenu?.show()
    }


    /**
     * The dialog is seeded with the current remark name and remark, or "" when either is absent.
     * On dismiss, a non-null result replaces userInfo's remarkInfo and is forwarded to the
     * base-info page when that page exists.
     */
    private fun showRemarkDialog() {
        val df: UserNameRemarkDF = UserNameRemarkDF.newInstance(userIdx.toLong(),
            if (userInfo?.remarkInfo?.remarkName != null) userInfo!!.remarkInfo?.remarkName!! else "",
            if (userInfo?.remarkInfo?.remark != null) userInfo!!.remarkInfo?.remark!! else "")
        df.showSafely(supportFragmentManager)
        df.addDismissListener() {
            val localInfo: RemarkInfo = df.remarkInfo ?: return@addDismissListener
            if (userInfo != null) {
                userInfo?.remarkInfo = localInfo
            }

            baseInfoFragment?.updateRemark(localInfo.remarkName)
        }
    }

    /**
     * Arguments are seal_idx (the viewed user) and seal_type 0. The callback calls blackUser(1,
     * idx). Each emission adds the user to BlackUserList when a userBase exists and then shows the
     * success toast. Failures produce no message.
     */
    private fun showSealDialog() {
        val fragment = SealDialogFragment()
        val bundle = Bundle()
        bundle.putInt("seal_idx", userIdx)
        bundle.putInt("seal_type", 0)
        fragment.arguments = bundle

        fragment.show(supportFragmentManager, "dialog_seal_fragment")
        fragment.setCallback {
            lifecycleScope.launchSafely({
                ReHttpHelper.blackUser(1, userIdx.toLong()).flowOn(Dispatchers.IO)
                    .collect { message ->
                        if (userInfo != null && userInfo?.userBase != null) {
                            BlackUserList.instance
                                .addUser(BlackUser(AppUser.get().idx,
                                    userIdx.toLong(),
                                    "",
                                    "",
                                    userInfo!!.userBase.anchorName,
                                    userInfo!!.userBase.bigPic))
                        }
                        ToastUtils.showResToast(R.string.seal_success)
                    }
            }, {
            })
        }
    }

    /**
     * true requests camera plus microphone for a video call; false requests only the microphone
     * for a voice call.
     */
    private fun callPermission(isVideo: Boolean) {
        if (isVideo) {
            callVideoPermission()
        } else {
            requestAudioPermission()
        }
    }

    /**
     * Both CAMERA and RECORD_AUDIO must be granted before startVideoCall runs. Otherwise only the
     * no_permission toast is shown.
     */
    private fun callVideoPermission() {
        PermissionX.init(this)
            .permissions("android.permission.CAMERA", "android.permission.RECORD_AUDIO")
            .onExplainRequestReason({ scope, deniedList ->
                scope.showRequestReasonDialog(deniedList,
                    getString(R.string.video_explanation),
                    getString(R.string.ok),
                    getString(R.string.cancel))
            })
            .onForwardToSettings({ scope, deniedList -> scope.showForwardToSettingsDialog(deniedList,
                getString(R.string.video_explanation),
                getString(R.string.ok), getString(R.string.cancel))})
            .request { allGranted, _, _ ->
                if (allGranted) {
                    startVideoCall()
                } else {
                    ToastUtils.showResToast(R.string.no_permission)
                }
            }
    }

    /**
     * Only RECORD_AUDIO is needed. A grant starts the voice call, and a denial shows the
     * no_permission toast.
     */
    private fun requestAudioPermission() {
        PermissionX.init(this)
            .permissions("android.permission.RECORD_AUDIO")
            .onExplainRequestReason({ scope, deniedList ->
                scope.showRequestReasonDialog(deniedList,
                    getString(R.string.audio_explanation),
                    getString(R.string.ok),
                    getString(R.string.cancel))
            })
            .onForwardToSettings({ scope, deniedList ->
                scope.showForwardToSettingsDialog(deniedList,
                    getString(R.string.audio_explanation),
                    getString(R.string.ok),
                    getString(R.string.cancel))
            })
            .request { allGranted, _, _ ->
                if (allGranted) {
                    startVoiceCall()
                } else {
                    ToastUtils.showResToast(R.string.no_permission)
                }
            }
    }

    /**
     * The caller fields come from the current AppUser and the callee fields from the loaded
     * profile. The request travels inside a Bundle under "call_request", which is placed in the
     * Intent as "bundle_call_request", so the call screen must read both keys.
     */
    private fun startVideoCall() {
        val localUserInfo = userInfo ?: return
        val intent = Intent(this, VideoCallActivity::class.java)
        val request = CallRequest(
            AppUser.get().getIdx(),
            AppUser.get().getNickname(),
            AppUser.get().getPhoto(),
            localUserInfo.userBase.userIdx,
            localUserInfo.userBase.anchorName,
            localUserInfo.userBase.bigPic)
        request.nStarType = starType
        val bundle = Bundle()
        bundle.putParcelable("call_request", request)
        intent.putExtra("bundle_call_request", bundle)
        startActivity(intent)
    }

    /**
     * Same packaging as startVideoCall, except that nStarType is left unset.
     */
    private fun startVoiceCall() {
        val localUserInfo = userInfo ?: return
        val intent = Intent(this, VoiceCallActivity::class.java)
        val request = CallRequest(
            AppUser.get().getIdx(),
            AppUser.get().getNickname(),
            AppUser.get().getPhoto(),
            localUserInfo.userBase.userIdx,
            localUserInfo.userBase.anchorName,
            localUserInfo.userBase.bigPic)
        val bundle = Bundle()
        bundle.putParcelable("call_request", request)
        intent.putExtra("bundle_call_request", bundle)
        startActivity(intent)
    }

    /**
     * The follow button reflects cache membership: selected with "followed" text, or unselected
     * with "add follow" text.
     */
    private fun refreshFollowState() {
        val isFollow = FollowCache.instance.containsUser(userIdx.toLong())
        mBinding.tvFollow.isSelected = isFollow
        mBinding.tvFollow.setText(if (isFollow) R.string.followed else R.string.add_follow)
    }

    /**
     * The extra keys written here must match the ones onCreate reads: "videoUserIdx" and
     * "roomUser".
     */
    companion object IntentFactory {
        @JvmStatic
        fun buildIntent(context: Context?, userIdx: Int): Intent {
            return buildIntentWithUser(context, userIdx, null)
        }

        fun buildIntentWithUser(context: Context?, userIdx: Int, liveUser: AppLiveUser?): Intent {
            val intent = Intent(context, UserDetailActivity::class.java)
            intent.putExtra("videoUserIdx", userIdx)
            // With no live user, the extra is omitted and onCreate skips the robot branch.
            if (liveUser != null) {
                intent.putExtra("roomUser", liveUser)
            }
            return intent
        }
    }
}
