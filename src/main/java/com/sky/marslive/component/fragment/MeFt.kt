/*
 * Shows the signed-in user's own page (profile header, wallet figures, VIP card and two grids of
 * entry tiles) and opens the matching screen or web page when any of them is tapped. When the view
 * is created, it registers for login-change events, observes AppUser LiveData for cash, short id
 * and VIP info, and fetches the user-center data. bindUserInfo writes that data into the views and
 * back into the AppUser singleton, then rebuilds both grids. Each tile carries an integer type
 * that onGridItemClick dispatches on, so a tile added to a list needs a matching branch there.
 */
package com.sky.marslive.component.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.component.activity.AccountManagerActivity
import com.sky.marslive.component.activity.ChatSettingActivity
import com.sky.marslive.component.activity.FamilyAnchorsActivity
import com.sky.marslive.component.activity.MedalWallActivity
import com.sky.marslive.component.activity.MyContactActivity
import com.sky.marslive.component.activity.MyLiveNewActivity
import com.sky.marslive.component.activity.SettingActivity
import com.sky.marslive.component.activity.TabLayoutWebActivity
import com.sky.marslive.component.activity.UserDetailActivity
import com.sky.marslive.component.activity.UserProfileActivity
import com.sky.marslive.component.activity.WebViewActivity
import com.sky.marslive.component.adapter.MeBottomGridViewAdapter
import com.sky.marslive.component.adapter.MeGridViewAdapter
import com.sky.marslive.component.friend.MyUnlocaPrivateActivity
import com.sky.marslive.databinding.MeFragmentBinding
import com.sky.marslive.framework.network.ReHttpHelper
import com.sky.marslive.model.AppUser
import com.sky.marslive.model.AvHostInfo
import com.sky.marslive.model.FamilyInfo
import com.sky.marslive.model.LiveControllerBean
import com.sky.marslive.model.SwitchId
import com.sky.marslive.model.UserInfo
import com.sky.marslive.model.busevent.EventUserLoginChangeInfo
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import listener.DialogListener
import app.room.GooglePayRechargePresenter
import app.room.RechargeHelper
import app.analytics.AnalyticsHelper
import app.gift.mount.FollowCache
import app.gift.mount.MountResourceCache
import app.gift.mount.MusicManager
import app.util.ToastUtils
import app.util2.DensityUtil
import app.util2.VipLevelResources
import ext.ViewUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

/**
 * Acts as the click handler for both the data-bound layout (onClick) and the two grid adapters
 * (onItemClick).
 */
class MeFt : AppBaseFragment(), View.OnClickListener, DialogListener<Any> {
    /**
     * Assigned in onCreateView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: MeFragmentBinding
    /**
     * Filled from the app banner in onViewCreated and read by the invite tile (type 5), which
     * falls back to a fixed link when it is null or empty.
     */
    private var activeLink: String? = null
    /**
     * Set on each bindUserInfo that has a userBase; whether familyName is empty picks both the
     * type 8 tile label and its click target.
     */
    private var familyInfo: FamilyInfo? = null
    /**
     * Can run more than once, from onViewCreated and from each login-change event; each call
     * starts a new collection on the view lifecycle scope, which is cancelled when the view is
     * destroyed.
     */
    private fun collectUserInfo() {
        // The second lambda passed to launchSafe is empty, so nothing is done in it.
        ViewUtils.launchSafe(viewLifecycleOwner.lifecycleScope, {
            // flowOn moves only the upstream request to IO; collect runs on the lifecycle scope's
            // main dispatcher, so bindUserInfo may touch views.
            ReHttpHelper.getUserCenter().flowOn(Dispatchers.IO).collect { bindUserInfo(it) }
        }, { })
    }

