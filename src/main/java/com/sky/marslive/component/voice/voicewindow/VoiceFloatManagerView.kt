/*
 * Shows a draggable overlay window for an ongoing or ringing voice call. Construction inflates the
 * layout, starts either the call-duration timer or the 45-second no-answer timer, and registers
 * for call events. It then sizes the window and adds it. Call events from EventBus either start
 * the duration timer or end the call through endCallAndClose, and a tap reopens the call activity.
 * dismiss ends all of this, and when hosted by the float service it also stops the service.
 */
package com.sky.marslive.component.voice.voicewindow

import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.util.ToastUtils
import app.util2.ClickThrottle
import app.util2.DateTimeUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import com.rxjava.rxlife.RxLife
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.component.voice.BaseCallFragment
import com.sky.marslive.framework.http.AppSocketHelper
import com.sky.marslive.model.AppUser
import com.sky.marslive.model.CallEvent
import com.sky.marslive.model.call.CallRequest
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import ext.ViewUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VoiceFloatManagerView(private val mContext:Context,private val callRequest: CallRequest):ConstraintLayout(mContext) {
    private var windowManager:WindowManager?=null
    private var layoutParams: WindowManager.LayoutParams?=null
    private var container:ConstraintLayout?=null
    //图片
    private lateinit var ivImage: ImageView
    //时间
    private lateinit var tvTime: TextView

    /**
     * Raw screen position at ACTION_DOWN, used on ACTION_UP to tell a tap from a drag.
     */
    private var downRawX = 0f

    private var downRawY = 0f

    /**
     * Raw position of the previous touch event, so each move shifts the window only by the change
     * since the last event.
     */
    private var lastRawX = 0f

    private var lastRawY = 0f

    /**
     * True while the view is added to the window manager; it keeps addView and removeView from
     * running twice.
     */
    private var attached = false

    private var timerDisposable:Disposable?=null  //计时器

    private var callingTime:Long=0  //通话时长

    private var timeoutDisposable:Disposable?=null //呼叫超时

    /**
     * initView must run first, because initLayoutParams reads the inflated container's layout
     * params for its position.
     */
    init {
        initView(mContext)
        initLayoutParams()
        showView()
    }

    /**
     * interval emits 0, 1, 2… once per second, so the shown time is tick plus startTime: startTime
     * 31 shows 31 after the first second, then 32. The count is written back into callRequest so
     * it carries over when the call activity is reopened.
     */
    private fun startTimer(startTime: Long) {
        if (timerDisposable != null && timerDisposable?.isDisposed == false) {
            timerDisposable?.dispose()
        }
        timerDisposable =
            Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    callingTime = it + startTime
                    callRequest.callingTimeCount = callingTime
                    tvTime.text = DateTimeUtils.formatDuration(callingTime, false)
                }
    }

    /**
     * Refusal ends the call only on the caller's side. A busy or in-room reply ends it on both
     * sides, with a toast only for the caller. Acceptance starts counting from 0, and any other
     * status is ignored.
     */
    private fun handleCallStatus(callRequest: CallRequest, msgId: Int) {
        if (callRequest.status == BaseCallFragment.STATUS_REFUSE) {//拒绝
            if (callRequest.fromIdx == AppUser.get().idx) {
                ToastUtils.showResToast(R.string.user_refuse_call_request)
                endCallAndClose()
            }
        } else if (callRequest.status == BaseCallFragment.STATUS_ACCEPT) {//接受
            startTimer(0)
        } else if (callRequest.status == BaseCallFragment.STATUS_BUSY) {//忙碌
            if (callRequest.fromIdx == AppUser.get().idx) {
                ToastUtils.showResToast(R.string.user_is_busy)
            }
            endCallAndClose()
        } else if (callRequest.status == BaseCallFragment.STATUS_IN_ROOM) {//已在房间
            if (callRequest.fromIdx == AppUser.get().idx) {
                ToastUtils.showResToast(R.string.user_in_room)
            }
            endCallAndClose()
        }
    }

    /**
     * The first check fires 45 seconds after the start and repeats every 45 seconds until
     * disposed. It ends the call only while callingTimeCount is still 0.
     */
    private fun startTimeoutTimer() {
        val timeout:Long=45
        if (timeoutDisposable !=null && timeoutDisposable?.isDisposed == false) {
            timeoutDisposable?.dispose()
        }
        timeoutDisposable =
            Observable.interval(timeout, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.`as`(this, true))
                .subscribe {
                    if (callRequest.callingTimeCount == 0L) {//没有接通
                        ToastUtils.showTextToast(BaseApp.getInstance().getString(
                            R.string.mycall_state1, BaseApp.getInstance().getString(
                                R.string.voice)
                        ))
                        sendCallEnd()
                        endCallAndClose()
                    }
                }
    }

    /**
     * Leaving the channel also clears the shared engine, so leaveCall has no engine to use after
     * this.
     */
    private fun endCallAndClose() {
        BaseApp.getInstance().setReady(false)
        CallEngineHolder.CallEngineHelper.leaveCall()
        dismiss()
    }

    private fun initLayoutParams() {
        // The window manager is fetched once and cached in the field.
        val windowManager = windowManager?:(context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).also { windowManager = it }
        layoutParams = WindowManager.LayoutParams()
        val p = layoutParams!!
        val width: Int = windowManager!!.defaultDisplay.width
        val height: Int = windowManager!!.defaultDisplay.height
        p.run {
            // NOT_TOUCH_MODAL passes touches outside the bubble to the windows below, and
            // NOT_FOCUSABLE keeps key input away from it.
            flags = (WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                    or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            gravity = Gravity.START or Gravity.TOP
            // Places the window 10 dp from the right edge and centres it vertically. For example,
            // a 1080 px wide screen, a 300 px container and 10 dp = 30 px give x = 750.
            x = width - container!!.layoutParams.width - ViewUtils.dpToPx(10f)
            y = height / 2 - container!!.layoutParams.height / 2
            this.width = WindowManager.LayoutParams.WRAP_CONTENT
            this.height = WindowManager.LayoutParams.WRAP_CONTENT
            format = PixelFormat.TRANSPARENT
            // The overlay type needs the float permission that startFloatWindow checks.
            type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY else WindowManager.LayoutParams.TYPE_PHONE
        }
    }

    private fun setListeners(context: Context) {
        container!!.setOnClickListener {
            onViewClicked(it)
        }
        container!!.setOnTouchListener {view,event->
            onViewTouched(context,view,event)
        }
    }

    /**
     * ClickThrottle drops taps that come too close together, so a double tap cannot open the
     * activity twice.
     */
    private fun onViewClicked(view: View) {
        if (ClickThrottle.isRapidClick()) {
            return
        }
        openCallActivity()
    }

    private fun onViewTouched(context: Context,v:View,event: MotionEvent):Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // 获取相对屏幕的坐标，即以屏幕左上角为原点
                downRawX = event.rawX
                downRawY = event.rawY
                lastRawX = event.rawX
                lastRawY = event.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                val nowX = event.rawX
                val nowY = event.rawY
                // 计算移动的距离
                val offX = nowX - lastRawX
                val offY = nowY - lastRawY
                // 更新x轴的坐标
                layoutParams!!.x = layoutParams!!.x + offX.toInt()
                // 更新y轴的坐标
                layoutParams!!.y = layoutParams!!.y + offY.toInt()
                // 更改浮动窗口布局
                updateLayout()
                // 将当前坐标设置为开始坐标
                lastRawX = event.rawX
                lastRawY = event.rawY
            }
            // Movement within the touch slop returns false so the click listener still fires; for
            // example, 3 px against a slop of 24 counts as a tap. A longer drag returns true and
            // is consumed, so no click follows it.
            MotionEvent.ACTION_UP -> {
                val offsetX = event.rawX - downRawX
                val offsetY = event.rawY - downRawY
                if (abs(offsetX) < ViewConfiguration.get(context).scaledTouchSlop
                    && abs(offsetY) < ViewConfiguration.get(context).scaledTouchSlop ) {
                    return false
                }
                return true
            }
        }
        return false
    }

    /**
     * isRoom is set before launch so the activity receives it with the request. Starting the
     * activity stops the service first.
     */
    private fun openCallActivity() {
        callRequest.isRoom = 1
        CallFloatManager.getInstance()!!.startCallActivity(getContext(), callRequest)
        dismiss()
    }

    private fun updateLayout() {
        windowManager!!.updateViewLayout(this, layoutParams)
    }

    private fun sendCallEnd() {
        AppSocketHelper.getInstance().callEnd(AppUser.get().idx, callRequest.cid)
    }

    /**
     * attached is read before it is cleared so that removeView runs only if the view is really in
     * the window. A later call skips the removal. All exceptions here are swallowed.
     */
    fun dismiss() {
        try {
            val wasAttached = attached
            attached = false
            EventBus.getDefault().unregister(this)
            if (timerDisposable != null && !timerDisposable!!.isDisposed) {
                timerDisposable!!.dispose()
            }
            if (timeoutDisposable!= null && !timeoutDisposable!!.isDisposed) {
                timeoutDisposable!!.dispose()
            }
            if (windowManager != null) {
                if (wasAttached) {
                    windowManager!!.removeView(this)
                }
                if (mContext is CallFloatManagerService) {
                    mContext.stopSelf()}
            }
        } catch (_:Exception) {
        }
    }
    /**
     * Unlike dismiss, this keeps the timers and the event registration, so showView can bring the
     * same running call back.
     */
    fun hideView() {
        if (!attached) {
            return
        }
        attached = false
        windowManager?.removeView(this)
    }

    fun initView(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.voice_float_manager_layout,this)
        container = findViewById(R.id.container)
        ivImage = findViewById(R.id.iv_image)
        tvTime = findViewById(R.id.tv_time)
        // An answered call resumes counting from its stored duration plus one; an unanswered one
        // shows the waiting text and arms the timeout.
        if (callRequest.callResult==BaseCallFragment.CallState.ANSWER.ordinal) {
            tvTime.text = DateTimeUtils.formatDuration(callRequest.callingTimeCount, false)
            startTimer(callRequest.callingTimeCount + 1)
        } else {
            tvTime.setText(R.string.voice_call_waiting)
            startTimeoutTimer()
        }
        setListeners(context)
        EventBus.getDefault().register(this)
    }

    fun showView() {
        try {
            if (attached) {
                return
            }
            attached = true
            windowManager!!.addView(this, layoutParams)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Events arrive on the main thread. Two message ids end the call directly; the other two carry
     * a CallRequest whose status goes to handleCallStatus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event:CallEvent) {
        when (event.msgId) {
            310019 -> {
                endCallAndClose()
            }

            310025,
            311002 ->{
                val callRequest = event.`object` as CallRequest
                handleCallStatus(callRequest, event.msgId)
            }
            312003 ->{
                endCallAndClose()
            }

        }
    }
}
