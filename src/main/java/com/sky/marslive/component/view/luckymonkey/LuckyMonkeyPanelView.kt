/*
 * Runs a lucky-draw panel in which a focus highlight circles eight prize cells and stops on the
 * prize the server returns. On creation it inflates the layout and binds the cells into a ring
 * order. It then loads the prize configuration into those cells. Tapping the gift button starts a
 * tick loop, whose delay first shortens and later lengthens, while a draw request runs alongside
 * it. The result reaches the panel through a LiveData whose observer records the winning ring
 * index, and FocusCollector halts on that cell once the ticks are back at 150 ms. A separate 250
 * ms loop blinks two lamps, and detaching the view ends both loops.
 */
package com.sky.marslive.component.view.luckymonkey

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.sky.fmstar.R
import com.sky.http.network.util.GsonUtil
import com.sky.marslive.framework.network.ReHttpHelper
import com.sky.marslive.model.LuckDrawResult
import com.sky.marslive.model.LuckyDrawInfo
import ext.launchSafely as launchCatching
import ext.logError
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import app.util2.AudioPlayer
import app.util2.MmkvStore
import vb.LuckyPanelItem
import vb.LuckyPanelListener

class LuckyMonkeyPanelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener, CoroutineScope {
    /**
     * coroutineContext delegates to this MainScope, so coroutines launched from the view, and the
     * collectors they drive, run on the main thread, where view fields can be touched.
     */
    private val scope = MainScope()
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
    private var item1: PanelItemView? = null
    private var item2: PanelItemView? = null
    private var item3: PanelItemView? = null
    private var item4: PanelItemView? = null
    private var item6: PanelItemView? = null
    private var item7: PanelItemView? = null
    private var item8: PanelItemView? = null
    private var item9: PanelItemView? = null
    private var lamp1: ImageView? = null
    private var lamp2: ImageView? = null
    private var closeButton: ImageView? = null
    private var giftButton: ImageView? = null
    private var muteButton: ImageView? = null
    private var helpButton: ImageView? = null
    private var muted: Boolean = false
    private var titleView: TextView? = null
    private var drawStatusView: TextView? = null

    private var centerImage: ImageView? = null
    /**
     * Ring of the eight prize cells in the order the focus visits them. Entry i is the cell filled
     * from config entry i, so a ring index is also an index into the prize list.
     */
    private val itemViews = arrayOfNulls<LuckyPanelItem>(8)
    /**
     * Ring index of the highlighted cell, always kept in 0..7. startSpin does not reset it, so a
     * new spin starts from the cell where the last one stopped.
     */
    private var focusIndex: Int = 0
    /**
     * Keeps the lamp loop alive; running keeps the tick loop alive.
     */
    private var spinning: Boolean = false
    private var running: Boolean = false
    /**
     * Set by markWinner; once true, the tick delay grows back toward 150 and the focus may stop.
     */
    private var resultReady: Boolean = false
    private var winnerIndex: Int = 0
    private var tickCount: Int = 0
    /**
     * Tick delay in milliseconds, kept between 50 and 150. 150 is both the starting pace and the
     * only pace at which the focus stops.
     */
    private var speed: Int = 150
    private var clickTime: Long = 0 //点击抽奖时间
    /**
     * Stays 0 until the slow-pace sound has been started once, so that sound is not restarted on
     * every later tick.
     */
    private var soundResId: Int = 0//音乐声音id
    private var listener: LuckyPanelListener? = null
    private var resultObserver: Observer<LuckDrawResult>? = null
    /**
     * Carries the draw result from ResultCollector to resultObserver, and later to
     * listener.onResult.
     */
    private val resultLiveData = MutableLiveData<LuckDrawResult>()

    init {
        View.inflate(context, R.layout.view_lucky_mokey_panel, this)
        resultObserver = Observer { result ->
            val diff = DrawMusicDuration - (System.currentTimeMillis() - clickTime)
            if (diff > 500) {//极速返回结果，停止在一个位置
                postDelayed({
                    for ((index, panelItemView) in itemViews.withIndex()) {
                        // Every cell whose prizeId matches is marked, so with duplicates the last
                        // matching ring index wins. With no match, resultReady stays false and the
                        // focus keeps circling. A null on both sides also counts as a match.
                        if (panelItemView?.data?.prizeId == result.prizeInfo?.prizeId) {
                            markWinner(index)
                        }
                    }
                }, diff)
            } else {
                for ((index, panelItemView) in itemViews.withIndex()) {
                    if (panelItemView?.data?.prizeId == result.prizeInfo?.prizeId) {
                        markWinner(index)
                    }
                }
            }
        }
        resultLiveData.observeForever(resultObserver as Observer<in LuckDrawResult>)
        bindViews()
        // If the config request fails, drawing is disabled and the panel asks its listener to
        // close after 2 seconds.
        launchCatching({
            ReHttpHelper.getLuckyDrawConfig()
                .flowOn(Dispatchers.Default)
                .collect(ItemDataCollector(this@LuckyMonkeyPanelView))
        }, {
            logError(it)
            giftButton?.isEnabled = false
            postDelayed({
                listener?.onClose()
            }, 2000)
        })
    }