    /**
     * A null response returns early and leaves the page as it was. A null userBase skips only the
     * header block; the wallet text and both grids are still rebuilt.
     */
    private fun bindUserInfo(userInfo: UserInfo?) {
        val info = userInfo ?: return
        info.userBase?.let { userBase ->
            familyInfo = info.familyInfo
            // A positive headId picks an animated frame from the resource cache, and an empty URL
            // leaves the current frame in place. Otherwise the frame comes from the user's VIP
            // level.
            mBinding.ivHead.setImage(userBase.smallPic)
            if (userBase.headId > 0) {
                val resourceCache = MountResourceCache.getInstance()
                val headUrl = resourceCache?.getResourceUrl1(userBase.headId)
                if (!headUrl.isNullOrEmpty()) mBinding.ivHeadBg.setWebpAnim(headUrl)
            } else {
                mBinding.ivHeadBg.setWebpAnim(VipLevelResources.getVipHeaderIcon(userBase.level))
            }
            mBinding.tvIdx.text = "${userBase.userIdx}"
            mBinding.tvFriend.text = "${info.myFriendsNum}"

            // headId is stored before setShortIdx because the shortIdx observer in onViewCreated
            // reads AppUser headId to redraw the head frame.
            AppUser.get().headId = userBase.headId
            AppUser.get().setShortIdx(userBase.shortIdx)
            val startLevel = info.userOther.starLevel
            AppUser.get().setStartLevel(startLevel)
            // A positive starLevel marks an anchor: the level badge is shown and the nickname
            // grade uses anchorLevel with the flag true. Otherwise the badge is hidden and
            // gradeLevel is used with false.
            if (startLevel > 0) {
                mBinding.viewLevel.visibility = View.VISIBLE
                mBinding.viewLevel.setLevel(startLevel)
                mBinding.viewGrade.setGradeNickname(info.userOther.anchorLevel, true)
            } else {
                mBinding.viewGrade.setGradeNickname(userBase.gradeLevel, false)
                mBinding.viewLevel.visibility = View.GONE
            }
            // The VIP observer in onViewCreated also calls setGrade on this view, so whichever of
            // the two runs last decides what is shown.
            mBinding.viewGrade.setGrade(userBase.level, userBase.gradeLevel)
            AppUser.get().level = userBase.level
            AppUser.get().gradeLevel = userBase.gradeLevel
            AppUser.get().birthday = userBase.birthday
            AppUser.get().setAvHostInfo(AvHostInfo(voiceUrl = userBase.voiceUrl))
            AppUser.get().setIsSetPwd(info.isSetPwd)
        }
        mBinding.tvDraw.text = getString(R.string.me_draw_left, "${info.myWallet}")
        AppUser.get().setVipInfo(info.vipInfo)
        // The last LiveControllerBean argument is the type matched in onGridItemClick. For a
        // family user, the order after vip, store, bag and the optional game center (shown only
        // when openYx is 1) is invite, active, family, live. Otherwise it is live or join-family,
        // invite, active, coin friend.
        val topList: MutableList<LiveControllerBean> = ArrayList<LiveControllerBean>()
        topList.add(LiveControllerBean(R.drawable.icon_me_vip, getString(R.string.vip), false, 1))
        topList.add(LiveControllerBean(R.drawable.icon_me_store, getString(R.string.store), false, 2))
        topList.add(LiveControllerBean(R.drawable.icon_me_package, getString(R.string.bag), false, 3))
        if (info.openYx == 1) {
            topList.add(LiveControllerBean(R.drawable.icon_me_game_center, getString(R.string.game_center), false, 4))
        }
        if (AppUser.get().isFamily) {
            topList.add(LiveControllerBean(R.drawable.icon_me_invite, getString(R.string.invite_new), false, 5))
            topList.add(LiveControllerBean(R.drawable.icon_me_active_center, getString(R.string.active_center), false, 6))
            topList.add(LiveControllerBean(R.drawable.icon_me_family_manager, getString(R.string.my_family), false, 7))
            topList.add(LiveControllerBean(R.drawable.icon_me_live_room, getString(R.string.my_live), false, 8))
        } else {
            // The label reads "join family" when the user has no family name, yet type 8 is kept.
            // onGridItemClick then opens MyLiveNewActivity instead of the room-management page.
            topList.add(LiveControllerBean(R.drawable.icon_me_live_room, if (familyInfo?.familyName.isNullOrEmpty()) getString(R.string.join_family) else getString(R.string.my_live), false, 8))
            topList.add(LiveControllerBean(R.drawable.icon_me_invite, getString(R.string.invite_new), false, 5))
            topList.add(LiveControllerBean(R.drawable.icon_me_active_center, getString(R.string.active_center), false, 6))
            topList.add(LiveControllerBean(R.drawable.icon_coin_friend, getString(R.string.me_coin_friend), false, 24))
        }

        // A new adapter is built on every bind, so a refetch replaces the whole grid rather than
        // patching it.
        val topAdapter = MeGridViewAdapter(topList)
        mBinding.recyclerViewTop.adapter = topAdapter
        topAdapter.itemClickListener = this

        val bottomList: MutableList<LiveControllerBean> = ArrayList<LiveControllerBean>()
        bottomList.add(LiveControllerBean(R.drawable.icon_me_medal, getString(R.string.medal), false, 18))
        val musicManager = MusicManager.instance
        val unLockValue: String = musicManager.getSwitchValue(SwitchId.WATCH_PRIVATE_M)
        // A switch value of 0 means a threshold of 10, and the tile needs a strictly higher
        // gradeLevel. With "0" and gradeLevel 11 the tile appears; with gradeLevel 10 it does not.
        var unLockLevel: Int = Integer.parseInt(unLockValue)
        if (unLockLevel == 0) unLockLevel = 10
        if (AppUser.get().gradeLevel > unLockLevel) {
            bottomList.add(LiveControllerBean(R.drawable.icon_me_unlock_private, getString(R.string.me_unlock_private), false, 9))
        }
        bottomList.add(LiveControllerBean(R.drawable.icon_me_service, getString(R.string.help_center), false, 16))
        if (musicManager.isSwitchEnabled(SwitchId.SHOW_SUBSCRIBE)) {
            bottomList.add(LiveControllerBean(R.drawable.icon_me_sub, getString(R.string.subscribe), false, 17))
        }
        bottomList.add(LiveControllerBean(R.drawable.icon_me_chat_setting, getString(R.string.msg_setting), false, 23))
        bottomList.add(LiveControllerBean(R.drawable.icon_me_level, getString(R.string.level), false, 0))
        bottomList.add(LiveControllerBean(R.drawable.icon_me_account, getString(R.string.me_account_safe), false, 19))
        val banner = BaseApp.getInstance2().banner
        // The VIP-day tile appears only when the banner's success is 0, the same value that hides
        // the subscribe icon in onViewCreated.
        if (banner != null && banner.success == 0) {
            bottomList.add(LiveControllerBean(R.drawable.icon_me_vip_day, getString(R.string.vip_day), false, 20))
        }
        bottomList.add(LiveControllerBean(R.drawable.icon_me_help, getString(R.string.help), false, 21))
        bottomList.add(LiveControllerBean(R.drawable.icon_me_setting, getString(R.string.setting), false, 22))
        val bottomAdapter = MeBottomGridViewAdapter(bottomList)
        mBinding.recyclerViewBottom.adapter = bottomAdapter
        bottomAdapter.itemClickListener = this
    }

