/*
 * Shows a centred card dialog for one user in a live room and runs the actions offered on it:
 * follow, chat, gift, poke, kick, block, seal, report and others. createInstance stores the user
 * id and a "left the room" flag in the arguments. onCreate reads them and looks the user up
 * through the activity's RoomVM. onViewCreated either fills the card from that room user, for
 * robots, or starts three independent requests (user info, online position, medal) collected on
 * the view lifecycle scope. onClick sends each tap to a listener callback, a socket command, a
 * child dialog or an activity. Many handlers depend on the shared fields user, userInfo and
 * listener, which can each be null.
 */
package com.sky.marslive.component.fragment

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.gift.mount.BlackUserList
import app.gift.mount.FollowCache
import app.gift.mount.GiftManager
import app.gift.mount.MountResourceCache
import app.util.ToastUtils
import app.util2.AppUtils
import app.util2.DensityUtil
import app.util2.StringUtils2
import app.util2.VipLevelResources
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.component.activity.AppRoomLiveActivity
import com.sky.marslive.component.activity.ChatDetailActivity
import com.sky.marslive.component.activity.ReportActivity
import com.sky.marslive.component.activity.UserDetailActivity
import com.sky.marslive.component.vm.RoomVM
import com.sky.marslive.databinding.UserCardDfBinding
import com.sky.marslive.framework.http.AppSocketHelper
import com.sky.marslive.framework.network.ReHttpHelper
import com.sky.marslive.model.AppLiveUser
import com.sky.marslive.model.AppUser
import com.sky.marslive.model.BlackUser
import com.sky.marslive.model.FamilyInfo
import com.sky.marslive.model.UserBase
import com.sky.marslive.model.UserInfo
import com.sky.marslive.model.busevent.EventBlackAdd
import com.sky.marslive.model.busevent.EventExitRoom
import com.sky.marslive.model.busevent.EventLiveRoomMsg
import ext.ViewUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import action.UserActionListener
import org.greenrobot.eventbus.EventBus

/**
 * 用户个人信息弹框(包含踢出，送礼，聊天，禁言等操作)
 */
class UserInfoDialogFragment : AppBaseDF(),View.OnClickListener {
    /**
     * Assigned in onCreateView; every loader, observer and click handler reads it, so none may run
     * before the view is inflated.
     */
    private lateinit var binding: UserCardDfBinding
    /**
     * Stays 0 when the fragment has no arguments.
     */
    private var userIdx: Long = 0
    private var userLeave: Boolean = false

    /**
     * Null when there are no arguments, when RoomVM is unavailable, or when the user is not found
     * in the room; chat, gift, invite and kick-out need it to be non-null.
     */
    private var user: AppLiveUser? = null
    private var roomVm: RoomVM? = null
    /**
     * Null until loadUserInfo's flow emits, and never set on the robot path; the guard seat, week
     * star, chat fallback and blacklist entry read it.
     */
    private var userInfo: UserInfo? = null
    /**
     * Host callback for room actions; when it is null, gift and kick-out do nothing and chat falls
     * back to opening ChatDetailActivity.
     */
    private var listener: UserActionListener? = null

