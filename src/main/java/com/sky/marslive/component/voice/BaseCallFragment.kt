/*
 * Runs the shared lifecycle of a one-to-one voice or video call screen. It reads a CallRequest
 * from the fragment arguments, works out which side is the local user, and sends call signalling
 * through AppSocketHelper. EventBus CallEvent messages, the RTC join, leave and error callbacks,
 * and the user actions (answer, dial, refuse, hang up) all lead into stateLiveData and into a set
 * of RxJava timers: dial timeout, ring timeout, call duration, socket liveness and delayed
 * hang-up. Subclasses supply the UI reactions through the abstract hooks and must set the video
 * flag before onViewCreated, since it picks the permission request and the host activity type that
 * the join calls cast to. onDestroyView releases the ringtone, stops vibration, unregisters the
 * headset receiver and the EventBus subscriber, and runs onCallCleanup unless finishOnDestroy was
 * cleared.
 */
package com.sky.marslive.component.voice

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Vibrator
import android.view.View
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Observable
import app.gift.mount.SeatListCache
import io.reactivex.rxjava3.disposables.Disposable
import com.rxjava.rxlife.RxLife
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.component.fragment.AppBaseFragment
import com.sky.marslive.component.fragment.AppCommonDF
import com.sky.marslive.component.video.VideoCallActivity
import com.sky.marslive.component.view.SoundPlayer
import com.sky.marslive.framework.http.AppSocketHelper
import com.sky.marslive.model.AppLiveUser
import com.sky.marslive.model.AppUser
import com.sky.marslive.model.CallEvent
import com.sky.marslive.model.busevent.EventCallOff
import com.sky.marslive.model.busevent.EventCallSocketConnect
import com.sky.marslive.model.call.CallOff
import com.sky.marslive.model.call.CallRequest
import com.sky.marslive.model.prop.CallRecord
import io.reactivex.rxjava3.functions.Consumer
import io.agora.rtc2.IRtcEngineEventHandler
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.room.RechargeHelper
import agora.callback.RtcStatsListener
import chat.store.ChatDatabase
import app.util.ToastUtils
import app.util2.StringUtils2

/**
 * Also implements RtcStatsListener; the callbacks that change call state post their work with
 * runOnUiThread before they touch LiveData or timers.
 */
abstract class BaseCallFragment: AppBaseFragment(),RtcStatsListener {

    /**
     * States published through stateLiveData. getStateByOrdinal maps ordinals back in this
     * declaration order, so reordering the entries changes what a stored ordinal means.
     */
    enum class CallState {
        CALLING,//呼叫中
        ANSWER,//已接听
        WAITING,//等待接听
        CANCLE,//对方已取消
        END,//已结束
        REFUSE,//已拒绝
    }

    
    /**
     * Created and registered in onViewCreated, and unregistered in onDestroyView.
     */
    private var headsetReceiver: HeadsetReceiver? = null
    /**
     * Fetched lazily by startVibrate and reused by stopVibrate.
     */
    private var vibrator: Vibrator? = null
    @JvmField protected var callRequest: CallRequest? = null
    @JvmField protected var voipPlayer: SoundPlayer? = null
    /**
     * Seconds of connected call, rewritten on every tick of startCallingTimer.
     */
    @JvmField protected var callingTime: Long = 0
    private var video = false // 是否视频聊天
    /**
     * Each timer handle below is disposed before it is replaced, so at most one subscription of
     * each kind runs at a time.
     */
    private var ringTimeoutDisposable: Disposable? = null
    private var callingTimerDisposable: Disposable? = null
    private var dialTimeoutDisposable: Disposable? = null
    private var callTimeoutDisposable: Disposable? = null
    @JvmField protected var connectDisposable: Disposable? = null
    private var hangUpDisposable: Disposable? = null
    @JvmField protected var selfUser: AppLiveUser? = null // 自己
    @JvmField protected var peerUser: AppLiveUser? = null// 对方

    @JvmField protected var starType = 0//明星类型

    /**
     * Time of the latest EventCallSocketConnect. It stays zero until the first event arrives, and
     * while it is zero the liveness check in onCallStarted never hangs up.
     */
    private var lastSocketTime: Long = 0

