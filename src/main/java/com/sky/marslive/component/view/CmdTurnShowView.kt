/*
 * Shows queued rooms one at a time in a banner. The banner slides in from the right to a centred
 * position and slides out to the left. showNextRoom displays the head of roomQueue without
 * removing it, and the start button sends a socket message for that room. startCountdown hides the
 * button and ticks from 10 down to 0 once a second. At 0 it sends another message, drops the room
 * from the queue and slides out. After a slide-out, the next room is shown only when the current
 * user is the current room's anchor. showRoom displays a room outside the queue on its own timer.
 * One disposable holds whichever timer is active.
 */
package com.sky.marslive.component.view

import android.animation.ObjectAnimator
import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.gift.mount.MusicManager
import app.util2.DensityUtil
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.databinding.ViewCmdTurnShowBinding
import com.sky.marslive.framework.http.AppSocketHelper
import com.sky.marslive.model.AppUser
import com.sky.marslive.model.CmdTurnRoom
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import ext.ViewUtils
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Shows queued CMD turn rooms with a countdown.
 */
class CmdTurnShowView(context: Context, attrs: AttributeSet?): ConstraintLayout(context, attrs) {
    private val roomQueue = mutableListOf<CmdTurnRoom>()
    private val binding = DataBindingUtil.inflate<ViewCmdTurnShowBinding>(
        LayoutInflater.from(context), R.layout.view_cmd_turn_show, this, true
    )
    private var currentRoom : CmdTurnRoom? = null
    private var disposable : Disposable? = null
    private var centerX = 0f
    private fun slideIn() {
        val screenWidth = DensityUtil.getScreenWidth(context)
        // This is the translationX that centres a 224 dp width. For example, with a 1080 px screen
        // and 224 dp = 672 px, it is (1080 − 672) / 2 = 204.
        centerX = ((screenWidth - ViewUtils.dp2px(224f)) / 2).toFloat()
        
        val slideIn = ObjectAnimator.ofFloat(this, "translationX", 
            screenWidth.toFloat(), centerX)
        slideIn.duration = 500
        slideIn.interpolator = AccelerateInterpolator()
        slideIn.start()
    }
    private fun slideOut() {
        val screenWidth = DensityUtil.getScreenWidth(context)
        // Starts from centerX, which is only set by slideIn. Before that it is 0.
        val slideOut = ObjectAnimator.ofFloat(this, "translationX",  centerX,
            -screenWidth.toFloat())
        slideOut.duration = 400
        slideOut.interpolator = DecelerateInterpolator()
        
        slideOut.addListener(object : android.animation.Animator.AnimatorListener {
            override fun onAnimationStart(animation: android.animation.Animator) {}
            override fun onAnimationEnd(animation: android.animation.Animator) {
                // This is true only if a current room exists and its anchorId equals the signed-in
                // user's idx. Otherwise the banner simply stays off screen.
                if (currentRoom?.takeIf { AppUser.get().idx == it.anchorId } != null) {
                    showNextRoom()
                }
            }
            override fun onAnimationCancel(animation: android.animation.Animator) {}
            override fun onAnimationRepeat(animation: android.animation.Animator) {}
        })
        
        slideOut.start()
    }
    private fun onStartClick(view : View) {
        // With nothing to start, the button just dismisses the banner. Otherwise it sends message
        // 2206 with the room's anchorId and cmdId.
        if (currentRoom == null || roomQueue.size == 0) {
            slideOut()
        } else {
            AppSocketHelper.getInstance().sendMsg(2206,
                1, currentRoom?.anchorId, currentRoom?.cmdId)
        }
    }
    fun addRoom(room: CmdTurnRoom) {
        roomQueue.add(room)
        // A room is shown at once only when the queue was empty before this add. Later rooms wait
        // for a slide-out to call showNextRoom.
        if (roomQueue.size == 1) {
            //Show it
            showNextRoom()
        }
    }
    fun addRooms(rooms: List<CmdTurnRoom>) {
        roomQueue.addAll(rooms)
        // This shows the queue head whatever was on screen before, even when rooms were already
        // queued.
        showNextRoom()
    }
    /**
     * Because currentRoom is cleared first, the slide-out end callback does not show another room.
     */
    fun reset() {
        currentRoom = null
        roomQueue.clear()
        slideOut()
    }
    fun showNextRoom() {
        if (roomQueue.size == 0) {
            return
        }
        visibility = VISIBLE
        // The head stays in the queue. It is removed only when startCountdown reaches 0.
        currentRoom = roomQueue[0]
        slideIn()
        binding.tvContent.text = Html.fromHtml(BaseApp.getInstance2()
            .getString(R.string.cmd_turn_shower_content,
                currentRoom?.userName, MusicManager.instance.getTitleByPId(currentRoom?.directId)))
        binding.tvStartBtn.visibility = VISIBLE
        binding.tvShowStat.visibility = GONE
        binding.ivTime.visibility = GONE
        binding.ivTimeIcon.visibility = VISIBLE
        binding.tvStartBtn.setOnClickListener(this::onStartClick)
    }
    fun startCountdown() {
        if (currentRoom == null) {
            return
        }
        binding.tvStartBtn.visibility = INVISIBLE
        disposable?.dispose()
        // Emits 0 through 10, the first at once and the rest one second apart, so the countdown
        // lasts about 10 s.
        disposable = Observable
                .intervalRange(0L, (10L + 1L), 0,1L,
                TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            // For tick n, secondsLeft = 10 − n. For example, tick 0 shows 10 and tick 10
                            // shows 0.
                            val secondsLeft = (10L + 1L) - it - 1L
                            // At 0 the final message is sent and the room leaves the queue. The
                            // label is still updated to "0" below.
                            if (secondsLeft <= 0) {
                                AppSocketHelper.getInstance().sendMsg(2209,
                                    1, currentRoom?.anchorId, currentRoom?.cmdId)
                                currentRoom?.let(roomQueue::remove)
                                slideOut()
                            }
                            binding.tvShowStat.text = secondsLeft.toString()
                            binding.tvShowStat.visibility = VISIBLE
                            binding.ivTime.visibility = VISIBLE
                            binding.ivTimeIcon.visibility = INVISIBLE
                        }, CountdownErrorIgnorer)

    }
    /**
     * Unlike startCountdown, this timer neither sends messages nor changes the queue. It only
     * dismisses the banner.
     */
    fun showRoom(room: CmdTurnRoom) {
        visibility = VISIBLE
        slideIn()
        binding.tvStartBtn.visibility = INVISIBLE
        binding.tvContent.text = Html.fromHtml(BaseApp.getInstance2()
            .getString(R.string.cmd_turn_shower_content,
                room.userName, MusicManager.instance.getTitleByPId(room.directId)))
        // Disposing first stops any running countdown, so only one timer drives the view.
        disposable?.dispose()
        disposable = Observable
                .intervalRange(0L, (10L + 0L), 0,1L,
                TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Here secondsLeft = 10 − n, so the view slides out once n reaches 9.
                    val secondsLeft = 10 - it
                   if (secondsLeft <= 1) {
                       slideOut()
                   }
                }, TimerErrorIgnorer)
    }
    /**
     * Stops timer ticks from reaching the views after the banner leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposable?.dispose()
    }
}
