/*
 * Displays a room's wish gifts and an optional wish rank as two stacked cards inside one
 * container. setGiftList fills the gift card and, when more than one gift exists, rotates through
 * them every 3 seconds with matching indicator buttons; showRank fills the rank card. Whichever of
 * the two is called second hides its own card and starts a 5-second timer that slides the cards in
 * turn, so both need data before switching begins. updateGift and updateRank patch the shown text
 * from later updates, and reset clears all state so the layout can be filled again.
 */
package com.sky.marslive.component.view

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatRadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import io.reactivex.rxjava3.core.Observable

import io.reactivex.rxjava3.disposables.Disposable

import com.rxjava.rxlife.RxLife
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.component.activity.AppRoomLiveActivity
import com.sky.marslive.component.fragment.AnchorWishDF
import com.sky.marslive.component.fragment.AnchorWishRankRewardDF
import com.sky.marslive.databinding.LayoutRoomWishRootBinding
import com.sky.marslive.model.RoomWishGiftUpdate
import com.sky.marslive.model.WishGiftRank
import com.sky.marslive.model.WishGiftRankUpdate

import app.gift.mount.GiftManager

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import ext.ViewUtils

import app.util2.DensityUtil
import app.util2.StringUtils

import java.util.concurrent.TimeUnit

/**
 * 房间许愿礼物
 */