    /**
     * Written with value, which has to happen on the main thread; this is why the RTC callbacks go
     * through runOnUiThread.
     */
    @JvmField protected var stateLiveData: MutableLiveData<CallState> = MutableLiveData()

    // 销毁视图时是否执行清理
    @JvmField protected var finishOnDestroy = true


    /**
     * Called once per second by the calling timer, after callingTime and the request's
     * callingTimeCount are updated.
     */
    abstract fun onCallingTick()

    /**
     * @param state 1为插入有线耳机，0为拔出有线耳机
     */
    abstract fun onHeadsetPlug(state: Int)

    /**
     * Runs from onDestroyView when finishOnDestroy is true, and from the delayed hang-up message.
     */
    abstract fun onCallCleanup()


    /**
     * Called when the dial timeout fires during CALLING, or when the recharge dialog is dismissed
     * with a non-recharge button during CALLING.
     */
    abstract fun onDialTimeout()

    /**
     * Receives the payload of the call error message, cast to Int.
     */
    abstract fun onCallError(errorCode: Int)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers with EventBus first so call messages can reach this fragment as soon as it
        // exists.
        org.greenrobot.eventbus.EventBus.getDefault().register(this)
        val arguments: Bundle? = arguments
        if (arguments != null) {
            callRequest = arguments.getParcelable<CallRequest>("call_request")
            // starType is replaced only when the request carries one; otherwise it keeps 0.
            val starType = callRequest?.nStarType
            if (starType != null) {
                this.starType = starType
            }
            if (callRequest != null) {
                selfUser = AppLiveUser()
                peerUser = AppLiveUser()
                // If the logged-in idx equals fromIdx, the local user is the caller. For example,
                // with fromIdx 7 and local user 7, self gets the from fields and peer gets the to
                // fields; otherwise the roles swap. Without arguments or a request, both users
                // stay null.
                if (callRequest!!.fromIdx == AppUser.get().idx) {
                    run {
                        selfUser?.idx = callRequest!!.fromIdx
                    }
                    selfUser?.nickname = callRequest!!.fromName
                    selfUser?.photo = callRequest!!.fromHead
                    peerUser?.idx =  callRequest!!.toIdx
                    peerUser?.nickname =  callRequest!!.toName
                    peerUser?.photo =  callRequest!!.toHead
                } else {
                    selfUser?.idx =  callRequest!!.toIdx
                    selfUser?.nickname =  callRequest!!.toName
                    selfUser?.photo = callRequest!!.toHead
                    peerUser?.idx =  callRequest!!.fromIdx
                    peerUser?.nickname =  callRequest!!.fromName
                    peerUser?.photo =  callRequest!!.fromHead
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (voipPlayer != null) {
            voipPlayer!!.release()
        }
        stopVibrate()
        activity?.unregisterReceiver(headsetReceiver)
        // When a subclass clears finishOnDestroy, onCallCleanup is skipped and isReady is left
        // unchanged.
        if (finishOnDestroy) {
            onCallCleanup()
            BaseApp.instance.isReady = false
        }
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this)
    }

    /**
     * 接听电话
     */
    protected fun answerCall() {
        // Callee path. It silences the ring and vibration, joins the RTC channel through the host
        // activity, and reports STATUS_ACCEPT with the request's from and to fields unchanged, so
        // the caller's handleCallStatus sees its own idx as fromIdx.
        if (voipPlayer != null) {
            voipPlayer!!.release()
        }
        stopVibrate()
        // The host must be VideoCallActivity when video is set and VoiceCallActivity otherwise, or
        // this cast throws.
        if (video) {
            (activity as VideoCallActivity).agoraFt.joinChannel()
        } else {
            (activity as VoiceCallActivity).voiceAgoraFt.joinChannel()
        }
        if (callRequest != null) {
            AppSocketHelper.getInstance().handleCalling(
                callRequest!!.fromIdx,
                callRequest!!.fromName,
                callRequest!!.fromHead,
                callRequest!!.toIdx,
                callRequest!!.toName,
                callRequest!!.toHead,
                STATUS_ACCEPT,
                video,
                callRequest!!.cid,
                starType
            )
        }
    }

    /**
     * 拨打电话
     */
    fun dialPhone() {
        // Caller path. Null name, head and album values are sent as empty strings, and nothing is
        // sent without a request.
        if (callRequest != null) {
            AppSocketHelper.getInstance().callPhone(
                callRequest!!.toIdx,
                emptyIfNull(callRequest!!.toName),
                emptyIfNull(callRequest!!.toHead),
                video,
                emptyIfNull(callRequest!!.callAlbum),
                starType
            )
        }
    }

    /**
     * 如果在 45 秒内用户没有接听电话，则取消呼叫
     *
     */
    fun startDialTimeout() {
        if (dialTimeoutDisposable != null && !dialTimeoutDisposable!!.isDisposed()) {
            dialTimeoutDisposable!!.dispose()
        }
        // interval first emits after 45 seconds and then every 45 seconds until it is disposed;
        // onCallStarted disposes it. Each emission acts only while the state is still CALLING, so
        // a call in WAITING or ANSWER is left alone.
        dialTimeoutDisposable = Observable.interval(45, TimeUnit.SECONDS)
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .to(RxLife.asOnMain(this))
            .subscribe(Consumer {
                if (stateLiveData.value == CallState.CALLING) {
                    ToastUtils.showTextToast(
                        getString(
                            R.string.mycall_state1,
                            if (isVideo) this.getString(R.string.video) else this.getString(R.string.voice)
                        )
                    )
                    onDialTimeout()
                }
            })
    }

    private fun handleCallStatus(request: CallRequest, msgId: Int) {
        // Only the caller acts on a refuse, busy or in-room reply. Of these, only refuse closes
        // the screen; busy and in-room show a toast and leave the screen open.
        val status = request.status
        if (status == STATUS_REFUSE) {
            if (request.fromIdx == AppUser.get().idx) {
                ToastUtils.showResToast(R.string.user_refuse_call_request)
                finishActivity()
            }
        }else if (status == STATUS_ACCEPT) {
            // On acceptance only the caller joins the channel here. The callee joins in answerCall
            // when it accepts.
            if (AppUser.get().idx == request.fromIdx) {
                if (video) {
                    (activity as VideoCallActivity).agoraFt.joinChannel()
                } else {
                    (activity as VoiceCallActivity).voiceAgoraFt.joinChannel()
                }
            }
        }else if (status == STATUS_BUSY) {
            if (request.fromIdx == AppUser.get().idx) {
                ToastUtils.showResToast(R.string.user_is_busy)
            }
        }else if (status == STATUS_IN_ROOM) {
            if (request.fromIdx == AppUser.get().idx) {
                ToastUtils.showResToast(R.string.user_in_room)
            }
        }
    }

    private fun finishActivity() {
        // Clears the app-wide isReady flag before finishing, matching the value set in
        // onViewCreated.
        BaseApp.instance.isReady = false
        activity?.finish()
    }

    /**
     * 结束通话
     */
    private fun endCall() {
        val nowTime = System.currentTimeMillis()
        // The static lastCallEndTime debounces endCall across triggers from RTC errors and
        // user-offline timeouts. For example, a call at 10000 ms after one at 9000 ms is dropped,
        // because 1000 < 1500. Without a request, an empty cid is sent.
        if (nowTime - lastCallEndTime < 1500) {
            return
        }
        lastCallEndTime = nowTime
        AppSocketHelper.getInstance()
            .callEnd(AppUser.get().idx, callRequest?.cid ?: "")
        stateLiveData.value = CallState.END
        finishActivity()
    }


    private fun registerForWiredHeadsetState() {
        val filter = IntentFilter()
        headsetReceiver = HeadsetReceiver()
        filter.addAction(Intent.ACTION_HEADSET_PLUG)
        // Registered on the activity, so the receiver is tied to the view lifetime rather than to
        // the fragment instance.
        activity?.registerReceiver(headsetReceiver, filter)
    }





    /**
     * 5 秒后执行 [r]，Activity 正在结束时不执行
     *
     * @param r Runnable to run after the delay
     */
    private fun startRingTimeout(r: Runnable) {
        // Replaces any pending ring timeout. If the activity is already finishing, the old timer
        // is still disposed, but no new one starts.
        if (ringTimeoutDisposable != null && !ringTimeoutDisposable!!.isDisposed()) {
            ringTimeoutDisposable!!.dispose()
        }
        if (activity != null && (activity)!!.isFinishing) {
            return
        }
        ringTimeoutDisposable = Single.timer(5, TimeUnit.SECONDS)
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .to(RxLife.asOnMain(this))
            .subscribe(Consumer { r.run() }, Consumer { })
    }
    /**
     * Stores the newest socket-connect time for the liveness check started in onCallStarted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventCallSocketConnect) {
        lastSocketTime = event.time
    }

    /**
     * 保存通话纪录
     *
     * @param off CallOff
     */
    private fun saveCallRecord(off: CallOff) {
        // Copies both parties from the request rather than from selfUser and peerUser, so from and
        // to keep the caller and callee roles. Duration, cash, result and tip come from the
        // CallOff, and count is always 1.
        if (callRequest != null) {
            val record =
                CallRecord()
            record.fromIdx = callRequest!!.fromIdx
            record.fromName = callRequest!!.fromName
            record.fromHead = callRequest!!.fromHead
            record.toIdx = callRequest!!.toIdx
            record.toName = callRequest!!.toName
            record.toHead = callRequest!!.toHead
            record.cash = off.addCash
            record.duration = off.time
            record.isVideo = callRequest!!.callType
            record.loginIdx = AppUser.get().idx
            record.time = System.currentTimeMillis()
            record.count = 1
            record.state = off.ret
            record.tip = off.tip
            record.starType = starType
            // When the local user is the callee, starType is 1 and addCash is positive, the tip is
            // replaced by a formatted string using addCash divided by 10000. For example, 50000 is
            // shown as 5.
            if (AppUser.get().idx == record.toIdx && starType == 1 && off.addCash > 0) {
                record.tip = BaseApp.instance
                    .getString(R.string.chat_1v1_planet, off.addCash / 10000, off.tip)
            }
            ChatDatabase.getInstance(BaseApp.instance).saveCallRecord(record)
        }
    }

    private inner class HeadsetReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            // Forwards the state only when the broadcast carries the extra, so a plug event
            // without it never reports a default of 0 (unplugged).
            if (Intent.ACTION_HEADSET_PLUG == action && intent.hasExtra("state")) {
                val state = intent.getIntExtra("state", 0)
                onHeadsetPlug(state)
            }
        }
    }

    /**
     * 呼叫计时器
     *
     * @param startSeconds long 秒
     */
    fun startCallingTimer(startSeconds: Long) {
        // Resumes counting from startSeconds. interval emits 0 after one second, so with
        // startSeconds 30 the ticks give 30, 31, 32, one second apart. The value is mirrored into
        // callingTimeCount, so a later onCallStarted restarts from it instead of from zero.
        if (callingTimerDisposable != null && !callingTimerDisposable!!.isDisposed()) {
            callingTimerDisposable!!.dispose()
        }
        callingTimerDisposable = Observable.interval(1, TimeUnit.SECONDS)
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .to(RxLife.asOnMain(this))
            .subscribe(Consumer { ticks ->
                callingTime = startSeconds + ticks
                if (callRequest != null) {
                    callRequest!!.callingTimeCount = callingTime
                }
                onCallingTick()
            })
    }

    protected fun getStateByOrdinal(ordinal: Int): CallState {
        // An ordinal outside the enum's range falls back to CALLING. For example, 4 gives END,
        // while 9 or -1 gives CALLING.
        if (ordinal == CallState.CALLING.ordinal) {
            return CallState.CALLING
        } else if (ordinal == CallState.ANSWER.ordinal) {
            return CallState.ANSWER
        } else if (ordinal == CallState.WAITING.ordinal) {
            return CallState.WAITING
        } else if (ordinal == CallState.CANCLE.ordinal) {
            return CallState.CANCLE
        } else if (ordinal == CallState.END.ordinal) {
            return CallState.END
        } else if (ordinal == CallState.REFUSE.ordinal) {
            return CallState.REFUSE
        }
        return CallState.CALLING
    }

    /**
     * Runs when the peer joins the RTC channel. It stops the ring and vibration and cancels the
     * dial timeout and any pending ring timeout, so a peer that leaves and rejoins within 5
     * seconds does not end the call. Only the caller reports callStart; both sides start the
     * duration timer from the stored callingTimeCount.
     */
    private fun onCallStarted() {
        if (voipPlayer != null) {
            voipPlayer!!.release()
        }
        stopVibrate()
        StringUtils2.disposeAll(ringTimeoutDisposable)
        StringUtils2.disposeAll(dialTimeoutDisposable)
        if (callRequest != null) {
            if (callRequest!!.fromIdx == AppUser.get().idx) {
                AppSocketHelper.getInstance()
                    .callStart(callRequest!!.fromIdx, callRequest!!.cid)
            }
            startCallingTimer(callRequest!!.callingTimeCount)
        }
        stateLiveData.value = CallState.ANSWER

        if (null != callTimeoutDisposable && callTimeoutDisposable != null) {
            callTimeoutDisposable!!.dispose()
        }
        // 超过 1 分钟未收到 socket 连接事件则挂断
        callTimeoutDisposable = Observable.interval(1, TimeUnit.MINUTES)
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .to(RxLife.asOnMain(this))
            .subscribe(Consumer { aLong ->
                if (lastSocketTime > 0 && System.currentTimeMillis() - lastSocketTime > 60 * 1000) {
                    hangUp()
                }
            })
        // Also handed to the base fragment's disposables, in addition to the RxLife binding.
        addDisposables(callTimeoutDisposable)
    }

    /**
     * 挂断
     */
    fun hangUp() {
        // Unlike endCall, this is not debounced. callEnd is sent only when a request exists, but
        // the state always becomes END and the screen closes.
        if (callRequest != null) {
            AppSocketHelper.getInstance().callEnd(AppUser.get().idx, callRequest!!.cid)
        }
        stateLiveData.value = (CallState.END)
        finishActivity()
    }

    /**
     * 拒绝接听电话
     */
    fun refuseCall() {
        // Sends STATUS_REFUSE in the same shape as answerCall. The caller's handleCallStatus turns
        // it into a toast and closes its screen.
        if (callRequest != null) {
            AppSocketHelper.getInstance().handleCalling(
                callRequest!!.fromIdx,
                callRequest!!.fromName,
                callRequest!!.fromHead,
                callRequest!!.toIdx,
                callRequest!!.toName,
                callRequest!!.toHead,
                STATUS_REFUSE,
                video,
                callRequest!!.cid,
                starType
            )
        }
        stateLiveData.value = (CallState.REFUSE)
        finishActivity()
    }

    /**
     * Dispatches socket messages by msgId on the main thread; any id not listed is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CallEvent) {
        when (event.msgId) {
            310027 -> {

                    // Offers cancel and recharge buttons alongside the live_no_enough_currency
                    // text.
                    val dialog =
                        AppCommonDF.newInstanceWithButtons(
                            getString(R.string.live_no_enough_currency),
                            R.string.cancel,
                            R.string.recharge
                        )
                    // Button id -1 opens the recharge page. Any other button ends a dial that is
                    // still CALLING through onDialTimeout.
                    dialog.setOnClickCallback { btnId: Int ->
                        when (btnId) {
                            -1 -> activity?.let { RechargeHelper.obtain().openRechargePage(it) }

                            else -> {
                                if (CallState.CALLING == stateLiveData.value) {
                                    onDialTimeout()
                                }
                            }
                        }
                    }
                    dialog.showSafely(activity?.supportFragmentManager)

            }
            310072 ->
                //等待接听
                stateLiveData.value = (CallState.WAITING)
            310073 -> onCallError(event.`object` as Int)
            310019 -> {
                // Replaces any pending delayed hang-up. Its first emission, 2 seconds later, runs
                // cleanup, sends callEnd through hangUp and closes the screen.
                if (hangUpDisposable != null && !hangUpDisposable!!.isDisposed()) {
                    hangUpDisposable!!.dispose()
                }
                hangUpDisposable = Observable.interval(2, TimeUnit.SECONDS)
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .to(RxLife.asOnMain(this))
                    .subscribe(Consumer {
                        onCallCleanup()
                        hangUp()
                        finishActivity()
                    })
            }
            // Copies callType and cid from the received request into the current one, so later
            // callStart and callEnd calls use the received cid.
            312000 -> {
                val request = event.`object` as CallRequest
                if (callRequest != null) {
                    callRequest!!.callType = request.callType
                    callRequest!!.cid = request.cid
                }
            }
            // Saves a call record for every such message. EventCallOff is posted only when the
            // local user was the caller, starType is 1, startLevel is 0 and the reported time is
            // above zero.
            312003 -> {

                val callOff = event.`object` as CallOff
                saveCallRecord(callOff)

                if (callOff.fromUserIdx == AppUser.get().idx && starType == 1
                    && AppUser.get().startLevel == 0 && callOff.time > 0
                ) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(EventCallOff(callOff))
                }
            }
            312001 -> {
                val requestStatus = event.`object` as CallRequest
                handleCallStatus(requestStatus, event.msgId)
            }
            else -> {}
        }
    }

    /**
     * The pattern 0, 1500, 1500 with repeat index 0 means no delay, 1.5 s on, 1.5 s off, looping
     * until stopVibrate cancels it. Nothing happens while no activity is attached.
     */
    fun startVibrate() {
        activity?.let {
            if (vibrator == null) {
                vibrator = (it.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)
            }
            if (vibrator != null) {

                vibrator!!.vibrate(
                    longArrayOf(0, 1500, 1500), 0
                )
            }
        }
    }

    /**
     * 结束震动
     */
    fun stopVibrate() {
        // Safe to call before startVibrate: it does nothing while vibrator is null.
        if (vibrator != null && vibrator!!.hasVibrator()) {
            vibrator!!.cancel()
        }
    }


    /**
     * Registers the headset receiver to match the unregister in onDestroyView, and sets isReady.
     * The video flag decides between asking for camera plus microphone or for microphone only.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerForWiredHeadsetState()
        BaseApp.instance.isReady = true
        if (video) {
            requestVideoPermissions()
        } else {
            requestAudioPermission()
        }

        SeatListCache.instance.loadLists(activity)

    }

    /**
     * The peer left the RTC channel. endCall runs 5 seconds later unless onCallStarted cancels the
     * ring timeout first.
     */
    override fun onUserOffline(uid: Int, reason: Int) {
        if(activity==null){
            return
        }
        requireActivity().runOnUiThread(Runnable {
            startRingTimeout(Runnable {
                endCall()
            })
        })
    }

    override fun onRtmpStreamingState(url: String?, state: Int, errCode: Int) {
    }

    override fun onRemoteVideoMuted(uid: Int, muted: Boolean) {}

    override fun onError(err: Int) {

        // Returns early when detached, since requireActivity would throw.
        if(activity==null){
            return
        }
        requireActivity().runOnUiThread(Runnable {
            onConnectFailed(err)
        })

    }

    private fun onConnectFailed(errorCode: Int) {
        // Error 1030 only shows a toast and keeps the call; every other code ends it through the
        // debounced endCall.
        if (errorCode != 1030) {
            endCall()
        } else {
            ToastUtils.showTextToast("连接蓝牙通话失败")
        }
    }

    override fun onAudioVolumeIndication(speakers: Array<out IRtcEngineEventHandler.AudioVolumeInfo>?) {}

    /**
     * The peer joined the RTC channel, which is what moves the call to ANSWER through
     * onCallStarted.
     */
    override fun onUserJoined(uid: Int) {
        if(activity==null){
            return
        }
        requireActivity().runOnUiThread(Runnable {
            onCallStarted()
        })

    }

    override fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {}


    fun playVoipRingtone() {
        // Creates a new player on each call. answerCall, onCallStarted and onDestroyView release
        // the player stored here.
        voipPlayer = SoundPlayer()
        voipPlayer!!.play(activity, R.raw.voip_call)
    }

    /**
     * Used by dialPhone so the socket call always receives non-null strings.
     */
    fun emptyIfNull(text: String?): String {
        return text ?: ""
    }

    protected fun setFinishOnDestroy(finishOnDestroy: Boolean) {
        this.finishOnDestroy = finishOnDestroy
    }

    protected val isVideo: Boolean
        protected get() = video

    protected fun setVideo(video: Boolean) {
        this.video = video
    }


    companion object {
        /**
         * Shared by all instances, so the 1500 ms endCall debounce also covers a new call screen
         * opened right after another one ends.
         */
        private var lastCallEndTime: Long = 0

        /**
         * Status codes sent with handleCalling and compared in handleCallStatus.
         */
        var STATUS_REFUSE = 0 // 拒绝接听电话
            private set
        var STATUS_ACCEPT = 1 // 接听电话
            private set
        var STATUS_BUSY = 2 // 忙
            private set
        var STATUS_IN_ROOM = 3 // 在直播或私聊中
            private set
    }


    protected fun getPeerUser(): AppLiveUser? {
        return peerUser
    }

    protected fun getSelfUser(): AppLiveUser? {
        return selfUser
    }

    protected fun getCallRequest(): CallRequest? {
        return callRequest
    }

    protected fun getCallingTime(): Long {
        return callingTime
    }

    protected fun setCallingTime(callingTime: Long) {
        this.callingTime = callingTime
    }

    protected fun getStarType(): Int {
        return starType
    }

    protected fun getVoipPlayer(): SoundPlayer? {
        return voipPlayer
    }

    protected fun getConnectDisposable(): Disposable? {
        return connectDisposable
    }

    protected fun setConnectDisposable(connectDisposable: Disposable?) {
        this.connectDisposable = connectDisposable
    }

    protected fun getStateLiveData(): MutableLiveData<CallState> {
        return stateLiveData
    }

    private fun onVideoPermissionResult(
        granted: Boolean,
        grantedList: MutableList<String>,
        deniedList: MutableList<String>
    ) {
        // A denied permission only shows a toast; the call is not ended here.
        if (!granted) {
            ToastUtils.showResToast(R.string.no_permission)
        }
    }


    private fun requestVideoPermissions() {
        // PermissionX shows the reason dialog for deniable permissions and the settings dialog for
        // permanently denied ones, both with the video explanation text.
        com.permissionx.guolindev.PermissionX.init(this)
            .permissions(
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO
            )
            .onExplainRequestReason { scope, deniedList ->
                explainVideoPermission(
                    scope,
                    deniedList
                )
            }
            .onForwardToSettings { scope, deniedList ->
                explainVideoPermissionDenied(
                    scope,
                    deniedList
                )
            }
            .request { granted, grantedList, deniedList ->
                onVideoPermissionResult(
                    granted,
                    grantedList,
                    deniedList
                )
            }
    }

    private fun explainVideoPermission(
        scope: com.permissionx.guolindev.request.ExplainScope,
        deniedList: MutableList<String>
    ) {
        scope.showRequestReasonDialog(
            deniedList, getString(R.string.video_explanation),
            getString(R.string.ok), getString(R.string.cancel)
        )
    }

    private fun explainVideoPermissionDenied(
        scope: com.permissionx.guolindev.request.ForwardScope,
        deniedList: MutableList<String>
    ) {
        scope.showForwardToSettingsDialog(
            deniedList, getString(R.string.video_explanation),
            getString(R.string.ok), getString(R.string.cancel)
        )
    }



    private fun onAudioPermissionResult(
        granted: Boolean,
        grantedList: MutableList<String>,
        deniedList: MutableList<String>
    ) {
        // Same handling as the video result: a denial only shows a toast.
        if (!granted) {
            ToastUtils.showResToast(R.string.no_permission)
        }
    }
    private fun requestAudioPermission() {
        // Same flow as the video request, but asks only for RECORD_AUDIO and uses the audio
        // explanation text.
        com.permissionx.guolindev.PermissionX.init(this)
            .permissions(
                Manifest.permission.RECORD_AUDIO,
            )
            .onExplainRequestReason { scope, deniedList ->
                explainAudioPermission(
                    scope,
                    deniedList
                )
            }
            .onForwardToSettings { scope, deniedList ->
                explainAudioPermissionDenied(
                    scope,
                    deniedList
                )
            }
            .request { granted, grantedList, deniedList ->
                onAudioPermissionResult(
                    granted,
                    grantedList,
                    deniedList
                )
            }
    }

    private fun explainAudioPermission(
        scope: com.permissionx.guolindev.request.ExplainScope,
        deniedList: MutableList<String>
    ) {
        scope.showRequestReasonDialog(
            deniedList, getString(R.string.audio_explanation),
            getString(R.string.ok), getString(R.string.cancel)
        )
    }

    private fun explainAudioPermissionDenied(
        scope: com.permissionx.guolindev.request.ForwardScope,
        deniedList: MutableList<String>
    ) {
        scope.showForwardToSettingsDialog(
            deniedList, getString(R.string.audio_explanation),
            getString(R.string.ok), getString(R.string.cancel)
        )
    }
}