    private fun bindViews() {
        item1 = findViewById<View>(R.id.item1) as PanelItemView
        item2 = findViewById<View>(R.id.item2) as PanelItemView
        item3 = findViewById<View>(R.id.item3) as PanelItemView
        item4 = findViewById<View>(R.id.item4) as PanelItemView
        item6 = findViewById<View>(R.id.item6) as PanelItemView
        item7 = findViewById<View>(R.id.item7) as PanelItemView
        item8 = findViewById<View>(R.id.item8) as PanelItemView
        item9 = findViewById<View>(R.id.item9) as PanelItemView
        centerImage = findViewById(R.id.item5)
        lamp1 = findViewById(R.id.iv_lamp1)
        lamp2 = findViewById(R.id.iv_lamp2)
        closeButton = findViewById(R.id.iv_close)
        drawStatusView = findViewById(R.id.tv_draw_status)
        titleView = findViewById(R.id.tv_title)
        muteButton = findViewById(R.id.iv_mute)

        // The ring order item1, 2, 3, 6, 9, 8, 7, 4 must stay in step with the list indices used
        // in ItemDataCollector.
        itemViews[0] = item1
        itemViews[1] = item2
        itemViews[2] = item3
        itemViews[3] = item6
        itemViews[4] = item9
        itemViews[5] = item8
        itemViews[6] = item7
        itemViews[7] = item4
        helpButton = findViewById(R.id.iv_help)
        giftButton = findViewById(R.id.iv_gift_btn)
        helpButton?.setOnClickListener(this)
        giftButton?.setOnClickListener(this)
        closeButton?.setOnClickListener(this)
        muteButton?.setOnClickListener(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        resultObserver?.let { resultLiveData.observeForever(it) }
        startLampBlink()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_mute -> {
                muted = !muted
                muteButton?.isSelected = muted
            }
            R.id.iv_close -> listener?.onClose()
            R.id.iv_gift_btn -> {
                // Start of the 4000 ms window that resultObserver measures against.
                clickTime = System.currentTimeMillis()
                for (itemView in itemViews) {
                    itemView?.setFocus(false)
                }
                drawStatusView?.setText(R.string.luck_drwa_begin)
                giftButton?.isSelected = true
                postDelayed({ giftButton?.isSelected = false }, 300)
                // The button is disabled right away, so it no longer takes clicks while a draw
                // is running.
                giftButton?.isEnabled = false
                // startSpin clears resultReady before the request is launched, so the winner
                // marked for this draw is not wiped by the spin's own reset.
                startSpin()
                getDrawResult()
            }
        }
    }

    override fun onDetachedFromWindow() {
        resultObserver?.let { resultLiveData.removeObserver(it) }
        stopSpin()
        AudioPlayer.release()
        super.onDetachedFromWindow()
    }

    private fun startLampBlink() {
        // The loop checks this flag only after each 250 ms delay, so stopSpin ends it at most one
        // tick later.
        spinning = true
        scope.launch {
            flow {
                while (spinning) {
                    delay(250)
                    emit(1)
                }
            }.flowOn(Dispatchers.Main).collect(LampCollector(this@LuckyMonkeyPanelView))
        }
    }

    private fun startSpin() {
        // Resets pace and result state for a new draw and lights the current cell before the first
        // tick.
        running = true
        resultReady = false
        speed = 150
        itemViews[focusIndex]?.setFocus(true)
        scope.launch {
            flow {
                while (running) {
                    // A sound plays on each tick unless muted, except on the tick where the focus
                    // will stop. Above 80 ms the short effect plays on every tick. At 80 ms or
                    // less the other sound starts only once.
                    if (!muted && !(resultReady && speed == 150 && winnerIndex == focusIndex)) {
                        when {
                            speed > 80 -> {
                                AudioPlayer.playSoundEffect(context, R.raw.youxigundong0)
                            }
                            soundResId == 0 -> {
                                soundResId = R.raw.youxigundong
                                AudioPlayer.playSoundEffect(context, R.raw.youxigundong)
                            }
                        }
                    }
                    // The delay runs on Dispatchers.Main, and FocusCollector is collected in
                    // MainScope, so the view updates stay on the main thread.
                    delay(nextTickDelay())
                    emit(1)
                }
            }.flowOn(Dispatchers.Main).collect(FocusCollector(this@LuckyMonkeyPanelView))
        }
    }

    private fun stopSpin() {
        spinning = false
        running = false
        resultReady = false
    }

    /**
     * Only records the target; FocusCollector does the actual stopping once the pace is back to
     * 150.
     */
    private fun markWinner(winner: Int) {
        winnerIndex = winner
        resultReady = true
    }

