/*
 * Shows a full-screen dialog that animates a reward card into view and counts down 10 seconds on
 * its button. Tapping the button stops the countdown and requests the reward once. On a reply it
 * opens Active1ReceiveDF and closes, and on an error it logs and closes. If the countdown runs
 * out, an exit animation slides the card aside, calls the listener with an empty string and
 * dismisses. newInstance must supply the BlessInfo and room id, because onViewCreated reads them
 * to wire up the button and start all of this.
 */
package com.sky.marslive.component.fragment

import android.animation.Animator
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
import com.rxjava.rxlife.lifeOnMain
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.databinding.DialogRoomActiveTagAniBinding
import com.sky.marslive.framework.network.ReHttpHelper
import com.sky.marslive.model.BlessInfo
import app.util2.DensityUtil
import ext.dp2px
import ext.launchSafely
import ext.logError
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.flow.flowOn
import listener.SelectListener
import java.util.concurrent.TimeUnit

/**
 * 入场动画弹窗
 */
class RoomActiveTagAniDF : AppBaseDF() {


    companion object {
        /**
         * The keys "info" and "roomid" must match the keys read back in onViewCreated.
         */
        fun newInstance(blessInfo: BlessInfo, roomid: Long): RoomActiveTagAniDF {
            val fragment = RoomActiveTagAniDF()
            val args = Bundle()
            args.putParcelable("info", blessInfo)
            args.putLong("roomid", roomid)
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var mBinding: DialogRoomActiveTagAniBinding
    /**
     * This holds the countdown subscription, which is disposed on tap and before a new countdown
     * starts.
     */
    private var countdown: Disposable? = null

    /**
     * This is called only from the end of the exit animation, so it must be set with setListener
     * before the timer can run out.
     */
    private var listener: SelectListener? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_room_active_tag_ani, container, false)
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        // The window covers the whole screen, and the animations move the card inside it.
        setWindowLayout(Gravity.CENTER, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)

    }

