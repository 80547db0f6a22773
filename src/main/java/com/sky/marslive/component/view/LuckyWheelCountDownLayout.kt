/*
 * Shows a countdown animation next to a gift button that sends the wheel's gift when tapped.
 * onFinishInflate looks up the four child views, so showCountDown does nothing visible before
 * inflation finishes, because every view access is a null-safe call. showCountDown starts the
 * animation, then looks up the gift box by id and, only if one is found, fills in the icon, the
 * tip text and the click handler that sends through the socket helper.
 */
package com.sky.marslive.component.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import app.gift.mount.GiftManager
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.framework.http.AppSocketHelper
import com.sky.marslive.model.AppBox
import com.sky.marslive.model.LuckyWheelInfo

class LuckyWheelCountDownLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    private var countdownImage: AppCommonImage? = null
    private var giftImage: AppCommonImage? = null
    private var tipText: TextView? = null
    private var giftButtonLayout: ConstraintLayout? = null

    /**
     * Sends wheelInfo.giftNum of the box's gift, passing talentId in both the first and sixth
     * slots and fixed 1s in the last two.
     */
    private fun onGiftButtonClick(talentId: Long, giftBox: AppBox, wheelInfo: LuckyWheelInfo, view: View) {
        AppSocketHelper.getInstance()
                .sendGift(
                        talentId,
                        giftBox.giftId,
                        wheelInfo.giftNum,
                        giftBox.giftType,
                        talentId,
                        1,
                        1
                )
    }

    fun showCountDown(talentId: Long, wheelInfo: LuckyWheelInfo, callBack: Animatable2Compat.AnimationCallback) {
        // The animation and the caller's callback run whether or not the gift box lookup below
        // succeeds.
        countdownImage?.loadWebpAnimWithCallback(R.drawable.img_lucky_wheel_countdown, 1, callBack)
        val giftBox = GiftManager.obtain(context)?.findBoxByGiftId(wheelInfo.giftId)
        // If GiftManager.obtain returns null or no box matches the id, the icon, tip and button
        // listener keep whatever they held before.
        if (giftBox != null) {
            giftImage?.setImage(giftBox.icon)
            tipText?.text = BaseApp.getInstance2().getString(R.string.send_gift_num_retry, wheelInfo.giftNum)
            // The listener captures this call's talentId, giftBox and wheelInfo, and each new call
            // replaces it.
            giftButtonLayout?.setOnClickListener { view ->
                onGiftButtonClick(talentId, giftBox, wheelInfo, view)
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        countdownImage = findViewById(R.id.iv_countdown_webp)
        giftButtonLayout = findViewById(R.id.layout_gift_btn)
        tipText = findViewById(R.id.tv_send_gift_tip)
        giftImage = findViewById(R.id.iv_gift)
    }
}
