/*
 * Runs a three-step guide overlay for following, gifting and chatting, tracked by step and
 * guiding. showFollowStep sets step 1 and guiding true; each OK button moves on through
 * showGiftStep and showChatStep, which hide the previous panel and show the next. The cancel
 * buttons and the final OK hide the whole view, reset step to 0 and guiding to false, and call
 * showActive(false); dismiss does the same but passes true. Each step's buttons get their
 * listeners only when that step is shown.
 */
package com.sky.marslive.component.view

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.util2.DensityUtil
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.databinding.ViewNewGuideBinding

/**
 * 新人引导
 */
class NewGuideLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    private val binding: ViewNewGuideBinding

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_new_guide, this, true)
    }

    /**
     * Set through setOnLiveControllerListener; when null, the exit paths still reset state but
     * notify nobody.
     */
    private var listener: ActiveListener? = null
    private var guiding = false

    /**
     * 0 when no guide is running, otherwise 1 to 3 for the panel shown; assigning it from outside
     * changes no view.
     */
    var step = 0

    fun setOnLiveControllerListener(onLiveControllerListener: ActiveListener) {
        this.listener = onLiveControllerListener
    }

    /**
     * Also sets the follow finger animation's top margin to the status bar height minus 22, so a
     * height of 72 gives 50.
     */
    fun showFollowStep() {
        guiding = true
        step = 1
        // Html.fromHtml renders markup contained in the string resource.
        binding.tvGuideFollowStep.text =
                Html.fromHtml(BaseApp.getInstance2().getString(R.string.guide_follow_step))
        binding.layoutFollow.visibility = VISIBLE
        binding.webpGuideFollow.setWebpAnim(R.drawable.guide_finger1)
        // Each handler receives the binding root and its context.
        binding.tvOk.setOnClickListener { binding.root.also { onFollowOkClick(it.context, it) } }
        binding.tvCancel.setOnClickListener { binding.root.also { onFollowCancelClick(it.context, it) } }
        (binding.webpGuideFollow.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
                DensityUtil.getStatusBarHeight() - 22
    }

    private fun onFollowOkClick(context: Context, view: View) {
        showGiftStep()
    }

    private fun onFollowCancelClick(context: Context, view: View) {
        listener?.showActive(false)
        this@NewGuideLayout.visibility = GONE
        guiding = false
        step = 0
    }

    /**
     * Sets step to 2 but leaves guiding as it was, so on its own it does not mark the guide as
     * running.
     */
    fun showGiftStep() {
        step = 2
        binding.tvGuideGiftStep.text = Html.fromHtml(
                BaseApp.getInstance2().getString(R.string.guide_gift_step)
        )
        // Hiding the follow panel keeps only one step's panel visible.
        binding.layoutFollow.visibility = GONE
        binding.layoutGift.visibility = VISIBLE
        binding.webpGuideGift.setWebpAnim(R.drawable.guide_finger2)
        binding.tvOkGift.setOnClickListener {
            binding.root.also {
                onGiftOkClick(
                        it.context,
                        it
                )
            }
        }
        binding.tvCancelGift.setOnClickListener {
            binding.root.also {
                onGiftCancelClick(
                        it.context,
                        it
                )
            }
        }
    }

    private fun onGiftOkClick(context: Context, view: View) {
        showChatStep()
    }

    private fun onGiftCancelClick(context: Context, view: View) {
        listener?.showActive(false)
        this@NewGuideLayout.visibility = GONE
        guiding = false
        step = 0
    }

    /**
     * This step wires only an OK button, which ends the guide.
     */
    fun showChatStep() {
        step = 3
        binding.layoutGift.visibility = GONE
        binding.layoutChat.visibility = VISIBLE
        binding.tvGuideChatStep.text = Html.fromHtml(
                BaseApp.getInstance2().getString(R.string.guide_chat_step)
        )
        binding.webpGuideChat.setWebpAnim(R.drawable.guide_finger3)
        binding.tvOkChat.setText(R.string.ok)
        binding.tvOkChat.setOnClickListener {
            binding.root.also {
                onChatOkClick(
                        it.context,
                        it
                )
            }
        }
    }

    private fun onChatOkClick(context: Context, view: View) {
        listener?.showActive(false)
        this@NewGuideLayout.visibility = GONE
        guiding = false
        step = 0
    }

    /**
     * Hides only the gift panel; step, guiding and this view's visibility stay unchanged.
     */
    fun hideGiftLayout() {
        binding.layoutGift.visibility = GONE
    }

    /**
     * Same reset as the other exits, except that it calls showActive(true).
     */
    fun dismiss() {
        listener?.showActive(true)
        this@NewGuideLayout.visibility = GONE
        guiding = false
        step = 0
    }

    fun isGuiding(): Boolean {
        return guiding
    }

    /**
     * Changes only the flag, not step or visibility.
     */
    fun setGuide(guide: Boolean) {
        guiding = guide
    }

    interface ActiveListener {
        /**
         * The default lets callers omit the argument; every call in this class passes it
         * explicitly.
         */
        fun showActive(show: Boolean = false)
    }
}