    ///获取抽奖结果
    private fun getDrawResult() {
        launchCatching({
            ReHttpHelper.getLuckyDrawResult()
                .flowOn(Dispatchers.Default)
                .collect(ResultCollector(this@LuckyMonkeyPanelView))
        }, {
            logError(it)
            postDelayed({
                listener?.onClose()
            }, 2000)
        })
    }

    /// 设置一些ITEM的动画速度
    private fun nextTickDelay(): Long {
        // Before a result arrives: ticks 1 to 7 keep 150. From tick 8 on, each tick subtracts 10,
        // so the pace reaches the 50 floor at tick 17. tickCount is never reset, so later draws
        // begin speeding up from their first tick.
        tickCount += 1
        if (resultReady) {
            // After a result: 50 rises by 7 per tick to 148, then the 15th tick caps it at 150.
            // From that point the focus can stop on the winner.
            speed += 7
            if (speed > 150) {
                speed = 150
            }
        } else {
            val roundTick = tickCount / itemViews.size
            if (roundTick > 0) {
                speed -= 10
            }
            if (speed < 50) {
                speed = 50
            }
        }
        return speed.toLong()
    }

    /// 获取游戏配置
    private class ItemDataCollector(private val view: LuckyMonkeyPanelView) :
        FlowCollector<LuckyDrawInfo> {
        override suspend fun emit(value: LuckyDrawInfo) {
            updateFromInfo(value)
        }

        suspend fun updateFromInfo(info: LuckyDrawInfo) {
            // The cells stay empty unless the list has at least eight entries. Entries beyond the
            // eighth are ignored. The title is set either way.
            if (info.list.size >= 8) {
                view.item1?.setData(info.list[0])
                view.item2?.setData(info.list[1])
                view.item3?.setData(info.list[2])
                view.item4?.setData(info.list[7])
                view.item6?.setData(info.list[3])
                view.item7?.setData(info.list[6])
                view.item8?.setData(info.list[5])
                view.item9?.setData(info.list[4])
            }
            view.titleView?.text = info.content
            // Selecting the title TextView is what lets a marquee-styled TextView scroll its text.
            view.titleView?.isSelected = true
        }
    }

    ///抽奖结果返回
    private class ResultCollector(private val view: LuckyMonkeyPanelView) :
        FlowCollector<LuckDrawResult> {
        override suspend fun emit(value: LuckDrawResult) {
            publishResult(value)
        }

        suspend fun publishResult(result: LuckDrawResult) {
            // postValue can be called from any thread and delivers the result on the main thread,
            // where resultObserver runs.
            view.resultLiveData.postValue(result)
            // The result is also stored as JSON under the key lucky_draw_result.
            MmkvStore.putString2("lucky_draw_result", GsonUtil.toJson(result))
        }
    }

    /// 闪烁的小灯
    private class LampCollector(private val view: LuckyMonkeyPanelView) : FlowCollector<Int> {
        override suspend fun emit(value: Int) {
            toggleLamps(value)
        }

        suspend fun toggleLamps(v: Int) {
            // Skips the toggle if either lamp was not found in the layout.
            if (view.lamp1 == null || view.lamp2 == null) {
                return
            }
            // Swaps the two lamps on each emission, so exactly one is visible after every tick.
            if (view.lamp1?.visibility == VISIBLE) {
                view.lamp1?.visibility = INVISIBLE
                view.lamp2?.visibility = VISIBLE
            } else {
                view.lamp1?.visibility = VISIBLE
                view.lamp2?.visibility = INVISIBLE
            }
        }
    }

    /// 焦点效果
    private class FocusCollector(private val view: LuckyMonkeyPanelView) :
        FlowCollector<Int> {
        override suspend fun emit(value: Int) {
            advanceFocus(value)
        }

        suspend fun advanceFocus(v: Int) {
            val index = view.focusIndex
            // Stops only when three conditions hold together: a winner is known, the pace is back
            // at 150, and the focus already sits on the winner. Clearing running ends the tick
            // loop after its current delay.
            if (view.resultReady && view.speed == 150 && view.winnerIndex == index) {
                view.running = false
                AudioPlayer.release()
                view.postDelayed({
                    // Reads the LiveData value 500 ms later, so the listener gets the latest
                    // posted result, which may be null.
                    view.listener?.onResult(view.resultLiveData.value)
                }, 500)
                return
            }
            // Moves to the next ring cell, wrapping 7 to 0, then moves the highlight from the old
            // cell to the new one.
            view.focusIndex += 1
            if (view.focusIndex >= view.itemViews.size) {
                view.focusIndex = 0
            }
            view.itemViews[index]?.setFocus(false)
            view.itemViews[view.focusIndex]?.setFocus(true)
        }
    }

    fun setListener(listener: LuckyPanelListener) {
        // Receives the close and result callbacks; before this is set, those callbacks are
        // skipped.
        this.listener = listener
    }

    companion object {
        //ms
        private const val DrawMusicDuration = 4000L
    }
}