class RoomWishGiftLayout(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    private val binding: LayoutRoomWishRootBinding
    private var indicatorGroup: RadioGroup? = null
    private var giftIcon: AppCommonImage? = null
    private var nameText: TextView? = null
    private var progressText: TextView? = null
    private var contentLayout: ConstraintLayout? = null
    private var rankTitleText: TextView? = null
    private var rankProgressText: TextView? = null
    private var rankTotalText: TextView? = null
    /**
     * Holds a copy of the last non-empty list passed to setGiftList; updateGift changes each
     * matching item's step in place.
     */
    var mList = mutableListOf<RoomWishGiftUpdate>()

    private var cycleDisposable: Disposable? = null
    private var animDisposable: Disposable? = null
    private var animator: ObjectAnimator? = null

    private var rank: WishGiftRank? = null

    /**
     * Starts at -1 and is raised after each rotation tick; once a tick has run, curIndex %
     * mList.size is the shown item, e.g. with 3 gifts the ticks show 0, 1, 2, 0 while curIndex
     * goes 0, 1, 2, 3.
     */
    private var curIndex = -1

    private var mode = 1

    private var giftView: View? = null
    private var rankView: View? = null

    /**
     * True until the first switch tick, which makes the card that was hidden visible again.
     */
    private var isFirstCycle = true

    /**
     * Tells which card the current tick slides up: true for the rank card, false for the gift
     * card.
     */
    private var isRankShown = false

    private var context: Context = context

    init {
        // The root layout is attached to this view now, but the gift and rank cards are inflated
        // without a parent and only join the root container in setGiftList and showRank.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_room_wish_root,
            this,
            true
        )

        giftView = View.inflate(context, R.layout.layout_room_wish, null)
        rankView = View.inflate(context, R.layout.layout_room_wish_rank, null)

        indicatorGroup = giftView?.findViewById(R.id.radio_group_progress)
        giftIcon = giftView?.findViewById(R.id.iv_gift)
        nameText = giftView?.findViewById(R.id.tv_name)
        progressText = giftView?.findViewById(R.id.tv_progress)
        contentLayout = giftView?.findViewById(R.id.layout_content)

        rankTitleText = rankView?.findViewById(R.id.tv_wish_rank_title)
        rankProgressText = rankView?.findViewById(R.id.tv_wish_rack_progress1)
        rankTotalText = rankView?.findViewById(R.id.tv_wish_rack_progress2)

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops both interval streams and any running slide so no ticks touch views once the
        // layout leaves the window.
        cycleDisposable?.dispose()
        animDisposable?.dispose()
        animator?.cancel()
    }

    // Every 5 seconds slides the front view up and brings the other one (gift or rank) to the front
    private fun startAutoSwitch() {
        // Disposing the old subscription first keeps a second call from running two switch timers
        // at once.
        animDisposable?.dispose()
        animDisposable =
            Observable.interval(5, 5, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.`as`<Long>(this))
                .subscribe {
                    if (isFirstCycle) {
                        // Whichever card is still fully visible was filled first; the other is
                        // made visible again, and the visible one is slid up below.
                        if (giftView?.alpha ==1f){
                            isRankShown =false
                            rankView?.alpha = 1f
                        }else {
                            isRankShown =true
                            giftView?.alpha = 1f
                        }
                        isFirstCycle = false
                    } else {
                        // Each later tick puts the card that slid up last time back to
                        // translationY 0 and slides the other one. With the gift card first, the
                        // ticks slide gift, rank, gift, and so on.
                        isRankShown = !isRankShown
                        if (isRankShown) {
                            giftView?.translationY =0f
                        } else {
                            rankView?.translationY =0f
                        }
                    }
                    val curr = if (isRankShown) rankView!! else giftView!!
                    // Bringing the sliding card to the front keeps it drawn above the other card
                    // while it moves up 33dp over 300 ms.
                    curr.bringToFront()
                    animator = ObjectAnimator.ofFloat(
                        curr,
                        "translationY",
                        0f,
                        -ViewUtils.dpToPx(33f).toFloat()
                    )
                    animator?.duration = 300
                    animator?.start()
                    animator?.interpolator = AccelerateInterpolator()
                }
    }


    private fun showGiftIndex(i: Int) {
        // Shows the item after index i, wrapping at the end, so showGiftIndex(-1) shows the first
        // item; mList must be non-empty, which setGiftList ensures by returning early.
        val newIndex = (i + 1) % mList.size
        val item = mList[newIndex]

        val box = GiftManager.obtain(BaseApp.getInstance())
            ?.findBoxByGiftId(item.giftId)
        // Indicator buttons only exist for lists with more than one item, so a single gift checks
        // no button.
        if (mList.size > 1) {
            indicatorGroup?.getChildAt(newIndex)?.let {
                (it as AppCompatRadioButton).isChecked = true
            }
        }
        giftIcon?.setImage(box?.hotIcon)
        nameText?.text = box?.name
        progressText?.text = Html.fromHtml(
            BaseApp.getInstance().getString(
                R.string.wish_gift_num,
                item.step,
                StringUtils.formatCount(
                    item.giftNum.toLong()
                )
            )
        )
        // Each 3-second rotation slot fades the content in from 0.5 to full alpha in 500 ms and
        // back to 0.5 starting at 2500 ms, ending just before the next tick.
        ObjectAnimator.ofFloat(contentLayout!!, "alpha", 0.5f, 1f).let {
            it.duration = 500
            it.start()
        }
        ObjectAnimator.ofFloat(contentLayout!!, "alpha", 1f, 0.5f).let {
            it.duration = 500
            it.startDelay = 2500
            it.start()
        }
    }


    fun setGiftList(list: List<RoomWishGiftUpdate>) {
        // An empty list leaves the current gifts, indicators and timers untouched.
        if (list.isEmpty()) {
            return
        }
        mList.clear()
        mList.addAll(list)

        indicatorGroup?.removeAllViews()

        // One 19x3dp indicator button per gift, inserted at the gift's position so child index i
        // matches mList index i for showGiftIndex.
        if (mList.size > 1) {
            for (i in 0 until mList.size) {
                val radioButton = AppCompatRadioButton(context)
                val params = LinearLayout.LayoutParams(
                    DensityUtil.dip2px(19f),
                    DensityUtil.dip2px(3f)
                )

                params.leftMargin = ViewUtils.intDpToPx(3)
                radioButton.layoutParams = params
                radioButton.setButtonDrawable(R.drawable.selector_room_wish_radiobutton)
                indicatorGroup?.addView(radioButton, i)
            }
        }

        curIndex = -1
        cycleDisposable?.dispose()
        if (mList.size > 1) {
            // The first tick fires at once, calling showGiftIndex(-1) to show item 0 before
            // curIndex becomes 0.
            cycleDisposable =
                Observable.interval(0, 3, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .to(RxLife.`as`<Long>(this))
                    .subscribe {
                        showGiftIndex(curIndex)
                        curIndex++
                    }
        } else {
            showGiftIndex(-1)
        }

        giftView?.setOnClickListener {
            AnchorWishDF.newInstance(0).showSafely((context as AppRoomLiveActivity).supportFragmentManager)
        }
        giftView?.alpha = 1f
        binding.layoutWishGiftRoot.addView(giftView)

        // When the rank was shown first, the gift card starts hidden and the switch timer takes
        // over.
        if (rank != null) {
            giftView?.alpha = 0f
            startAutoSwitch()
        }
    }

    @SuppressLint("SetTextI18n")
    fun showRank(rank: WishGiftRank) {
        this.rank = rank

        rankView?.alpha = 1f
        binding.layoutWishGiftRoot.addView(rankView)

        // The title passes the total divided by 10000, e.g. a total of 50000 gives 5.
        rankTitleText?.text =
            BaseApp.getInstance().getString(R.string.wish_gift_rank_total, rank.total / 10000)
        if (this.rank?.progress == this.rank?.total) {
            rankProgressText?.text = BaseApp.getInstance().getString(R.string.state_over)
        } else {
            // Progress is divided by 10000 and printed with two decimals, e.g. 12345 becomes 1.23,
            // next to the formatted total.
            rankProgressText?.text = String.format("%.2f", rank.progress / 10000f)
            rankTotalText?.text = "/" + StringUtils.formatCount(rank.total.toLong())
            rankTotalText?.visibility = View.VISIBLE
        }

        // When gifts were set first, the rank card starts hidden and the switch timer takes over.
        if (mList.isNotEmpty()) {
            rankView?.alpha = 0f
            startAutoSwitch()
        }

        // The listener reads this.rank when clicked, so the dialog gets the latest progress
        // written by updateRank.
        rankView?.setOnClickListener {
            AnchorWishRankRewardDF.newInstance(
                this.rank?.total,
                this.rank?.progress,
                this.rank?.reward
            ).showSafely((context as AppRoomLiveActivity).supportFragmentManager)
        }
    }

    fun reset() {
        cycleDisposable?.dispose()
        animDisposable?.dispose()
        animator?.cancel()
        rank = null
        mList.clear()
        curIndex = -1
        isFirstCycle = true
        isRankShown = false
        rankView?.alpha = 1f
        giftView?.alpha = 1f
        giftView?.translationY =0f
        rankView?.translationY =0f
        // Removes both cards from the container, which setGiftList and showRank each add to it.
        binding.layoutWishGiftRoot.removeAllViews()
    }


    fun updateRank(rank: WishGiftRankUpdate) {
        // Completion is judged against the stored total; with no rank stored, the progress is only
        // formatted.
        if (this.rank != null && rank.progress == this.rank!!.total) {
            rankProgressText?.text = BaseApp.getInstance().getString(R.string.state_over)
            rankTotalText?.visibility = View.GONE
        } else {
            rankProgressText?.text = StringUtils.formatCountTwoDecimals(rank.progress.toLong())
        }
        // The stored progress is only changed after the text, and only when a rank exists.
        this.rank?.progress = rank.progress
    }

    fun updateGift(wishGiftUpdate: RoomWishGiftUpdate) {
        // Every item with a matching nWid gets the new step, so the next rotation to it shows the
        // new value.
        for (item in mList) {
            if (item.nWid == wishGiftUpdate.nWid) {
                item.step = wishGiftUpdate.step
            }
        }
        // A single gift has no rotation timer, so it is redrawn at once.
        if (mList.size == 1) {
            showGiftIndex(-1)
        } else {
            // With several gifts and no tick yet, nothing is shown to update.
            if (curIndex == -1) {
                return
            }
            // Only the text of the currently shown item is rewritten, matched by giftId rather
            // than nWid.
            if (mList[curIndex % mList.size].giftId == wishGiftUpdate.giftId) {
                progressText?.text = Html.fromHtml(
                    BaseApp.getInstance().getString(
                        R.string.wish_gift_num,
                        wishGiftUpdate.step,
                        StringUtils.formatCount(wishGiftUpdate.giftNum.toLong())
                    )
                )
            }
        }
    }


}