    private fun showCash(cash: Long) {
        mBinding.tvCash.text = "${cash}"
    }

    private fun showUserProfile(user: AppUser) {
        mBinding.tvName.text = user.nickname
        val cache = FollowCache.instance
        // A follow-cache count of 0 falls back to the stored followNum. With a cache of 0 and
        // followNum 12, "12" is shown; with a cache of 5, "5" is shown.
        mBinding.tvFollow.text = "${if (cache.followCount() == 0) user.followNum else cache.followCount()}"
        mBinding.tvFans.text = "${user.fansNum}"
    }

    /**
     * If no subscription price is held yet, billing is started to obtain one. The observer below
     * then opens the subscribe web page.
     */
    private fun showSubscribe() {
        var priceSubValue = AppUser.get().priceSub.value
        if (priceSubValue.isNullOrEmpty()) {
            val activity = activity
            if (activity != null) {
                GooglePayRechargePresenter(activity).initBilling(false)
            }
        }
        // Old observers are cleared first so repeated taps do not stack handlers that would each
        // open a page.
        AppUser.get().priceSub.removeObservers(this)
        // LiveData delivers the current value at once if one has been set; otherwise it delivers
        // on the next set. Removing observers inside the callback makes each tap open the page at
        // most once.
        AppUser.get().priceSub.observe(this) { value ->
            AppUser.get().priceSub.removeObservers(this)
            val intent = Intent(activity, WebViewActivity::class.java)
            intent.putExtra("web_type", "web_sub")
            startActivity(intent)
        }
    }

