/*
 * Shows a one-to-one video call screen and drives the call through states taken from a
 * CallRequest: incoming ringing, outgoing dialing, answered, and ended. The starting state comes
 * from the request's stored callResult, and later state changes arrive through stateLiveData,
 * whose observer rewrites the status title and swaps the answer and calling layouts. Camera, mic
 * and channel actions go through the agoraFt of the hosting VideoCallActivity, so the host must be
 * that activity. EventBus subscribers add income text, gift animations and seed wins to the view.
 * Shrinking to a float window writes the current state back into the request so the call can be
 * rebuilt from it.
 */
package com.sky.marslive.component.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.sky.fmstar.R
import com.sky.marslive.component.voice.BaseCallFragment
import com.sky.marslive.component.voice.voicewindow.CallEngineHolder
import com.sky.marslive.databinding.FragmentVideoCallBinding
import com.sky.marslive.model.AppBox
import com.sky.marslive.model.AppUser
import com.sky.marslive.model.ImAnchorIncome
import com.sky.marslive.model.SeedWin
import com.sky.marslive.model.busevent.EventLiveRoomMsg
import com.sky.marslive.model.call.CallRequest
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.room.RechargeHelper
import app.util2.DateTimeUtils
import ext.ViewUtils
import java.util.concurrent.TimeUnit

class VideoCallViewFt : BaseCallFragment(), View.OnClickListener {

    private lateinit var mBinding: FragmentVideoCallBinding
    /**
     * Starts true, and each mic tap flips it; the engine is muted with its inverse.
     */
    private var micOn = true
    /**
     * Tracks whether the beauty panel has been shown once, so the first tap calls show() and later
     * taps only make it visible again.
     */
    private var beautyPanelShown = false

    companion object {
        /**
         * Packs the request into the arguments under the key call_request.
         */
        fun newInstance(callRequest: CallRequest): VideoCallViewFt {
            return VideoCallViewFt().apply {
                arguments = Bundle().apply {
                    putParcelable("call_request", callRequest)
                }
            }
        }
    }

    /**
     * Leaves the media channel before hanging up; the cancel button also takes this path.
     */
    override fun onDialTimeout() {
        val callActivity = activity as VideoCallActivity
        callActivity.agoraFt.leaveChannel()

        hangUp()
    }

    override fun onHeadsetPlug(isPlug: Int) {
    }

