/*
 * Drives the voice-call screen on top of the call state, timers and audio calls that come from
 * BaseCallFragment and the hosting VoiceCallActivity. onCreateView inflates the binding and makes
 * this fragment the click target. onViewCreated reads callRequest to pick the starting state,
 * which panel to show, and whether to ring, vibrate, dial or resume the elapsed timer. It then
 * watches stateLiveData to retitle the screen. Button clicks are forwarded to the activity's
 * voiceAgoraFt or the base call methods, and EventBus subscribers update the income label and the
 * gift animations.
 */
package com.sky.marslive.component.voice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.sky.fmstar.R
import com.sky.marslive.component.video.GiftViewPanelDF
import com.sky.marslive.databinding.FragmentVoiceCallBinding
import com.sky.marslive.model.AppBox
import com.sky.marslive.model.AppUser
import com.sky.marslive.model.ImAnchorIncome
import com.sky.marslive.model.SeedWin
import com.sky.marslive.model.busevent.EventLiveRoomMsg
import com.sky.marslive.model.call.CallRequest
import ext.ViewUtils
import app.util2.BlurLoader
import app.util2.ClickThrottle
import app.util2.DateTimeUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.room.RechargeHelper
import java.util.concurrent.TimeUnit

class VoiceCallViewFt : BaseCallFragment(), View.OnClickListener {

    companion object {

        /**
         * Puts the request into the fragment arguments, so Android restores it if the fragment is
         * re-created.
         */
        fun newInstance(callRequest: CallRequest): VoiceCallViewFt {
            val voiceCallFragment = VoiceCallViewFt()
            val bundleArgs = Bundle()
            bundleArgs.putParcelable("call_request", callRequest)
            voiceCallFragment.arguments = bundleArgs
            return voiceCallFragment
        }
    }

    /**
     * This is assigned only in onCreateView, so every member that reads it relies on the view
     * already being created.
     */
    private lateinit var mBinding: FragmentVoiceCallBinding

    /**
     * These local flags are the source for the button labels and selected states. onViewCreated
     * only shows them and does not push them to voiceAgoraFt.
     */
    private var speakerOn: Boolean = false
    private var micOn: Boolean = true

    /**
     * Picks the label from the current flag. It runs once in onViewCreated and again after each
     * speaker toggle.
     */
    private fun updateSpeakerText() {
        mBinding.tvCallingSpeaker
            .text =
            if (speakerOn) getString(R.string.calling_speaker_open) else getString(R.string.calling_speaker_close)
    }

    private fun updateMicText() {
        mBinding.tvCallingMic
            .text =
            if (micOn) getString(R.string.calling_mic_open) else getString(R.string.calling_mic_close)
    }


    /**
     * Assumes the host is VoiceCallActivity. It leaves the audio session first, then hangs up. The
     * cancel button reuses this path.
     */
    override fun onDialTimeout() {
        (this.activity as VoiceCallActivity).voiceAgoraFt.leave()
        this.hangUp()
    }

    /**
     * The speaker button stays enabled only while headsetPlugged is 0. Any non-zero value disables
     * it.
     */
    override fun onHeadsetPlug(headsetPlugged: Int) {
        mBinding.tvCallingSpeaker.setEnabled(headsetPlugged == 0)
    }

    private fun onReduceClick() {

    }

    /**
     * This uses leaveChannel, while onDialTimeout uses leave.
     */
    override fun onCallCleanup() {
        (this.activity as VoiceCallActivity).voiceAgoraFt.leaveChannel()
    }


