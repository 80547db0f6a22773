/*
 * Plays a one-shot entrance banner for a user. showUser picks level-specific drawables for the
 * levels it knows, fills the name label and level badge, then builds and starts one animation
 * timeline. The timeline first runs a group of parallel effects: the slide-in from the left,
 * flashing, light sweeps and level extras. After that group it slides the view out to the right
 * while fading it. When the timeline ends or is cancelled, removal is posted to the message queue,
 * the parent is emptied and the listener is told which user finished; set that listener before
 * showUser so the level 39 blink can find its target.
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
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.databinding.VipEnterViewBinding
import com.sky.marslive.model.AppLiveUser
import ext.ViewUtils
import app.util2.DensityUtil
import java.util.ArrayList

/**
 * Vip进场动画的view
 */
class VipEnterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: VipEnterViewBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.vip_enter_view, this, true)
    /**
     * Supplies the level 39 blink target while the timeline is built and receives onVipEnterEnd
     * after removal; when null, both are skipped.
     */
    private var vipEnterEndListener: VipEnterController.VipEnterListener? = null
    /**
     * Kept so the end callback can report which user's entrance finished.
     */
    private var user: AppLiveUser? = null
    /**
     * The running top-level timeline, kept so cancelAnimations can stop it.
     */
    private var animatorSet: AnimatorSet? = null

    /**
     * Only levels 16, 32, 34, 35, 36, 39 and 45 get their own images; any other level keeps
     * whatever drawables the layout already shows.
     */
    fun showUser(appLiveUser: AppLiveUser) {
        user = appLiveUser
        val level = user!!.level
        when (level) {
            16 -> {
                binding.ivBg.setBackgroundResource(R.drawable.level_vip16_enter_bg)
                binding.ivBgBorder.setBackgroundResource(R.drawable.level_vip16_enter_border)
                binding.ivMedal.setImageResource(R.drawable.level_vip16_enter_medal)
            }

            32 -> {
                binding.ivBg.setBackgroundResource(R.drawable.level_vip32_enter_bg)
                binding.ivBgBorder.setBackgroundResource(R.drawable.level_vip32_enter_border)
                binding.ivMedal.setImageResource(R.drawable.level_vip32_enter_medal)
                binding.ivEndTop.setImageResource(R.drawable.level_vip32_enter_end_top)
                binding.ivEndBottom.setImageResource(R.drawable.level_vip32_enter_end_bottom)
            }

            34 -> {
                binding.ivBg.setBackgroundResource(R.drawable.level_vip34_enter_bg)
                binding.ivBgBorder.setBackgroundResource(R.drawable.level_vip34_enter_border)
                binding.ivMedal.setImageResource(R.drawable.level_vip34_enter_medal)
                binding.ivEndTop.setImageResource(R.drawable.level_vip34_enter_end_top)
                binding.ivEndBottom.setImageResource(R.drawable.level_vip34_enter_end_bottom)
            }

            35 -> {
                binding.ivBg.setBackgroundResource(R.drawable.level_vip35_enter_bg)
                binding.ivBgBorder.setBackgroundResource(R.drawable.level_vip45_enter_border)
                binding.ivMedal.setImageResource(R.drawable.level_vip35_enter_medal)
                binding.ivEndTop.setImageResource(R.drawable.level_vip35_enter_end_top)
                binding.ivEndBottom.setImageResource(R.drawable.level_vip35_enter_end_bottom)
            }

            36 -> {
                binding.ivBg.setBackgroundResource(R.drawable.level_vip36_enter_bg)
                binding.ivMedal.setImageResource(R.drawable.level_vip36_enter_medal)
            }

            39 -> {
                binding.ivBg.setBackgroundResource(R.drawable.level_vip39_enter_bg)
                binding.ivBgBorder.setBackgroundResource(R.drawable.level_vip45_enter_border)
                binding.ivMedal.setImageResource(R.drawable.level_vip39_enter_medal)
                binding.ivEndTop.setImageResource(R.drawable.level_vip39_enter_end_top)
                binding.ivEndBottom.setImageResource(R.drawable.level_vip39_enter_end_bottom)
            }

            45 -> {
                binding.ivBg.setBackgroundResource(R.drawable.level_vip45_enter_bg)
                binding.ivBgBorder.setBackgroundResource(R.drawable.level_vip45_enter_border)
                binding.ivMedal.setImageResource(R.drawable.level_vip45_enter_medal)
                binding.ivEndTop.setImageResource(R.drawable.level_vip39_enter_end_top)
                binding.ivEndBottom.setImageResource(R.drawable.level_vip45_enter_end_bottom)
            }
        }
        // Names longer than five characters are cut and given an ellipsis, e.g. "ABCDEFG" becomes
        // "ABCDE...".
        val nickName = if (user!!.nickname.length > 5) user!!.nickname.substring(0, 5) + "..." else user!!.nickname
        // Html.fromHtml lets the label string carry markup around the inserted name.
        binding.tvContent.text = Html.fromHtml(BaseApp.getInstance2().getString(R.string.user_enter_label, nickName))
        binding.userLevelLayout.setLevel(user!!.level)
        startEnterAnimations(user!!, level)
    }

    private fun startEnterAnimations(appLiveUser: AppLiveUser, level: Int) {
        val screenWidth = DensityUtil.getScreenWidth(context).toFloat()
        // Starting at minus the screen width puts the view fully past the left edge before it
        // slides in.
        var translationX = -screenWidth

        val animatorList: MutableList<Animator> = ArrayList()

        // 背景边框闪烁
        val borderAlpha = ObjectAnimator.ofFloat(binding.ivBgBorder, "alpha", 0f, 1f, 0f, 1f, 0f)
        // With repeatCount 3 it runs four times, so the border flashes for 4000 ms in total.
        borderAlpha.setDuration(1000)
        borderAlpha.setRepeatCount(3)
        borderAlpha.setRepeatMode(ValueAnimator.RESTART)
        animatorList.add(borderAlpha)

        // 两颗星星交替闪烁
        val starAlpha = ValueAnimator.ofFloat(0f, 1f, 0f, 1f, 0f)
        // Each run takes 870 ms, and four runs take about 3480 ms; LinearInterpolator keeps the on
        // and off beats evenly spaced.
        starAlpha.setDuration((300 + 570).toLong())
        starAlpha.setRepeatCount(3)
        starAlpha.setInterpolator(LinearInterpolator())
        starAlpha.setRepeatMode(ValueAnimator.RESTART)
        starAlpha.addUpdateListener { animation: ValueAnimator ->
            val value = animation.animatedValue as Float
            binding.ivStar1.alpha = value
            // The second star gets the complement, so when star 1 is at alpha 1, star 2 is at 0,
            // and the reverse.
            binding.ivStar2.alpha = 1 - value
        }
        animatorList.add(starAlpha)

        //光影从左往右闪3次
        val light1TranslationX = ValueAnimator.ofFloat(0f, 1f)
        light1TranslationX.setDuration(800)
        light1TranslationX.setStartDelay(300)
        light1TranslationX.setRepeatCount(2)
        light1TranslationX.setRepeatMode(ValueAnimator.RESTART)
        light1TranslationX.addUpdateListener { animation: ValueAnimator ->
            val value = animation.animatedValue as Float
            // The travel goes from 0 to this view's right edge minus 80 dp, so the highlight stops
            // short of the end; three runs after a 300 ms delay take 2700 ms.
            val moveWidth = value * (right - ViewUtils.dp(80))
            binding.ivLight1.translationX = moveWidth
            animation.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                }

                override fun onAnimationEnd(animator: Animator) {
                    // value is the fraction captured when this listener was added, so only a
                    // listener added on the final frame hides the highlight once the animator
                    // ends.
                    if (value == 1f) {
                        binding.ivLight1.alpha = 0f
                    }
                }

                override fun onAnimationCancel(animator: Animator) {
                }

                override fun onAnimationRepeat(animator: Animator) {
                }
            })
        }
        val light1TranslationAnimator =
            ObjectAnimator.ofFloat(binding.ivVipLightTopLine, "translationX", 0f, screenWidth)
        // Each run takes 1200 ms, and three runs after a 400 ms delay make each line sweep end at
        // 4000 ms.
        light1TranslationAnimator.setDuration((1800 - 600).toLong())
        light1TranslationAnimator.setRepeatCount(2)
        light1TranslationAnimator.setStartDelay(400)

        val light2TranslationAnimator =
            ObjectAnimator.ofFloat(binding.ivVipLightBottomLine, "translationX", 0f, screenWidth)
        light2TranslationAnimator.setDuration((1800 - 600).toLong())
        light2TranslationAnimator.setRepeatCount(2)
        light2TranslationAnimator.setStartDelay(400)

        // These sweeps join the parallel group only for the listed levels, so levels 32 and 36 get
        // none of them.
        when (level) {
            //vip16 vip39 vip45 经过时有两条光打过
            16, 39, 45 -> {
                ViewUtils.setVisible(binding.ivLight1, true)
                ViewUtils.setVisible(binding.layoutLightLine, true)
                animatorList.add(light1TranslationX)
                animatorList.add(light1TranslationAnimator)
                animatorList.add(light2TranslationAnimator)
            }
            //vip34 vip35 经过时有两条流光打过
            34, 35 -> {
                animatorList.add(light1TranslationAnimator)
                animatorList.add(light2TranslationAnimator)
            }
        }
        //用户等级是39的，进场view闪烁
        if (level == 39) {
            // The blink targets the listener's enterView, a view outside this one, and is skipped
            // when no listener is set yet.
            addBlinkAnimation(if (vipEnterEndListener != null) vipEnterEndListener!!.enterView else null, animatorList)
        }
        //vip45进场光效
        if (level == 45) {
            vipEnterEndListener?.currentView
            ViewUtils.setVisible(binding.layoutVipLight, true)
            //太阳光效
            val sun1Rotate = ObjectAnimator.ofFloat(binding.ivLightSun, "rotation", -10f, 10f)
            sun1Rotate.setDuration(2000)
            binding.ivLightSun.setPivotX(0f)
            binding.ivLightSun.setPivotY(100f)
            animatorList.add(sun1Rotate)
            val sun1Alpha = ObjectAnimator.ofFloat(binding.ivLightSun, "alpha", 0f, 1f, 0f)
            sun1Alpha.setDuration(2000)
            animatorList.add(sun1Alpha)
            val sun1ScaleX = ObjectAnimator.ofFloat(binding.ivLightSun, "scaleX", 1f, 1.5f)
            sun1ScaleX.setDuration(1500)
            animatorList.add(sun1ScaleX)
            val sun1ScaleY = ObjectAnimator.ofFloat(binding.ivLightSun, "scaleY", 1f, 1.5f)
            sun1ScaleY.setDuration(1500)
            animatorList.add(sun1ScaleY)
            //圆光效
            val circle1Translate = ObjectAnimator.ofFloat(binding.ivLightCircle, "translationX", -250f, -150f)
            circle1Translate.setDuration(1000)
            animatorList.add(circle1Translate)
            val circle1Alpha = ObjectAnimator.ofFloat(binding.ivLightCircle, "alpha", 0f, 1f, 0f)
            circle1Alpha.setDuration(2500)
            animatorList.add(circle1Alpha)
            val circle1ScaleX = ObjectAnimator.ofFloat(binding.ivLightCircle, "scaleX", 1f, 4.5f)
            circle1ScaleX.startDelay = 1000
            circle1ScaleX.setDuration(1500)
            animatorList.add(circle1ScaleX)
            val circle1ScaleY = ObjectAnimator.ofFloat(binding.ivLightCircle, "scaleY", 1f, 4.5f)
            circle1ScaleY.startDelay = 1000
            circle1ScaleY.setDuration(1500)
            animatorList.add(circle1ScaleY)
        }
        //第一个骨架动画，从左向右滑入
        val animatorSet1 = AnimatorSet()
        val slideInAnimator = ObjectAnimator.ofFloat(this, "translationX", translationX, 0f)
        slideInAnimator.setDuration(500)
        slideInAnimator.setInterpolator(AccelerateInterpolator())
        animatorList.add(slideInAnimator)
        // playTogether starts every collected animator at once, so this group lasts as long as its
        // longest member, e.g. 4000 ms for level 16 because of the border and line sweeps.
        animatorSet1.playTogether(animatorList)

        //第二个骨架动画，向右滑出并淡出
        translationX = 0f
        val slideOutAnimator = ObjectAnimator.ofFloat(this, "translationX", translationX, screenWidth)
        slideOutAnimator.setDuration(400)
        slideOutAnimator.setInterpolator(DecelerateInterpolator())
        val fadeOutAnimator = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f)
        fadeOutAnimator.setDuration(400)
        // fadeOutAnimator belongs to no set; the listener starts it when the slide-out starts, so
        // both 400 ms animators run side by side.
        slideOutAnimator.addListener(StartAnimatorListener(fadeOutAnimator))

        //骨架总动画
        animatorSet = AnimatorSet()
        (animatorSet as AnimatorSet).addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                onEnterAnimationEnd(this@VipEnterView)
            }
        })
        (animatorSet as AnimatorSet).playSequentially(animatorSet1, slideOutAnimator)
        (animatorSet as AnimatorSet).start()
    }

    /**
     * Starts a second animator as soon as the one it listens to starts, which ties them together
     * without an AnimatorSet.
     */
    private class StartAnimatorListener(private val secondAnimator: ObjectAnimator) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            secondAnimator.start()
        }

        override fun onAnimationEnd(animation: Animator) {}
        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    }

    /**
     * Does nothing before showUser has built a timeline.
     */
    fun cancelAnimations() {
        if (animatorSet != null) {
            animatorSet!!.cancel()
        }
    }

    /**
     * Stops the timeline when the view leaves the window, which also runs the timeline's end
     * listener.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelAnimations()
    }

    fun setOnVipEnterEnd(onVipEnterEnd: VipEnterController.VipEnterListener) {
        vipEnterEndListener = onVipEnterEnd
    }

    /**
     * A null target leaves the list unchanged.
     */
    private fun addBlinkAnimation(v: View?, animatorList: MutableList<Animator>) {
        if (v == null) {
            return
        }
        //反复闪烁，结束时隐藏
        val alpha = ObjectAnimator.ofFloat(v, "alpha", 1f, 0f, 1f, 0f, 1f, 0f, 1f, 0f, 1f, 0f, 1f, 0f)
        alpha.setDuration(2000)
        alpha.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // The keyframes end at 0, and this keeps the target hidden once the animator
                // stops, including after a cancel.
                v.alpha = 0f
            }
        })
        alpha.setInterpolator(AccelerateDecelerateInterpolator())
        animatorList.add(alpha)
    }

    /**
     * Runs from the timeline's end listener, which fires on a cancel as well as on a normal
     * finish.
     */
    private fun onEnterAnimationEnd(enterView: VipEnterView) {
        enterView.removeSelfLater()
    }

    private fun removeSelfLater() {
        // Posting defers the removal to a later turn of the main thread's message queue, so the
        // view tree is not changed inside the animator callback.
        post { removeSelfAndNotify(this) }
    }

    companion object {
        /**
         * removeAllViews removes every child of the parent, not only this view, and then the
         * stored user is reported to the listener.
         */
        private fun removeSelfAndNotify(enterView: VipEnterView) {
            val parent = enterView.parent
            if (parent is ViewGroup) {
                parent.removeAllViews()
            }
            if (enterView.vipEnterEndListener != null) {
                enterView.vipEnterEndListener!!.onVipEnterEnd(enterView.user)
            }
        }
    }
}