    /**
     * Leaves the channel without hanging up.
     */
    override fun onCallCleanup() {
        val callActivity = activity as VideoCallActivity
        callActivity.agoraFt.leaveChannel()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_beauty -> {
                if (!beautyPanelShown) {
                    // Only the first opening goes through show(); later taps just set the panel
                    // visible.
                    mBinding.sensetimeBeautyView.show()
                    beautyPanelShown = true
                } else {
                    mBinding.sensetimeBeautyView.visibility = View.VISIBLE
                }
            }

            R.id.iv_switch_camera -> {
                val callActivity = activity as VideoCallActivity
                callActivity.agoraFt.switchCamera()
            }

            R.id.tv_calling_mic -> {
                micOn = !micOn

                val callActivity = activity as VideoCallActivity
                // The engine takes a muted flag, so it gets the inverse of micOn.
                callActivity.agoraFt.setLocalAudioMuted(!micOn)

                updateMicState()
                mBinding.tvCallingMic.isSelected = micOn
            }

            R.id.iv_reduce -> {
                switchToFloatWindow()
            }

            R.id.tv_voice_answer -> {
                answerCall()
            }

            R.id.tv_voice_refuse -> {
                // Stops the ringtone and vibration before refusing.
                voipPlayer?.release()
                stopVibrate()
                refuseCall()
            }

            R.id.tv_calling_cancel -> {
                onDialTimeout()
            }
            R.id.tv_calling_gift -> {
                // Both users are force-unwrapped, so this throws if either is null.
                GiftViewPanelDF.create(getSelfUser()!!, getPeerUser()!!)
                    .showSafely(childFragmentManager)
            }

            R.id.layout_remain_time -> {
                activity?.let {
                    RechargeHelper.obtain().openRechargePage(it)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_call, container, false)
        mBinding.click = this
        return mBinding.root
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ImAnchorIncome) {
        // The income applies only to the peer being called.
        callRequest?.also {
            if (event.anchorId == it.toIdx) {
                mBinding.tvAnchorInlabel.setText(R.string.anchor_income)
                if (it.nStarType == 1) {
                    // Star type 1 shows the coin divided by 10000, so 50000 coins show as 5; other
                    // types show the raw coin value.
                    mBinding.tvAnchorIncom.text = getString(R.string.anchor_income_ball, event.coin / 10000)
                } else {
                    mBinding.tvAnchorIncom.text = getString(R.string.anchor_income_price, event.coin)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setVideo(true)
        mBinding.tvCallingMic.isSelected = micOn

        callRequest?.also {
            // Rebuilds the state from the ordinal stored in the request, which switchToFloatWindow
            // writes before leaving.
            var state = getStateByOrdinal(it.callResult)
            stateLiveData.setValue(state)

            if (stateLiveData.value == CallState.CALLING) {
                // The callee gets ringing, vibration and answer buttons. The caller gets the
                // calling layout, a ringtone and a dial timeout, and dials only when isRoom is 0.
                if (AppUser.get().getIdx() == it.toIdx) {
                    playVoipRingtone()
                    startVibrate()
                    ViewUtils.setVisible(mBinding.groupAnswer, true)
                    ViewUtils.setVisible(mBinding.layoutCalling, false)
                } else {
                    ViewUtils.setVisible(mBinding.groupAnswer, false)
                    ViewUtils.setVisible(mBinding.layoutCalling, true)
                    playVoipRingtone()
                    startDialTimeout()

                    if (it.isRoom == 0) {
                        dialPhone()
                    }
                }
            } else if (stateLiveData.value == CallState.ANSWER) {
                ViewUtils.setVisible(mBinding.groupAnswer, false)
                ViewUtils.setVisible(mBinding.layoutCalling, true)
                // Resumes an answered call, for example from the float window. It shows the
                // elapsed count and restarts the timer one second later, so a count of 30 shows
                // 00:30 and the timer resumes at 31.
                mBinding.tvCallingTime.text = DateTimeUtils.formatDuration(it.callingTimeCount, false)
                startCallingTimer(it.callingTimeCount + 1)
            }

            // The show panel is visible only when nStarType is 1 and the current user did not
            // start the call.
            ViewUtils.setVisible(
                mBinding.layout1v1ShowCall,
                if (it.nStarType != 1 || it.fromIdx == AppUser.get().idx) false else true
            )
        }

        updateMicState()

        stateLiveData.observe(viewLifecycleOwner) { state ->

            val request = callRequest

            // Invitation text goes to the callee and waiting text to the caller. Answered text
            // depends on starType, END gets the end text, and any other state leaves the title
            // empty.
            val stateText = when {
                state == CallState.CALLING && request != null && request.toIdx == AppUser.get().idx -> getString(
                    R.string.video_call_invite_state
                )

                state == CallState.CALLING && request != null && request.fromIdx == AppUser.get().idx -> getString(
                    R.string.voice_call_waiting
                )

                state == CallState.ANSWER -> {
                    if (starType == 1)
                        getString(R.string.voice_calling_1v1_show)
                    else
                        getString(R.string.voice_calling)
                }

                state == CallState.END -> getString(R.string.call_end)
                else -> ""
            }
            // On answer, the answer buttons give way to the calling layout, and the show panel is
            // hidden for star type 1.
            if (state == CallState.ANSWER) {
                ViewUtils.setVisible(mBinding.groupAnswer, false)
                ViewUtils.setVisible(mBinding.layoutCalling, true)

                if (starType == 1) {
                    ViewUtils.setVisible(mBinding.layout1v1ShowCall, false)
                }
            }
            mBinding.tvVoiceStatusTitle.text = stateText
        }
    }

    /**
     * Only the caller sees the remaining-time countdown. Any earlier countdown is disposed and the
     * layout hidden first, so a zero or negative time leaves it hidden.
     */
    override fun onCallError(remainTime: Int) {
        callRequest?.also {
            if (it.fromIdx == AppUser.get().idx) {
                connectDisposable?.takeIf { disposable -> !disposable.isDisposed }?.dispose()
                ViewUtils.setVisible(mBinding.layoutRemainTime, false)

                if (remainTime > 0) {
                    ViewUtils.setVisible(mBinding.layoutRemainTime, true)
                    connectDisposable?.takeIf { disposable -> !disposable.isDisposed }?.dispose()
                    // Counts down the remaining seconds once per second
                    connectDisposable = io.reactivex.rxjava3.core.Observable.intervalRange(0, (remainTime + 1).toLong(), 0, 1, TimeUnit.SECONDS)
                        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        .to(com.rxjava.rxlife.RxLife.asOnMain(this)).subscribe {
                            // intervalRange emits 0 through remainTime once per second. With
                            // remainTime 3 this shows 3, 2, 1, 0, then hides the layout at 0. The
                            // clamp keeps the shown time from going negative.
                            var time = remainTime - it
                            if (time < 0) time = 0
                            if (time == 0L) {
                                ViewUtils.setVisible(mBinding.layoutRemainTime, false)
                            }
                            mBinding.tvRemainTime.text = DateTimeUtils.formatDuration(time, false)
                        }
                }
            }
        }
    }

    override fun onCallingTick() {
        // callingTime is kept by the base class; this only formats it on each tick.
        mBinding.tvCallingTime.text = DateTimeUtils.formatDuration(callingTime, false)
    }

    private fun updateMicState() {
        val text = if (micOn) getString(R.string.calling_mic_open) else getString(R.string.calling_mic_close)
        mBinding.tvCallingMic.text = text
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventLiveRoomMsg) {
        /** 应用内礼物动画  */
        if (event.msgType == 310043) {
            // The event content is cast according to msgType, so a mismatched payload throws here.
            val box = event.msgContent as AppBox
            mBinding.rlGiftContainer.addGift(box)
        }
        /** 应用内宝箱弹幕  */
        if (event.msgType == 310064) {
            val seedWin = event.msgContent as SeedWin
            mBinding.rlGiftContainer.onSeedWin(seedWin)
        }
    }

    /**
     * 视频转悬浮窗
     */
    private fun switchToFloatWindow() {
        // Does nothing if the fragment is detached or has no request.
        val context = activity ?: return
        val callRequest = callRequest ?: return

        // Saves the current state ordinal so the float window and any rebuilt screen restore the
        // same stage. This throws if the state is null.
        callRequest.callResult = stateLiveData.value?.ordinal!!
        callRequest.callType = 0

        // Both release flags are turned off so that destroying this screen does not end the call
        // or release the engine that is handed to the float window.
        finishOnDestroy = false

        val callActivity = activity as VideoCallActivity
        callActivity.agoraFt.setReleaseOnDestroy(false)

        CallEngineHolder.startFloatWindow(
            context,
            callRequest,
            callActivity.agoraFt.workerThread.rtcEngine
        )
    }
}
