/*
 * Draws the on-screen overlay for a head-to-head contest between two anchors in a live room. It
 * shows an entry animation with both heads, an income progress bar, a countdown, the top
 * supporters on each side, and then result badges, a victory animation and an MVP animation. The
 * contest phase is stored in startInfo and the punishment phase in punishInfo. Later income,
 * support and MVP updates are applied only when a stored info's channel string contains the
 * update's anchor id. The left side is chosen by comparing roomVM.watchAnchorId with the contest's
 * fromIdx, so setRoom should come before the info setters. Countdowns and the entry animation are
 * cancelled on detach and on reset, and clicks go out through PkListener.
 */
package com.sky.marslive.component.pk

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.Glide
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.component.vm.RoomVM
import com.sky.marslive.databinding.RoomPkLayoutBinding
import com.sky.marslive.model.AppUser
import com.sky.marslive.model.RoomAnchor
import com.sky.marslive.model.pk.PkMvpInfo
import com.sky.marslive.model.pk.PkPunishInfo
import com.sky.marslive.model.pk.PkStartInfo
import com.sky.marslive.model.pk.PkSupportUser
import ext.ViewUtils
import app.util2.AudioPlayer
import app.util2.DateFormatUtils
import app.util2.DensityUtil
import app.util2.StringUtils
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAVideoEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

/**
 * The only constructor takes a non-null AttributeSet, so the view is meant to be inflated from
 * XML. When the live stream is not paused, init casts the context to Activity, and loadMvpAvatar
 * does the same, so a non-Activity context throws ClassCastException.
 */
