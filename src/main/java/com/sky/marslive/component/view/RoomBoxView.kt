/*
 * Shows a gift-box offer as an overlay in a live room. After inflation it looks up its child views
 * and wires up clicks. bind observes the room view model's box gift info to pick the guard-box or
 * regular layout and fill in the count, price and minutes left, then fetches a preview video URL.
 * Taps send gifts through the socket helper behind a shared 3-second debounce, start a muted
 * preview, or open the anchor's detail page. Player events switch the loading animation and
 * layouts, and detaching stops the player and cancels the coroutine scope.
 */
package com.sky.marslive.component.view

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.component.activity.UserDetailActivity
import com.sky.marslive.component.vm.RoomVM
import com.sky.marslive.framework.http.AppSocketHelper
import com.sky.marslive.framework.network.ReHttpHelper
import com.sky.marslive.model.AppBox
import com.sky.marslive.model.RoomGiftInfo
import com.tencent.rtmp.ITXLivePlayListener
import com.tencent.rtmp.ui.TXCloudVideoView
import app.gift.mount.GiftManager
import app.room.PlayerController
import ext.ViewUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.flowOn
import kotlin.coroutines.CoroutineContext
import kotlin.math.abs
import kotlin.math.ceil

/**
 * Work launched on this view runs in a MainScope, so it runs on the main thread and ends when
 * onDetachedFromWindow cancels the scope.
 */
class RoomBoxView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener, CoroutineScope {
    private var boxImage: AppCommonImage? = null
    private var priceText: TextView? = null
    private var closeButton: ImageView? = null
    private var okLayout: ConstraintLayout? = null
    private var cardLayout: ConstraintLayout? = null
    private var guardBoxLayout: ConstraintLayout? = null
    private var guardOpenLayout: ConstraintLayout? = null
    private var anchorHeadImage: AppCommonImage? = null
    private var anchorHeadTopImage: AppCommonImage? = null
    private var playButton: ImageView? = null
    private var waitingImage: AppCommonImage? = null
    private var previewView: TXCloudVideoView? = null
    private var coverImage: AppCommonImage? = null
    private var titleText: TextView? = null
    private var nickNameText: TextView? = null
    private var giftNumText: TextView? = null
    private var previewLayout: ConstraintLayout? = null
    private var playVideoLayout: ConstraintLayout? = null
    private var giftViewLayout: ConstraintLayout? = null
    private var previewUrl: String? = null
    /**
     * Set only by the observer in bind, so every gift click needs at least one gift info emission
     * to have arrived first.
     */
    private lateinit var giftInfo: RoomGiftInfo
    /**
     * All three gift buttons share this timestamp, so an accepted tap on one blocks the other two
     * for the same 3000 ms.
     */
    private var lastClickTime: Long = 0
    /**
     * Created on the first play tap, reused for later taps, and dropped on detach.
     */
    private var player: PlayerController? = null
    private val scope = MainScope()
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
    /**
     * Must be assigned before the close button is tapped, or the lateinit access throws.
     */
    lateinit var onCloseListener: OnCloseListener
    private lateinit var roomVM: RoomVM

