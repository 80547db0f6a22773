/*
 * Plays a one-off entrance banner for a user. bindUser fills in the background, border, short
 * index and nickname, then starts the animations at once. startAnimations picks its animators from
 * the user's level and the type id looked up for their short index. It plays them together, then
 * slides the view off to the right and fades it out. When that sequence ends, removal is posted:
 * the parent is cleared and the listener gets the user. The listener should be set before
 * bindUser, because its enterView is read when the animations start.
 */
package com.sky.marslive.component.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import app.gift.mount.ShortIdxStore
import app.util2.DensityUtil
import com.sky.fmstar.R
import com.sky.marslive.databinding.BeautifulEnterViewBinding
import com.sky.marslive.model.AppLiveUser
import ext.ViewUtils

class BeautifulEnterView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Null until bindUser runs; it drives both the choice of animations and the end callback.
     */
    private var user : AppLiveUser? = null
    /**
     * Holds the running sequence so that cancelAnimations and detaching can stop it.
     */
    private var animatorSet : AnimatorSet? = null
    private val binding = DataBindingUtil.inflate<BeautifulEnterViewBinding>(
        LayoutInflater.from(context), R.layout.beautiful_enter_view, this, true)
    /**
     * Posting runs the removal in a later main-thread message, outside the animator's end
     * callback.
     */
    private fun scheduleRemoval() {
        post {
            removeAndNotifyEnd()
        }
    }
    /**
     * Removes every child of the parent, not just this view, then passes the bound user to the
     * listener.
     */
    private fun removeAndNotifyEnd() {
        (parent as? ViewGroup)?.removeAllViews()
        enterListener?.onVipEnterEnd(user)
    }
    private var enterListener : VipEnterController.VipEnterListener? = null
    @SuppressLint("ObjectAnimatorBinding")
    private fun startAnimations() {
        val screenWidth = DensityUtil.getScreenWidth(context).toFloat()
        val list = mutableListOf<Animator>()
        // For level 39 only, the listener's enterView blinks through 14 alpha values over 2000 ms.
        if (user?.level == 39) {
            enterListener?.enterView?.let {
                val blink = ObjectAnimator.ofFloat(it, "alpha", 1f,0f,
                    1f, 0f, 1f,0f, 1f,0f, 1f,0f, 1f, 0f)
                blink.duration = 2000
                blink.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        // Leaves the blinking view hidden at alpha 0 instead of on its last
                        // keyframe value.
                        it.alpha = 0f
                    }
                })
                blink.interpolator = AccelerateDecelerateInterpolator()
                list.add(blink)
            }
        }
        //1. border flash animation
        val borderAlpha = ObjectAnimator.ofFloat(binding.ivBgBorder, "alpha", 0f, 1f,0f,
            1f,0f)
        borderAlpha.duration = 1000
        // A repeatCount of 3 means 4 passes, so the border flashes for 4 × 1000 = 4000 ms.
        borderAlpha.repeatCount = 3
        borderAlpha.repeatMode = ObjectAnimator.RESTART
        list.add(borderAlpha)
        //Only show when short idx model is 4
        val shortIdxType =
            ShortIdxStore.instance.getTypeId(user?.shortIdx?.toLong())
        //2. sun radial and alpha animation
        if (shortIdxType == 4) {
            ViewUtils.setVisible(binding.ivLightSun, true)
            val sunAlpha = ObjectAnimator.ofFloat(binding.ivLightSun, "alpha",
                0f,1f, 0f)
            sunAlpha.duration = 2000
            list.add(sunAlpha)
            val radialX = ObjectAnimator.ofFloat(binding.ivLightSun, "scaleX", 0f,1f)
            radialX.duration = 1000
            list.add(radialX)
            val radialY = ObjectAnimator.ofFloat(binding.ivLightSun, "scaleY", 0f,1f)
            radialY.duration = 1000
            list.add(radialY)
            ViewUtils.setVisible(binding.ivLightExpend, true)
            binding.ivLightExpend.loadWebpAnimWithCallback(R.drawable.img_short_light_expend, 1,
            object : Animatable2Compat.AnimationCallback() {
                override fun onAnimationEnd(drawable: Drawable?) {
                    // Hides the expanding-light view once its single loop finishes.
                    ViewUtils.setVisible(binding.ivLightExpend, false)
                }
            })
        }
        //3. short-light animation, horizontal move
        if (shortIdxType == 3 || shortIdxType == 4) {
            ViewUtils.setVisible(binding.ivShortLight, true)
            val shortLight = ObjectAnimator.ofFloat(binding.ivShortLight, "translationX",
                0f,screenWidth)
            shortLight.duration = 1200
            shortLight.repeatCount = 3
            list.add(shortLight)
        }
        //4. short-light top line animation, simply horizontal move view
        val topLine = ObjectAnimator.ofFloat(binding.ivShortLightTopLine, "translationX",
            0f, screenWidth)
        topLine.duration = 1200
        topLine.repeatCount = 3
        // Both edge lines start 400 ms in and finish at 400 + 4 × 1200 = 5200 ms. This is the
        // longest child, so it fixes when the slide-out begins.
        topLine.startDelay = 400
        list.add(topLine)
        //5. short-light bottom line animation, simply horizontal move view
        val bottomLine = ObjectAnimator.ofFloat(binding.ivShortLightBottomLine, "translationX",
            0f,screenWidth)
        bottomLine.duration = 1200
        bottomLine.repeatCount = 3
        bottomLine.startDelay = 400
        list.add(bottomLine)
        //6. short-enter-bg horizontal move, from left to right screen
        val slideIn = ObjectAnimator.ofFloat(this, "translationX", -screenWidth,0f)
        slideIn.duration = 500
        slideIn.interpolator = AccelerateInterpolator()
        list.add(slideIn)

        // play all together, then slide out to the right and fade out
        val setPlay = AnimatorSet()
        setPlay.playTogether(list)
        // The exit phase starts only after the together-set ends, at about 5200 ms. It slides
        // right for 400 ms and then fades for 400 ms, for about 6000 ms in total.
        val translationX = ObjectAnimator.ofFloat(this, "translationX", 0f, DensityUtil.getScreenWidth(context).toFloat())
        translationX.duration = 400
        translationX.interpolator = DecelerateInterpolator()
        val alpha = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f)
        alpha.duration = 400
        val animatorSet = AnimatorSet()
        // AnimatorSet.cancel also fires onAnimationEnd, so a cancelled sequence still schedules
        // removal and the end callback.
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // All animations finished - remove the view
                scheduleRemoval()
            }
        })
        animatorSet.playSequentially(setPlay, translationX,alpha)
        animatorSet.start()
        this.animatorSet = animatorSet
    }
    fun cancelAnimations() {
        animatorSet?.cancel()
    }
    fun bindUser(user: AppLiveUser) {
        this.user = user
        binding.ivBg.setImageResource(R.drawable.img_short_enter_bg)
        binding.ivBgBorder.setBackgroundResource(R.drawable.img_short_border_bg)
        val shortIdx = user.shortIdx.toString()
        // Left-pads three-digit indexes to four characters, for example 123 becomes "0123", while
        // 45 or 12345 are shown unchanged.
        binding.tvShortIdx.text = if (shortIdx.length == 3) "0$shortIdx" else shortIdx
        binding.ivShortBgWebp.setWebpAnim(R.drawable.img_short_bg)
        binding.tvName.text = user.nickname
        startAnimations()
    }
    /**
     * Stops the sequence when the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelAnimations()
    }

    public fun setOnVipEnterEnd(vipEnterListener: VipEnterController.VipEnterListener?) {
        this.enterListener = vipEnterListener
    }
}
