/*
 * Shows a full-width popup menu of live-room controls, each item a LiveControllerBean identified
 * by an integer type code. setOptions stores the anchor and password flags, then buildItems fills
 * the RecyclerView adapter and configures the window, so it has to run before the popup is shown.
 * Adapter clicks arrive in onItemClick, which either toggles a control in place (posting an
 * EventLive on the default EventBus and swapping the icon) or records the type in selectedType and
 * dismisses. On dismiss, selectedType goes to the OnSelectListener; showAnchored resets it to -1,
 * so closing without a choice reports -1 unless an item set a type.
 */
package com.sky.marslive.component.view

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.core.view.get
import androidx.recyclerview.widget.RecyclerView
import app.gift.mount.MusicManager
import app.util.ToastUtils
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.component.activity.AppRoomLiveActivity
import com.sky.marslive.component.adapter.LiveControllerAdapter
import com.sky.marslive.component.fragment.AnchorWishDF
import com.sky.marslive.component.fragment.AnchorWishRankDF
import com.sky.marslive.model.LiveControllerBean
import com.sky.marslive.model.SwitchId
import com.sky.marslive.model.busevent.EventLive
import ext.ViewUtils
import org.greenrobot.eventbus.EventBus
import app.util2.ClickThrottle
import app.util2.MmkvStore
import listener.DialogListener

/**
 * The primary constructor sets neither context nor contentView; only the Context constructor makes
 * the popup usable.
 */
class LiveControllerPopup() : PopupWindow(), DialogListener<Any> {

    /**
     * Item handlers cast this to AppRoomLiveActivity to reach the room fragments and the fragment
     * manager.
     */
    private var context: Context? = null

    private var userListener: OnSelectListener? = null

    /**
     * The type passed to the listener on dismiss; 0 until showAnchored sets it to -1.
     */
    private var selectedType = 0

    /**
     * Inflated once in the Context constructor and reused by every buildItems call.
     */
    private lateinit var contentView: View
    private var adapter: LiveControllerAdapter? = null

    //麦克风
    private var volumeOn = true

    /**
     * Inflates the layout only; the items and window settings come later from setOptions.
     */
    constructor(context: Context) : this() {
        this.context = context
        contentView = View.inflate(context, R.layout.pw_live_controller, null)
    }

    /**
     * 是否闭麦
     */
    private fun isMicMuted(): Boolean {
        // Returns the live fragment's audioEnabled value, or true when there is no room or live
        // fragment. Callers treat a true result as "light cannot be switched".
        val fragment=(context as AppRoomLiveActivity).roomFragment?.liveFragment
        return fragment?.audioEnabled ?: true
    }

