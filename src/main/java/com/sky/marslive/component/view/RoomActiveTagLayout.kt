/*
 * Shows a tag with a name and a minute:second countdown toward the end time in a BlessInfo, and
 * hides itself when the countdown reaches zero. Callers use show(), which makes the tag visible,
 * re-arms the click guard and after a 200 ms delay starts the countdown and installs the click
 * listener. One tap sends a receive request and shows each response in a non-cancelable dialog
 * before hiding the tag. The countdown subscription is kept so that a restart or detaching from
 * the window cancels it.
 */
package com.sky.marslive.component.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.rxjava.rxlife.life
import com.sky.fmstar.R
import com.sky.marslive.component.fragment.Active1ReceiveDF
import com.sky.marslive.databinding.ViewRoomActiveTagBinding
import com.sky.marslive.framework.network.ReHttpHelper
import com.sky.marslive.model.BlessInfo
import ext.launchSafely
import ext.logError
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import app.util2.DateFormatUtils
import java.util.concurrent.TimeUnit

class RoomActiveTagLayout : ConstraintLayout {

    private val binding: ViewRoomActiveTagBinding
    /**
     * Kept so a new countdown and onDetachedFromWindow can dispose the previous ticker.
     */
    private var countdownDisposable: Disposable? = null
    /**
     * Lets only the first tap after show() send a request; show() sets it back to false.
     */
    private var clickHandled = false

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_room_active_tag,
            this,
            true
        )
    }

    private fun startCountdown(blessInfo: BlessInfo, activity: FragmentActivity?, time: Long) {
        binding.tvName.text = blessInfo.name
        // blessInfo.time is compared in epoch seconds, e.g. time 1000 with now at 940 seconds
        // gives 60.
        val remainingSeconds = blessInfo.time - System.currentTimeMillis() / 1000  // 剩余秒数

        // The listener is set before the expiry check, so an expired tag still responds to taps.
        setOnClickListener {
            onLayoutClicked(activity, blessInfo, time, it)
        }
        // 如果剩余时间小于等于 0，则无效
        if (remainingSeconds <= 0) return

        countdownDisposable?.dispose()
        // intervalRange emits ticks 0 to remainingSeconds-1, the first at once and then one per
        // second. With 60 remaining, the text runs from 59 down to 0, and the view hides on tick
        // 59.
        countdownDisposable = Observable.intervalRange(0, remainingSeconds, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .life(this)
            .subscribe({ tick ->
                val showTime = remainingSeconds - tick - 1
                binding.tvTime.visibility = VISIBLE
                binding.tvTime.text = DateFormatUtils.formatMinuteSecondLocale(showTime)
                if (showTime <= 0) {
                    visibility = View.GONE
                }
            }, { err ->
                err.printStackTrace()
            })
    }

    private fun onLayoutClicked(activity: FragmentActivity?, blessInfo: BlessInfo, time: Long, v: View) {
        if (clickHandled) return
        clickHandled = true

        // With a null activity, nothing is launched.
        activity?.lifecycleScope?.apply {
            launchSafely(this,
                block = {
                    ReHttpHelper.active1Receive(blessInfo.type, time, blessInfo.id)
                        .flowOn(Dispatchers.IO)
                        .collect { response ->
                            val dialogFragment = Active1ReceiveDF.newInstance(response)
                            dialogFragment.isCancelable = false
                            dialogFragment.showSafely(activity.supportFragmentManager)
                            // Hides the tag after each collected response; failures hide it in
                            // onError too.
                            this@RoomActiveTagLayout.visibility = GONE
                        }
                },
                onError = { throwable ->
                    this@RoomActiveTagLayout.visibility = GONE
                    throwable.logError()
                })
        }
    }

    fun show(activity: FragmentActivity?, blessInfo: BlessInfo, time: Long) {
        visibility = VISIBLE
        clickHandled = false
        // The countdown and click listener are set up only after this 200 ms delay.
        postDelayed(
            {
                startCountdown(blessInfo, activity, time)
            }, 200
        )
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the ticker so it no longer updates a view that has left the window.
        countdownDisposable?.dispose()
    }
}
