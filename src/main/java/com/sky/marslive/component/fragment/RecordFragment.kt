/*
 * Runs a voice-card screen that records up to 30 seconds of audio, plays it back, and uploads it.
 * An integer LiveData `state` drives everything. Clicks in onClick and timer callbacks post new
 * state codes. RecordStateObserver.handleState turns each code into UI changes and recorder
 * actions. Timers and the shared `recordedSeconds` count link recording, playback and upload.
 * Playback uses RecordCallback, which reaches back into the fragment's private fields.
 */
package com.sky.marslive.component.fragment

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.room.VoiceRecorder
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.databinding.FragmentRecordBinding
import com.sky.marslive.framework.network.ReHttpHelper
import com.sky.marslive.model.AppUser
import com.sky.marslive.model.UplaodBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import ext.launchSafely
import ext.setVisible
import ext.startCountdown
import okhttp3.HttpUrl.Companion.toHttpUrl
import app.permission.PermissionRequester2
import app.util.ToastUtils
import app.util2.AudioPlayer
import ext.ViewUtils
import app.util2.AppUtils.isCharSequenceNotEmpty

class RecordFragment : AppBaseFragment(), View.OnClickListener {

    /**
     * Job for the 30-second recording countdown. It is cancelled when recording stops (state 2),
     * on reset and in onDestroyView.
     */
    private var recordTimer: Job? = null
    /**
     * Seconds recorded so far. Recording ticks set it to 30 minus the remaining seconds, or state
     * 3 reads it from the stored voice URL. It becomes the upload duration and the playback
     * countdown length, and under 5 makes state 2 discard the take.
     */
    private var recordedSeconds = 0
    /**
     * True only while the playback countdown is ticking. Reset and finish refuse to act while it
     * is set.
     */
    private var isPlaying = false
    private var playbackTimer: Job? = null
    private lateinit var mBinding: FragmentRecordBinding
    private var recorder: VoiceRecorder? = null
    /**
     * State codes: 0 idle, 1 recording requested, 2 recording stopped, 3 playing, 4 playback
     * stopped, 5 a stored or uploaded voice exists. Values are posted, so handleState runs on a
     * later main-thread pass.
     */
    private val state = MutableLiveData(0)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate<FragmentRecordBinding>(
            inflater,
            R.layout.fragment_record,
            container,
            false
        )
            .apply {
                // Binds this fragment as the layout's click handler, so the back, start, reset and
                // finish views all land in onClick.
                this.click = this@RecordFragment
            }
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only state 1 means the recorder may be capturing. In other states, recording was already
        // stopped or never started.
        if (state.value == 1) {
            recorder?.stopRecording()
        }
        recorder?.stopPlaying()
        recordTimer?.cancel()
        recordTimer = null
        playbackTimer?.cancel()
        playbackTimer = null
        // Dropping the recorder turns any later safe-call on it into a no-op.
        recorder = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewUtils.increaseHeightByStatusBar(mBinding.layoutToolbar)

        recorder = VoiceRecorder()
        val observer = RecordStateObserver()
        // Because the observer is tied to viewLifecycleOwner, handleState only runs while the view
        // exists.
        state.observe(viewLifecycleOwner) {
            observer.handleState(it)
        }
        // A previously saved voice skips recording. State 5 shows play and reset straight away.
        AppUser.get().avHostInfo?.voiceUrl?.let {
            if (it.isNotEmpty()) {
                state.postValue(5)
            }
        }


    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> {
                activity?.finish()
            }

            R.id.layout_start -> {
                // The start button cycles the states. 0 goes to 1 (record), 1 goes to 2 (stop), 2,
                // 4 or 5 go to 3 (play), and 3 goes to 4 (stop playback).
                when (state.value) {
                    0 -> {
                        //init
                        //不管有权限 没权限 都提前检测
                        state.postValue(1)
                    }

                    //当前开始 变为 暂停
                    1 -> {
                        state.postValue(2)
                    }

                    2, 4, 5 -> {
                        //当前暂停  paly
                        state.postValue(3)
                    }

                    3 -> {
                        //当前播放中
                        state.postValue(4)
                    }
                }
            }

