/*
 * Shows a panel with a like count, rank text and floating "+N" gain labels; the panel stays hidden
 * until a positive count arrives. setLoveCount reveals the panel, shows the formatted count, sets
 * a click that opens a web page from a switch value, and passes the raw count to showLoveTick,
 * which animates only the increase since the last call. setTopRank sets the rank text and starts
 * one RxJava interval, whose ticks run an ObjectAnimator swap between the count and rank views.
 * release and onDetachedFromWindow dispose the interval and cancel the current animator set, but
 * only release hides the panel.
 */
package com.sky.marslive.component.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import android.view.animation.TranslateAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.component.activity.WebViewActivity
import com.sky.marslive.databinding.LayoutRoomLoveTopBinding
import com.sky.marslive.model.SwitchId
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.TimeUnit
import ext.dp2px
import ext.setVisible
import app.gift.mount.MusicManager
import app.util2.StringUtils

class RoomLoveTopLayout(context: Context, attrs: AttributeSet?)
    : ConstraintLayout(context, attrs) {

    private val binding: LayoutRoomLoveTopBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_room_love_top, this, true)

    private var animatorSet: AnimatorSet? = null
    private var timer: Disposable? = null
    /**
     * The parity of tick picks the swap direction: odd moves the count out and the rank in, even
     * does the reverse. It starts at 1, so the first swap reveals the rank.
     */
    private var tick = 1

    /**
     * Holds the last count shown by showLoveTick. It starts at 0, so the first positive count is
     * shown whole as "+count".
     */
    private var lastValue = 0L

    init {
        setVisible(false)
    }

    /**
     * Builds two identical sets and returns the one at index flip, so each call yields a fresh
     * set. Each set fades from 1 to 0 and rises by 1.5 times the view's own height over 1000 ms on
     * a decelerating curve.
     */
    private fun createAnimation(): AnimationSet {
        val animations = arrayOfNulls<AnimationSet>(2)
        for (index in 0..1) {
            animations[index] = AnimationSet(true)

            val alpha = AlphaAnimation(1.0f, 0.0f)
            alpha.duration = 1000

            val translateAnimation = TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, -1.5f)
            translateAnimation.duration = 1000

            val interpolator = DecelerateInterpolator(2f)

            with(animations[index]!!) {
                addAnimation(alpha)
                addAnimation(translateAnimation)
                setInterpolator(interpolator)
                // fillAfter keeps the label faded and raised after the animation ends instead of
                // snapping back into view.
                fillAfter = true
            }
        }
        return animations[flip]!!
    }

    /**
     * Alternates between 0 and 1 to choose tvCount1 or tvCount2, so a new gain can animate on one
     * label while the previous one is still floating on the other.
     */
    private var flip = 0

    private fun showLoveTick(count: Long) {
        binding.apply {
            val value = count - lastValue
            // An equal or lower count draws nothing and leaves lastValue unchanged. For example,
            // with lastValue 12, a count of 15 shows "+3", and a second call with 15 shows
            // nothing.
            if (value < 1) {
                return
            }
            lastValue = count
            if (flip == 0) {
                tvCount1.text = "+$value"
                tvCount1.startAnimation(createAnimation())
            } else {
                tvCount2.text = "+$value"
                tvCount2.startAnimation(createAnimation())
            }

            flip = (flip + 1) % 2
        }
    }

    /**
     * Setting timer to null lets a later setTopRank start a fresh interval.
     */
    fun release() {
        timer?.dispose()
        setVisible(false)
        animatorSet?.cancel()
        timer = null
    }

    fun setLoveCount(count: Int) {
        // Zero and negative counts are ignored entirely: the panel keeps its previous visibility,
        // text and click handler.
        if (count in 1..Int.MAX_VALUE) {
            binding.tvLoveContentCount.setVisible(true)
            binding.tvLoveContentCount.text = StringUtils.formatCountTwoDecimals(count.toLong())
            setVisible(true)

            // The listener is replaced on every call. The URL is read at click time, and a switch
            // value of "0" opens no page.
            setOnClickListener {
                val url = MusicManager.instance.getSwitchValue(SwitchId.ANCHOR_LIKE)
                if (url != "0") {
                    WebViewActivity.startPage(context, url)
                }
            }

            showLoveTick(count.toLong())
        }
    }

    /**
     * 排行
     */
    fun setTopRank(rank: Int) {
        // Zero and negative ranks leave the rank text and the timer untouched.
        if (rank in 1..Int.MAX_VALUE) {
            binding.tvLoveContentTop.setVisible(true)
            binding.tvLoveContentTop.text = BaseApp.getInstance2().getString(R.string.top_format, rank)

            // This check keeps only one interval alive across repeated rank updates. The first
            // swap fires 5 seconds after subscription.
            if (timer == null) {
                // Every 5 seconds the count and rank texts swap places
                timer = Observable.interval(5, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : Consumer<Long> {
                            override fun accept(value: Long) {
                                // Each tick creates a new set and overwrites the reference, so a
                                // cancel in release or onDetachedFromWindow reaches only the
                                // latest one. All four 500 ms animations play together.
                                animatorSet = AnimatorSet()

                                // The outgoing view slides up 24 dp from its place while fading
                                // out. The incoming view starts 24 dp below and rises to 0 while
                                // fading in.
                                val animatorTranslationY = ObjectAnimator.ofFloat(
                                        if (tick % 2 == 1) binding.tvLoveContentCount else binding.tvLoveContentTop,
                                        "translationY",
                                        0F,
                                        (-24F).dp2px().toFloat()
                                )
                                animatorTranslationY.duration = 500

                                val animatorAlpha1 = ObjectAnimator.ofFloat(
                                        if (tick % 2 == 1) binding.tvLoveContentCount else binding.tvLoveContentTop,
                                        "alpha",
                                        1f,
                                        0f
                                )
                                animatorAlpha1.duration = 500

                                val animatorTranslationY2 = ObjectAnimator.ofFloat(
                                        if (tick % 2 == 1) binding.tvLoveContentTop else binding.tvLoveContentCount,
                                        "translationY",
                                        24F.dp2px().toFloat(),
                                        0F
                                )
                                animatorTranslationY2.duration = 500

                                val animatorAlpha2 = ObjectAnimator.ofFloat(
                                        if (tick % 2 == 1) binding.tvLoveContentTop else binding.tvLoveContentCount,
                                        "alpha",
                                        0f,
                                        1f
                                )
                                animatorAlpha2.duration = 500

                                animatorSet?.playTogether(
                                        animatorTranslationY,
                                        animatorAlpha1,
                                        animatorTranslationY2,
                                        animatorAlpha2
                                )
                                animatorSet?.start()
                                tick += 1
                            }
                        })
            }
        }
    }

    /**
     * Stops the interval and the animation without hiding the panel. Clearing timer lets
     * setTopRank restart the interval after the view is reattached.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        timer?.dispose()
        animatorSet?.cancel()
        timer = null
    }
}
