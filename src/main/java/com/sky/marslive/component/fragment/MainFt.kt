/*
 * Drives the overlay of a live room screen: it inflates the data-bound layout, builds the side
 * list of anchors and attaches a RoomRouterFragment as a child that receives chat, keyboard and
 * room events. Room state is read from the shared RoomVM, and handleRoomEvent acts on a few event
 * codes itself before always forwarding the event to the router fragment. Two Rx subscriptions, a
 * live-duration timer and a floating ID badge, are kept in fields and disposed in onDestroyView.
 * onCreateView must run before onViewCreated, which relies on binding, roomVM and
 * anchorListStartX; most public methods also assume routerFragment was created in onViewCreated.
 */
package com.sky.marslive.component.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import beauty.BeautyManager
import app.gift.mount.TaskManager
import io.reactivex.rxjava3.disposables.Disposable
import com.sky.fmstar.R
import com.sky.marslive.component.activity.AppRoomLiveActivity
import com.sky.marslive.component.adapter.PrivatePlayerAdapter
import com.sky.marslive.component.video.SenseTimeBeautyView
import com.sky.marslive.component.view.HorizontalSlideLayout
import com.sky.marslive.component.view.RoomBoxView
import com.sky.marslive.component.vm.RoomVM
import com.sky.marslive.databinding.MainFragmentBinding
import com.sky.marslive.framework.http.AppSocketHelper
import com.sky.marslive.framework.network.ReHttpHelper
import com.sky.marslive.model.AppLiveUser
import com.sky.marslive.model.AppUser
import com.sky.marslive.model.InviteLiveInfo
import com.sky.marslive.model.KeyBoardEvent
import com.sky.marslive.model.PropBean
import com.sky.marslive.model.RoomAnchor
import com.sky.marslive.model.busevent.EventExitRoom
import com.sky.marslive.model.busevent.EventShowState
import io.reactivex.rxjava3.functions.Consumer
import ext.ViewUtils
import listener.CountdownListener
import listener.PropSelectListener
import app.util.ToastUtils
import app.util2.ClickThrottle
import app.util2.DateFormatUtils
import app.util2.DensityUtil
import app.util2.KeyboardUtils
import app.util2.MmkvStore
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Random
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

/**
 * Acts as the countdown listener for countView and as the click handler the layout reaches through
 * binding.click.
 */
class MainFt : AppBaseFragment(), CountdownListener, View.OnClickListener {

