/*
 * Shows queued chat messages one at a time in a system overlay window. showLatestMessage dequeues
 * from ChatDetailQueue, adds contentView to the WindowManager if it is off screen, fills in the
 * title and text, and calls slideIn. After a pause, slideOut animates the view away and calls
 * showLatestMessage again. The loop runs until the queue is empty, and then the view is removed.
 * Tapping the overlay hides it and opens ChatDetailActivity for the sender.
 */
package com.sky.marslive.framework.services

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.util2.DensityUtil
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.component.activity.ChatDetailActivity
import com.sky.marslive.model.prop.ChatDetailInfo
import ext.ViewUtils

class ChatMessageFloatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), View.OnTouchListener {
    private var windowManager: WindowManager? = null
    private var layoutParams: WindowManager.LayoutParams? = null
    private var contentView: View? = null
    private var titleView: TextView? = null
    private var messageView: TextView? = null
    private var chatInfo: ChatDetailInfo? = null
    /**
     * True while contentView is not in the window manager. It starts true so the first
     * showLatestMessage adds the view, and onTouch ignores touches while it is true.
     */
    var endStatus: Boolean = true
        private set

    /**
     * Holds the post-slide-in delays, including the two-second hide, so slideOut and detach can
     * cancel them.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Set when a slide-out starts and cleared by slideIn, so a second slideOut during the same
     * animation, from the timer or a tap, returns early.
     */
    private var slidingOut = false

    init {
        initLayoutParams()
        bindViews(context)
    }

    private fun slideIn() {
        if (contentView != null) {
            slidingOut = false
            val startY = contentView!!.translationY
            // Runs from -110dp, the window's full height, down to 0, so the content drops in from
            // above its own window.
            val animator = ObjectAnimator.ofFloat(
                contentView, "translationY", ViewUtils.dpToPx(
                    -110f
                ).toFloat(), 0f
            )
            animator.duration = 400
            animator.start()
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // hide right away when more messages are waiting, otherwise after two seconds
                    handler.postDelayed({
                        if (ChatDetailQueue.instance.hasPending()) {
                            slideOut()
                        } else {
                            // This two-second post also goes through handler, so a tap's slideOut
                            // cancels it before it fires.
                            handler.postDelayed({ slideOut() }, 2000L)
                        }
                    }, 200)
                }
            })
        }
    }

    private fun bindViews(context: Context) {
        // Inflated with a null parent, so the layout root's own params are dropped and the
        // WindowManager.LayoutParams passed to addView apply.
        if (contentView == null) {
            contentView = LayoutInflater.from(context)
                .inflate(R.layout.chat_message_float_layout, null)
        }
        titleView = contentView?.findViewById(R.id.tv_title)
        messageView = contentView?.findViewById(R.id.tv_msg)
        // The listener is set on contentView because contentView, not this layout, is the view
        // added to the window.
        contentView?.setOnTouchListener(this)
    }

    @SuppressLint("WrongConstant")
    private fun initLayoutParams() {
        windowManager = BaseApp.getInstance2().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        layoutParams = WindowManager.LayoutParams()
        // TYPE_APPLICATION_OVERLAY is required from API 26; both older branches use
        // TYPE_SYSTEM_ERROR.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams!!.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            layoutParams!!.type = WindowManager.LayoutParams.TYPE_SYSTEM_ERROR
        } else {
            layoutParams!!.type = WindowManager.LayoutParams.TYPE_SYSTEM_ERROR
        }
        layoutParams!!.format = PixelFormat.TRANSLUCENT
        // FLAG_NOT_FOCUSABLE and FLAG_NOT_TOUCH_MODAL let key input and touches outside the window
        // reach the app underneath.
        layoutParams!!.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN or
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE

        // The window is the display width minus 12dp and is centred by CENTER_HORIZONTAL.
        layoutParams!!.width = windowManager!!.defaultDisplay.width - ViewUtils.dpToPx(12f)
        layoutParams!!.height = ViewUtils.dpToPx(110f)
        layoutParams!!.alpha = 1.0f
        layoutParams!!.x = 0
        // With TOP gravity, y is measured from the top, so the window's top edge sits at half the
        // screen height.
        layoutParams!!.y = DensityUtil.screenHeight() / 2
        layoutParams!!.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL

    }

    fun slideOut() {
        // Pending delayed hides are cancelled first, so a tap and the timer cannot both start a
        // slide-out.
        handler.removeCallbacksAndMessages(null)
        if (contentView != null) {
            // Returns when contentView is no longer attached or a slide-out is already running.
            if (contentView!!.parent == null) return
            if (slidingOut) return
            slidingOut = true
            val animator = ObjectAnimator.ofFloat(
                contentView, "translationY", 0f,
                -contentView!!.measuredHeight.toFloat()
            )
            animator.duration = 400
            animator.start()
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // This is posted on contentView, not handler, so removeCallbacksAndMessages
                    // does not cancel it and the next message still follows.
                    contentView!!.postDelayed({ showLatestMessage() }, 200)
                }
            })
        }
    }

    /**
     * Touches views and the window manager, so it must run on the main thread. endStatus is set
     * only after addView succeeds, so a failed add leaves it true and the catch below just prints
     * the error.
     */
    fun showLatestMessage() {
        try {
            chatInfo = ChatDetailQueue.instance.dequeue()
            if (chatInfo == null) {
                // The queue is empty: the window is removed and endStatus is set, so the next
                // message adds it again.
                windowManager!!.removeView(contentView)
                endStatus = true
                return
            }
            // addView is skipped while the overlay is attached, because adding a view that already
            // has a parent throws.
            if (endStatus) {
                windowManager!!.addView(contentView, layoutParams)
            }
            endStatus = false
            if (chatInfo != null) {
                // For reserved sender idx values the title shows the system name instead of the
                // nickname.
                titleView?.text =
                    if (BaseApp.getInstance2().isReservedIdx(chatInfo!!.fromIdx)) BaseApp.getInstance2().getString(
                        R.string.system_name
                    ) else chatInfo!!.fromUserInfo.nickname
                messageView?.text = chatInfo!!.content
                slideIn()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        handler.removeCallbacksAndMessages(null)
    }

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        // Touches are ignored while the overlay is hidden. Otherwise returning true takes the
        // whole gesture, so ACTION_UP arrives.
        if (endStatus) {
            return false
        }
        when (event.action) {
            MotionEvent.ACTION_UP -> {
                slideOut()
                val intent = Intent(
                    context,
                    ChatDetailActivity::class.java
                )
                // chatInfo still holds the message on screen, because the next dequeue happens
                // only after the slide-out animation plus 200ms.
                intent.putExtra("otherIdx", chatInfo?.fromIdx)
                intent.putExtra("title", chatInfo?.fromUserInfo?.nickname)
                intent.putExtra("headImage", chatInfo?.fromUserInfo?.photo)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        }
        return true
    }
}
