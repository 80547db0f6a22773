/*
 * Runs the red-packet opening dialog in a live room, from showing the packet through sending the
 * grab request to showing the result. onViewCreated registers with EventBus, reads the packet
 * config from the activity's RoomVM, fills the title and condition text, starts the countdown and
 * plays the entry animation. A tap on the open button checks the follow condition and the
 * countdown, then sends a socket message. RedPacketResult events arrive in onEvent on the main
 * thread, which fills the result views and spins the button. When the spin ends, the open layout
 * is swapped for the result layout. remainingSeconds is written by the countdown and read by the
 * click handler.
 */
package com.sky.marslive.component.fragment

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.DialogInterface
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import androidx.databinding.DataBindingUtil
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.disposables.Disposable
import com.rxjava.rxlife.RxLife
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.component.vm.RoomVM
import com.sky.marslive.databinding.FragmentRedPackageOpenBinding
import com.sky.marslive.framework.http.AppSocketHelper
import com.sky.marslive.model.AppUser
import com.sky.marslive.model.RedPacketConfig
import com.sky.marslive.model.RedPacketResult
import com.sky.marslive.model.busevent.EventShowRedPacketRank
import io.reactivex.rxjava3.functions.Consumer
import app.gift.mount.FollowCache
import app.gift.mount.GiftManager
import app.util.ToastUtils
import app.util2.ClickThrottle
import app.util2.DateFormatUtils
import ext.ViewUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.concurrent.TimeUnit

/**
 * 开红包弹窗
 */

class RedPackageOpenDF : AppBaseDF(), View.OnClickListener {

    /**
     * Assigned in onCreateView, so every handler below relies on the view having been inflated.
     */
    private lateinit var mBinding: FragmentRedPackageOpenBinding
    /**
     * Assigned in onViewCreated; onClick and showGiftConditionDialog read watchAnchorId from it.
     */
    private lateinit var mRoomVM: RoomVM

    /**
     * 红包配置信息
     */
    private var redPacketConfig: RedPacketConfig? = null

    /**
     * 倒计时disposable
     */
    private var countdownDisposable: Disposable? = null

    /**
     * 抢夺红包剩余时间, 单位:秒
     */
    private var remainingSeconds = -1L


    override fun onClick(v: View) {
        // Rapid repeat taps are dropped before any branch runs, so a double tap cannot send two
        // grab requests or dismiss twice.
        if (ClickThrottle.isRapidClick()) return
        when (v.id) {
            //点击红包开启按钮
            R.id.iv_open_btn -> {
                //关注才能抢
                if (redPacketConfig?.condition == 1
                    && redPacketConfig?.fromidx != AppUser.get().idx
                ) {
                    // The follow check applies only when condition is 1 and the viewer is not the
                    // sender; the sender can always open their own packet.
                    val containsUser =
                        FollowCache.instance.containsUser(mRoomVM.watchAnchorId)
                    if (!containsUser) {
                        //未关注, 直接提示
                        ToastUtils.showResToast(R.string.red_packet_open_follow_no)
                        return
                    }
                }
                // Above zero means the countdown is still running. The initial -1 (no config, or
                // already expired when the view was created) and a finished countdown at 0 both
                // let the request through.
                if (remainingSeconds > 0) {
                    //领取红包时, 还没有到时间
                    ToastUtils.showResToast(R.string.red_packet_open_time_error)
                    return
                }
                //发送抢红包消息
                AppSocketHelper.getInstance().sendMsg(
                    2148,
                    1,
                    redPacketConfig?.packId,
                    AppUser.get().idx
                )
            }

            //红包关闭
            R.id.iv_open_close, R.id.iv_result_close, R.id.tv_close -> {
                // All three close buttons simply dismiss the dialog; no request is sent.
                dismiss()
            }

            //点击条件设置
            R.id.tv_red_packet_condition -> {
                // Does nothing unless the packet's condition is 2 (gift required).
                showGiftConditionDialog()
            }

            //点击排行榜按钮
            R.id.tv_result_list_btn -> {
                //展示红包领取结果弹窗
                EventBus.getDefault()
                    .post(redPacketConfig?.let { EventShowRedPacketRank(it) })
                // The rank event is posted first, so whoever shows the rank gets the config before
                // this dialog closes.
                dismiss()
            }
        }
    }