    /**
     * The item order is fixed and the flip handler depends on it: the light item (258) must
     * directly follow the flip item (257). A viewer without a password gets 6 items (256, 257,
     * 258, 259, 272, 275). An anchor with a password and a rank switch other than "0" gets 13.
     */
    private fun buildItems() {
        val datas = ArrayList<LiveControllerBean>()
        val title = BaseApp.getInstance2().getString(R.string.mute)
        datas.add(LiveControllerBean(R.drawable.icon_volume, title, false, 256))
        val overturn = BaseApp.getInstance2().getString(R.string.overturn)
        datas.add(LiveControllerBean(R.drawable.live_camare, overturn, false, 257))
        val lightTitle = BaseApp.getInstance2().getString(R.string.light)
        datas.add(LiveControllerBean(R.drawable.close_light, lightTitle, false, 258))
        val messageFilter = MmkvStore.getBoolean2("message_filter_live", false)
        val filterRes = if (messageFilter) R.drawable.icon_at else R.drawable.icon_all
        val filterTitle = BaseApp.getInstance2().getString(R.string.public_message_filter)
        datas.add(LiveControllerBean(filterRes, filterTitle, false, 259))
        val sendPublic = BaseApp.getInstance2().getString(R.string.send_public_message)
        datas.add(LiveControllerBean(R.drawable.icon_public, sendPublic, false, 272))
        val beauty = BaseApp.getInstance2().getString(R.string.beauty_setting)
        datas.add(LiveControllerBean(R.drawable.icon_beauty, beauty, false, 275))
        if (isAnchor) {
            val stickerTitle = BaseApp.getInstance2().getString(R.string.sticker)
            datas.add(LiveControllerBean(R.drawable.ic_sticker, stickerTitle, false, 274))
            val titleProp = BaseApp.getInstance2().getString(R.string.prop_sticker)
            datas.add(LiveControllerBean(R.drawable.room_prop_sticker, titleProp, false, 276))
        }
        //是否设置了密码
        if (hasPassword) {
            //房间密码
            val passwordTitle = BaseApp.getInstance2().getString(R.string.room_password)
            datas.add(LiveControllerBean(R.drawable.icon_lock_open, passwordTitle, false, 278))
        }
        if (isAnchor) {
            // The wish item shows its remind mark until it is first clicked, because the click
            // stores false under this key.
            val isRemind = MmkvStore.getBoolean2("live_controller_remind",true)
            val wish = BaseApp.getInstance2().getString(R.string.anchor_wish_gift)
            datas.add(LiveControllerBean(R.drawable.icon_wifh_gift_tools, wish, isRemind, 279))
        }
        // The wish rank item appears only for anchors, and only when the WISH_RANK_LIMIT switch
        // value is not the string "0".
        val isRank = MusicManager.instance.getSwitchValue(SwitchId.WISH_RANK_LIMIT)
        if (isAnchor && isRank != "0") {
            val wishRankTitle = BaseApp.getInstance2().getString(R.string.wish_gift_rank)
            datas.add(LiveControllerBean(R.drawable.icon_wifh_gift_rank_tools, wishRankTitle, false, 288))
        }
        if (isAnchor) {
            val musicControl = BaseApp.getInstance2().getString(R.string.music_ctrl)
            datas.add(LiveControllerBean(R.drawable.icon_music_ctrl, musicControl, false, 280))
        }
        if (isAnchor) {
            val turn = BaseApp.getInstance2().getString(R.string.cmd_turn)
            datas.add(LiveControllerBean(R.drawable.icon_zp_on, turn, false, 281))
        }
        val recyclerView = contentView.findViewById<RecyclerView>(R.id.recycler_view)
        adapter = LiveControllerAdapter(datas)
        recyclerView.adapter = adapter
        adapter?.setItemClickListener(this)

        // Window settings are applied again on every setOptions call, and each call replaces the
        // adapter.
        setContentView(contentView)
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        animationStyle = R.style.popwin_anim_style
        setBackgroundDrawable(ColorDrawable(0x00000000))
        // Every dismissal, whether from an item or from touching outside, reports the current
        // selectedType.
        setOnDismissListener { notifyDismissed()}
    }

    /**
     * 发送直播事件
     */
    private fun postEvent(eventLive: EventLive) {
        EventBus.getDefault().post(eventLive)
    }

    override fun onItemClick(parent: ViewGroup?, view: View, data: Any?, position: Int) {
        // data must be a LiveControllerBean; the cast fails for null or any other type.
        onItemClick(parent, view, data as LiveControllerBean, position)
    }

    /**
     * Must run after the Context constructor, because buildItems reads contentView.
     */
    fun setOptions(anchor: Boolean, hasPassword: Boolean) {
        this.isAnchor = anchor
        this.hasPassword = hasPassword
        buildItems()
    }

