package app.gift.ui

import com.sky.marslive.model.AppBox

/**
 * The gift panel's tip for the selected gift: shown with the gift picked, hidden (null, false)
 * when the tab changes.
 */
fun interface GiftTipListener {
    fun onGiftTipChanged(gift: AppBox?, show: Boolean)
}