    companion object{
        @JvmStatic
        fun newInstance(userIdx:Long): UserInfoDialogFragment {
            return createInstance(userIdx, false)
        }

        @JvmStatic
        fun createInstance(userIdx: Long, userLeave: Boolean): UserInfoDialogFragment {
            val fragment = UserInfoDialogFragment()
            val bundle = Bundle()
            bundle.putLong("dialog_idx", userIdx)
            bundle.putBoolean("dialog_user_leave", userLeave)
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is fetched before the arguments are read because findRoomUserById needs
        // it; if it is null, user stays null.
        roomVm=getActivityVM(RoomVM::class.java)
        val arguments = arguments
        if (arguments != null) {
            userIdx = arguments.getLong("dialog_idx")
            userLeave = arguments.getBoolean("dialog_user_leave")
            // The lookup runs only once, so later changes to the room user list are not reflected
            // in this card.
            user = roomVm?.findRoomUserById(userIdx)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.user_card_df, container, false)
        binding.click = this
        // Any change to the follow set refreshes the follow button; the emitted set is ignored
        // because updateFollowState queries FollowCache directly.
        FollowCache.instance.liveFollows.observe(this) { it: Set<*>? ->
            updateFollowState(userIdx)
        }
        return binding.root
    }


    /**
     * onDestroyView clears this, so a listener set before the view is recreated is lost and must
     * be set again.
     */
    fun setListener(newListener: UserActionListener?) {
        listener = newListener
    }

    override fun onDestroyView() {
        super.onDestroyView()
        listener = null
    }

    override fun onStart() {
        super.onStart()
        // Width is 330dp converted to pixels and height wraps content; this is applied on every
        // start, once the dialog window exists.
        setWindowLayout(Gravity.CENTER, DensityUtil.dp2px(330f), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Robots get a card built locally from the room user's fields with no network calls; an
        // empty sign is replaced by the default_sign string.
        if (user != null && user!!.isRobot) {
            val base = UserBase()
            base.setUserIdx(user!!.idx)
            base.setAnchorName(user!!.nickname)
            base.setGender(user!!.sex)
            var sign: String? = user!!.sign
            if (TextUtils.isEmpty(sign)) {
                sign = getString(R.string.default_sign)
            }
            base.setSign(sign)
            binding.setUserBase(base)
            binding.ivHead.setImage(user!!.photo)
            binding.viewUserGrade.setGrade(base.getLevel(), base.getGradeLevel())
        } else {
            // These three requests finish in any order, and each writes only its own views.
            loadUserInfo(userIdx)
            loadOnlineStatus(userIdx)
            loadMedal(userIdx)
        }

        // A user who has left the room can't be poked or sent a gift.
        if (userLeave) {
            binding.tvPoke.isEnabled = false
            binding.tvGift.isEnabled = false
        }
        // On the viewer's own card, chat, follow and poke are disabled and the more menu is
        // hidden; the loaders never re-enable them.
        if (userIdx == AppUser.get().idx) {
            binding.tvChat.isEnabled = false
            binding.tvFollow.isEnabled = false
            binding.ivMore.visibility = View.GONE // 隐藏右上角菜单
            binding.tvPoke.isEnabled = false // 拍自己
        }
        if (user != null) {
            // The potential badge shows only when newGrowUser is 1; with no room user, the
            // layout's default visibility stays.
            ViewUtils.setVisible(binding.ivPotential, user!!.newGrowUser == 1)
        }
    }


    /**
     * type 1 follows and any other value unfollows; tv_follow passes 2 to unfollow. The listener
     * receives followed = (type == 1), and the second block shows the matching error toast.
     */
    private fun requestFollow(followIdx: Long, type: Int) {
        // Tied to the view lifecycle scope, so collection is cancelled when the view is destroyed.
        ViewUtils.launchSafely(viewLifecycleOwner.lifecycleScope, {
            // flowOn moves the request to IO, while collect runs on the lifecycle scope's main
            // dispatcher, so touching views there is allowed.
            ReHttpHelper.updateFollow(followIdx, type).flowOn(Dispatchers.IO)
                .collect {
                    listener?.onFollowChanged(followIdx, type == 1)
                    val res = if (type == 1) R.string.follow_success else R.string.follow_success_no
                    ToastUtils.showTextToast(getString(res))
                }
        }, {
            val res = if (type == 1) R.string.follow_error else R.string.follow_error_no
            ToastUtils.showTextToast(getString(res))
        })
    }

    /**
     * The medal view is shown only when isUse is 1; otherwise its visibility is left unchanged.
     */
    private fun loadMedal(dstIdx: Long) {
        ViewUtils.launchSafely(viewLifecycleOwner.lifecycleScope, {
            ReHttpHelper.getMyMedal(dstIdx).flowOn(Dispatchers.IO)
                .collect {
                    val useMedal = it.useMedal
                    if (useMedal.isUse == 1) {
                        ViewUtils.setVisible(binding.ivMedal, true)
                        binding.ivMedal.setWebpAnim(useMedal.icon)
                    }
                }
        }, {})
    }

    /**
     * Location text appears only for a non-empty position, so a user with no position keeps the
     * layout default.
     */
    private fun loadOnlineStatus(dstIdx: Long) {
        ViewUtils.launchSafely(viewLifecycleOwner.lifecycleScope, {
            ReHttpHelper.getOnline(dstIdx).flowOn(Dispatchers.IO)
                .collect {
                    if (StringUtils2.isNotEmpty(it.position)) {
                        binding.tvLocation.visibility = View.VISIBLE
                        binding.tvLocation.text = it.position
                    }
                }
        }, {})
    }

    /**
     * The parameter shadows the field; onViewCreated passes the field's value.
     */
    private fun loadUserInfo(userIdx: Long) {
        ViewUtils.launchSafely(viewLifecycleOwner.lifecycleScope, {
            ReHttpHelper.getUserInfo(userIdx).flowOn(Dispatchers.IO)
                .collect {
                    // Stored before any binding so that click handlers can use the loaded data.
                    userInfo = it
                    val base = it.getUserBase()
                    val blindBoxDress = it.blindBoxDress
                    // Fills up to four box slots in order: the first as an animated webp, the rest
                    // as static images. A missing gift config or GiftManager gives an empty url.
                    // For example, two entries fill ivBox1 and ivBox2 and leave ivBox3 and ivBox4
                    // untouched.
                    if (blindBoxDress != null && !blindBoxDress.isEmpty()) {
                        binding.layoutBoxDress.visibility = View.VISIBLE
                        val giftManager = GiftManager.obtain(BaseApp.getInstance())
                        binding.ivBox1.setWebpAnim(
                            giftManager?.findPropGift(
                                blindBoxDress[0].configId
                            )?.webpIcon ?: ""
                        )
                        if (blindBoxDress.size > 1) {
                            binding.ivBox2.setImage(
                                giftManager?.findPropGift(
                                    blindBoxDress[1].configId
                                )?.webpIcon ?: ""
                            )
                        }
                        if (blindBoxDress.size > 2) {
                            binding.ivBox3.setImage(
                                giftManager?.findPropGift(
                                    blindBoxDress[2].configId
                                )?.webpIcon ?: ""
                            )
                        }
                        if (blindBoxDress.size > 3) {
                            binding.ivBox4.setImage(
                                giftManager?.findPropGift(
                                    blindBoxDress[3].configId
                                )?.webpIcon ?: ""
                            )
                        }
                    }
                    // A star level above 0 shows the level text and the guard seat layout; at 0
                    // both keep their layout defaults.
                    if (it.userOther.starLevel > 0) {
                        binding.tvLevel.visibility = View.VISIBLE
                        binding.tvLevel.text = getString(
                            R.string.user_level,
                            it.userOther.starLevel.toString()
                        )
                        ViewUtils.setVisible(binding.layoutGuardSeat, true)
                    }
                    binding.viewUserGrade.setGrade(base.level, base.getGradeLevel())
                    bindFamilyInfo(it.familyInfo)
                    if (user != null && user!!.isRobot) {
                        binding.ivHead.setImage(user!!.photo)
                    } else {
                        // The guard seat is reset to unselected first and selected only when guard
                        // info exists, so a rebind without a guard clears it.
                        binding.ivGuardSeat.isSelected = false
                        val guardInfo = it.guardInfo
                        if (guardInfo != null) {
                            binding.ivGuardSeatHead.setImage(guardInfo.smallpic)
                            binding.ivGuardSeat.isSelected = true
                        }
                        binding.ivHead.setImage(base.bigPic)
                        binding.ivSex.setImageResource(if (base.gender == 1) R.drawable.boy else R.drawable.girl)
                        if (base.shortIdx > 0) {
                            ViewUtils.setVisible(binding.layoutShortIdx, true)
                            binding.ivShortBgWebp.setWebpAnim(R.drawable.img_short_bg)
                            // A three-digit short id is padded to four digits: 123 becomes "0123",
                            // while 45 or 12345 are shown as they are. The long id view is hidden
                            // whenever a short id exists.
                            if (base.shortIdx.toString().length == 3) {
                                binding.tvShortIdx.text = "0" + base.shortIdx
                            } else {
                                binding.tvShortIdx.text = base.shortIdx.toString()
                            }
                            ViewUtils.setVisible(binding.tvIdx, false)
                        }
                        if (AppUtils.isListNotEmpty(it.fansRanks)) {
                            // Takes the third component of the first fans-rank entry as the
                            // week-star avatar url.
                            val (_, _, iconUrl) = it.fansRanks[0]
                            binding.ivWeekStarHead.setImage(iconUrl)
                            binding.ivWeekStar.isSelected = true
                        }
                        binding.ivUserGradeBg.setImageResource(
                            VipLevelResources.getUserCardBg(
                                base.gradeLevel
                            )
                        )
                        binding.ivVipCard.setBackgroundResource(
                            VipLevelResources.getLevelCardBg(
                                base.getLevel()
                            )
                        )
                        // With a head frame id, the frame comes from MountResourceCache and the
                        // border is removed (an empty url leaves ivHeadBg unchanged). Otherwise
                        // the VIP header icon for the level is used, and resId 0 means no icon, so
                        // a 2.5dp border is drawn instead.
                        if (base.headId > 0) {
                            binding.ivHead.setBorderWidth(0)
                            val headFrameUrl: String? =
                                MountResourceCache.getInstance()!!.getResourceUrl1(base.headId)
                            if (headFrameUrl != null && headFrameUrl.isNotEmpty()) {
                                binding.ivHeadBg.setWebpAnim(headFrameUrl)
                            }
                        } else {
                            val resId = VipLevelResources.getVipHeaderIcon(base.getLevel())
                            binding.ivHeadBg.setWebpAnim(resId)
                            if (resId != 0) {
                                binding.ivHead.setBorderWidth(0)
                            } else {
                                binding.ivHead.setBorderWidth(DensityUtil.dp2px(2.5f))
                            }
                        }
                    }
                    // A default sign is substituted before the binding variables are set, so the
                    // layout never shows an empty sign.
                    if (TextUtils.isEmpty(base.sign)) {
                        base.sign = getString(R.string.default_sign)
                    }
                    binding.userBase = it.getUserBase()
                    binding.userOther = it.userOther
                }
        }, { })
    }

    /**
     * An empty family name leaves the family layout with its default visibility.
     */
    private fun bindFamilyInfo(info: FamilyInfo) {
        val familyName: String = info.getFamilyName()
        if (TextUtils.isEmpty(familyName)) {
            return
        }
        binding.layoutFamily.visibility = View.VISIBLE
        binding.tvFamilyName.text = familyName
        binding.tvFamilyName.isSelected = true
    }

    /**
     * opType 0 comes from tv_pull_black and 1 from tv_seal. The callback is attached after show
     * and runs sealResult with the same opType.
     */
    private fun showSealDialog(opType: Int) {
        val df = SealDialogFragment()
        val bundle = Bundle()
        bundle.putLong("seal_idx", userIdx)
        bundle.putInt("seal_type", opType)
        df.setArguments(bundle)
        df.show(childFragmentManager, "dialog_seal_fragment")
        df.setCallback { sealResult(opType) }
    }

    /**
     * opType 0 sends blackUser(1, userIdx) over HTTP. On success, if user info was loaded, the
     * user is added to the local BlackUserList with the viewer's id, the target id, two empty
     * strings, the name and the big picture.
     */
    private fun sealResult(opType: Int) {
        if (opType == 0) {
            ViewUtils.launchSafely(viewLifecycleOwner.lifecycleScope, {
                ReHttpHelper.blackUser(1, userIdx)
                    .flowOn(Dispatchers.IO)
                    .catch {
                        val appContext = BaseApp.getInstance()
                        if (userIdx == appContext.roomUserIdx && activity is AppRoomLiveActivity) {
                            EventBus.getDefault().post(EventBlackAdd())
                            EventBus.getDefault().post(EventExitRoom(true))
                        }
                    }
                    .collect{
                        if (userInfo != null && userInfo!!.userBase != null) {
                            BlackUserList.instance.addUser(
                                BlackUser(
                                    AppUser.get().idx,
                                    userIdx,
                                    "",
                                    "",
                                    userInfo!!.userBase.getAnchorName(),
                                    userInfo!!.userBase.getBigPic()
                                )
                            )
                        }
                    }
            }, { })
        } else {
            // Any other opType is sent as a socket pullBlack command instead of an HTTP request.
            AppSocketHelper.getInstance().pullBlack(userIdx)
        }
        // The toast is shown right away and does not wait for the asynchronous request in the
        // opType 0 branch.
        ToastUtils.showResToast(if (opType == 0) R.string.seal_success else R.string.room_family_limit_success)
    }

    /**
     * Only updates when the id matches this card. The viewer's own card always shows the
     * unselected "add follow" text; otherwise selected with "followed" text when FollowCache
     * contains the user.
     */
    private fun updateFollowState(userIdx: Long) {
        val followText = binding.tvFollow
        if (this.userIdx == userIdx) {
            val isFollow = FollowCache.instance.containsUser(userIdx)
            if (userIdx == AppUser.get().idx) {
                followText.isSelected = false
                followText.setText(R.string.add_follow)
            } else if (isFollow) {
                followText.isSelected = true
                followText.setText(R.string.followed)
            } else {
                followText.isSelected = false
                followText.setText(R.string.add_follow)
            }
        }
    }

    /**
     * Also serves as the action listener of MoreMenuDF, so taps in that menu arrive here too.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_close -> dismissAllowingStateLoss()
            R.id.iv_head, R.id.iv_head_bg -> startActivity(
                //跳转到用户详情页面
                UserDetailActivity.buildIntentWithUser(
                    activity,
                    userIdx.toInt(),
                    user
                )
            )
            R.id.iv_more -> {
                val df = MoreMenuDF()
                val bundle = Bundle()
                // The room user may be null; the menu also receives the id under the "userIdx"
                // key.
                bundle.putSerializable(AppLiveUser::class.java.simpleName, user)

                bundle.putLong("userIdx", userIdx)

                df.arguments = bundle;
                df.setActionListener(this)
                df.showSafely(childFragmentManager)
            }
            // Opens a nested card for the guard user in the child fragment manager; nothing
            // happens until user info with a guard is loaded.
            R.id.layout_guard_seat -> {
                userInfo?.apply {
                    val guardFansItem = guardInfo
                    if (guardFansItem != null) {
                        val guardDf = newInstance(guardFansItem.useridx)
                        guardDf.showSafely(childFragmentManager);
                    }
                }
            }
            // Opens a nested card for the first fans-rank user, if the list is non-empty.
            R.id.layout_week_star -> {
                userInfo?.apply {
                    val fansRanks = fansRanks;
                    if (AppUtils.isListNotEmpty(fansRanks)) {
                        val d = newInstance(fansRanks[0].useridx);
                        d.showSafely(childFragmentManager)
                    }
                }
            }

            R.id.tv_block -> {
                AppSocketHelper.getInstance().blockChat(userIdx);
                dismissAllowingStateLoss();
            }
            // servertype is null when RoomVM is missing or the anchor is not found.
            R.id.tv_cdn_change -> {
                val roomInfo = roomVm
                var anchor: AppLiveUser? = null
                if (roomInfo != null) {
                    anchor = roomInfo.findAnchorById(userIdx)
                }
                val df: CdnChangeDF = CdnChangeDF.newInstance(anchor?.servertype)
                df.showSafely(childFragmentManager)
            }
            R.id.tv_chat -> {
                // Tapping chat on one's own room user does nothing, and the dialog stays open.
                if ((user != null && user!!.idx == AppUser.get().idx)) {
                    return
                }
                // With a listener, chat is handed to the host with 0 when the user is already
                // followed and 1 otherwise, and the dialog closes. Without one, ChatDetailActivity
                // opens, preferring loaded user info over the room user, and the dialog stays
                // open.
                if (listener != null && user != null) {
                    val isFollow = FollowCache.instance.containsUser(userIdx)
                    listener!!.onChat(user!!, if (isFollow) 0 else 1)
                    dismissAllowingStateLoss()
                } else {
                    if (userInfo != null) {
                        val base = userInfo!!.getUserBase()
                        activity?.let {
                            ChatDetailActivity.startWithOptions(
                                it,
                                base.userIdx,
                                base.anchorName,
                                base.smallPic
                            )
                        }
                    } else if (user != null) {
                        activity?.let {
                            ChatDetailActivity.startWithOptions(
                                it,
                                user!!.idx,
                                user!!.nickname,
                                user!!.photo
                            )
                        }
                    }
                }
            }
            R.id.tv_follow -> {
                // Follow works only when either source reports a level above 0; otherwise the tap
                // is ignored.
                val canFollow = (user != null && user!!.level > 0) ||
                        (userInfo != null && userInfo!!.userBase.level > 0)
                if (canFollow) {
                    // An already-followed user gets a confirmation dialog, and only the positive
                    // button sends unfollow (type 2); a new follow is sent at once as type 1.
                    if (FollowCache.instance.containsUser(userIdx)) {
                        val df = AppCommonDF.newInstanceWithButtons(
                            getString(R.string.follow_confirm)
                        )
                        df.setOnClickCallback { res: Int ->
                            if (res == DialogInterface.BUTTON_POSITIVE) {
                                requestFollow(userIdx, 2)
                            }
                        }
                        df.showSafely(childFragmentManager)
                    } else {
                        requestFollow(userIdx, 1)
                    }
                }
            }
            R.id.tv_gift -> {
                if (listener != null && user != null) {
                    listener!!.onGift(user!!)
                    dismissAllowingStateLoss()
                }
            }
            R.id.tv_invite -> if ((user != null && activity != null)) {
                // Posts a live room message event carrying the room user, then closes the card.
                EventBus.getDefault().post(EventLiveRoomMsg(40018, user))
                dismissAllowingStateLoss()
            }
            // Kick-out leaves the dialog open; the host decides what happens next.
            R.id.tv_kick_out -> if (listener != null && user != null) {
                listener!!.onKickOut(user!!);
            }
            R.id.tv_poke -> {
                // Called even when user is null; the listener receives the nullable value.
                listener?.onPoke(user);
                dismiss();
            }
            R.id.tv_pull_black -> showSealDialog(0);
            R.id.tv_reconnect -> {
                AppSocketHelper.getInstance().reconnect(userIdx);
                dismissAllowingStateLoss();
            }
            R.id.tv_report -> {
                val intent = Intent(context, ReportActivity::class.java)
                intent.putExtra("to_user_other", userIdx)
                startActivity(intent)
            }
            // Sent over the socket without closing the dialog.
            R.id.tv_room_manage -> AppSocketHelper.getInstance().setFamilyManager(userIdx);
            R.id.tv_room_operator -> {
                AppSocketHelper.getInstance().operateViceOwner(userIdx, 1);
                dismissAllowingStateLoss();
            }
            R.id.tv_seal -> showSealDialog(1);
            // The tool dialog receives the target id under the same "dialog_idx" key this fragment
            // uses.
            R.id.tv_super_tube_kit -> {
                val toolDf = SuperToolDF()
                val toolBundle = Bundle()
                toolBundle.putLong("dialog_idx", userIdx)
                toolDf.arguments=toolBundle
                toolDf.showSafely(childFragmentManager)
            }
            R.id.tv_super_warning -> LiveWarningSuperDF().showSafely(childFragmentManager);
        }
    }
}