    override fun onClick(v: View) {
        // Drops clicks that the throttle reports as too rapid before any action is dispatched.
        if (ClickThrottle.isRapidClick()) return
        when (v.id) {
            R.id.layout_remain_time -> this.activity?.let { RechargeHelper.obtain().openRechargePage(it) }
            R.id.iv_reduce -> onReduceClick()
            // Both users are force-unwrapped, so the gift panel requires selfUser and peerUser to
            // be set.
            R.id.iv_calling_gift -> GiftViewPanelDF.create(
                this.selfUser!!,
                this.peerUser!!
            ).showSafely(this.childFragmentManager)
            // Releases the ringtone player and stops vibration before refusing, so ringing does
            // not outlive the call.
            R.id.tv_voice_refuse -> {
                voipPlayer?.release()
                this.stopVibrate()
                refuseCall()
            }
            R.id.tv_calling_cancel -> this.onDialTimeout()
            R.id.tv_calling_mic -> {
                // The flag flips first, then the muted value is its inverse. For example, turning
                // the mic on (micOn true) calls setMicMuted(false).
                micOn = !micOn;
                (this.activity as VoiceCallActivity).voiceAgoraFt.setMicMuted(!micOn)
                this.updateMicText();
                mBinding.tvCallingMic.setSelected(micOn)
            }
            R.id.tv_voice_answer -> this.answerCall()
            R.id.tv_calling_speaker -> {
                // Same order as the mic toggle: flip the flag, apply it to the audio fragment,
                // then refresh the label and the selected state.
                speakerOn = !speakerOn;
                (this.activity as VoiceCallActivity).voiceAgoraFt.setSpeakerOn(speakerOn)
                this.updateSpeakerText();
                mBinding.tvCallingSpeaker.setSelected(speakerOn)
            }

            else -> {}
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_voice_call, container, false
        )
        // Binds this fragment to the layout's click variable, so the bound views route their taps
        // into onClick.
        mBinding.setClick(this);
        return mBinding.root
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(income: ImAnchorIncome) {
        // The income text is shown only when the event's anchorId equals the callee index of this
        // call.
        callRequest?.let { data ->
            if (income.anchorId == data.toIdx) {
                mBinding.tvAnchorInlabel.setText(R.string.anchor_income)
                mBinding.tvAnchorIncom.setText(getString(R.string.anchor_income_price, income.coin))
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setVideo(false);
        mBinding.tvCallingSpeaker.setSelected(speakerOn)
        mBinding.tvCallingMic.setSelected(micOn)
        callRequest?.let { data ->
            stateLiveData.value = getStateByOrdinal(data.callResult);
            if (stateLiveData.value == CallState.CALLING) {
                // When the current user is the callee, the phone rings and vibrates and the answer
                // group is shown. Otherwise the caller sees the calling layout, the ringtone and
                // the dial timeout. dialPhone runs only when isRoom is 0.
                if (AppUser.get().idx == data.toIdx) {
                    playVoipRingtone()
                    this.startVibrate()
                    ViewUtils.setVisible(mBinding.groupAnswer, true)
                    ViewUtils.setVisible(mBinding.layoutCalling, false)
                } else {
                    ViewUtils.setVisible(mBinding.groupAnswer, false)
                    ViewUtils.setVisible(mBinding.layoutCalling, true)
                    playVoipRingtone()
                    this.startDialTimeout()
                    if (data.isRoom == 0) {
                        dialPhone()
                    }
                }
            } else if (stateLiveData.value == CallState.ANSWER) {
                ViewUtils.setVisible(mBinding.groupAnswer, false)
                ViewUtils.setVisible(mBinding.layoutCalling, true)
                // Resumes an answered call. For example, with callingTimeCount 42 the label shows
                // 42 seconds and 43 is passed to startCallingTimer.
                mBinding.tvCallingTime.setText(DateTimeUtils.formatDuration(data.callingTimeCount, false));
                this.startCallingTimer((data.callingTimeCount + 1).toLong());
            }
            // show the other party's avatar and name
            val head = if (data.fromIdx == AppUser.get().idx) data.toHead else data.fromHead
            val name = if (data.fromIdx == AppUser.get().idx) data.toName else data.fromName
            mBinding.ivHead.setImage(head)
            mBinding.tvVoiceName.setText(name)
            // A missing head becomes an empty string. The blurred image is loaded into the root
            // layout with radius 20.0.
            BlurLoader.loadBlurredHead(
                head ?: "",
                mBinding.layoutRoot,
                20.0
            )

        }
        updateMicText()
        updateSpeakerText()
        // The CALLING title depends on whether the current user is the callee (invite text) or the
        // caller (waiting text). A state that matches no branch gives an empty title. Reaching
        // ANSWER also swaps the panels and reveals the gift button.
        stateLiveData.observe(viewLifecycleOwner) {

            val statusTitle: String =
                if (it === CallState.CALLING && callRequest?.toIdx == AppUser.get().idx) {
                    getString(R.string.voice_call_invite_state)
                } else if (it === CallState.CALLING && callRequest?.fromIdx == AppUser.get().idx) {
                    getString(R.string.voice_call_waiting)
                } else if (it === CallState.ANSWER) {
                    getString(R.string.voice_calling)
                } else if (it === CallState.END) {
                    getString(R.string.call_end)
                } else {
                    ""
                }

            if (it === CallState.ANSWER) {
                ViewUtils.setVisible(mBinding.groupAnswer, false)
                ViewUtils.setVisible(mBinding.layoutCalling, true)
                ViewUtils.setVisible(mBinding.ivCallingGift, true)
            }
            mBinding.tvVoiceStatusTitle.setText(statusTitle)
        }
    }


    /**
     * Acts only for the caller. It cancels any running countdown and hides the remaining-time bar,
     * then starts a new countdown only if remainingSeconds is positive.
     */
    override fun onCallError(remainingSeconds: Int) {
        callRequest?.let { d ->
            if (d.fromIdx == AppUser.get().idx) {
                if (null != this.connectDisposable && !this.connectDisposable!!.isDisposed()) {
                    this.connectDisposable?.dispose()
                }
                ViewUtils.setVisible(mBinding.layoutRemainTime, false)
                if (remainingSeconds > 0) {
                    ViewUtils.setVisible(mBinding.layoutRemainTime, true)
                    if (null != this.connectDisposable && !this.connectDisposable!!.isDisposed()) {
                        this.connectDisposable?.dispose()
                    }
                    // counts the remaining seconds down once per second
                    this.connectDisposable =
                        io.reactivex.rxjava3.core.Observable.intervalRange(0, (remainingSeconds + 1).toLong(), 0, 1, TimeUnit.SECONDS)
                            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                            .to(com.rxjava.rxlife.RxLife.asOnMain(this))
                            .subscribe({ count: Long ->
                                val remainTime =
                                    if (remainingSeconds - count <= 0) 0L else remainingSeconds - count
                                // intervalRange emits counts 0 through remainingSeconds with no
                                // initial delay. For example, with remainingSeconds 3 the label
                                // shows 3, 2, 1, 0, and the bar is hidden on the 0 tick.
                                if (remainTime == 0L) {
                                    ViewUtils.setVisible(mBinding.layoutRemainTime, false)
                                }
                                mBinding.tvRemainTime.setText(
                                    DateTimeUtils.formatDuration(
                                        remainTime,
                                        false
                                    )
                                )
                            })
                }
            }
        }
    }

    /**
     * Called on each tick of the calling timer. It shows the inherited callingTime value.
     */
    override fun onCallingTick() {
        mBinding.tvCallingTime.setText(DateTimeUtils.formatDuration(callingTime, false));
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventLiveRoomMsg) {
        // gift box message
        if (event.msgType == 310043) {
            // The two type checks are independent. Each cast assumes msgContent matches its
            // message type and throws ClassCastException otherwise.
            mBinding.rlGiftContainer.addGift(event.msgContent as AppBox)
        }
        // seed win message
        if (event.msgType == 310064) {
            mBinding.rlGiftContainer.onSeedWin(event.msgContent as SeedWin)
        }
    }
}
