/*
 * Shows one lucky-draw outcome in a centered dialog, with the prize text and icon, a once-a-second
 * countdown to the result's deadline and a confirm button. newInstance packs the result and an
 * animation flag into arguments. onViewCreated reads them back, binds the views, starts the timer
 * and picks the button's action. With the flag set, a looping light spin and a one-shot card flip
 * and grow play, and the button opens the recharge page; without it, the button claims the prize
 * over the network. On view teardown the animations are cancelled and the result is posted on the
 * default EventBus.
 */
package com.sky.marslive.component.fragment

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import com.sky.fmstar.R
import com.sky.marslive.databinding.DialogTurnWardResultBinding
import com.sky.marslive.framework.network.ReHttpHelper
import com.sky.marslive.model.LuckDrawResult
import io.reactivex.rxjava3.functions.Consumer
import app.util.ToastUtils.showResToast
import ext.launchSafely
import ext.logError
import ext.setVisible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import app.util2.MmkvStore
import app.util2.DateFormatUtils.formatHourMinuteSecond
import app.room.RechargeHelper
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class TurnLuckyTigerResultDF : AppBaseDF() {

    /**
     * Filled only from arguments in onViewCreated; if it stays null, the texts bind to null and no
     * claim request is made.
     */
    private var luckDrawResult: LuckDrawResult? = null
    /**
     * Chooses both the animation and the button's action; it is false unless the arguments set it.
     */
    private var isAnimated = false
    private lateinit var mBinding: DialogTurnWardResultBinding
    /**
     * Kept so that a second onViewCreated pass disposes the earlier countdown before starting a
     * new one; the same disposable is also registered through addDisposables.
     */
    private var timerDisposable: Disposable? = null
    private var animatorSet: AnimatorSet? = null


    companion object {
        @JvmStatic
        fun newInstance(result: LuckDrawResult?, isAnim: Boolean): TurnLuckyTigerResultDF {
            val df = TurnLuckyTigerResultDF()
            val bundle = Bundle()
            bundle.putParcelable("result", result)
            bundle.putBoolean("isAni", isAnim)
            df.arguments = bundle
            return df
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_turn_ward_result, container, false)
        return mBinding.root
    }

    /**
     * Cancelling before super keeps the endless rotation from running on views being released. The
     * EventBus post happens on every teardown that has a result, whichever button path was taken.
     */
    override fun onDestroyView() {
        animatorSet?.cancel()
        animatorSet = null
        super.onDestroyView()
        luckDrawResult?.let { org.greenrobot.eventbus.EventBus.getDefault().post(it) }
    }

    override fun onStart() {
        super.onStart()
        setWindowLayout(Gravity.CENTER, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            luckDrawResult = it.getParcelable("result")
            isAnimated = it.getBoolean("isAni")
        }
        mBinding.tvMsg.text = luckDrawResult?.content
        mBinding.ivWardImg.setImage(luckDrawResult?.prizeInfo?.icon)
        mBinding.tvWardName.text = luckDrawResult?.prizeInfo?.prizeName

        timerDisposable?.dispose()
        // The result's remainTime is compared with the current epoch seconds, so it acts as an
        // absolute deadline: a deadline 90 s ahead gives 90, and a missing or past one gives zero
        // or less and no timer.
        val remainTime = (luckDrawResult?.remainTime ?: 0L) - System.currentTimeMillis() / 1000
        if (remainTime > 0) {
            // intervalRange emits 0 up to remainTime - 1, the first at once and then one per
            // second; the ticks are produced on io and delivered on the main thread, where the
            // views are touched.
            addDisposables(
                Observable.intervalRange(0, remainTime, 0, 1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(RemainTimeListener(remainTime, this))
                    .also { timerDisposable = it }
            )
        }

        if (isAnimated) {
            startAnimations()
        } else {
            // Only the non-animated mode relabels the button; the animated mode keeps the layout's
            // own text.
            mBinding.tvOk.setText(R.string.get)
        }

        mBinding.tvOk.setOnClickListener {
            // In animated mode the button opens the recharge page from the host activity and then
            // closes; if there is no activity, nothing happens.
            if (isAnimated) {
                activity?.let {
                    RechargeHelper.obtain().openRechargePage(it)
                    dismiss()
                }
            } else {
                // Runs the claim in the view lifecycle scope, so leaving the view cancels the
                // request; the error block logs and closes the dialog without the success toast.
                viewLifecycleOwner.lifecycleScope.launchSafely(
                    {
                        // With no prize info no request is sent and the dialog stays open.
                        luckDrawResult?.prizeInfo?.let { prizeInfo ->
                            ReHttpHelper.getLuckyDrawReceive(prizeInfo.prizeId).flowOn(Dispatchers.IO).collect {
                                //领取领取后需要删除本地转运结果
                                MmkvStore.putString2("lucky_draw_result", "")
                                showResToast(R.string.receive_sucess)
                                dismiss()
                            }
                        }
                    },
                    {
                        it.logError()
                        dismiss()
                    }
                )
            }
        }
    }

    private fun startAnimations() {
        // Stored in the field so onDestroyView can cancel it, since the light spin repeats forever
        // and only that cancel stops it.
        val animatorSet = AnimatorSet().also { this.animatorSet = it }
        val animator1 = ObjectAnimator.ofFloat(mBinding.ivTurnLight, "rotation", 0f, 360f).apply {
            duration = 1200
            repeatMode = ObjectAnimator.RESTART
            repeatCount = ObjectAnimator.INFINITE
        }
        // rotationY goes from 0 to 360 and back to 0 within 300 ms, a flip out and back, while the
        // card scales from 0.4 to full size.
        val animator2 = ObjectAnimator.ofFloat(mBinding.layoutWardBg, "rotationY", 0f, 360f, 0f).apply {
            duration = 300
        }
        val animator3 = ObjectAnimator.ofFloat(mBinding.layoutWardBg, "scaleX", 0.4f, 1f).apply {
            duration = 300
        }
        val animator4 = ObjectAnimator.ofFloat(mBinding.layoutWardBg, "scaleY", 0.4f, 1f).apply {
            duration = 300
        }
        animatorSet.playTogether(animator1, animator2, animator3, animator4)
        animatorSet.start()
    }

    /**
     * Holds the starting count and the dialog; each tick rewrites the countdown text, and the last
     * tick disables the claim.
     */
    private class RemainTimeListener constructor(
        private val remainTime: Long,
        private val df: TurnLuckyTigerResultDF
    ) : Consumer<Long> {

        override fun accept(elapsedSeconds: Long) {
            // Minus one because the first tick arrives at elapsed 0: with remainTime 3, ticks 0, 1
            // and 2 show 2, 1 and 0, so the end state is set on the last emission.
            val remain = remainTime - 1 - elapsedSeconds
            val time = formatHourMinuteSecond(remain)
            df.mBinding.tvRemainTime.text = time
            // At zero the countdown is hidden, the label switches to the expired text and the
            // button is made invisible while keeping its space.
            if (remain <= 0) {
                df.mBinding.tvRemainTime.setVisible(false)
                df.mBinding.tvRemainTimeLable.setText(R.string.luck_draw_remaintime_disable)
                df.mBinding.tvOk.visibility = View.INVISIBLE
            }
        }
    }
}
