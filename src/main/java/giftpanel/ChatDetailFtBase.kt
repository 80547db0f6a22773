package giftpanel

import com.sky.marslive.model.AppBox
import com.sky.marslive.model.AppLiveUser

/**
 * The private chat's side of the gift panel (RoomGiftView): send a gift, panel closed, pick the
 * receiver, open recharge. The same callbacks as the panel's click listener of the gift part.
 */
interface ChatDetailFtBase {
    fun onGiftSend(box: AppBox?)

    fun onGiftPanelHide(box: AppBox?)

    fun onUserSelected(user: AppLiveUser?)

    fun onRechargeClick()
}
