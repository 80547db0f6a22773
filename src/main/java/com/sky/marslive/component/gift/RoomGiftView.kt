/*
 * Gift panel that slides up from the bottom of a room screen. It lets the user pick a gift for a
 * chosen recipient and passes send, recharge and hide events to a GiftPanelClickListener. On
 * construction it inflates its layout, fills in the balance and takes cached tabs and gifts from
 * GiftManager, falling back to a network request when the cache is empty. show() and hide()
 * animate the bottom margin between a negative offset and zero, setting visibility at the start or
 * end. setToUser must be given a user before a send goes through, and tips from the gift pager
 * drive the tip box and the matching ad banner.
 */
package com.sky.marslive.component.gift

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.net.Uri
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.gift.mount.GiftManager
import gift.GiftPanelClickListener
import app.util.ToastUtils
import app.util2.DensityUtil
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.component.activity.AppRoomLiveActivity
import com.sky.marslive.component.activity.WebViewActivity
import com.sky.marslive.databinding.RoomGiftPanelViewBinding
import com.sky.marslive.framework.network.ReHttpHelper
import com.sky.marslive.model.AdInfo
import com.sky.marslive.model.AppBox
import com.sky.marslive.model.AppLiveUser
import com.sky.marslive.model.AppUser
import com.sky.marslive.model.HomeTab
import com.sky.marslive.model.PropUpdate
import ext.ViewUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.isActive

class RoomGiftView : LinearLayout {
    private lateinit var binding: RoomGiftPanelViewBinding
    /**
     * MainScope runs on the main thread with a supervisor job, so cancelChildren in show and hide
     * stops pending gift requests while the scope stays usable for later loads.
     */
    private val scope = MainScope()