    /**
     * Every ID looked up here must exist in the inflated layout; a missing one leaves its field
     * null and its safe calls do nothing.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        guardOpenLayout = findViewById(R.id.layout_guard_open)
        guardOpenLayout?.setOnClickListener(this)
        guardBoxLayout = findViewById(R.id.layout_box_guard)
        giftNumText = findViewById(R.id.tv_gift_num)
        anchorHeadImage = findViewById(R.id.iv_anchor_head)
        boxImage = findViewById(R.id.iv_box)
        priceText = findViewById(R.id.tv_price)
        titleText = findViewById(R.id.tv_title)
        closeButton = findViewById(R.id.iv_close)
        closeButton?.setOnClickListener(this)
        okLayout = findViewById(R.id.layout_ok)
        okLayout?.setOnClickListener(this)
        cardLayout = findViewById(R.id.layout_card)
        cardLayout?.setOnClickListener(this)
        previewView = findViewById(R.id.preview_view)
        playButton = findViewById(R.id.iv_play)
        playButton?.setOnClickListener(this)
        waitingImage = findViewById(R.id.iv_waiting)
        nickNameText = findViewById(R.id.tv_nick_name)
        anchorHeadTopImage = findViewById(R.id.iv_anchor_head_top)
        anchorHeadTopImage?.setOnClickListener(this)
        coverImage = findViewById(R.id.iv_cover)
        previewLayout = findViewById(R.id.layout_preview)
        playVideoLayout = findViewById(R.id.layout_play_video)
        giftViewLayout = findViewById(R.id.layout_gift_view)
    }

    fun hide() {
        visibility = View.GONE
    }

    /**
     * Must run before any click, since roomVM and giftInfo are lateinit; the observer follows the
     * activity's lifecycle and reapplies the whole state on each emission.
     */
    fun bind(room: RoomVM, activity: FragmentActivity) {
        this.roomVM = room
        roomVM.liveBoxGiftInfo.observe(activity, Observer {
            // A null emission throws here.
            this.giftInfo = it!!
            // Type 2 hides every regular-offer layout and shows only the guard box; other types
            // only hide the guard box and leave the rest as they are.
            if (giftInfo.giftType == 2) {
                cardLayout?.visibility = View.GONE
                okLayout?.visibility = View.GONE
                previewLayout?.visibility = View.GONE
                giftViewLayout?.visibility = View.GONE
                guardBoxLayout?.visibility = View.VISIBLE
                titleText?.visibility = View.GONE
            } else {
                guardBoxLayout?.visibility = View.GONE
            }
            val manager = GiftManager.obtain(activity)
            // If no box matches the gift ID, the icon is null and the price falls back to 10000.
            val box: AppBox? = manager?.findBoxByGiftId(this.giftInfo.giftId)
            giftNumText?.text = "x" + it.giftNum
            boxImage?.setImage(box?.hotIcon)
            priceText?.text = (box?.price ?: 10000).toString()
            // remaining minutes until the gift expires (time is in seconds)
            val timeGap = (it.time - System.currentTimeMillis() / 1000).toDouble()
            // Rounds up, e.g. 1000 seconds left gives ceil(16.67) = 17; an expired time of -30
            // gives ceil(-0.5) = -0.0, shown as "0".
            val time = ceil(timeGap / 60).toInt().toString()
            titleText?.apply {
                // The string resource acts as a format pattern for the minutes and is then parsed
                // as HTML.
                val text = activity.getString(R.string.room_gift_time_msg)
                val htmlText = String.format(text, time)
                this.text = Html.fromHtml(htmlText)
            }
        })

        // Anchor details are set once here, not on each gift emission.
        anchorHeadImage?.setImage(roomVM.anchor.bigPic)
        anchorHeadTopImage?.setImage(roomVM.anchor.bigPic)
        nickNameText?.text = roomVM.anchor.anchorName
        visibility = View.VISIBLE
        observePreview()
    }

    private fun observePreview() {
        // The onError block does nothing, so the preview layout appears only when a non-empty list
        // arrives.
        ViewUtils.launch(this, block = {
            val id= roomVM.anchor.roomId
            ReHttpHelper.getLivePreview(
                id,
                (roomVM.watchAnchorId)
            )
                .flowOn(Dispatchers.IO)
                .collect {
                    // A null or empty list is ignored, and only the first resource's URL is kept.
                    if (!it.isNullOrEmpty()) {
                        previewUrl = it[0].resourceUrl
                        // The guard-box type never shows the preview entry.
                        if(giftInfo.giftType!=2){
                            previewLayout?.let { it1 -> ViewUtils.setVisible(it1,true) }
                        }
                    }
                }
        }, onError = {

        })
    }