    /**
     * 抢红包以后的结果事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(redPacketResult: RedPacketResult) {
        // Only a toast here: the open layout stays and the button does not spin, so the user can
        // try again.
        if (redPacketResult.ret == -1) {
            //条件不满足
            ToastUtils.showResToast(R.string.red_packet_open_condition_discontent)
            return
        }
        // Any ret other than -2, 0 or 1 changes no views but still runs the spin and switches to
        // the result layout.
        when (redPacketResult.ret) {
            -2 -> {
                ViewUtils.setVisible(mBinding.groupResultOk, false)
                ViewUtils.setVisible(mBinding.ivRegretEmoji, true)
                // INVISIBLE rather than GONE keeps the button's space in the layout. Only the -2
                // case hides the rank button; for 0 it stays visible.
                mBinding.tvResultListBtn.visibility = View.INVISIBLE
                mBinding.tvResultTitle.text =
                    BaseApp.getInstance2().getString(R.string.red_packet_open_condition_limit)
                mBinding.tvClose.text =
                    BaseApp.getInstance2().getString(R.string.red_packet_result_empty)
            }

            0 -> {
                //红包领完
                ViewUtils.setVisible(mBinding.groupResultOk, false)
                ViewUtils.setVisible(mBinding.ivRegretEmoji, true)
                mBinding.tvResultTitle.text =
                    BaseApp.getInstance2().getString(R.string.red_packet_result_empty_top)
                mBinding.tvClose.text =
                    BaseApp.getInstance2().getString(R.string.red_packet_result_empty)
            }

            1 -> {
                //领取成功
                ViewUtils.setVisible(mBinding.groupResultOk, true)
                // Uses the same sender-or-myself choice as the title built in onViewCreated.
                mBinding.tvResultTitle.text = BaseApp.getInstance2().getString(
                    R.string.red_packet_open_user_title,
                    if (redPacketConfig?.fromidx == AppUser.get().idx) BaseApp.getInstance2()
                        .getString(R.string.myself) else redPacketConfig?.name
                )
                mBinding.tvCoin.text = redPacketResult.cash.toString()
                mBinding.tvClose.text =
                    BaseApp.getInstance2().getString(R.string.red_packet_result_ok)
            }

        }
        // The texts set above only become visible when this spin ends and onAnimationEnd shows
        // layoutResult.
        playOpenButtonRotation()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the dialog fragment attaches the returned root itself.
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_red_package_open,
            container,
            false
        )
        // The layout's click bindings route to onClick through this variable.
        mBinding.click = this
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Paired with the register in onViewCreated, so no RedPacketResult reaches onEvent after
        // the binding's view is gone.
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)
        mRoomVM = getActivityVM(RoomVM::class.java)
        // The config can be null. In that case the title is built with a null name, and
        // startCountdown and updateConditionText return early.
        redPacketConfig = mRoomVM.liveRedPacketConfig.getValue() as RedPacketConfig?
        //初始化红包弹窗
        ViewUtils.setVisible(mBinding.layoutOpen, true)
        val redTitle = BaseApp.getInstance2().getString(
            R.string.red_packet_open_user_title,
            if (redPacketConfig?.fromidx == AppUser.get().idx) BaseApp.getInstance2()
                .getString(R.string.myself) else redPacketConfig?.name
        )
        mBinding.tvRedPacketTitle.text = redTitle
        mBinding.tvRedPacketTitle.isSelected = true
        //倒计时
        startCountdown()
        updateConditionText()
        playOpenAnimation()
    }

    override fun onStart() {
        super.onStart()
        // Centres the dialog window, full width and content height.
        setWindowLayout(
            Gravity.CENTER,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * 更新红包领取条件文案
     */
    private fun updateConditionText() {
        // The local copy gives a non-null value for the branches below.
        val redPacketConfig = redPacketConfig ?: return
        when (redPacketConfig.condition) {
            // 1 follow, 2 gift, 3 user-select, anything else means no condition.
            1 ->
                mBinding.tvRedPacketCondition.text = BaseApp.getInstance2().getString(
                    R.string.red_packet_open_condition,
                    BaseApp.getInstance2()
                        .getString(R.string.receiving_condition_follow)
                )

            2 -> {
                val gift = GiftManager.obtain(requireActivity())
                val box = gift?.findBoxByGiftId(redPacketConfig.giftId)
                // If the gift box is not found, the condition text is left as the layout set it.
                if (box != null) {
                    mBinding.tvRedPacketCondition.text =
                        Html.fromHtml(
                            BaseApp.getInstance2().getString(
                                R.string.red_packet_condition_gift,
                                redPacketConfig.giftNum,
                                box.unit,
                                box.name
                            )
                        )
                }
            }

            3 -> mBinding.tvRedPacketCondition.setText(R.string.red_packet_user_select)
            else -> mBinding.tvRedPacketCondition.setText(R.string.receiving_condition_no)
        }
    }