    /**
     * Holds the hide animation. hide returns early while it runs, and show removes its listeners
     * before cancelling it so that a cancelled hide never reaches onAnimationEnd, sets the panel
     * GONE or reports a hide.
     */
    var animator: ValueAnimator? = null

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Inflating with attach set to true adds the layout as this view's child, and both setup
        // calls below need binding to be set first.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.room_gift_panel_view, this,
            true
        )
        setupView()
        setupListeners()
    }

    private fun onSendClick() {
        // Sending needs a recipient; without one a toast is shown and the listener is not called.
        if (toUser == null) {
            ToastUtils.showResToast(R.string.pelease_select_send_gift)
            return
        }
        giftPanelClickListener?.onGiftSend(binding.giftTabViewpager.getGift())
    }

    private fun onToOldClick() {
        giftPanelClickListener?.onUserSelected(toUser)
    }

    private var giftList: List<AppBox>? = null
    private var giftMap: Map<HomeTab, List<AppBox>>? = null
    private var tabList: List<HomeTab>? = null

    private fun loadGifts(inRoomLive: Boolean) {
        ViewUtils.launch(scope, block = {
            ReHttpHelper.getGiftList().flowOn(Dispatchers.IO).collect {
                if (scope.isActive) {
                    giftList = it.giftList
                    // Room screens use tabList and other screens use talkTabList.
                    val tabs = if (inRoomLive) it.tabList else it.talkTabList
                    giftMap = GiftManager.obtain(context)
                        ?.groupByTabsWith(inRoomLive, tabs, giftList)
                    // Tab order follows the key order of the map returned by groupByTabsWith.
                    tabList = giftMap?.keys?.toList()
                    refreshGifts()
                }
            }
        }, onError = {
            // request errors are ignored
        })
    }

    private fun setupView() {
        binding.billCount.text = AppUser.get().cash.toString() + ""
        loadData()
    }

    private var giftPanelClickListener: GiftPanelClickListener? = null

    fun setGiftPanelClickListener(giftPanelClickListener: GiftPanelClickListener) {
        this.giftPanelClickListener = giftPanelClickListener
    }

    private fun onShowUpdate(animation: ValueAnimator) {
        setBottomMargin(animation.animatedValue as Int)
    }

    private fun onHideUpdate(animation: ValueAnimator) {
        setBottomMargin(animation.animatedValue as Int)
    }

    private fun setBottomMargin(bottomMargin: Int) {
        // The parent must supply MarginLayoutParams or the cast throws; assigning layoutParams
        // again requests a layout, so the margin change is shown.
        val params = layoutParams as ViewGroup.MarginLayoutParams
        params.bottomMargin = bottomMargin
        layoutParams = params
    }

    private fun loadData() {
        val giftManager = GiftManager.obtain(context)
        // The gift set chosen depends on whether the current activity is a room screen.
        val inRoomLiveActivity = BaseApp.getApp().currentActivity is AppRoomLiveActivity
        tabList = if (inRoomLiveActivity) giftManager?.getTabList() else giftManager?.getTalkTabList()
        giftMap = giftManager?.groupByTabs(inRoomLiveActivity)
        giftList = giftManager?.getGiftList()
        // use the cached gifts when present, otherwise request them
        if (!giftMap.isNullOrEmpty() && !tabList.isNullOrEmpty()) {
            refreshGifts()
        } else {
            loadGifts(inRoomLiveActivity)
        }
        // The bottom navigator view is shown only on API level VANILLA_ICE_CREAM and above and is
        // removed from layout on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            binding.viewLayoutBottomNavigator.visibility = VISIBLE
        } else {
            binding.viewLayoutBottomNavigator.visibility = GONE
        }
    }

    private fun refreshGifts() {
        // With no tabs the pager keeps whatever data it already had.
        tabList?.let {
            binding.giftTabViewpager.setGiftData(giftMap, it)
        }
    }

    private fun setupListeners() {
        binding.tvCharge.setOnClickListener { _: View ->
            onChargeClick()
        }
        binding.billCount.setOnClickListener { _: View ->
            onBillCountClick()
        }
        binding.giftSend.setOnClickListener { _: View ->
            onSendClick()
        }
        binding.giftToOld.setOnClickListener { _: View ->
            onToOldClick()
        }
        // The pager reports which gift tip to show or hide, and the gift may be null.
        binding.giftTabViewpager.setOnGiftTipListener { giftTip: AppBox?, show: Boolean ->
            onGiftTip(
                giftTip,
                show
            )
        }
    }

    private fun onChargeClick() {
        giftPanelClickListener?.onRechargeClick()
    }

    private fun onGiftTip(giftTip: AppBox?, show: Boolean) {
        // The tip box first follows show alone, so a null gift still toggles it, and the banner
        // stays hidden until a matching entry is found.
        ViewUtils.setVisible(binding.layoutGiftTip, show)
        ViewUtils.setVisible(binding.ivGiftBanner, false)
        if (giftTip == null) return
        binding.tvGiftName.text =
            BaseApp.getApp().getString(R.string.gift_name_format, giftTip.getName())
        binding.tvGiftContent.text = giftTip.getContent()
        // With a gift, the box is shown only when show is true and the content is non-empty.
        ViewUtils.setVisible(binding.layoutGiftTip, show && !giftTip.content.isNullOrEmpty())
        val banner = BaseApp.getApp().banner
        if (banner != null && banner.banners != null) {
            // The loop does not stop at a match, so when several banners list the gift, the last
            // one's image and click target remain.
            for (info in banner.banners) {
                if (info.giftIdArr == null) continue
                if (info.giftIdArr.size > 0 && info.giftIdArr.contains(giftTip.giftId)) {
                    ViewUtils.setVisible(binding.ivGiftBanner, true)
                    binding.ivGiftBanner.setImage(info.imageUrl)
                    binding.ivGiftBanner.setOnClickListener { v: View? ->
                        onBannerClick(info)
                    }
                }
            }
        }
    }

    private var toUser: AppLiveUser? = null

    fun setToUser(toUser: AppLiveUser?) {
        this.toUser = toUser
        binding.giftToOld.text = toUser?.nickname
    }

    private fun onBannerClick(bannerInfo: AdInfo) {
        // The user's idx and web token are added to the banner link as the useridx and token query
        // parameters before the page opens.
        val linkUrl = Uri.parse(bannerInfo.link)
            .buildUpon()
            .appendQueryParameter("useridx", AppUser.get().idx.toString() + "")
            .appendQueryParameter("token", AppUser.get().webToken)
            .build()
            .toString()
        WebViewActivity.startPageWithTitle(context, linkUrl, bannerInfo.title)
    }

    private fun onBillCountClick() {
        giftPanelClickListener?.onRechargeClick()
    }

    /**
     * Stays true during the hide animation, because GONE is set only when that animation ends.
     */
    val isPanelVisible: Boolean
        get() = visibility == VISIBLE

    fun show() {
        this.animator?.removeAllListeners()
        this.animator?.cancel()
        // Only while data is still missing: any pending request is cancelled before a fresh one
        // starts, so two loads do not race to fill the fields.
        if (giftMap.isNullOrEmpty() || tabList.isNullOrEmpty()) {
            scope.coroutineContext.cancelChildren()
            loadGifts(BaseApp.getApp().currentActivity is AppRoomLiveActivity)
        }
        // The margin runs from the negative offset derived from height up to 0 in 200 ms, with the
        // panel made visible at the start, so it slides into place.
        val animator = ValueAnimator.ofInt(-DensityUtil.toMarginOffset(height), 0)
        animator.setDuration(200)
        animator.addUpdateListener(ValueAnimator.AnimatorUpdateListener { animation: ValueAnimator ->
            onShowUpdate(
                animation
            )
        })
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                visibility = VISIBLE
            }
        })
        animator.start()
    }

    fun setBalance(balance: Long?) {
        binding.billCount.setText(balance.toString())
    }

    fun onPropUpdate(propUpdate: PropUpdate) {
        binding.giftTabViewpager.updateProp(propUpdate)
    }

    fun refreshAdapters() {
        binding.giftTabViewpager.refreshAdapters()
    }

    fun hide() {
        // A second hide while one is running is ignored.
        if (animator != null && animator!!.isRunning) return
        animator = ValueAnimator.ofInt(0, -DensityUtil.toMarginOffset(height))
        animator!!.setDuration(200)
        animator!!.addUpdateListener(ValueAnimator.AnimatorUpdateListener { animation: ValueAnimator ->
            onHideUpdate(
                animation
            )
        })
        animator!!.addListener(object : AnimatorListenerAdapter() {
            // At the end the panel becomes GONE and the listener receives the pager's current
            // gift.
            override fun onAnimationEnd(animation: Animator) {
                visibility = GONE
                giftPanelClickListener?.onGiftPanelHide(binding.giftTabViewpager.getCurrentGift())
            }
        })
        animator!!.start()
        // stops any gift request still running
        scope.coroutineContext.cancelChildren()
    }
}