    /**
     * The player is set up once, and later calls only replay the URL. It starts muted, shows the
     * video layout and hides the preview and gift layouts. Any exception, including a missing
     * preview view, is caught and only printed.
     */
    private fun startPlay(previewUrl: String) {
        try {
            if (player == null) {
                player = PlayerController()
                player?.initVodPlayer(context)
                player?.setPlayerView(previewView!!)
                player?.setPlayListener(object : ITXLivePlayListener {
                    override fun onPlayEvent(event: Int, bundle: Bundle) {
                        handlePlayState(event)
                    }

                    override fun onNetStatus(bundle: Bundle) {}
                })
            }
            player?.play(previewUrl)
            player?.setMute(true)
            playVideoLayout?.let { ViewUtils.setVisible(it,true) }
            previewLayout?.let { ViewUtils.setVisible(it,false) }
            giftViewLayout?.let { ViewUtils.setVisible(it,false) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Synchronized on this view. -2301 restarts the loading animation. 2003, 2004 and 2014 clear
     * the waiting image and cover. 2006 puts back the pre-play state with cover, play button and
     * gift view, and hides the video. 2007 shows the waiting animation again.
     */
    @Synchronized
    private fun handlePlayState(status: Int) {
        when (status) {
            -2301 -> {
                waitingImage?.setWebpAnim(R.drawable.img_loading)
            }
            2003, 2004, 2014 -> {
                waitingImage?.stopWebpAnim()
                waitingImage?.let { ViewUtils.setVisible(it,false) }
                coverImage?.let { ViewUtils.setVisible(it,false) }
            }
            2006 -> {
                waitingImage?.stopWebpAnim()
                waitingImage?.let { ViewUtils.setVisible(it,false) }
                coverImage?.let { ViewUtils.setVisible(it,true) }
                playButton?.let { ViewUtils.setVisible(it,true) }
                playVideoLayout?.let { ViewUtils.setVisible(it,false) }
                giftViewLayout?.let { ViewUtils.setVisible(it,true) }
            }
            2007 -> {
                waitingImage?.let { ViewUtils.setVisible(it,true) }
                try {
                    waitingImage?.setWebpAnim(R.drawable.img_loading)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Gift taps are debounced through isRapidClick, while close, play and the anchor head act on
     * every tap.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_close -> {
                // The listener runs before the view hides itself.
                onCloseListener.onClose()
                this.visibility = GONE
            }
            R.id.layout_guard_open -> {
                if (isRapidClick(3000)) {
                    return
                }
                // Sends exactly the same arguments as the OK button.
                AppSocketHelper.getInstance().sendGift(
                    roomVM.watchAnchorId,
                    giftInfo.giftId,
                    giftInfo.giftNum,
                    giftInfo.giftType,
                    roomVM.watchAnchorId,
                    1,
                    2
                )
            }
            R.id.layout_ok -> {
                if (isRapidClick(3000)) {
                    return
                }
                AppSocketHelper.getInstance().sendGift(
                    roomVM.watchAnchorId,
                    giftInfo.giftId,
                    giftInfo.giftNum,
                    giftInfo.giftType,
                    roomVM.watchAnchorId,
                    1,
                    2
                )
            }
            R.id.layout_card -> {
                if (isRapidClick(3000)) {
                    return
                }
                // Sends the fixed gift ID 502 with type 1 and the current gift count, whatever box
                // is shown.
                AppSocketHelper.getInstance().sendGift(
                    roomVM.watchAnchorId,
                    502,
                    giftInfo.giftNum,
                    1,
                    roomVM.watchAnchorId,
                    1,
                    2
                )
            }
            R.id.iv_play -> {
                // The button is hidden and the loading animation starts before the URL is checked;
                // if no preview URL has arrived yet, no playback starts.
                playButton?.let { ViewUtils.setVisible(it,false) }
                waitingImage?.setWebpAnim(R.drawable.img_loading)
                previewUrl?.let {
                    startPlay(it)
                }
            }
            R.id.iv_anchor_head_top -> {
                // The anchor ID is narrowed to Int; the intent is built from the application
                // instance but started from this view's context.
                context.startActivity(
                    UserDetailActivity.buildIntent(
                        BaseApp.getInstance2(),
                        roomVM.watchAnchorId.toInt()
                    )
                )
            }
        }
    }

    /** Returns true if called again within [intervalTime] ms of the last accepted click. */
    fun isRapidClick(intervalTime: Long): Boolean {
        val time = System.currentTimeMillis()
        // Example: last accepted tap at 10000, tap at 12500 gives 2500 < 3000, so it is rejected
        // and the time is not updated; a tap at 13100 gives 3100 and is accepted. abs also rejects
        // taps when the clock has moved back by less than the interval.
        if (abs(time - lastClickTime) < intervalTime) {
            return true
        }
        lastClickTime = time
        return false
    }

    /**
     * Consuming every touch stops it from reaching views beneath the overlay, while children with
     * click listeners still get their taps.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return true
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        try {
            // Stopping happens inside try so a player error cannot block the rest of the cleanup.
            player?.stop(false)
            player = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
        previewView?.onDestroy()
        waitingImage?.stopWebpAnim()
        // After this, anything launched on this view is cancelled, and a later attach does not
        // restart the preview fetch.
        scope.cancel()
    }

    interface OnCloseListener {
        fun onClose()
    }
}