    /**
     * 开启倒计时
     */
    private fun startCountdown() {
        val redPacketConfig = redPacketConfig ?: return
        // validtime is compared in epoch seconds. For example, validtime equal to now + 90 gives
        // 90.
        val timeRemainingSeconds = redPacketConfig.validtime - System.currentTimeMillis() / 1000
        //检查是否已经过期
        if (timeRemainingSeconds > 0) {
            // Any earlier countdown is disposed first, so only one timer updates remainingSeconds.
            if (countdownDisposable != null && !countdownDisposable!!.isDisposed()) {
                countdownDisposable!!.dispose()
            }
            // intervalRange(start 0, count n+1, no initial delay, period 1s) emits 0..n. With n =
            // 90 there are 91 ticks, the first one immediate, counting remainingSeconds from 90
            // down to 0.
            this.countdownDisposable = Observable.intervalRange(
                0,
                timeRemainingSeconds + 1,
                0,
                1,
                TimeUnit.SECONDS
            )
                .subscribeOn(Schedulers.io())
                .to(RxLife.asOnMain(this))
                .subscribe(object : Consumer<Long> {
                    override fun accept(elapsedSeconds: Long) {
                        // For example, with n = 90 and elapsed 30 the remaining value is 60, shown
                        // as minutes and seconds.
                        remainingSeconds = timeRemainingSeconds - elapsedSeconds
                        // 剩余时间
                        mBinding.tvRedPacketTime.text = BaseApp.getInstance2().getString(
                            R.string.red_packet_open_time_remain,
                            DateFormatUtils.formatMinuteSecondLocale(remainingSeconds)
                        )
                        //倒计时结束后隐藏
                        if (remainingSeconds <= 0) {
                            // The last tick gives 0, which hides the time text and leaves
                            // remainingSeconds at 0 so the open button passes its check.
                            ViewUtils.setVisible(mBinding.tvRedPacketTime, false)
                        }
                    }
                }, ErrorIgnoringConsumer)
            // Also registered with the base class's disposables, alongside the RxLife binding.
            addDisposables(countdownDisposable!!)
        }
    }

    /**
     * 显示结果弹窗
     */
    private fun showResultAnimation() {
        // The fade lasts 800 ms and the scale animators keep their default duration. The scale
        // overshoot tension is 8, making the card bounce past its size before settling at 1.
        val anim = ObjectAnimator.ofFloat(mBinding.layoutResult, "alpha", 0.2f, 1f)
        anim.setDuration(800)
        val anim1 = ObjectAnimator.ofFloat(mBinding.layoutResult, "scaleX", 1.4f, 1f)
        val anim2 = ObjectAnimator.ofFloat(mBinding.layoutResult, "scaleY", 1.4f, 1f)
        anim1.interpolator = OvershootInterpolator(8f)
        anim2.interpolator = OvershootInterpolator(8f)
        val topAnim = ObjectAnimator.ofFloat(mBinding.layoutResultTop, "translationY", -120f, 0f)
        topAnim.interpolator = OvershootInterpolator(5f)
        val set = AnimatorSet()
        set.playTogether(anim, anim1, anim2, topAnim)
        // Set after playTogether but before start, so the drop-in of the top part still runs for
        // 2000 ms.
        topAnim.setDuration(2000)
        set.start()
    }