class PkLayout constructor(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs), View.OnClickListener, CoroutineScope by MainScope() {
    /**
     * Inflated with attachToRoot true, so the layout's views become children of this
     * ConstraintLayout; setClick(this) sends every bound click to onClick.
     */
    private val binding: RoomPkLayoutBinding
    /**
     * Holds the running entry animation so that a new invite, a detach or a reset can cancel it
     * before it moves views again.
     */
    private var pkAnimator: AnimatorSet? = null
    /**
     * Shared by the invite and punish countdowns. Each setter cancels the old job before starting
     * a new one, so only one job writes tvBottomTime at a time.
     */
    private var enterCountdownJob: Job? = null
    /**
     * setPunishInfo does not clear this, so both infos can be set at once; the getters and channel
     * checks look at startInfo first, and only reset clears both.
     */
    private var startInfo: PkStartInfo? = null
    private var punishInfo: PkPunishInfo? = null
    /**
     * Delayed MVP avatar load after a result. The countdown callbacks check that this job is still
     * active, so cancelling it (reset, detach, or a newer result) stops the load.
     */
    private var winJob: Job? = null
    private var mvpInfo: PkMvpInfo? = null
    private var supportUser: PkSupportUser? = null
    /**
     * Null until setRoom. A null watchAnchorId never equals an idx, so every comparison then takes
     * the branch that puts the from anchor on the right.
     */
    private var roomVM: RoomVM? = null
    private var listener: PkListener? = null

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.room_pk_layout,
            this,
            true
        )
        binding.setClick(this)

        // 计算 PK 布局位置
        var topMargin: Int
        var bottomMargin: Int
        // Integer math runs left to right. With a paused stream on a 1080 px wide screen, 1080 / 2
        // * 8 / 5 = 864, to which topMargin is added and 20 dp removed.
        if (BaseApp.instance.isLivePaused) {
            topMargin = DensityUtil.dp2px(150f)
            bottomMargin = DensityUtil.getScreenWidth(context) / 2 * 8 / 5 + topMargin - DensityUtil.dp2px(20f)
        } else {
            // Scales a 1280 px reference height to the real screen height. For a 2560 px high
            // screen, the top is 410 px and the bottom-time offset is 1390 px minus 20 dp.
            topMargin = DensityUtil.getScreenHeight(context as Activity) * 205 / 1280
            bottomMargin = DensityUtil.getScreenHeight(context) * 695 / 1280 - DensityUtil.dp2px(20f)
        }
        (binding.layoutTopTitle.layoutParams as MarginLayoutParams).topMargin = topMargin
        (binding.layoutBottomTime.layoutParams as MarginLayoutParams).topMargin = bottomMargin
    }

    fun setRoom(room: RoomVM) {
        roomVM = room
    }

    /**
     * The contest's from anchor, taken from startInfo when set and otherwise from punishInfo; it
     * is 0 when neither is set. updateProgress and updateSupportRanks compare it with the watched
     * anchor to decide which side is left.
     */
    val fromIdx: Long
        get() {
            if (startInfo != null) {
                return startInfo!!.fromIdx
            } else if (punishInfo != null) {
                return punishInfo!!.fromIdx
            }
            return 0
        }

    /**
     * The anchor shown on the right. For fromIdx 10 and toIdx 20, watching 10 gives 20, and
     * watching 20 or any other anchor gives 10. It returns 0 when no info is set.
     */
    val toIdx: Long
        get() {
            if (startInfo != null) {
                if (roomVM?.watchAnchorId == startInfo!!.fromIdx) {
                    return startInfo!!.toIdx
                }
                return startInfo!!.fromIdx
            } else if (punishInfo != null) {
                if (roomVM?.watchAnchorId == punishInfo!!.fromIdx) {
                    return punishInfo!!.toIdx
                }
                return punishInfo!!.fromIdx
            }
            return 0
        }

    /**
     * Supporter avatars carry the supporter's user idx in their tag, set by updateSupportRanks. An
     * avatar whose tag was never set gives null and is ignored, and a tag that is not a Long makes
     * the cast throw.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_left_top1_user, R.id.iv_left_top2_user, R.id.iv_left_top3_user, R.id.iv_right_top1_user, R.id.iv_right_top2_user, R.id.iv_right_top3_user -> {
                val userIdx = v.getTag() as Long?
                if (userIdx != null) {
                    listener?.onSupportAvatarClick(userIdx)
                }
            }
            // Builds a RoomAnchor for the opponent, meaning whichever side the viewer is not
            // watching. With no info set, the listener still gets an anchor with zero ids and null
            // name and picture.
            R.id.layout_right_user -> {
                var anchorIdx: Long = 0
                var serverId: Int = 0
                var roomId: Long = 0
                var anchorName: String? = null
                var smallPic: String? = null
                if (startInfo != null) {
                    // 取对方主播信息
                    if (roomVM?.watchAnchorId == startInfo!!.fromIdx) {
                        anchorIdx = startInfo!!.toIdx
                        serverId = startInfo!!.toServerId
                        roomId = startInfo!!.toRoomId
                        anchorName = startInfo!!.toName
                        smallPic = startInfo!!.toHead
                    } else {
                        anchorIdx = startInfo!!.fromIdx
                        serverId = startInfo!!.fromServerId
                        roomId = startInfo!!.fromRoomId
                        anchorName = startInfo!!.fromName
                        smallPic = startInfo!!.fromHead
                    }
                }
                // Runs after the startInfo block, so when both infos are set the punish phase's
                // values replace the contest's.
                if (punishInfo != null) {
                    // 取对方主播信息
                    if (roomVM?.watchAnchorId == punishInfo!!.fromIdx) {
                        anchorIdx = punishInfo!!.toIdx
                        serverId = punishInfo!!.toServerId
                        roomId = punishInfo!!.toRoomId
                        anchorName = punishInfo!!.toName
                        smallPic = punishInfo!!.toHead
                    } else {
                        anchorIdx = punishInfo!!.fromIdx
                        serverId = punishInfo!!.fromServerId
                        roomId = punishInfo!!.fromRoomId
                        anchorName = punishInfo!!.fromName
                        smallPic = punishInfo!!.fromHead
                    }
                }
                val anchorInfo = RoomAnchor()
                anchorInfo.setUserIdx(anchorIdx)
                anchorInfo.setServerId(serverId)
                anchorInfo.setRoomId(roomId)
                anchorInfo.setAnchorName(anchorName)
                // The same head URL is used for both the big and the small picture.
                anchorInfo.setBigPic(smallPic)
                anchorInfo.setSmallPic(smallPic)
                listener?.onAnchorClick(anchorInfo)
            }
            // Passes the right-side anchor as resolved by the toIdx getter.
            R.id.view_click_right -> listener?.onRoomClick(toIdx)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stopping the animator and both jobs here keeps them from updating views after the layout
        // leaves the window.
        pkAnimator?.cancel()
        enterCountdownJob?.cancel()
        winJob?.cancel()
    }

    /**
     * Stops and hides only the victory animation. winJob is left running, so a pending MVP avatar
     * load still happens.
     */
    fun hideWinAnimation() {
        binding.ivPkWinAni.stopWebpAnim()
        binding.ivPkWinAni.loadWebpAnim(0, 1)
        ViewUtils.setVisible(binding.ivPkWinAni, false)
    }

    /**
     * An update is accepted when a stored info's channel contains the decimal text of anchorIdx,
     * which is a substring test. If both infos match, the bar is redrawn twice with the same
     * values; a null channel or no stored info ignores the update.
     */
    fun updateIncome(leftIncome: Long, rightIncome: Long, anchorIdx: Long) {
        var startInfo: PkStartInfo? = this.startInfo
        if (startInfo != null) {
            if (startInfo.channel != null
                && startInfo.channel!!.contains(anchorIdx.toString())
            ) {
                updateProgress(leftIncome, rightIncome)
            }
        }
        var punishInfo: PkPunishInfo? = this.punishInfo
        if (punishInfo != null) {
            if (punishInfo.channel != null
                && punishInfo.channel!!.contains(anchorIdx.toString())
            ) {
                updateProgress(leftIncome, rightIncome)
            }
        }
    }

    fun setInviteInfo(startInfo: PkStartInfo) {
        // Must be stored first because playEnterAnimation and updateIncome read startInfo.
        this.startInfo = startInfo
        ViewUtils.setVisible(binding.layoutEnter, true)
        playEnterAnimation()
        // Hides the right-anchor button when the current user is one of the two contestants.
        if (AppUser.get().idx == startInfo.fromIdx || AppUser.get().idx == startInfo.toIdx) {
            ViewUtils.setVisible(binding.layoutRightUser, false)
        }
        ViewUtils.setVisible(binding.ivPkRightResult, false)
        ViewUtils.setVisible(binding.ivPkLeftResult, false)
        binding.ivPkSmall.setImageResource(R.drawable.icon_pk_theme)
        binding.tvTopTitle.text = startInfo.pkTitle
        // Passes the from side as left and fromIdx as the anchor. updateProgress swaps the sides
        // itself when the viewer watches the to anchor.
        updateIncome(startInfo.fromIncome, startInfo.toIncome, startInfo.fromIdx)
        binding.tvBottomTime.text = BaseApp.instance.getString(
            R.string.pk_remain_time,
            DateFormatUtils.formatMinuteSecondLocale(0)
        )
        // countDownTime is in epoch seconds, so secondsLeft is the number of seconds left. For
        // example, countDownTime = now + 60 gives a 60 s countdown. If it has already passed, the
        // label stays at the zero time set above.
        val nowSeconds = System.currentTimeMillis() / 1000
        val secondsLeft = (startInfo.countDownTime - nowSeconds).toInt()
        // Cancels any earlier countdown, including a punish one, even when the new deadline has
        // already passed.
        enterCountdownJob?.cancel()
        if (secondsLeft > 0) {
            enterCountdownJob =
                ViewUtils.startCountDown(this, secondsLeft, 0, this) { time ->
                    binding.tvBottomTime.text = BaseApp.instance.getString(
                        R.string.pk_remain_time,
                        DateFormatUtils.formatMinuteSecondLocale(time.toLong())
                    )
                }
        }
    }

    /**
     * Rejects the MVP only when a stored info has a non-null channel that lacks the MVP's anchor
     * id. With no info stored, the MVP is accepted. Only the MVP groups are shown here; the avatar
     * animation is started later by the win countdown.
     */
    fun setMvpInfo(mvpInfo: PkMvpInfo) {
        if (startInfo != null) {
            if (startInfo!!.channel != null
                && !startInfo!!.channel!!.contains(mvpInfo.anchorIdx.toString())
            ) {
                return
            }
        }
        if (punishInfo != null) {
            if (punishInfo!!.channel != null
                && !punishInfo!!.channel!!.contains(
                    mvpInfo.anchorIdx.toString()
                )
            ) {
                return
            }
        }
        this.mvpInfo = mvpInfo
        updateMvpVisibility()
    }

    fun setPunishInfo(punishInfo: PkPunishInfo) {
        // startInfo stays set, so fromIdx, toIdx and the channel checks keep using the contest
        // info while the punish phase runs.
        this.punishInfo = punishInfo
        if (AppUser.get().idx == punishInfo.fromIdx || AppUser.get().idx == punishInfo.toIdx) {
            ViewUtils.setVisible(binding.layoutRightUser, false)
        }
        ViewUtils.setVisible(binding.layoutEnter, false)
        // Runs before showWinResult so the final incomes are on the bar when the result badges
        // appear.
        updateIncome(punishInfo.fromIncome, punishInfo.toIncome, punishInfo.fromIdx)
        showWinResult(punishInfo.winIdx)
        binding.ivPkSmall.setImageResource(R.drawable.icon_pk_punish)
        binding.tvTopTitle.text = punishInfo.puPunish
        binding.tvBottomTime.text = BaseApp.instance.getString(
            R.string.pk_punish_time,
            DateFormatUtils.formatMinuteSecondLocale(0)
        )
        val nowSeconds = System.currentTimeMillis() / 1000
        // Same epoch-second countdown as the invite. Cancelling the shared job here ends the
        // contest countdown before the punish countdown starts.
        val secondsLeft = (punishInfo.countDownTime - nowSeconds).toInt()
        enterCountdownJob?.cancel()
        if (secondsLeft > 0) {
            enterCountdownJob =
                ViewUtils.startCountDown(this@PkLayout, secondsLeft, 0, this) { time ->
                    binding.tvBottomTime.text = BaseApp.instance.getString(
                        R.string.pk_punish_time,
                        DateFormatUtils.formatMinuteSecondLocale(time.toLong())
                    )
                }
        }
    }

    /**
     * Uses the same channel substring check as updateIncome. If both infos match, the ranks are
     * drawn twice.
     */
    fun updateSupport(supportUser: PkSupportUser) {
        if (startInfo != null) {
            if (startInfo!!.channel != null
                && startInfo!!.channel!!.contains(supportUser.anchorIdx.toString())
            ) {
                updateSupportRanks(supportUser)
            }
        }
        if (punishInfo != null) {
            if (punishInfo!!.channel != null
                && punishInfo!!.channel!!.contains(supportUser.anchorIdx.toString())
            ) {
                updateSupportRanks(supportUser)
            }
        }
    }

    // pk动画
    private fun playEnterAnimation() {
        // The watched anchor's head and name go on the left. Otherwise the from and to sides are
        // swapped, just as the progress bar and ranks are.
        if (roomVM?.watchAnchorId == startInfo?.fromIdx) {
            binding.ivEnterLeft.setImage(startInfo?.fromHead)
            binding.tvEnterLeftName.text = startInfo?.fromName
            binding.ivEnterRight.setImage(startInfo?.toHead)
            binding.tvEnterRightName.text = startInfo?.toName
        } else {
            binding.ivEnterLeft.setImage(startInfo?.toHead)
            binding.tvEnterLeftName.text = startInfo?.toName
            binding.ivEnterRight.setImage(startInfo?.fromHead)
            binding.tvEnterRightName.text = startInfo?.fromName
        }
        // The left panel starts half a screen width off the left edge and slides to its resting
        // place in 200 ms.
        var fromX = -(DensityUtil.getScreenWidth(
            context
        ) / 2).toFloat()
        var toX = 0f
        var leftInDuration = 200
        val leftIn = ObjectAnimator.ofFloat(binding.layoutEnterLeft, "translationX", fromX, toX)
        leftIn.setDuration(leftInDuration.toLong())
        leftIn.setInterpolator(LinearInterpolator())
        fromX = 0f
        toX = 70f
        val hold = 1500
        val leftHold = ObjectAnimator.ofFloat(binding.layoutEnterLeft, "translationX", fromX, toX)
        leftHold.setDuration(hold.toLong())
        // In the sequential set this delay counts from the end of the slide-in. The panel waits
        // 500 ms (200 * 2 + 100), drifts 70 px right over 1500 ms, then accelerates off the right
        // edge in 300 ms, for 2500 ms in total.
        leftHold.setStartDelay((leftInDuration * 2 + 100).toLong())
        leftHold.setInterpolator(LinearInterpolator())
        fromX = toX
        toX = DensityUtil.getScreenWidth(context).toFloat()
        val leftOutDuration = 300
        val leftOut = ObjectAnimator.ofFloat(binding.layoutEnterLeft, "translationX", fromX, toX)
        leftOut.setDuration(leftOutDuration.toLong())
        leftOut.setInterpolator(AccelerateInterpolator())
        val leftSet = AnimatorSet()
        leftSet.playSequentially(leftIn, leftHold, leftOut)
        // The right panel mirrors the left one: it enters from half a width to the right, drifts
        // 70 px left and exits past the left edge, with the same 2500 ms timing.
        fromX = (DensityUtil.getScreenWidth(
            context
        ) / 2).toFloat()
        toX = 0f
        val rightInDuration = 200
        val rightIn = ObjectAnimator.ofFloat(binding.layoutEnterRight, "translationX", fromX, toX)
        rightIn.setDuration(rightInDuration.toLong())
        rightIn.setInterpolator(LinearInterpolator())
        fromX = 0f
        toX = -70f
        val rightHold = ObjectAnimator.ofFloat(binding.layoutEnterRight, "translationX", fromX, toX)
        rightHold.setDuration(hold.toLong())
        rightHold.setStartDelay((rightInDuration * 2 + 100).toLong())
        rightHold.setInterpolator(LinearInterpolator())
        fromX = toX
        toX = -DensityUtil.getScreenWidth(context).toFloat()
        val rightOutDuration = 300
        val rightOut = ObjectAnimator.ofFloat(binding.layoutEnterRight, "translationX", fromX, toX)
        rightOut.setDuration(rightOutDuration.toLong())
        rightOut.setInterpolator(AccelerateInterpolator())
        val rightSet = AnimatorSet()
        rightSet.playSequentially(rightIn, rightHold, rightOut)
        // 中间pk
        val scaleSet: MutableCollection<Animator?> = ArrayList<Animator?>()
        var fromScale = 1.3f
        var toScale = 1f
        val scaleX1 = ObjectAnimator.ofFloat(binding.ivEnterPk, "scaleX", fromScale, toScale)
        scaleX1.setDuration(200)
        scaleSet.add(scaleX1)
        val scaleY1 = ObjectAnimator.ofFloat(binding.ivEnterPk, "scaleY", fromScale, toScale)
        scaleY1.setDuration(200)
        scaleSet.add(scaleY1)
        fromScale = 0f
        toScale = 1f
        val alpha = ObjectAnimator.ofFloat(binding.ivEnterPk, "alpha", fromScale, toScale)
        alpha.setDuration(200)
        scaleSet.add(alpha)
        fromScale = 1f
        toScale = 4f
        val scaleStart = 2000
        val scaleX2 = ObjectAnimator.ofFloat(binding.ivEnterPk, "scaleX", fromScale, toScale)
        scaleX2.setStartDelay(scaleStart.toLong())
        scaleX2.setDuration(300)
        scaleSet.add(scaleX2)
        val scaleY2 = ObjectAnimator.ofFloat(binding.ivEnterPk, "scaleY", fromScale, toScale)
        scaleY2.setStartDelay(scaleStart.toLong())
        scaleY2.setDuration(300)
        scaleSet.add(scaleY2)
        val alpha2 = ObjectAnimator.ofFloat(binding.ivEnterPk, "alpha", 1f, 0f)
        alpha2.setStartDelay(scaleStart.toLong())
        alpha2.setDuration(300)
        scaleSet.add(alpha2)
        val scaleOut = AnimatorSet()
        scaleOut.playTogether(scaleSet)
        // 所有动画
        pkAnimator?.cancel()
        val allSet = AnimatorSet()
        allSet.playTogether(leftSet, rightSet, scaleOut)
        allSet.start()
        pkAnimator = allSet
    }

    // pk结果
    private fun showWinResult(winIdx: Long) {
        // A winIdx of 0 is a draw. When the watched anchor wins, the victory animation runs and
        // the MVP load is chained after it. On a loss, a 3 + 1 countdown loads the MVP avatar when
        // it reports 0. The loss path starts only when startInfo is set.
        ViewUtils.setVisible(binding.ivPkLeftResult, true)
        ViewUtils.setVisible(binding.ivPkRightResult, true)
        if (winIdx == 0L) {
            // 平局
            binding.ivPkLeftResult.setImageResource(R.drawable.icon_pk_draw)
            binding.ivPkRightResult.setImageResource(R.drawable.icon_pk_draw)
        } else if (roomVM?.watchAnchorId == winIdx) {
            //pk胜利
            playVictory()
            binding.ivPkLeftResult.setImageResource(R.drawable.icon_pk_win)
            binding.ivPkRightResult.setImageResource(R.drawable.icon_pk_lose)
        } else {
            // pk失败
            binding.ivPkLeftResult.setImageResource(R.drawable.icon_pk_lose)
            binding.ivPkRightResult.setImageResource(R.drawable.icon_pk_win)
            // 倒计时结束后加载mvp头像
            if (startInfo != null) {
                winJob?.cancel()
                winJob = ViewUtils.startCountDown(
                    this,
                    3 + 1,
                    0,
                    this
                ) { time -> if (time == 0) if (winJob?.isActive == true) loadMvpAvatar() }
            }
        }
    }

    // 播放胜利动画和音效
    private fun playVictory() {
        // Without startInfo there is no victory animation and so no chained MVP load, but the win
        // badges are still set by the caller.
        if (startInfo == null) return
        ViewUtils.setVisible(binding.ivPkWinAni, true)
        binding.ivPkWinAni.loadWebpAnimWithCallback(
            R.drawable.pk_victory, 1,
            object : Animatable2Compat.AnimationCallback() {
                // When the one-loop animation ends, the view is hidden and a 2-step countdown
                // loads the MVP avatar when it reports 0.
                override fun onAnimationEnd(drawable: Drawable) {
                    ViewUtils.setVisible(binding.ivPkWinAni, false)
                    winJob?.cancel()
                    winJob = ViewUtils.startCountDown(
                        this@PkLayout,
                        2,
                        0,
                        this@PkLayout
                    ) { time ->
                        if (time == 0) if (winJob?.isActive == true) loadMvpAvatar()
                    }
                }
            })
        // The victory music starts together with the animation and not after it.
        AudioPlayer.playResourceOnce(
            this.context,
            R.raw.pk_victory_music,
            null
        )
    }

    /**
     * "head" and "name" are SVGA dynamic keys and must match layer keys in pk_mvp.svga. A null
     * name leaves the name layer as the asset draws it. The text is white, 16 sp and centered.
     */
    private fun createHeadDrawable(head: Bitmap, name: String?): SVGADynamicEntity {
        val dynamic = SVGADynamicEntity()
        // 1. 替换头像
        dynamic.setDynamicImage(head, "head")
        if (name != null) {
            val paint = TextPaint()
            paint.setColor(ContextCompat.getColor(this.context, R.color.white))
            paint.setAntiAlias(true)
            paint.textSize = (DensityUtil.sp2px(this.context, 16f)).toFloat()
            paint.textAlign = Paint.Align.CENTER
            dynamic.setDynamicText(name, paint, "name")
        }
        return dynamic
    }

    private fun updateMvpVisibility() {
        // Does nothing until setMvpInfo stores an MVP. The left group is shown when the MVP
        // belongs to the watched anchor, otherwise the right one.
        mvpInfo?.let {
            if (it.anchorIdx == roomVM?.watchAnchorId) {
                ViewUtils.setVisible(binding.groupMvpLeft, true)
                ViewUtils.setVisible(binding.groupMvpRight, false)
            } else {
                ViewUtils.setVisible(binding.groupMvpLeft, false)
                ViewUtils.setVisible(binding.groupMvpRight, true)
            }
        }
    }

    private fun loadMvpAvatar() {
        // Glide.with rejects a destroyed Activity, so the load is skipped once the screen is gone.
        if ((this.context as Activity).isDestroyed()) {
            return
        }
        mvpInfo?.let {
            // Loads the MVP head as a circle-cropped Bitmap with submit(), which needs no view
            // target. The bitmap arrives only through the listener.
            Glide.with(this.context)
                .asBitmap()
                .load(it.userHead)
                .apply(RequestOptions().circleCrop())
                .listener(object : RequestListener<Bitmap> {
                    override fun onResourceReady(
                        resource: Bitmap,
                        model: Any,
                        target: Target<Bitmap>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        if (resource != null) {
                            playMvpSvga(resource, it.userName)
                        }
                        // Returning true marks the resource as handled by the listener.
                        return true
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false lets Glide handle the failure as it normally does. No
                        // MVP animation is played.
                        return false
                    }
                }).submit()
        }
    }

    private fun playMvpSvga(head: Bitmap, name: String?) {
        try {
            // Parses the asset again on every call. A failed parse leaves mvpSvga unchanged, and a
            // thrown exception is only printed.
            val loader = com.opensource.svgaplayer.SVGAParser(this.context)
            loader.decodeFromAssets(
                "pk_mvp.svga",
                object : com.opensource.svgaplayer.SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        // Binds the circle-cropped head and the name into the asset's dynamic
                        // layers before playing it once.
                        val drawable = com.opensource.svgaplayer.SVGADrawable(videoItem, createHeadDrawable(head, name))
                        binding.mvpSvga.clearAnimation()
                        binding.mvpSvga.setImageDrawable(drawable)
                        binding.mvpSvga.setLoops(1)
                        binding.mvpSvga.startAnimation()
                    }

                    override fun onError() {
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



    /**
     * The percentage is the watched anchor's share, clamped to 15..85. Example: left 300 and right
     * 100 give 75; left 10 and right 990 give 1, clamped to 15. A total of 0 gives 50 and leaves
     * both income texts unchanged, and a negative total gives 15.
     */
    private fun updateProgress(leftIncome: Long, rightIncome: Long) {
        var progress = 0
        val total = leftIncome + rightIncome
        if (total == 0L) progress = 50
        else {
            // The fromIdx getter prefers startInfo, matching the side choice made in
            // playEnterAnimation.
            if (roomVM?.watchAnchorId == fromIdx) {
                binding.tvLeftIncome.text = StringUtils.formatCountOneDecimal(leftIncome)
                binding.tvRightIncome.text = StringUtils.formatCountOneDecimal(rightIncome)
                if (total <= 0) progress = 15
                else {
                    progress = (leftIncome * 100 / total).toInt()
                    if (progress < 15) progress = 15
                    else if (progress > 85) progress = 85
                }
            } else {
                binding.tvLeftIncome.text = StringUtils.formatCountOneDecimal(rightIncome)
                binding.tvRightIncome.text = StringUtils.formatCountOneDecimal(leftIncome)
                if (total <= 0) progress = 15
                else {
                    progress = (rightIncome * 100 / total).toInt()
                    if (progress < 15) progress = 15
                    else if (progress > 85) progress = 85
                }
            }
        }
        // Restarts the shimmer marker and moves it to the fill edge. At 1080 px width, density 3
        // and 75 %, (1080 - 48) * 75 / 100 - 36 = 738 px.
        binding.ivProgressAni.setWebpAnim(R.drawable.pk_light)
        val params = binding.layoutProgressAni.getLayoutParams() as MarginLayoutParams
        params.leftMargin =
            (DensityUtil.getScreenWidth(this.context) - ViewUtils.dpToPx(16)) * progress / 100 - ViewUtils.dpToPx(12)
        binding.progressBar.progress = progress
    }

    /**
     * Shows the heat counts and up to three supporters per side, swapped when the viewer watches
     * the to anchor. Slots are only ever made visible here. If a later update has fewer
     * supporters, the older avatar and tag stay until reset.
     */
    private fun updateSupportRanks(user: PkSupportUser) {
        supportUser = user

        if (roomVM?.watchAnchorId == fromIdx) {
            binding.tvRoomHotLeft.setText("" + user.fromCount)
            binding.tvRoomHotRight.setText("" + user.toCount)

            val info = user.supportInfo
            if (null != info) {
                if (info.fromRank.size > 0) {
                    ViewUtils.setVisible(binding.ivLeftTop1User, true)
                    binding.ivLeftTop1User.setImage(info.fromRank.get(0).photo)
                    // The tag stores the supporter's idx, which onClick passes to
                    // onSupportAvatarClick.
                    binding.ivLeftTop1User.setTag(info.fromRank.get(0).useridx)
                }
                if (info.fromRank.size > 1) {
                    ViewUtils.setVisible(binding.ivLeftTop2User, true)
                    binding.ivLeftTop2User.setImage(info.fromRank.get(1).photo)
                    binding.ivLeftTop2User.setTag(info.fromRank.get(1).useridx)
                }
                if (info.fromRank.size > 2) {
                    ViewUtils.setVisible(binding.ivLeftTop3User, true)
                    binding.ivLeftTop3User.setImage(info.fromRank.get(2).photo)
                    binding.ivLeftTop3User.setTag(info.fromRank.get(2).useridx)
                }
                if (info.toRank.size > 0) {
                    ViewUtils.setVisible(binding.ivRightTop1User, true)
                    binding.ivRightTop1User.setImage(info.toRank.get(0).photo)
                    binding.ivRightTop1User.setTag(info.toRank.get(0).useridx)
                }
                if (info.toRank.size > 1) {
                    ViewUtils.setVisible(binding.ivRightTop2User, true)
                    binding.ivRightTop2User.setImage(info.toRank.get(1).photo)
                    binding.ivRightTop2User.setTag(info.toRank.get(1).useridx)
                }
                if (info.toRank.size > 2) {
                    ViewUtils.setVisible(binding.ivRightTop3User, true)
                    binding.ivRightTop3User.setImage(info.toRank.get(2).photo)
                    binding.ivRightTop3User.setTag(info.toRank.get(2).useridx)
                }
            }
        } else {
            // Swapped branch: the to side's counts and ranks go on the left.
            binding.tvRoomHotRight.setText("" + user.fromCount)
            binding.tvRoomHotLeft.setText("" + user.toCount)

            val info = user.supportInfo
            if (null != info) {
                if (info.toRank.size > 0) {
                    ViewUtils.setVisible(binding.ivLeftTop1User, true)
                    binding.ivLeftTop1User.setImage(info.toRank.get(0).photo)
                    binding.ivLeftTop1User.setTag(info.toRank.get(0).useridx)
                }
                if (info.toRank.size > 1) {
                    ViewUtils.setVisible(binding.ivLeftTop2User, true)
                    binding.ivLeftTop2User.setImage(info.toRank.get(1).photo)
                    binding.ivLeftTop2User.setTag(info.toRank.get(1).useridx)
                }
                if (info.toRank.size > 2) {
                    ViewUtils.setVisible(binding.ivLeftTop3User, true)
                    binding.ivLeftTop3User.setImage(info.toRank.get(2).photo)
                    binding.ivLeftTop3User.setTag(info.toRank.get(2).useridx)
                }
                if (info.fromRank.size > 0) {
                    ViewUtils.setVisible(binding.ivRightTop1User, true)
                    binding.ivRightTop1User.setImage(info.fromRank.get(0).photo)
                    binding.ivRightTop1User.setTag(info.fromRank.get(0).useridx)
                }
                if (info.fromRank.size > 1) {
                    ViewUtils.setVisible(binding.ivRightTop2User, true)
                    binding.ivRightTop2User.setImage(info.fromRank.get(1).photo)
                    binding.ivRightTop2User.setTag(info.fromRank.get(1).useridx)
                }
                if (info.fromRank.size > 2) {
                    ViewUtils.setVisible(binding.ivRightTop3User, true)
                    binding.ivRightTop3User.setImage(info.fromRank.get(2).photo)
                    binding.ivRightTop3User.setTag(info.fromRank.get(2).useridx)
                }
            }
        }
    }

    /**
     * Returns the overlay to its idle state and hides the whole layout. roomVM and the listener
     * are kept. None of the setters here make the layout visible again, so the caller has to show
     * it before the next contest.
     */
    fun reset() {
        enterCountdownJob?.cancel()
        winJob?.cancel()
        binding.ivProgressAni.stopWebpAnim()
        pkAnimator?.cancel()
        startInfo = null
        punishInfo = null
        mvpInfo = null
        supportUser = null
        binding.tvLeftIncome.setText("0")
        binding.tvRightIncome.setText("0")
        binding.tvTopTitle.setText("")
        binding.tvBottomTime.setText("")
        ViewUtils.setVisible(binding.ivPkLeftResult, false)
        ViewUtils.setVisible(binding.ivPkRightResult, false)
        binding.tvRoomHotLeft.setText("0")
        binding.tvRoomHotRight.setText("0")
        ViewUtils.setVisible(binding.ivLeftTop1User, false)
        ViewUtils.setVisible(binding.ivLeftTop2User, false)
        ViewUtils.setVisible(binding.ivLeftTop3User, false)
        ViewUtils.setVisible(binding.ivRightTop1User, false)
        ViewUtils.setVisible(binding.ivRightTop2User, false)
        ViewUtils.setVisible(binding.ivRightTop3User, false)
        // 50 is the same split that updateProgress uses for a zero total.
        binding.progressBar.progress = 50
        ViewUtils.setVisible(binding.groupMvpLeft, false)
        ViewUtils.setVisible(binding.groupMvpRight, false)
        ViewUtils.setVisible(this, false)
    }

    fun setListener(listener: PkListener) {
        this.listener = listener
    }

    /**
     * Receives the opponent anchor built in onClick, a supporter's idx from an avatar tag, or the
     * right-side anchor's idx from the room button.
     */
    interface PkListener {
        fun onAnchorClick(anchor: RoomAnchor?)

        fun onSupportAvatarClick(userIdx: Long)

        fun onRoomClick(anchorIdx: Long)
    }
}