    fun onItemClick(parent: ViewGroup?, itemView: View, item: LiveControllerBean, position: Int) {
        // Clicks that ClickThrottle reports as rapid within 500 are ignored entirely.
        if (ClickThrottle.isRapidCall(500)) return
        when (item.type) {
            //发送消息
            272 -> {
                // Items that open something elsewhere only record their type and dismiss; the
                // listener acts on the type.
                selectedType = 272
                dismiss()
            }
            //麦克风调节
            256 -> {
                // The mute item posts event 273 with the new state instead of its own item type.
                // It then swaps the icon between volume and mute.
                volumeOn = volumeOn.not()
                postEvent(EventLive(273, volumeOn))
                val imageView = itemView.findViewById<ImageView>(R.id.iv_tools)
                imageView?.let {
                    imageView.setImageResource(if (volumeOn) R.drawable.icon_volume else R.drawable.icon_mute)
                }
            }
            //翻转
            257 -> {
                postEvent(EventLive(272))
                // Takes the child at position + 1, which buildItems guarantees is the light item,
                // so its icon can be reset after a camera flip.
                val nextView = parent?.get(position + 1)
                val imageView = nextView?.findViewById<ImageView>(R.id.iv_tools)
                //同步更新后一项的灯光按钮
                if (isMicMuted()) {
                    imageView?.setImageResource(R.drawable.close_light)
                    imageView?.alpha = 0.5f
                } else {
                    imageView?.alpha = 1.0f
                }
                // After a flip the light is treated as off, matching the close_light icon or
                // dimmed state set above.
                lightOn = false
            }
            //开关灯
            258 -> {
                //关闭状态不可开
                if (isMicMuted()) return
                // Only reached when isMicMuted() is false. It toggles the light, posts event 274
                // with the new state, and updates the icon.
                lightOn = lightOn.not()
                postEvent(EventLive(274, lightOn))
                val imageView = itemView.findViewById<ImageView>(R.id.iv_tools)
                imageView?.setImageResource(if (lightOn) R.drawable.open_light else R.drawable.close_light)
            }
            //设置公屏
            259 -> {
                // The flag is inverted in storage, but the icon and toast are chosen from the old
                // value. For example, old false stores true and shows icon_at with
                // show_you_message, which matches how buildItems picks icon_at for true.
                val messageFilter = MmkvStore.getBoolean2("message_filter_live", false)
                MmkvStore.putBoolean2("message_filter_live", !messageFilter)
                val imageView = itemView.findViewById<ImageView>(R.id.iv_tools)
                imageView?.setImageResource(if (messageFilter) R.drawable.icon_all else R.drawable.icon_at)
                ToastUtils.showResToast(if (messageFilter) R.string.show_all_message else R.string.show_you_message)
            }
            //美颜
            275 -> {
                selectedType = 275
                (context as? AppRoomLiveActivity)?.let {
                    it.roomFragment?.let { roomFragment ->
                        val ft = roomFragment.mainFragment
                        ft?.let {
                            ft.initBeautyView()
                        }
                    }
                }
                dismiss()
            }
            //表情
            274 -> {
                selectedType = 274
                dismiss()
            }
            //道具贴纸
            276 -> {
                selectedType = 276
                (context as? AppRoomLiveActivity)?.let {
                    it.roomFragment?.let { roomFragment ->
                        val ft = roomFragment.mainFragment
                        ft?.let {
                            ft.initPropView()
                        }
                    }
                }
                dismiss()
            }
            //房间密码
            278 -> {
                selectedType = 278
                dismiss()
            }
            //主播心愿礼物
            279 -> {
                // This records 279 but does not dismiss, so a later dismissal reports 279. It also
                // clears the remind flag and hides the mark before opening the wish dialog.
                selectedType = 279
                MmkvStore.putBoolean2("live_controller_remind",false)
                itemView.findViewById<ImageView>(R.id.iv_tools_remind)?.apply { ViewUtils.setVisible(this, false) }
                AnchorWishDF.newInstance(1).showSafely((context as AppRoomLiveActivity).supportFragmentManager)
            }
            //愿望单
            288 -> {
                //愿望单排行
                AnchorWishRankDF().showSafely((context as AppRoomLiveActivity).supportFragmentManager)
            }
            //音乐
            280 -> {
                selectedType = 280
                dismiss()
            }
            281 -> {
                selectedType = 281
                dismiss()
            }
        }
    }

    private fun notifyDismissed() {
        // Called from the dismiss listener; nothing is reported when no listener is set.
        userListener?.onSelected(selectedType)
    }

    fun setListener(listener: OnSelectListener?) {
        this.userListener = listener
    }

    private var isAnchor = false

    /**
     * 是否设置了密码
     */
    private var hasPassword = false

    /**
     * 灯光
     */
    private var lightOn = false

    fun showAnchored(anchor: View?, gravity: Int) {
        super.showAtLocation(anchor, gravity, 0, 0)
        // The reset comes after showing, so a dismissal with no recorded choice reports -1.
        selectedType = -1
    }


    interface OnSelectListener {
        fun onSelected(type: Int)
    }

}