    /**
     * 开启红包动画
     */
    private fun playOpenAnimation() {
        // The packet card shrinks from 1.4x to normal size; the set's 1500 ms duration is applied
        // to both animators.
        val anim1 = ObjectAnimator.ofFloat(mBinding.layoutOpen, "scaleX", 1.4f, 1f)
        val anim2 = ObjectAnimator.ofFloat(mBinding.layoutOpen, "scaleY", 1.4f, 1f)
        anim1.interpolator = OvershootInterpolator(8f)
        anim2.interpolator = OvershootInterpolator(8f)
        val set = AnimatorSet()
        set.playTogether(anim1, anim2)
        set.setDuration(1500)
        set.start()
    }

    /**
     * 开启按钮旋转动画
     */
    private fun playOpenButtonRotation() {
        val rotateAnimator = ObjectAnimator.ofFloat(mBinding.ivOpenBtn, "rotation", 0f, 360f)
        rotateAnimator.interpolator = LinearInterpolator()
        // A repeatCount of 3 means 4 turns of 300 ms each, about 1200 ms in total.
        rotateAnimator.repeatCount = 3
        rotateAnimator.duration = 300
        val set = AnimatorSet()
        set.play(rotateAnimator)
        set.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // Disabled while spinning so the open button cannot send another request
                // mid-animation.
                mBinding.ivOpenBtn.isEnabled = false
            }

            override fun onAnimationEnd(animation: Animator) {
                mBinding.ivOpenBtn.isEnabled = true
                // Swaps the open layout for the result layout and then animates the result in.
                ViewUtils.setVisible(mBinding.layoutOpen, false)
                ViewUtils.setVisible(mBinding.layoutResult, true)
                showResultAnimation()
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
        set.start()
    }

    /**
     * 礼物条件弹窗, 确认后送出所需礼物
     */
    private fun showGiftConditionDialog() {
        val redPacketConfig = redPacketConfig ?: return
        // Only the gift condition (2) has a dialog; the other conditions return silently.
        if (redPacketConfig.condition != 2) {
            return
        }
        val gift = GiftManager.obtain(requireActivity())
        val box = gift?.findBoxByGiftId(redPacketConfig.giftId)
        if (box != null) {
            // Built from the same string as the condition text but converted to plain text, so the
            // HTML styling is not shown in the dialog.
            val alertDF = AppCommonDF.newInstanceWithButtons(
                Html.fromHtml(
                    BaseApp.getInstance2().getString(
                        R.string.red_packet_condition_gift,
                        redPacketConfig.giftNum,
                        box.unit,
                        box.name
                    )
                ).toString(),
                R.string.cancel, R.string.ok
            )
            // Only the positive button sends the gift; cancel or any other button just closes the
            // dialog.
            alertDF.setOnClickCallback { which: Int ->
                if (which != DialogInterface.BUTTON_POSITIVE) {
                    return@setOnClickCallback
                }
                // The gift goes to the watched anchor with the configured gift id and count, using
                // the gift type from the box found above.
                AppSocketHelper.getInstance().sendGift(
                    mRoomVM.watchAnchorId,
                    redPacketConfig.giftId,
                    redPacketConfig.giftNum,
                    box.giftType,
                    mRoomVM.watchAnchorId,
                    1,
                    1
                )
            }
            // Shown as a child fragment so it is tied to this dialog's fragment manager.
            alertDF.showSafely(getChildFragmentManager())
        }
    }
}