    /**
     * Both adapters are built from LiveControllerBean lists, so the bean is cast to that type and
     * passed on with the same arguments.
     */
    override fun onItemClick(parent: ViewGroup?, view: View?, bean: Any?, position: Int) {
        onGridItemClick(parent, view, bean as LiveControllerBean, position)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_vip_open -> {
                val intent = Intent(activity, WebViewActivity::class.java)
                // The VIP level is added only when VIP info is present, so the page may open
                // without "web_level".
                val vipInfo = AppUser.get().vipInfLiveData.value
                if (vipInfo != null) {
                    intent.putExtra("web_level", vipInfo.level)
                }
                intent.putExtra("web_type", "web_user_vip_open")
                startActivity(intent)
            }

            R.id.iv_head, R.id.iv_head_bg -> startActivity(Intent(activity, UserProfileActivity::class.java))
            R.id.tv_user_edit -> startActivity(Intent(activity, UserProfileActivity::class.java))
            R.id.iv_edit_arrow -> startActivity(UserDetailActivity.buildIntent(activity, AppUser.get().idx.toInt()))
            // contact_index 0, 1 and 2 select follows, fans and friends in MyContactActivity.
            R.id.layout_follow -> {
                val intent = Intent(activity, MyContactActivity::class.java)
                intent.putExtra("contact_index", 0)
                startActivity(intent)
            }

            R.id.layout_fans -> {
                val intent = Intent(activity, MyContactActivity::class.java)
                intent.putExtra("contact_index", 1)
                startActivity(intent)
            }

            R.id.layout_friend -> {
                val intent = Intent(activity, MyContactActivity::class.java)
                intent.putExtra("contact_index", 2)
                startActivity(intent)
            }

            // Runs only while the fragment is attached to an activity. The analytics call is made
            // before the recharge page opens.
            R.id.layout_me_coin -> activity?.also { AnalyticsHelper.logMyCoinClickStatic();RechargeHelper.obtain().openRechargePage(it) }
            R.id.layout_me_draw -> {
                // The COIN_DRAW switch value is the base URL; the user idx and web token are
                // appended as query parameters. Types 5, 20 and 24 below build their URLs the same
                // way.
                val url: String = MusicManager.instance.getSwitchValue(SwitchId.COIN_DRAW)
                    .toUri().buildUpon()
                    .appendQueryParameter("useridx", AppUser.get().idx.toString())
                    .appendQueryParameter("token", AppUser.get().webToken)
                    .build().toString()
                WebViewActivity.startPage(activity, url)
            }

            R.id.iv_sub_other -> {
                showSubscribe()
            }

            // Copies the full userIdx shown in tvIdx, even when the short id layout is showing
            // instead. The toast appears only if the copy reports success.
            R.id.iv_copy, R.id.tv_idx -> if (DensityUtil.copyToClipboard(activity, mBinding.tvIdx.text.toString())) {
                ToastUtils.showResToast(R.string.copy_idx_success)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Setting click binds the layout's click attributes to onClick.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.me_fragment, container, false)
        mBinding.click = this
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with register in onViewCreated so a recreated view can register again; EventBus
        // throws if a subscriber is registered twice.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread, so the refetch it starts can touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventUserLoginChangeInfo) {
        collectUserInfo()
    }

    /**
     * Name, follow and fans are not observed, so they are redrawn from AppUser each time the page
     * returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        showUserProfile(AppUser.get())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        AppUser.get().liveCash.observe(
            viewLifecycleOwner
        ) { t -> showCash(t)
        }

        // Only a positive short id changes the header. It swaps the plain idx for the short-id
        // layout and repeats the head-frame lookup from bindUserInfo.
        AppUser.get().shortIdx.observe(viewLifecycleOwner) { it ->
            if (it > 0) {
                ViewUtils.setVisible(mBinding.layoutShortIdx, true)
                ViewUtils.setVisible(mBinding.tvIdx, false)
                // A three-digit id gets one leading zero, so 123 shows as "0123"; other lengths
                // are shown unchanged.
                if ("$it".length == 3) {
                    mBinding.tvShortIdx.text = "0$it" //补0
                } else {
                    mBinding.tvShortIdx.text = "$it"
                }
                mBinding.ivShortBgWebp.setWebpAnim(R.drawable.img_short_bg)

                if (AppUser.get().headId > 0) {
                    val resourceCache = MountResourceCache.getInstance()
                    val headUrl = resourceCache?.getResourceUrl1(AppUser.get().headId)
                    if (!headUrl.isNullOrEmpty()) mBinding.ivHeadBg.setWebpAnim(headUrl)
                }
            }
        }

        // Every update first resets the card to the non-VIP look and then overrides it when level
        // is above 0. A drop to level 0 therefore clears the old icons, and setImageResource(0)
        // empties the name image.
        AppUser.get().vipInfLiveData.observe(viewLifecycleOwner) {
            mBinding.ivVipLevel.setImageResource(R.drawable.img_vip_grey)
            mBinding.ivVipName.setImageResource(0)
            mBinding.tvVipContent.setText(R.string.me_vip_open_tip)
            mBinding.tvVipOpen.setText(R.string.vip_open_now)
            mBinding.viewGrade.setGrade(0, AppUser.get().gradeLevel)
            if (it.level > 0) {
                mBinding.ivVipLevel.setImageResource(VipLevelResources.getLevelIcon(it.level))
                mBinding.ivVipName.setImageResource(VipLevelResources.getVipMeLevelImage(it.level))
                mBinding.tvVipContent.text = BaseApp.getInstance2().getString(R.string.me_vip_opened_tip, VipLevelResources.getVipLevelName(it.level))
                mBinding.tvVipOpen.text = BaseApp.getInstance2().getString(R.string.vip_rebug)
                mBinding.viewGrade.setGrade(it.level, AppUser.get().gradeLevel)
            }

        }

        // Runs after the observers and the EventBus registration are set up, so the fetched data
        // and later changes reach views that are already listening.
        collectUserInfo()
        val banner = BaseApp.getInstance2().banner
        if (banner != null) {
            if (banner.activeInfo != null) {
                activeLink = banner.activeInfo?.link
            }
            // success 0 hides the subscribe icon and success 1 hides the draw layout; any other
            // value shows both. INVISIBLE keeps their space in the layout.
            mBinding.ivSubOther.visibility = if (banner.success == 0) View.INVISIBLE else View.VISIBLE
            mBinding.layoutMeDraw.visibility = if (banner.success == 1) View.INVISIBLE else View.VISIBLE
        }
    }

    /**
     * Dispatches on the bean type set when the lists were built in bindUserInfo. The parent, view
     * and position arguments are not used, and unknown types do nothing.
     */
    fun onGridItemClick(parent: ViewGroup?, view: View?, bean: LiveControllerBean, position: Int) {
        when (bean.type) {
            0 -> {
                val intent = Intent(activity, WebViewActivity::class.java)
                intent.putExtra("web_type", "web_level")
                startActivity(intent)
            }

            1 -> {
                val intent = Intent(activity, WebViewActivity::class.java)
                intent.putExtra("web_type", "web_user_vip")
                startActivity(intent)
            }

            2 -> startActivity(Intent(activity, TabLayoutWebActivity::class.java))

            3 -> {
                val intent = Intent(activity, WebViewActivity::class.java)
                intent.putExtra("web_type", "web_my_package")
                startActivity(intent)
            }

            4 -> {
                val intent = Intent(activity, WebViewActivity::class.java)
                intent.putExtra("web_type", "web_game_center")
                startActivity(intent)
            }

            5 -> {
                // When the banner gave no link, the fixed invite link is used, and the user idx
                // and web token are appended.
                if (activeLink.isNullOrEmpty()) {
                    activeLink = "https://web.example/invite?v=1"
                }
                if (activeLink != null) {
                    val url = activeLink!!.toUri().buildUpon()
                        .appendQueryParameter("useridx", AppUser.get().idx.toString())
                        .appendQueryParameter("token", AppUser.get().webToken)
                        .build().toString()
                    WebViewActivity.startPage(activity, url)
                }
            }

            6 -> {
                val intent = Intent(activity, WebViewActivity::class.java)
                intent.putExtra("web_type", "web_active_center")
                startActivity(intent)
            }

            7 -> startActivity(Intent(activity, FamilyAnchorsActivity::class.java))
            // Depends on familyInfo from the last bind: a user with a family name gets the
            // room-management web page, and anyone else gets MyLiveNewActivity.
            8 -> if (!familyInfo?.familyName.isNullOrEmpty()) {
                val intent = Intent(activity, WebViewActivity::class.java)
                intent.putExtra("web_type", "web_live_room_manage")
                startActivity(intent)
            } else {
                startActivity(Intent(activity, MyLiveNewActivity::class.java))
            }

            9 -> startActivity(Intent(activity, MyUnlocaPrivateActivity::class.java))
            18 -> {
                // Runs only while attached, passing the user's idx, nickname and photo from
                // AppUser.
                activity?.also {
                    MedalWallActivity.start(
                        it, AppUser.get().idx, AppUser.get().nickname, AppUser.get().photo
                    )
                }
            }
            
            16 -> {
                val intent = Intent(activity, WebViewActivity::class.java)
                intent.putExtra("web_type", "web_me_service")
                startActivity(intent)
            }

            // Shares the billing-then-open flow with the iv_sub_other button.
            17 -> {
                showSubscribe()
            }

            23 -> startActivity(Intent(activity, ChatSettingActivity::class.java))
            19 -> {
                val intent = Intent(activity, AccountManagerActivity::class.java)
                startActivity(intent)
            }

            20 -> {
                // The VIP_DAY switch value is the base URL, built the same way as the draw link.
                val url: String = MusicManager.instance.getSwitchValue(SwitchId.VIP_DAY)
                    .toUri().buildUpon()
                    .appendQueryParameter("useridx", AppUser.get().idx.toString())
                    .appendQueryParameter("token", AppUser.get().webToken)
                    .build().toString()
                WebViewActivity.startPage(activity, url)
            }

            21 -> {
                val intent = Intent(activity, WebViewActivity::class.java)
                intent.putExtra("web_type", "web_help")
                startActivity(intent)
            }

            22 -> startActivity(Intent(activity, SettingActivity::class.java))
            24-> {
                // The coin-friend tile (type 24) exists only in the non-family top list; its base
                // URL is the COIN_FARM switch value.
                val url: String = MusicManager.instance.getSwitchValue(SwitchId.COIN_FARM)
                    .toUri().buildUpon()
                    .appendQueryParameter("useridx", AppUser.get().idx.toString())
                    .appendQueryParameter("token", AppUser.get().webToken)
                    .build().toString()
                WebViewActivity.startPage(activity, url)
            }
            else -> {}
        }
    }

    companion object {}

}