    private lateinit var binding: MainFragmentBinding
    private var roomVM: RoomVM? = null
    private var playerAdapter: PrivatePlayerAdapter? = null
    private var slideLayout: HorizontalSlideLayout? = null
    /**
     * Resting translationX of the anchor list, captured before any slide; isAnchorListHidden
     * treats any smaller value as hidden.
     */
    private var anchorListStartX = 0f
    private var routerFragment: RoomRouterFragment? = null
    private var roomBoxView: RoomBoxView? = null
    /**
     * Disposed and replaced on each startLiveTimer call so two timers never write tvLiveTime at
     * once.
     */
    private var liveTimerSubscription: Disposable? = null
    /**
     * Replaced on each startIdxFloating call; the old interval is disposed first.
     */
    private var idxTimerSubscription: Disposable? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.main_fragment, container, false
        )
        roomVM = getViewModel(RoomVM::class.java)
        // Must be read here, before HorizontalSlideLayout moves the list, or the hidden check
        // would compare against a shifted position.
        anchorListStartX = binding.llAnchorList.translationX
        binding.click = this
        return binding.root
    }

    /**
     * Null until initBeautyView first runs; later calls only make the same view visible again.
     */
    private var beautyView: SenseTimeBeautyView ? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val statusHeight = DensityUtil.getStatusBarHeight()
        var layoutParams = binding.layoutTopIdx.layoutParams as ViewGroup.MarginLayoutParams
        // Both the ID row and the close button are pushed down by the status bar height so they
        // are not drawn under it.
        layoutParams.topMargin += statusHeight
        binding.layoutTopIdx.layoutParams = layoutParams

        layoutParams = binding.ivClose.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin += statusHeight
        binding.ivClose.layoutParams = layoutParams

        val activity = activity
        val anchorList = roomVM?.anchorList
        val showAnchorId = roomVM!!.watchAnchorId
        // The adapter is given watchAnchorId so it can mark the anchor currently watched; a tap on
        // a row ends in switchToAnchor.
        playerAdapter = PrivatePlayerAdapter(activity, anchorList, showAnchorId, roomVM)
        playerAdapter!!.setOnUserSelectListener { appLiveUser: AppLiveUser? -> 
            onAnchorUserSelected(appLiveUser)
        }
        binding.anchorRecycleView.isVerticalFadingEdgeEnabled = true
        // setFadingEdgeLength takes pixels, so the fade is 100 px regardless of screen density.
        binding.anchorRecycleView.setFadingEdgeLength(100)
        binding.anchorRecycleView.adapter = playerAdapter

        //直播间数据
        updateFamilyName(roomVM?.anchor)
        
        routerFragment = RoomRouterFragment()
        // commitAllowingStateLoss lets the add go through even if state was already saved; later
        // code dereferences routerFragment with !!, so it relies on this having run.
        childFragmentManager.beginTransaction().add(
                R.id.top_layer_layout,
                routerFragment!!,
                RoomRouterFragment::class.java.simpleName
            ).commitAllowingStateLoss()

        slideLayout = binding.mainRoot
        slideLayout!!.setOnSlideListener(object : HorizontalSlideLayout.OnSlideListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onContentScrolled(
                childView: View,
                current: Int,
                target: Int,
                oldPercent: Int,
                newPercent: Int
            ) {
                // Only slides of the anchor list matter: when it moves out, chat and the family
                // icon are hidden together, and when it returns both come back.
                if (childView.id == R.id.ll_anchor_list) {
                    if (isAnchorListHidden) {
                        routerFragment!!.setChatHidden(true)
                        hideFamilyIcon()
                    } else {
                        routerFragment!!.setChatHidden(false)
                        showFamilyIcon(roomVM?.publicAnchor)
                    }
                }
            }
        })
        binding.countView.setListener(this)
        // The countdown runs only for a live session; when it finishes, onCountdownEnd sends the
        // room entry or reply.
        if (roomVM != null && roomVM!!.isLive) {
            binding.countView.visibility = View.VISIBLE
            binding.countView.start()
        }

        checkDailySign()

        binding.layoutLiveTime.setOnLongClickListener { v: View ->
            onLiveTimeLongClick(
                v
            )
        }
        val liveKeyboardEvent = roomVM?.liveKeyboardEvent
        if (liveKeyboardEvent != null) {
            // On close, the router's keyboardVisible flag is cleared before showFamilyIcon,
            // because showFamilyIcon returns early while that flag is still true.
            liveKeyboardEvent.observe(
                viewLifecycleOwner, Observer<Any> { openEvent ->
                    if ((openEvent as KeyBoardEvent).isOpen) {
                        hideFamilyIcon()
                    } else {
                        routerFragment!!.keyboardVisible = false
                        routerFragment!!.restoreFromKeyboard()
                        showFamilyIcon(roomVM?.publicAnchor)
                    }
                }
            )
        }
    }


    /**
     * Shows the beauty panel; the first call takes the view from the binding and calls show(),
     * later calls only set it visible.
     */
    fun initBeautyView() {
        if (beautyView == null) {
            beautyView = binding.sensetimeBeautyView
            beautyView?.show()
        } else {
            beautyView?.visibility = View.VISIBLE
        }
    }


    /**
     * If the stored sign time is not today (the 0L default never is), waits 10 s on a timer bound
     * to this fragment's lifecycle, fetches the task list on IO and caches all tasks. The sign-in
     * dialog appears only when the first task has id 1 and status other than 2, and only then is
     * the time saved, so a day without a qualifying task is checked again on the next view
     * creation. Errors go to the empty handler.
     */
    private fun checkDailySign() {
        if (!DateFormatUtils.isToday(MmkvStore.getLong2("last_sign_time", 0L))) {
            Observable.timer(
                10, TimeUnit.SECONDS
            ).observeOn(AndroidSchedulers.mainThread()).to(com.rxjava.rxlife.RxLife.asOnMain(this)).subscribe(
                Consumer<Long> {
                    ViewUtils.launchSafely(lifecycleScope, {
                        ReHttpHelper.getTaskList().flowOn(Dispatchers.IO).collect { signInfo ->
                            if (!signInfo.tasks.isNullOrEmpty()) {
                                TaskManager.getInstance().cacheTasks(signInfo.tasks)

                                val task = signInfo.tasks!![0]
                                if (task.id == 1 && task.status != 2) {
                                    TaskSignDayDF().showSafely(childFragmentManager)
                                    //保存最后一次签到的时间
                                    MmkvStore.putLong2("last_sign_time", System.currentTimeMillis())
                                }
                            }
                        }
                    }, {})
                }
            )
        }
    }
    
    /**
     * Resets the overlay for the current watchAnchorId: family name, top layer and icon hidden,
     * adapter marker moved, room box hidden, date and ID redrawn.
     */
    fun refreshRoom() {
        updateFamilyName(roomVM?.anchor)
        slideLayout!!.hideTopLayer()
        hideFamilyIcon()

        if (playerAdapter != null) {
            // The second argument true is passed on every refresh; its effect lies inside the
            // adapter.
            playerAdapter!!.updateCurrentUserId(roomVM!!.watchAnchorId, true)
        }
        hideRoomBox()

        updateDateAndIdx()
    }
  
    /**
     * Writes today's date as year.month.day and the anchor ID, then restarts the floating user ID
     * badge.
     */
    private fun updateDateAndIdx() {
        @SuppressLint("SimpleDateFormat")
        val dateFormat = SimpleDateFormat("yyyy.MM.dd")
        binding.tvDate.text = dateFormat.format(Date(System.currentTimeMillis()))

        // Falls back to watchAnchorId when the anchor is not in the room user list or has no
        // positive showIdx.
        binding.tvIdx.text = "ID " + roomVM?.watchAnchorId
        roomVM?.let { vm ->
            vm.findRoomUserById(vm.watchAnchorId)?.let { anchor ->
                if (anchor.showIdx > 0) {
                    // Three-digit IDs get one leading zero: showIdx 123 gives "ID 0123", 4567
                    // stays "ID 4567", and 12 stays "ID 12".
                    if (anchor.showIdx.toString().length == 3) binding.tvIdx.text =
                        "ID 0" + anchor.showIdx
                    else binding.tvIdx.text = "ID " + anchor.showIdx
                }
            }
        }

        startIdxFloating()
    }


    /**
     * With a family name already on the anchor it is shown at once; otherwise user info is fetched
     * in the view lifecycle scope, the label is shown and filled only if the fetched name is
     * non-empty, and on failure the label is hidden.
     */
    private fun updateFamilyName(anchor: RoomAnchor?) {
        if (anchor == null) return
        val tvFamilyName = binding.tvFamilyName
        val familyName = anchor.familyName
        if (TextUtils.isEmpty(familyName)) {
            ViewUtils.launchSafely(viewLifecycleOwner.lifecycleScope, {
                ReHttpHelper.getUserInfo(anchor.userIdx)
                    .flowOn(Dispatchers.IO).collect { userInfo ->
                        ViewUtils.setVisible(tvFamilyName, true)
                        if (!TextUtils.isEmpty(userInfo.familyInfo.familyName)) {
                            tvFamilyName.text = userInfo.familyInfo.familyName
                        }
                        tvFamilyName.isSelected = true
                    }
            }, {
                ViewUtils.setVisible(tvFamilyName, false)
            })
        } else {
            tvFamilyName.visibility = View.VISIBLE
            tvFamilyName.text = familyName
            tvFamilyName.isSelected = true
        }
    }


    fun refreshRouterFragment() {
        if (routerFragment != null) {
            routerFragment!!.loadRoomInfo()
        }
    }

    fun hideRoomBox() {
        if (roomBoxView != null) {
            this.roomBoxView!!.hide()
        }
    }

    fun onRoomCountChanged(userCount: Int) {
        hideFamilyIcon()
    }

    /**
     * Callable from any thread: the change is posted to the UI thread, and nothing happens once
     * the fragment is detached.
     */
    fun setLiveTimeSelectedAsync(isSelected: Boolean) {
        if (activity == null) return
        requireActivity().runOnUiThread(Runnable { this.setLiveTimeSelected(isSelected) })
    }

    private fun setLiveTimeSelected(isSelected: Boolean) {
        binding.layoutLiveTime.isSelected = isSelected
    }

    private fun onAnchorUserSelected(appLiveUser: AppLiveUser?) {
        switchToAnchor(appLiveUser)
    }

    /**
     * True whenever the list has slid left of its starting translation.
     */
    val isAnchorListHidden: Boolean
        get() = binding.llAnchorList.translationX < anchorListStartX

    fun setCloseVisibility(visibility: Int) {
        // Skips the write when the visibility is already the requested one.
        if (binding.ivClose.visibility == visibility) {
            return
        }
        binding.ivClose.visibility = visibility
    }

    /**
     * The icon appears only when the anchor list is in place, the router reports no keyboard and
     * no router popup panel is open (currentPanel -1).
     */
    fun showFamilyIcon(publicAnchor: AppLiveUser?) {
        if (isAnchorListHidden) return
        if (routerFragment!!.keyboardVisible)  return
        if (RoomRouterPopupFragment.currentPanel != -1) {
            return
        } 
        binding.ivFamilyIcon.visibility = View.VISIBLE
    }

    fun hideFamilyIcon() {
        binding.ivFamilyIcon.visibility = View.GONE
    }

    /**
     * Makes the prop strip visible and loads its props; choosing one loads that prop's local
     * package into BeautyManager.
     */
    fun initPropView() {
        binding.stPropView.visibility = View.VISIBLE
        binding.stPropView.loadProps()
        binding.stPropView.setOnSelectedListener(object : PropSelectListener {
            override fun onPropSelected(prop: PropBean) {
                BeautyManager.loadPackage(prop.localUrl)
            }
        })
    }

    fun showPublicAnchorFamily() {
        showFamilyIcon(roomVM?.publicAnchor)
        binding.ivClose.visibility = View.VISIBLE
    }

    /**
     * Does nothing unless live. The interval first fires after one minute with 0, so the shown
     * value is minutes + 1: 1 after the first minute, 2 after the second.
     */
    fun startLiveTimer() {
        if (roomVM != null && roomVM!!.isLive) {
            if (liveTimerSubscription != null) {
                liveTimerSubscription!!.dispose()
            }
            binding.layoutLiveTime.visibility = View.VISIBLE
            liveTimerSubscription = Observable.interval(
                1, TimeUnit.MINUTES
            ).observeOn(AndroidSchedulers.mainThread()).subscribe(
                Consumer<Long> { minutes: Long? ->
                    binding.tvLiveTime.text = DateFormatUtils.formatMinuteSecond(
                        minutes!! + 1
                    ).toString()
                })
        }
    }

    /**
     * Hides the badge, then every 3 s, starting at once, moves it to one of four x positions (60
     * or 80 dp in from the right edge, or 20 or 40 dp from the left) and a top margin of 230, 260,
     * 290 or 320 dp.
     */
    private fun startIdxFloating() {
        //直播时不随机显示
        if (roomVM != null && roomVM!!.isLive) return

        ViewUtils.setVisible(binding.layoutUseridx, false)

        val w = DensityUtil.getScreenWidth(activity)
        val xList = intArrayOf(w - ViewUtils.dp(60), w - ViewUtils.dp(80), ViewUtils.dp(20), ViewUtils.dp(40))

        // Disposes any running badge interval so repeated calls do not stack timers.
        idxTimerSubscription?.dispose()

        idxTimerSubscription = Observable.interval(
            0,
            3,
            TimeUnit.SECONDS
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer<Long> { tick: Long? ->
                    val params =
                        binding.layoutUseridx.getLayoutParams() as ViewGroup.MarginLayoutParams
                    val random = Random()

                    val idxRand = random.nextInt(4)
                    val topRand = random.nextInt(4)

                    params.topMargin = ViewUtils.dp(topRand * 30 + 230)
                    params.leftMargin = xList[idxRand]

                    // Same padding rule as tvIdx: a three-digit user idx gets one leading zero.
                    if (AppUser.get().idx.toString().length == 3)
                        binding.tvUseridx.text = "ID 0" + AppUser.get().idx
                    else binding.tvUseridx.text = "ID " + AppUser.get().idx

                    ViewUtils.setVisible(binding.layoutUseridx, true)


                })
    }


    /**
     * Both intervals write into the binding, so they are disposed with the view; roomBoxView
     * belonged to that view and is cleared with it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (liveTimerSubscription != null) {
            liveTimerSubscription!!.dispose()
        }
        if (idxTimerSubscription != null) {
            idxTimerSubscription!!.dispose()
        }
        roomBoxView = null
    }


    fun dismissPopup() {
        if (routerFragment != null) {
            routerFragment!!.dismissShareDialog()
        }
    }

    fun getRouterFragment(): RoomRouterFragment? {
        return routerFragment
    }

    
    /**
     * Returns at once when not attached. Code 2137 shows the room box, 2139 hides it, 16 runs
     * refreshRoom, 40 and 4 move the adapter's current anchor marker (4 also redraws date and ID).
     * Every code, handled here or not, is then passed to the router fragment.
     */
    fun handleRoomEvent(eventCode: Int, data: Any?) {
        val activity = activity ?: return
        when (eventCode) {
            2137 -> {
                if (this.roomBoxView == null) {
                    // The view stub is inflated only while roomBoxView is null, so later events
                    // rebind the same view.
                    this.roomBoxView = binding.vsRoomGiftDialog.getViewStub()!!.inflate() as RoomBoxView
                }
                if (this.roomBoxView != null) {
                    this.roomBoxView!!.onCloseListener = object : RoomBoxView.OnCloseListener {
                        override fun onClose() {
                            // Closing the box asks the activity's room fragment to exit the room;
                            // the cast assumes the host is AppRoomLiveActivity.
                            val activity =
                                this@MainFt.activity as AppRoomLiveActivity
                            activity.roomFragment?.exitRoom()
                        }
                    }
                }
                if (this.roomBoxView != null) {
                    this.roomBoxView!!.bind(roomVM!!, activity)
                }
            }
            2139 -> hideRoomBox()
            16 -> {
                refreshRoom()
            }
            40 -> {
                showFamilyIcon(roomVM?.publicAnchor)
                playerAdapter!!.setCurrentUserId(roomVM!!.watchAnchorId)
            }
            4 -> {
                updateDateAndIdx()
                playerAdapter!!.setCurrentUserId(roomVM!!.watchAnchorId)
            }
        }

        if (routerFragment != null) {
            routerFragment!!.handleRoomEvent(eventCode, data)
        }
    }


    /**
     * Hides the countdown, then for liveType 2 replies to the pending invitation over the socket,
     * or otherwise enters the anchor's room, and finally unmutes recording in LiveNewFt found by
     * its class name tag.
     */
    override fun onCountdownEnd() {
        if (binding == null || binding.countView == null) return

        binding.countView.visibility = View.GONE
        if (activity == null) return

        if (roomVM != null && roomVM!!.liveType == 2) {
            if (activity == null) return

            val activity = activity as AppRoomLiveActivity?
            var liveInfo: InviteLiveInfo? = null
            val roomFragment = activity!!.roomFragment
            if (roomFragment != null) {
                liveInfo = roomFragment.inviteLiveInfo
            }

            // Without invite info the method returns before replying and before unmuting
            // recording.
            if (liveInfo == null) return

            val inviteIdx = liveInfo.inviteIdx
            val inviteType = liveInfo.inviteType
            val rtmpId = AppUser.get().rtmpId.toInt()
            val replyUserIdx = liveInfo.liveId.toInt()

            // The live key goes to the socket call as UTF-8 bytes.
            val liveKey = liveInfo.liveKey!!.toByteArray(charset("UTF-8"))
            AppSocketHelper.getInstance().replyUpPhone(
                inviteIdx,
                inviteType,
                rtmpId,
                1,
                replyUserIdx,
                liveKey
            )
        } else {
            val anchor = roomVM?.anchor
            AppSocketHelper.getInstance().enterRoom(anchor!!.roomId, anchor.serverId)
        }

        val liveFragment =
            activity?.supportFragmentManager?.findFragmentByTag(
                LiveNewFt::class.java.simpleName
            ) as LiveNewFt?
        if (liveFragment != null) {
            liveFragment.unmuteRecording()
        }
    }


    /**
     * Refused with a toast while live. The new anchor is a clone of the current one, so fields not
     * overwritten here keep the current anchor's values; the switch itself happens only when the
     * host is AppRoomLiveActivity.
     */
    fun switchToAnchor(anchor: AppLiveUser?) {
        if (anchor == null) {
            return
        }
        if (roomVM != null && roomVM!!.isLive) {
            ToastUtils.showResToast(R.string.live_no_skip)
            return
        }
        
        val newAnchor = roomVM?.anchor?.clone() as RoomAnchor
        newAnchor.userIdx = anchor.idx
        newAnchor.anchorName = anchor.nickname
        newAnchor.flv = anchor.liveFlv
        newAnchor.bigPic = anchor.photo
        newAnchor.smallPic = anchor.photo
        newAnchor.starLevel = anchor.starLevel
        newAnchor.setRoomType(anchor.roomType)

        val activity = activity
        if (activity is AppRoomLiveActivity) {
            activity.switchAnchor(newAnchor)
        }

        routerFragment!!.updateStickerPosition(anchor.idx.toInt())
        updateDateAndIdx()
    }
    

    override fun onClick(v: View) {
        // Clicks arriving too soon after the previous one are dropped.
        if (ClickThrottle.isRapidClick()) return

        when (v.id) {
            R.id.iv_close -> {
                // Exit is requested through EventBus rather than handled here.
                org.greenrobot.eventbus.EventBus.getDefault().post(EventExitRoom())
            }

            R.id.iv_family_icon ->
                slideLayout!!.openAnchor()

            R.id.tv_idx -> {
                // The success toast appears only when the copy call returns true.
                if (DensityUtil.copyToClipboard(requireActivity(), binding.tvIdx.text.toString())) {
                    ToastUtils.showResToast(R.string.copy_idx_success)
                }
            }
        }
    }

    /**
     * Toggled by each long press on the live time layout.
     */
    private var liveStateVisible = false

    /**
     * Toggles the state log line and broadcasts the new state; returning true consumes the long
     * press so no normal click follows.
     */
    private fun onLiveTimeLongClick(v: View?): Boolean {
        liveStateVisible = !liveStateVisible
        org.greenrobot.eventbus.EventBus.getDefault().post(EventShowState(liveStateVisible))

        binding.tvLiveStateLog.visibility = if (liveStateVisible) View.VISIBLE else View.GONE
        AppUser.get().liveStateLog.observe(viewLifecycleOwner, Observer(this::showLiveState))
        return true
    }

    private fun showLiveState(state: String) {
        binding.tvLiveStateLog.text = state
    }

    /**
     * Hides the keyboard while the activity reference is still available, before the base class
     * detaches.
     */
    override fun onDetach() {
        KeyboardUtils.hideKeyboard(activity)
        super.onDetach()
    }
    

}