            R.id.tv_reset -> {
                // Reset is blocked during playback so the playback countdown and player are not
                // left running against a cleared recording.
                if (isPlaying) {
                    ToastUtils.showResToast(R.string.record_card_playing)
                } else {
                    playbackTimer?.cancel()
                    recordTimer?.cancel()
                    recorder?.stopPlaying()
                    recordedSeconds = 0
                    // With filePath cleared, finish uploads nothing until a new recording exists.
                    recorder?.filePath = null
                    state.postValue(0)
                }

            }

            R.id.tv_finish -> {
                if (isPlaying) {
                    ToastUtils.showResToast(R.string.record_card_playing)
                } else {
                    val path = recorder?.filePath
                    // Only a local recording is uploaded. A stored voice reached through state 5
                    // without re-recording cannot be finished.
                    if (path != null) {
                        viewLifecycleOwner.lifecycleScope.launchSafely(
                            block = {
                                ReHttpHelper.recordUpload(recordedSeconds, path)
                                    .flowOn(Dispatchers.IO)
                                    .collect(object : FlowCollector<UplaodBean> {
                                        // On each upload result, the state becomes 5 and accessUrl
                                        // is stored as the user's voiceUrl. Later playback with no
                                        // local file reads its duration from that URL's "second"
                                        // parameter.
                                        override suspend fun emit(value: UplaodBean) {
                                            state.postValue(5)
                                            ToastUtils.showResToast(R.string.upload_success)
                                            AppUser.get().avHostInfo?.voiceUrl =
                                                value.accessUrl
                                        }
                                    })
                            },

                            onError = {
                                ToastUtils.showResToast(R.string.upload_fail)
                            },
                        )
                    }
                }
            }
        }
    }

    /**
     * Recording starts only when RECORD_AUDIO is fully granted. On denial, a toast shows and the
     * state stays at 1, so the next start click goes to state 2.
     */
    private fun checkAndRequestPermission() {
        PermissionRequester2.with(this)
            .permission(Manifest.permission.RECORD_AUDIO)
            .onRationale { scope, deniedList ->
                scope.show(
                    deniedList = deniedList,
                    message = getString(R.string.audio_explanation),
                    positiveText = getString(R.string.ok),
                    negativeText = getString(R.string.cancel)
                )
            }
            .onSettingsRationale { scope, deniedList ->
                scope.show(
                    deniedList,
                    getString(R.string.audio_explanation),
                    positiveText = getString(R.string.ok),
                    negativeText = getString(R.string.cancel)
                )
            }
            .onResult { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    // 所有必要权限已授予
                    startRecording()
                } else {
                    // 处理权限被拒绝的情况
                    // grantedList: 已授予的权限
                    // deniedList: 被拒绝的权限
                    ToastUtils.showResToast(R.string.no_permission)

                }
            }
    }

    /**
     * Switches the UI to recording mode first. Then, in one coroutine, it starts the recorder off
     * the main thread and only afterwards starts the countdown.
     */
    private fun startRecording() {
        mBinding.ivStart.setImageResource(R.drawable.icon_record_pause)
        mBinding.tvStart.text = BaseApp.instance.getString(R.string.record_card_stop)
        mBinding.tvReset.visibility = View.INVISIBLE
        mBinding.tvFinish.visibility = View.INVISIBLE
        mBinding.layoutTime.visibility = View.VISIBLE
        viewLifecycleOwner.lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                activity?.let {
                    // If the fragment has no activity, the recorder is not started but the
                    // countdown below still runs.
                    recorder?.startRecording(it)
                }
            }

            //UI计时器
            recordTimer = this.startCountdown(
                totalSeconds = 30,
                tickInterval = 0,
                scope = this,
                onTick = { remainingSeconds ->
                    recordedSeconds = 30 - remainingSeconds
                    setVisible(mBinding.progressBar, true)
                    val progressValue = recordedSeconds * 100 / 30
                    mBinding.progressBar.progress = progressValue
                    mBinding.tvTime.text = "${recordedSeconds}s/30s"
                },
                onFinish = {
                    //录音停止, 触发统计结束逻辑
                    state.postValue(2)
                }
            )
        }

    }

    /**
     * Player callback holding the fragment. It runs a countdown over the recorded length so the
     * time label and isPlaying follow playback.
     */
    private class RecordCallback(private val fragment: RecordFragment) :
        AudioPlayer.PlaybackCallback {

        override fun onStart() {
            // With no known duration, no countdown starts and isPlaying stays false.
            if (fragment.recordedSeconds <= 0) {
                return
            }
            //播放有一个 倒计时 的时间
            fragment.playbackTimer = fragment.viewLifecycleOwner.lifecycleScope.startCountdown(
                totalSeconds = fragment.recordedSeconds,
                tickInterval = 0,
                scope = fragment.viewLifecycleOwner.lifecycleScope,
                onTick = { remainingSeconds ->
                    fragment.isPlaying = true
                    fragment.mBinding.tvTime.text = "${remainingSeconds}s/30s"
                },
                onFinish = {
                    fragment.isPlaying = false
                    fragment.state.postValue(4)
                }
            )
            fragment.mBinding.layoutTime.visibility = View.VISIBLE

        }

        /**
         * The player ending also posts 4. State 4 cancels the countdown and stops the player, so
         * whichever finishes first settles the UI.
         */
        override fun onFinish() {
            fragment.state.postValue(4)
        }
    }

    private inner class RecordStateObserver {
        fun handleState(state: Int?) {
            when (state) {
                0 -> {
                    //恢复成初始状态  icon tv progress
                    mBinding.ivStart.setImageResource(R.drawable.icon_recording_ready)
                    mBinding.tvStart.text = BaseApp.instance.getString(R.string.record_card_start_btn)
                    setVisible(mBinding.progressBar, false)
                    mBinding.tvReset.visibility = View.INVISIBLE
                    mBinding.tvFinish.visibility = View.INVISIBLE
                    mBinding.layoutTime.visibility = View.INVISIBLE
                }

                // Recording itself starts only from the permission result, through startRecording.
                1 -> {
                    //恢复成开始状态  icon tv progress
                    checkAndRequestPermission()
                }

                2 -> {
                    recordTimer?.cancel()
                    recorder?.stopRecording()
                    // A 4-second take shows a tip and returns to state 0. A take of 5 seconds or
                    // more enables play, reset and finish.
                    if (recordedSeconds < 5) {
                        ToastUtils.showResToast(R.string.record_card_time_tip)
                        //小于5s 就重置状态
                        this@RecordFragment.state.postValue(0)
                    } else {
                        // 大于5s 变成暂停状态
                        mBinding.ivStart.setImageResource(R.drawable.icon_record_play)
                        mBinding.tvStart.text =
                            BaseApp.instance.getString(R.string.record_card_play)
                        mBinding.tvReset.visibility = View.VISIBLE
                        mBinding.tvFinish.visibility = View.VISIBLE
                        mBinding.layoutTime.visibility = View.INVISIBLE
                        setVisible(mBinding.progressBar, false)
                    }
                }

                3 -> {
//                    修改成暂停状态  icon tv progress
                    if (!isCharSequenceNotEmpty(recorder?.filePath)) {
                        AppUser.get().avHostInfo?.let {//配置时间
                            if (isCharSequenceNotEmpty(it.voiceUrl)) {
                                it.voiceUrl.toHttpUrl().queryParameter("second")
                                    ?.let { recordedSeconds = it.toInt() }
                            }

                        }
                    }
                    mBinding.ivStart.setImageResource(R.drawable.icon_record_play_pause)
                    mBinding.tvStart.text =
                        BaseApp.instance.getString(R.string.record_card_pause)
                    // Each play passes a new callback, which starts its own playback countdown.
                    recorder?.playVoice(RecordCallback(this@RecordFragment))

                }

                4 -> {
                    // Stops the player and the countdown, then shows the full recorded length
                    // again.
                    recorder?.stopPlaying()
                    playbackTimer?.cancel()
                    isPlaying = false
                    mBinding.ivStart.setImageResource(R.drawable.icon_record_play)
                    mBinding.tvStart.text =
                        BaseApp.instance.getString(R.string.record_card_play)
                    mBinding.tvTime.text = "${recordedSeconds}s/30s"
                }

                5 -> {
                    mBinding.ivStart.setImageResource(R.drawable.icon_record_play)
                    mBinding.tvStart.text =
                        BaseApp.instance.getString(R.string.record_card_play)
                    mBinding.tvReset.visibility = View.VISIBLE
                    // Finish stays hidden because this voice is already stored. Only reset leads
                    // to a new recording.
                    mBinding.tvFinish.visibility = View.INVISIBLE
                    mBinding.layoutTime.visibility = View.INVISIBLE
                }
            }
        }
    }
}
