/*
 * Shows a one-to-one voice call. It reads the CallRequest from the nested bundle, closes itself
 * when none is present, builds the channel name, and creates a view fragment and an RTC fragment.
 * The RTC fragment's events are wired to the view fragment. Both fragments are added only after
 * RECORD_AUDIO is granted. While the call is open, gift messages arriving over EventBus are queued
 * and can start an SVGA player, and further call requests are answered as busy. Back press asks
 * for confirmation, then leaves the channel and hangs up.
 */
package com.sky.marslive.component.voice

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.WindowManager
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseTopActivity
import com.sky.marslive.component.fragment.AppCommonDF
import com.sky.marslive.component.fragment.SvgaPlayFt
import com.sky.marslive.component.voice.CallBroadcast.Companion.BUNDLE_CALL_REQUEST
import com.sky.marslive.component.voice.CallBroadcast.Companion.CALL_REQUEST
import com.sky.marslive.framework.http.AppSocketHelper
import com.sky.marslive.model.AppBox
import com.sky.marslive.model.AppUser
import com.sky.marslive.model.busevent.EventLiveRoomMsg
import com.sky.marslive.model.call.CallRequest
import app.gift.mount.AppBoxQueue
import app.gift.mount.GiftManager
import com.permissionx.guolindev.PermissionX
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.util.ToastUtils
import app.util2.AppUtils
import app.util2.WindowUtils

class VoiceCallActivity : BaseTopActivity() {

    /**
     * Stays null when the intent carries no request, and initCall then returns early.
     */
    private var callRequest: CallRequest? = null
    /**
     * Both fragments are assigned only in initCall; reading them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var voiceCallViewFt: VoiceCallViewFt
    lateinit var voiceAgoraFt: VoiceAgoraFt

    companion object {
        private var isFirstLaunch = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registration here is paired with unregistering in onDestroy, so onEvent receives events
        // only while the activity exists.
        EventBus.getDefault().register(this)

        val window = window

        // The transparent status bar is applied only below API 35.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowUtils.setTransparentStatusBar(window)
        }
        // Keeps the screen on for as long as the call window is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        setContentView(R.layout.activity_call)

        callRequest = intent.getBundleExtra(BUNDLE_CALL_REQUEST)
            ?.getParcelable(CALL_REQUEST)
        // finish() does not return from onCreate, so initCall still runs and stops at its null
        // check.
        if (callRequest == null) {
            finish()
        }

        initCall()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)

        // Drops the gift boxes that onEvent queued in the shared AppBoxQueue instance.
        AppBoxQueue.Instance.clear()
        super.onDestroy()
    }

    // A different call request arriving while this call is open is handed to the socket helper.
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Uses the same nested keys as CallBroadcast; the new request is answered as busy and
        // non-video.
        val request = intent.getBundleExtra(BUNDLE_CALL_REQUEST)
            ?.getParcelable<CallRequest>(CALL_REQUEST)

        if (request != null) {
            // A redelivery equal to the current request, by CallRequest's equality, is ignored.
            if (request == callRequest) return

            AppSocketHelper.getInstance().handleCalling(
                request.fromIdx,
                request.fromName,
                request.fromHead,
                request.toIdx,
                request.toName,
                request.toHead,
                BaseCallFragment.STATUS_BUSY,
                false,
                request.cid,
                request.nStarType
            )
        }
    }

    private fun initCall() {
        val request: CallRequest = callRequest ?: return

        // The channel is the caller id, a "-" and the callee id, e.g. fromIdx 12 and toIdx 345
        // give "12-345", so 123 and 45 ("123-45") get another channel.
        request.channel = request.fromIdx.toString() + "-" + request.toIdx

        voiceCallViewFt = VoiceCallViewFt.newInstance(request)
        // The RTC fragment gets the channel, the current user's idx narrowed to Int, and the
        // caller's idx.
        voiceAgoraFt = VoiceAgoraFt().newInstance(
            request.channel,
            AppUser.get().idx.toInt(),
            request.fromIdx
        )
        // The view fragment becomes the listener for remote join and offline events forwarded from
        // the RTC fragment.
        voiceAgoraFt.setCallListener(voiceCallViewFt)
        // The fragments are not added until permission is granted, so the call UI and the engine
        // wait on that result.
        requestAudioPermission()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventLiveRoomMsg: EventLiveRoomMsg) {
        // gift message
        if (eventLiveRoomMsg.msgType != 310043) {
            return
        }

        // The cast assumes this message type carries an AppBox and throws ClassCastException
        // otherwise.
        val box = eventLiveRoomMsg.msgContent as AppBox
        val giftManager = GiftManager.obtain(this)
        // giftBox is null when there is no manager or no matching gift, and it is queued either
        // way.
        val giftBox = giftManager?.findBoxByGiftId(box.giftId)
        AppBoxQueue.Instance.add(giftBox)

        // The suffix check ignores case, so "x.SVGA" starts the player while "x.webp" does not.
        if (giftBox != null && AppUtils.isCharSequenceNotEmpty(giftBox.giftCartoon) &&
            giftBox.giftCartoon.endsWith(".svga", true)
        ) {
            showSvgaGift(giftBox.giftCartoon)
        }
    }

    private fun showSvgaGift(url: String) {
        if (TextUtils.isEmpty(url)) {
            return
        }

        // At most one player is added, found by its class-name tag, so later gifts do not add
        // another.
        val fragment: SvgaPlayFt? = supportFragmentManager.findFragmentByTag(
            SvgaPlayFt::class.java.simpleName
        ) as SvgaPlayFt?

        if (fragment == null) {
            val ft = SvgaPlayFt.newInstance()

            supportFragmentManager
                .beginTransaction()
                .add(android.R.id.content, ft, SvgaPlayFt::class.java.simpleName)
                .commitAllowingStateLoss()
        }
    }

    private fun requestAudioPermission() {
        PermissionX
            .init(this).permissions(Manifest.permission.RECORD_AUDIO)
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(
                    deniedList,
                    getString(R.string.audio_explanation),
                    getString(R.string.ok),
                    getString(R.string.cancel)
                )
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    deniedList,
                    getString(R.string.audio_explanation),
                    getString(R.string.ok),
                    getString(R.string.cancel)
                )
            }
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    // Both fragments are added in one transaction; on denial a toast is shown and
                    // the screen stays without them.
                    addCallFragments()
                } else {
                    ToastUtils.showResToast(R.string.no_permission)
                }
            }
    }

    override fun onBackPressed() {
        val callOffDF = AppCommonDF.newInstanceWithButtons(
            getString(
                R.string.leave_room_confirm
            ),
            R.string.cancel,
            R.string.confirm
        )
        callOffDF.setOnClickCallback { which ->
            if (which == -1) {
                // The isAdded checks skip leaving and hanging up when permission was denied and
                // the fragments were never added.
                if (voiceAgoraFt.isAdded) voiceAgoraFt.leave()
                if (voiceCallViewFt.isAdded) voiceCallViewFt.hangUp()
                super.onBackPressed()
            }
        }
        callOffDF.showSafely(supportFragmentManager)
    }

    private fun addCallFragments() {
        supportFragmentManager.beginTransaction()
            .add(R.id.view_controller, voiceCallViewFt, VoiceCallViewFt::class.java.simpleName)
            .add(R.id.agora_controller, voiceAgoraFt, VoiceAgoraFt::class.java.simpleName)
            .commit()
    }

    /**
     * Compares the caller's idx with the current user's, and returns false when there is no
     * request.
     */
    fun isCaller(): Boolean {
        return callRequest?.fromIdx == AppUser.get().idx
    }
}
