/*
 * Shows a draggable floating window over other apps while an outgoing video call is pending or
 * ongoing, and ends or reopens that call. The constructor inflates the layout, computes window
 * parameters from the inflated container's size, then adds the view to the WindowManager. A tap
 * reopens the full call screen, and a drag moves the window. Call events from EventBus and a
 * repeating 20-second timer can both tear the call down through resetCallState. The attached flag
 * keeps adding and removing the window to one time each, and removal also releases the
 * subscriptions.
 */
package com.sky.marslive.component.video

import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.util.ToastUtils
import app.util2.ClickThrottle
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import com.rxjava.rxlife.RxLife
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.component.voice.BaseCallFragment
import com.sky.marslive.component.voice.voicewindow.CallEngineHolder
import com.sky.marslive.component.voice.voicewindow.CallFloatManager
import com.sky.marslive.component.voice.voicewindow.CallFloatManagerService
import com.sky.marslive.framework.http.AppSocketHelper
import com.sky.marslive.model.AppUser
import com.sky.marslive.model.CallEvent
import com.sky.marslive.model.call.CallRequest
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import ext.ViewUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class VideoFloatManagerView(private val mContext: Context, private val callRequest: CallRequest) :
        ConstraintLayout(mContext) {
    /**
     * True between addFloatView and removeFloatView, so a second add or remove returns early
     * instead of touching the WindowManager again.
     */
    private var attached = false
    private var container: ConstraintLayout? = null
    private lateinit var ivImage: ImageView
    private lateinit var tvTime: TextView
    private lateinit var layoutParams: WindowManager.LayoutParams
    private var windowManager: WindowManager? = null

    /**
     * Raw screen coordinates from the last touch event, used to move the window by the change
     * since that event.
     */
    private var lastRawX = 0f
    private var lastRawY = 0f
    /**
     * Raw screen coordinates of ACTION_DOWN, used on ACTION_UP to tell a drag from a tap.
     */
    private var downRawX = 0f
    private var downRawY = 0f

    private var countdownDisposable: Disposable? = null

    /**
     * Order matters: initLayoutParams reads the container's sizes, which initView sets, and
     * addFloatView needs the windowManager and layoutParams from initLayoutParams.
     */
    init {
        initView(mContext)
        initLayoutParams()
        addFloatView()
    }

    private fun initLayoutParams() {
        windowManager = mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        layoutParams = WindowManager.LayoutParams()

        val screenWidth = windowManager!!.defaultDisplay.width
        val screenHeight = windowManager!!.defaultDisplay.height

        layoutParams.apply {
            flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
            gravity = Gravity.START or Gravity.TOP

            // Puts the window 10dp from the right edge and centres it vertically, using the
            // container's declared size; for example, a 1080x1920 screen, a 300x400 container and
            // 10dp = 30px give x = 750 and y = 760.
            x = screenWidth - container!!.layoutParams.width - ViewUtils.dpToPx(10f)
            y = screenHeight / 2 - container!!.layoutParams.height / 2

            width = WindowManager.LayoutParams.WRAP_CONTENT
            height = WindowManager.LayoutParams.WRAP_CONTENT

            format = PixelFormat.TRANSPARENT

            // Overlay windows from API 26 on must use TYPE_APPLICATION_OVERLAY; older versions use
            // TYPE_SYSTEM_ALERT.
            type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            } else {
                WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
            }
        }
    }

    fun initView(context: Context) {
        val v = LayoutInflater.from(context).inflate(R.layout.voice_float_manager_layout, this)

        container = v.findViewById(R.id.container)
        ivImage = v.findViewById(R.id.iv_image)
        tvTime = v.findViewById(R.id.tv_time)

        // An answered call shows no waiting text and starts no timer; any other result starts the
        // countdown that may end the call.
        if (callRequest.callResult != BaseCallFragment.CallState.ANSWER.ordinal){
            tvTime.setText(R.string.voice_call_waiting)
            startCountdown()
        }

        container!!.setOnClickListener {
            if (ClickThrottle.isRapidClick()) return@setOnClickListener
            openVoiceWindow()
        }

        container!!.setOnTouchListener { v, event ->
            val currentX = event.rawX
            val currentY = event.rawY

            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    downRawX = event.rawX
                    downRawY = event.rawY
                    lastRawX = event.rawX
                    lastRawY = event.rawY
                }

                MotionEvent.ACTION_MOVE -> {
                    val dx = currentX - lastRawX
                    val dy = currentY - lastRawY

                    // Moves the window by the pointer's change since the previous event, and then
                    // stores the current point as the new base.
                    layoutParams.x += dx.toInt()
                    layoutParams.y += dy.toInt()
                    updateFloatLayout()

                    lastRawX = currentX
                    lastRawY = currentY
                }

                MotionEvent.ACTION_UP -> {
                    val offsetX = event.rawX - downRawX
                    val offsetY = event.rawY - downRawY
                    // 移动距离达到touch slop时消费UP事件，避免拖动后触发点击
                    val touchSlop = ViewConfiguration.get(context).scaledTouchSlop.toFloat()
                    if (abs(offsetX) >= touchSlop || abs(offsetY) >= touchSlop) {
                        return@setOnTouchListener true
                    }

                }
            }
            // Returning false leaves the event to the view's own handling, so a tap still reaches
            // the click listener above.
            return@setOnTouchListener false
        }

        EventBus.getDefault().register(this)
    }

    private fun openVoiceWindow() {
        // Sets isRoom before the call screen starts, and then drops the floating window.
        callRequest.isRoom = 1
        CallFloatManager.getInstance()!!.startCallActivity(context, callRequest)
        removeFloatView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CallEvent) {
        // Two message ids end the call at once, and the other two pass their attached CallRequest
        // to handleCallStatus, which decides by its status.
        when (event.msgId) {
            310019 -> {
                resetCallState()
            }
            310025,
            311002 -> {
                handleCallStatus(event.`object` as CallRequest, event.msgId)
            }
            312003 -> {
                resetCallState()
            }
        }
    }

    /**
     * Refusal resets only on the caller's side, where fromIdx is the current user. Busy and
     * in-room always reset, but only the caller sees a toast. Accept and any other status change
     * nothing.
     */
    private fun handleCallStatus(request: CallRequest, msgId: Int) {
        when (request.status) {
            BaseCallFragment.STATUS_REFUSE -> {
                if (request.fromIdx == AppUser.get().idx) {
                    ToastUtils.showResToast(R.string.user_refuse_call_request)
                    resetCallState()
                }
            }
            BaseCallFragment.STATUS_ACCEPT -> {
            }
            BaseCallFragment.STATUS_BUSY -> {
                if (request.fromIdx == AppUser.get().idx) {
                    ToastUtils.showResToast(R.string.user_is_busy)
                }
                resetCallState()
            }
            BaseCallFragment.STATUS_IN_ROOM -> {
                if (request.fromIdx == AppUser.get().idx) {
                    ToastUtils.showResToast(R.string.user_in_room)
                }
                resetCallState()
            }
        }
    }

    /**
     * Clears the app-wide ready flag, leaves the call engine, then removes the window, which
     * disposes the countdown and may stop the hosting service.
     */
    private fun resetCallState() {
        BaseApp.getInstance().isReady = false
        CallEngineHolder.leaveCall()
        removeFloatView()
    }

    private fun updateFloatLayout() {
        // Valid only while the view is attached to the WindowManager.
        windowManager!!.updateViewLayout(this, layoutParams)
    }

    private fun sendCallEnd() {
        AppSocketHelper.getInstance().callEnd(AppUser.get().idx, callRequest.cid)
    }

    /**
     * Disposes any earlier subscription first, so only one timer runs at a time.
     */
    fun startCountdown() {
        countdownDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        // 20秒内未接通则结束呼叫，订阅随本View的生命周期释放
        countdownDisposable = Observable.interval(20, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .to(RxLife.`as`(this, true))
            .subscribe { aLong ->
                if (callRequest.callingTimeCount == 0.toLong()) {
                    // The timer fires every 20 seconds; while callingTimeCount is still 0 it shows
                    // a toast, tells the server the call ended and resets the local state.
                    val callTypeStr: String = BaseApp.getInstance().getString(R.string.video)
                    ToastUtils.showTextToast(BaseApp.getInstance().getString(R.string.mycall_state1, callTypeStr))
                    sendCallEnd()
                    resetCallState()
                }
            }
    }

    /**
     * Registers with EventBus only if not yet registered, because initView has already registered
     * during construction. Errors from addView are printed and leave attached set to true.
     */
    fun addFloatView() {
        try {
            if (attached) return
            attached = true
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this)
            }

            windowManager!!.addView(this, layoutParams)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Errors are swallowed, so a removal that fails leaves attached false, and a later call does
     * nothing. When the context is CallFloatManagerService, that service is also stopped.
     */
    fun removeFloatView() {
        try {
            if (!attached) return
            attached = false
            EventBus.getDefault().unregister(this)
            countdownDisposable?.let {
                if (!it.isDisposed) {
                    it.dispose()
                }
            }
            if (windowManager != null) {
                windowManager!!.removeView(this)
                if (mContext is CallFloatManagerService) {
                    mContext.stopSelf()
                }
            }
        } catch (e: Exception) {
        }
    }
}