    /**
     * This is set on the first receivePrize call and never reset, so repeated taps send a single
     * request.
     */
    private var started = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When arguments are null, the button gets no handler, no animation plays and no countdown
        // runs.
        arguments?.run {
            val info: BlessInfo? = this.getParcelable("info")
            val roomid = this.getLong("roomid")
            mBinding.tvBtn.setOnClickListener { onConfirmClicked(info, roomid, it) }
            //播放入场动画
            playEnterAnimation()
            //启动10秒倒计时
            countdown?.dispose()
            val countdownSeconds = 10L
            // intervalRange emits 0 through 9, the first value at once and then one per second.
            // remaining is 10 - current - 1, so the button shows 9s down to 0s. At current 9 the
            // remaining time reaches 0 and the exit animation starts.
            countdown = Observable.intervalRange(0L, countdownSeconds, 0L, 1L, TimeUnit.SECONDS).lifeOnMain(this@RoomActiveTagAniDF)
                    .subscribe { current ->
                        val remaining = countdownSeconds - current - 1
                        mBinding.tvBtn.text = BaseApp.getInstance2().getString(R.string.get) + "(" + remaining + "s)"
                        if (remaining <= 0) {
                            playExitAnimation()
                        }
                    }


        }
    }

    //点击领取按钮的响应
    private fun onConfirmClicked(info: BlessInfo?, roomid: Long, v: View?) {
        // Disposing the countdown means the exit animation cannot start after a tap. If info is
        // null, nothing else happens and the dialog stays open.
        countdown?.dispose()
        info?.run { receivePrize(this, roomid) }
    }

    private var animatorSet: AnimatorSet? = null

    private var enterAnimator: AnimatorSet? = null

    private var swayAnimator: ObjectAnimator? = null

    //播放进场动画
    private fun playEnterAnimation() {
        //光效
        mBinding.ivLight.setWebpAnim(R.drawable.icon_active_tag_view_light)
        // Over 1000ms the card moves from 212dp above its place down to a quarter of the screen
        // height, fades from 0.4 to 1, and grows from 0.2 to full size.
        val set = AnimatorSet()
        //由上至下
        val transY =
        ObjectAnimator.ofFloat(mBinding.layoutRoot, "translationY", -dp2px(212f).toFloat(), (DensityUtil.getScreenHeight(context) / 4).toFloat())
        transY.duration = 1000
        //透明度变化
        val alpha = ObjectAnimator.ofFloat(mBinding.layoutRoot, "alpha", 0.4f, 1f)
        alpha.duration = 1000
        //缩放大小变化
        val pvhSX = ObjectAnimator.ofFloat(mBinding.layoutRoot, "scaleX", 0.2f, 1.0f)
        val pvhSY = ObjectAnimator.ofFloat(mBinding.layoutRoot, "scaleY", 0.2f, 1.0f)
        pvhSX.duration = 1000
        pvhSY.duration = 1000



        // This animator repeats without end, swinging ivView from -20 to 20 to -20 px every 500ms
        // until onDestroyView cancels it.
        val objectAnimator = ObjectAnimator.ofFloat(mBinding.ivView, "translationX", -20f, 20f, -20f).apply {
            duration = 500
            repeatCount = ObjectAnimator.INFINITE
            start()
        }
        set.playTogether(transY, alpha, pvhSX, pvhSY, objectAnimator)
        set.start()
        // These animators are stored so onDestroyView can cancel them.
        enterAnimator = set
        swayAnimator = objectAnimator

    }

    //播放结束动画
    private fun playExitAnimation() {
        // Over 1000ms the card drifts right by half the screen width minus 90dp and moves 120dp
        // further down from the quarter-height line. It fades from 0.9 to 0.4 and shrinks from 0.8
        // to 0.3. For example, on a 1080px-wide screen where 90dp is 270px, it ends 270px right of
        // its start.
        animatorSet = AnimatorSet()
        //水平移动
        val transX =
                ObjectAnimator.ofFloat(mBinding.layoutRoot, "translationX", 0f,
                                       (DensityUtil.getScreenWidth(context) / 2 - dp2px(90f)).toFloat()
                )
        transX.duration = 1000

        //由上至下 纵向移动
        val transY =
                ObjectAnimator.ofFloat(mBinding.layoutRoot, "translationY", (DensityUtil.getScreenHeight(context) / 4).toFloat(),
                                       (DensityUtil.getScreenHeight(context) / 4).toFloat() + dp2px(120f).toFloat()
                )
        transY.duration = 1000
        //透明度变化
        val alpha = ObjectAnimator.ofFloat(mBinding.layoutRoot, "alpha", 0.9f, 0.4f)
        alpha.duration = 1000
        //缩放大小变化
        val pvhSX = ObjectAnimator.ofFloat(mBinding.layoutRoot, "scaleX", 0.8f, 0.3f)
        val pvhSY = ObjectAnimator.ofFloat(mBinding.layoutRoot, "scaleY", 0.8f, 0.3f)
        pvhSX.duration = 1000
        pvhSY.duration = 1000

        animatorSet?.playTogether(transX, transY, alpha, pvhSX, pvhSY)
        animatorSet?.start()
        // The listener is added after start but still receives onAnimationEnd, which notifies the
        // listener and then dismisses the dialog.
        animatorSet?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                listener?.onSelected("")
                dismiss()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })

    }

    private fun receivePrize(blessInfo: BlessInfo, roomid: Long) {
        if (started) {
            return
        }
        started = true
        // This runs in the activity's lifecycleScope, so the request keeps going after the dialog
        // closes. If activity is null, nothing is sent but started stays true. The second lambda
        // logs the error and dismisses.
        activity?.lifecycleScope?.launchSafely({
            // flowOn(IO) runs the upstream request on the IO dispatcher. The collect block runs in
            // the launching context and opens the result dialog on the activity's fragment
            // manager.
            ReHttpHelper.active1Receive(blessInfo.type, roomid, blessInfo.id).flowOn(IO).collect {
                val fragment = Active1ReceiveDF.newInstance(it)
                // The result dialog cannot be dismissed by back press or an outside tap.
                fragment.isCancelable = false
                fragment.showSafely(activity?.supportFragmentManager)
                dismiss()
            }
        }, {
            it.logError()
            dismiss()
        })
    }

    fun setListener(listener: SelectListener) {
        this.listener = listener
    }

    /**
     * Only the enter set and the endless sway are cancelled before the view is torn down.
     */
    override fun onDestroyView() {
        enterAnimator?.cancel()
        swayAnimator?.cancel()
        super.onDestroyView()
    }


}
