/*
 * Shows a follow or guard prompt that slides in from the left edge, waits, and slides back out.
 * bindType picks the background and button for type 1 or 2, routes a click on the root to the
 * OnGuardClickListener with that type, and starts the slide. The running AnimatorSet is kept so
 * that a new bind or a detach from the window can cancel it.
 */
package com.sky.marslive.component.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.databinding.FollowGuardEnterViewBinding
import ext.ViewUtils

/**
 * 关注/守护提示视图
 * 1-加关注
 * 2-送守护
 * 从左侧滑入，停留3秒后滑出
 */
class FollowGuardEnterView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this layout at construction, so the child views exist before
     * bindType runs.
     */
    private val binding: FollowGuardEnterViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.follow_guard_enter_view, this, true)
    private var animatorSet: AnimatorSet? = null
    private var listener: OnGuardClickListener? = null

    private fun startTranslationAnimation() {
        // Enter moves from 250dp left of the resting spot to 0 in 500ms. Exit starts after a
        // 3000ms delay counted from the end of enter. So the prompt rests on screen from 500ms to
        // 3500ms and is gone by 4000ms.
        val translationEnter = ObjectAnimator.ofFloat(this, "translationX", -ViewUtils.dpToPx(250f).toFloat(), 0f)
        translationEnter.duration = 500
        translationEnter.interpolator = AccelerateInterpolator()
        val translationExit = ObjectAnimator.ofFloat(this, "translationX", 0f, -ViewUtils.dpToPx(250f).toFloat())
        translationExit.duration = 500
        translationExit.startDelay = 3000
        translationExit.interpolator = AccelerateInterpolator()
        // Cancels any earlier slide, so a repeated bindType restarts from the left instead of
        // running two sets on the same translationX.
        animatorSet?.cancel()
        val set = AnimatorSet()
        set.addListener(AnimationEndAdapter())
        set.playSequentially(translationEnter, translationExit)
        set.start()
        animatorSet = set
    }

    fun cancelAnimation() {
        animatorSet?.cancel()
    }

    private fun handleClick(type: Int) {
        // With no listener set, the click is ignored.
        listener?.onGuardClick(type)
    }

    fun bindType(type: Int) {
        // Types other than 1 and 2 keep the backgrounds and text the view already has, but they
        // still get the click handler and the slide.
        when (type) {
            1 -> {
                binding.layoutRoot.setBackgroundResource(R.drawable.icon_follow_auto_bg)
                binding.tvButton.text = BaseApp.instance.getString(R.string.follow)
                binding.tvButton.setBackgroundResource(R.drawable.icon_follow_btn_bg)
            }
            2 -> {
                binding.layoutRoot.setBackgroundResource(R.drawable.icon_guard_auto_bg)
                binding.tvButton.text = BaseApp.instance.getString(R.string.vip_open)
                binding.tvButton.setBackgroundResource(R.drawable.icon_guard_btn_bg)
            }
        }
        binding.layoutRoot.setOnClickListener {
            handleClick(type)
        }
        startTranslationAnimation()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelAnimation()
    }

    fun setListener(onClickListener: OnGuardClickListener) {
        this.listener = onClickListener
    }

    interface OnGuardClickListener {
        fun onGuardClick(type: Int)
    }

    private class AnimationEndAdapter constructor() : AnimatorListenerAdapter() {

        override fun onAnimationEnd(animation: Animator) {
        }
    }
}
