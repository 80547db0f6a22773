/*
 * Hosts a one-to-one video call. onCreate reads a CallRequest from the intent and sets its
 * channel. It then either reattaches the two call fragments that the fragment manager restored, or
 * creates them and adds them once camera and microphone permissions are granted. In both paths the
 * view fragment becomes the listener of the media fragment. Gift messages arrive over EventBus
 * between onCreate and onDestroy and feed a shared gift queue and an overlay fragment. A different
 * call request that arrives through onNewIntent is answered as busy instead of replacing the
 * current call.
 */
package com.sky.marslive.component.video

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.WindowManager
import app.util.ToastUtils
import app.util2.AppUtils
import app.util2.WindowUtils
import app.gift.mount.AppBoxQueue
import app.gift.mount.GiftManager
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseTopActivity
import com.sky.marslive.component.fragment.AppCommonDF
import com.sky.marslive.component.fragment.SvgaPlayFt
import com.sky.marslive.component.voice.BaseCallFragment
import com.sky.marslive.framework.http.AppSocketHelper
import com.sky.marslive.model.AppBox
import com.sky.marslive.model.AppUser
import com.sky.marslive.model.busevent.EventLiveRoomMsg
import com.sky.marslive.model.call.CallRequest
import com.permissionx.guolindev.PermissionX
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VideoCallActivity : BaseTopActivity() {

    /**
     * Set only from the intent extras in onCreate; null means no request was passed.
     */
    private var callRequest: CallRequest? = null
    private lateinit var callViewFt: VideoCallViewFt
    /**
     * Assigned in onCreate together with callViewFt and given it as listener, so call events from
     * this fragment reach the view fragment.
     */
    lateinit var agoraFt: VideoAgoraFt

    /**
     * True only when a request exists and its sender id equals the signed-in user's id; for the
     * receiver, or with no request, it gives false.
     */
    val isCaller: Boolean
        get() = callRequest != null && callRequest!!.fromIdx == AppUser.get().idx

    /**
     * 请求权限
     */
    private fun requestPermissions() {
        // If every permission is granted the call fragments are added; if any is denied only a
        // toast is shown, and no call screen is attached.
        PermissionX.init(this)
            .permissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
            .onExplainRequestReason { scope, permissionGroup ->
                scope.showRequestReasonDialog(
                    permissionGroup,
                    getString(R.string.video_explanation),
                    getString(R.string.ok),
                    getString(R.string.cancel)
                )
            }
            .onForwardToSettings { scope, permissionGroup ->
                scope.showForwardToSettingsDialog(
                    permissionGroup,
                    getString(R.string.video_explanation),
                    getString(R.string.ok),
                    getString(R.string.cancel)
                )
            }
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    addFragments()
                } else {
                    ToastUtils.showResToast(R.string.no_permission)
                }
            }
    }

    /**
     * Keeps a single overlay: it reuses the fragment found by its class-name tag, or adds a new
     * one over the whole content view. The url is checked for emptiness but not passed on here.
     */
    private fun showSvgaGift(url: String) {
        if (TextUtils.isEmpty(url)) {
            return
        }
        val fm = supportFragmentManager
        var svgaPlayFt = fm.findFragmentByTag(SvgaPlayFt::class.java.simpleName) as SvgaPlayFt?
        if (null == svgaPlayFt) {
            svgaPlayFt = SvgaPlayFt.newInstance()
            // commitAllowingStateLoss keeps the add from being rejected if the activity state has
            // already been saved.
            fm.beginTransaction()
                .add(android.R.id.content, svgaPlayFt, SvgaPlayFt::class.java.simpleName)
                .commitAllowingStateLoss()
        }
    }

    /**
     * 添加视频通话界面
     */
    private fun addFragments() {
        // The media fragment is tagged with VideoCallFragment's name, and onCreate looks it up by
        // that same tag when restoring, so both places must change together.
        supportFragmentManager.beginTransaction()
            .add(R.id.view_controller, callViewFt, VideoCallViewFt::class.java.simpleName)
            .add(R.id.agora_controller, agoraFt, VideoCallFragment::class.java.simpleName)
            .commit()
    }

    override fun onBackPressed() {
        // The activity finishes only after the confirm button is pressed; cancel leaves the call
        // running.
        val df = AppCommonDF.newInstanceWithButtons(getString(R.string.leave_room_confirm), R.string.cancel, R.string.confirm)
        df.setOnClickCallback { which ->
            // -1 为确认按钮
            if (which == -1) {
                // Cleanup and hang-up run only when the view fragment is attached, which is not
                // the case when permissions were denied and addFragments never ran.
                if (callViewFt.isAdded) {
                    callViewFt.onCallCleanup()
                    callViewFt.hangUp()
                }
                super.onBackPressed()
            }
        }
        df.showSafely(supportFragmentManager)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        EventBus.getDefault().register(this)
        val window = window
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowUtils.setTransparentStatusBar(window)
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setContentView(R.layout.activity_call)

        // onNewIntent reads the same extra keys, so any rename must be made in both places and by
        // whoever starts this activity.
        val bundle = intent.getBundleExtra("bundle_call_request")
        callRequest = bundle?.getParcelable("call_request")

        if (callRequest == null) {
            finish()
        }

        callRequest?.let {
            // Both sides build the same channel name by joining the two ids with a "-", e.g.
            // fromIdx 12 and toIdx 345 give "12-345", so 123 and 45 ("123-45") get another channel.
            it.channel = "" + it.fromIdx + "-" + it.toIdx
            // After a recreation both fragments come back from the fragment manager; reusing them
            // avoids adding duplicates, and the listener link is set again.
            val restoredView = supportFragmentManager.findFragmentByTag(VideoCallViewFt::class.java.simpleName) as? VideoCallViewFt
            val restoredAgora = supportFragmentManager.findFragmentByTag(VideoCallFragment::class.java.simpleName) as? VideoAgoraFt
            // Both must be found; if only one is restored, new instances are created and
            // permissions are requested again.
            if (restoredView != null && restoredAgora != null) {
                callViewFt = restoredView
                agoraFt = restoredAgora
                agoraFt.setListener(callViewFt)
                return@let
            }
            callViewFt = VideoCallViewFt.newInstance(it)
            // The media fragment receives the channel, the local user's id as an Int, and the
            // caller's id.
            agoraFt = VideoAgoraFt().newInstance(it.channel, AppUser.get().idx.toInt(), it.fromIdx)
            agoraFt.setListener(callViewFt)
            requestPermissions()
        }
        // FLAG_SECURE keeps the window content out of screenshots and non-secure displays.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        // Pending gift boxes are dropped so they do not remain in the shared queue after this
        // screen closes.
        AppBoxQueue.Instance.clear()
        super.onDestroy()
    }

    companion object {
        private var isFirstLaunch = true
    }

    /**
     * 跨页面事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventLiveRoomMsg) {
        // 礼物消息
        if (event.msgType == 310043) {
            // The gift is looked up locally by its id. The result may be null and is queued
            // anyway, but only a found gift whose animation path ends in .svga, in any letter
            // case, brings up the overlay.
            val box = event.msgContent as AppBox
            var giftBox: AppBox? = GiftManager.obtain(this)
                ?.findBoxByGiftId(box.giftId)
            AppBoxQueue.Instance.add(giftBox)
            if (giftBox != null && AppUtils.isCharSequenceNotEmpty(giftBox.giftCartoon) && giftBox.giftCartoon.endsWith(
                    ".svga", true
                )
            ) {
                showSvgaGift(giftBox.giftCartoon)
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        val bundle = intent.getBundleExtra("bundle_call_request")
        val callRequest: CallRequest? = bundle?.getParcelable("call_request")
        if (callRequest != null) {
            // The same request delivered again is ignored.
            if (callRequest == this.callRequest) return
            // Any other request is reported through the socket helper with busy status, so the
            // current call keeps this activity.
            AppSocketHelper.getInstance().handleCalling(
                callRequest.fromIdx,
                callRequest.fromName,
                callRequest.fromHead,
                callRequest.toIdx,
                callRequest.toName,
                callRequest.toHead,
                BaseCallFragment.STATUS_BUSY,
                true,
                callRequest.cid,
                callRequest.nStarType
            )
        }
    }
}
