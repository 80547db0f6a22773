/*
 * Plays a guard entrance banner for a user. bindUser stores the user, looks up the guard level
 * through GuardManager, sets the matching drawables, the HTML nickname line and the level badges,
 * then calls playEnterAnimation. That method builds one sequential AnimatorSet: slide in from the
 * right, a middle stage of blinks, slide out to the left, then fade. When the set ends,
 * onEnterFinished clears the parent container and passes the user to the VipEnterListener. The
 * same listener supplies the VIP entrance view that may blink alongside.
 */
package com.sky.marslive.component.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.databinding.GuardEnterViewBinding
import com.sky.marslive.model.AppLiveUser
import app.gift.mount.GuardManager
import app.util2.DensityUtil

/**
 * 守护进场动画
 * 1.用户等级为39级时，同时闪烁会员进场视图
 * 2.根据守护等级选择对应的背景、边框与头像
 *
 * 动画结束后移除父布局中的视图并通知监听
 */
class GuardEnterView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: GuardEnterViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.guard_enter_view, this, true)
    private var animatorSet: AnimatorSet? = null
    /**
     * Guard level from GuardManager. Level 1 changes the animation timing, and levels 1, 5 and 30
     * select drawables.
     */
    private var guardType = 0
    private var user: AppLiveUser? = null
    private var vipEnterListener: VipEnterController.VipEnterListener? = null

    private fun onEnterFinished() {
        // Posted rather than run inline, so the parent is changed after the animation callback
        // returns. It removes every child of the parent, not only this view.
        post{
            val parent = parent
            if (parent is ViewGroup) {
                parent.removeAllViews()
            }
            vipEnterListener?.onVipEnterEnd(user)
        }
    }

    /**
     * Forces alpha to 0 on end. Because Animator.cancel also triggers onAnimationEnd, the VIP view
     * ends hidden even when the blink is cut short.
     */
    private class FadeOutOnEndListener constructor(private val view: View) : AnimatorListenerAdapter() {

        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            view.alpha = 0f
        }
    }

    private fun playEnterAnimation(user: AppLiveUser) {
        val animators = arrayListOf<Animator>()
        // Runs only when the user is at level 39 and the listener supplies an enter view. The 12
        // keyframes alternate between 1 and 0 over 2000ms.
        if (user.level == 39) {
            val vipEnterView: View? = vipEnterListener?.enterView
            vipEnterView?.let {
                val fade = ObjectAnimator.ofFloat(it, "alpha", 1f, 0f, 1f, 0f, 1f, 0f, 1f, 0f, 1f, 0f, 1f, 0f)
                fade.duration = 2000
                fade.addListener(FadeOutOnEndListener(it))
                fade.interpolator = AccelerateDecelerateInterpolator()
                animators.add(fade)
            }
        }
        // Guard level 1 gets no border flash. Other levels flash 0-1-0-1-0 over 1000ms and repeat
        // once, so this stage lasts 2000ms.
        if (guardType != 1) {
            val borderFlash = ObjectAnimator.ofFloat(binding.ivBgBorder, "alpha", 0f, 1f, 0f, 1f, 0f)
            borderFlash.duration = 1000
            borderFlash.repeatCount = 1
            borderFlash.repeatMode = ValueAnimator.RESTART
            animators.add(borderFlash)
        }
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(animators)

        // Example for guard level 5 at user level 10: slide in 500ms, border flash 2000ms, slide
        // out 400ms, fade 400ms, about 3300ms before onEnterFinished.
        val translationEnter = ObjectAnimator.ofFloat(this, "translationX", DensityUtil.screenWidth(context).toFloat(), 0f)
        translationEnter.duration = 500
        translationEnter.interpolator = AccelerateInterpolator()
        val translationExit = ObjectAnimator.ofFloat(this, "translationX", 0f, -DensityUtil.screenWidth(context).toFloat())
        // Level 1 has no flash, so this 2000ms delay is its hold time on screen. At user level 39,
        // the 2000ms blink runs before this delay as well.
        if (guardType == 1) {
            translationExit.startDelay = 2000
        }
        translationExit.duration = 400
        translationExit.interpolator = DecelerateInterpolator()

        val alphaExit = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f)
        alphaExit.duration = 400
        val set = AnimatorSet()
        // Cancelling the set also reaches this callback, so a cancel from onDetachedFromWindow
        // still calls onEnterFinished.
        set.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                onEnterFinished()
            }
        })
        set.playSequentially(translationEnter, animatorSet, translationExit, alphaExit)
        set.start()
        this.animatorSet = set
    }

    fun cancelAnimation() {
        animatorSet?.cancel()
    }

    fun bindUser(user: AppLiveUser) {
        this.user = user
        // Levels other than 1, 5 and 30 leave the layout's default drawables in place.
        guardType = GuardManager.instance.getGuardLevel(user.idx)
        when (guardType) {
            1 -> {
                binding.ivBg.setImageResource(R.drawable.icon_guard_silver_bg)
                binding.ivBgBorder.setImageResource(R.drawable.icon_guard_silver_bg_border)
                binding.ivHead.setImageResource(R.drawable.icon_guard_silver_head)
            }
            5 -> {
                binding.ivBg.setImageResource(R.drawable.icon_guard_diamond_bg)
                binding.ivBgBorder.setImageResource(R.drawable.icon_guard_diamond_bg_border)
                binding.ivHead.setImageResource(R.drawable.icon_guard_diamond_head)
            }
            30 -> {
                binding.ivBg.setImageResource(R.drawable.icon_guard_gold_bg)
                binding.ivBgBorder.setImageResource(R.drawable.icon_guard_gold_bg_border)
                binding.ivHead.setImageResource(R.drawable.icon_guard_gold_head)
            }
        }
        val content = BaseApp.instance.getString(R.string.user_enter_label, user.nickname)

        binding.tvContent.text = Html.fromHtml(content)
        binding.userLevelLayout.setGrade(user.level, user.grandLevel)
        binding.userLevelLayout.setGuard(user.idx)
        binding.ivStarWebp.setWebpAnim(R.drawable.guard_enter_light)
        playEnterAnimation(user)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelAnimation()
    }

    fun setOnVipEnterEnd(listener: VipEnterController.VipEnterListener) {
        vipEnterListener = listener
    }
}
