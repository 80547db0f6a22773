/*
 * Holds live-room state and runs the room's network requests. Each request method starts a
 * coroutine in viewModelScope through ViewUtils.launchCatching and collects a ReHttpHelper flow,
 * with flowOn moving the upstream work to Dispatchers.IO. Each result either goes to a callback
 * the caller passes in or is written to one of the MutableLiveData fields that observers watch. A
 * failure runs the second lambda, which calls onError, shows a toast, or does nothing.
 */
package com.sky.marslive.component.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.framework.network.ReHttpHelper
import com.sky.marslive.model.AppBox
import com.sky.marslive.model.FollowCode
import com.sky.marslive.model.RoomAct
import com.sky.marslive.model.RoomGiftConfig
import com.sky.marslive.model.RoomAnchor
import com.sky.marslive.model.RoomGiftInfo
import com.sky.marslive.model.RoomInfo
import com.sky.marslive.model.RoomWebActive
import com.sky.marslive.model.Share
import com.sky.marslive.model.Translation
import com.sky.marslive.model.WishGiftGetInfo
import com.sky.marslive.model.pk.PkTitleInfo
import app.util.ToastUtils
import ext.ViewUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class RoomVM(application: Application) : RoomInfo(application) {

    //LiveRoom
    var status = 0
    var position: Int = 0
    var timestamp: Long = -1
    var lockRemainTime: Long = -1
    var inviteCode: String? = null

    /**
     * As a set, adding the same user id twice keeps only one entry.
     */
    val blockedUsers = hashSetOf<Long>()
    var giftConfig: RoomGiftConfig? = null

    /**
     * Each LiveData is created on first access, so any later setter and observer use that same
     * instance.
     */
    val liveTopDayTotal: MutableLiveData<Int> by lazy { MutableLiveData() }

    fun translateText(content: String, callback: ((Translation) -> Unit)?) {
        ViewUtils.launchCatching(viewModelScope, {
            // The text is translated into the app's current languageLabel. Only the upstream runs
            // on IO, so collect and the callback run on viewModelScope's main dispatcher.
            ReHttpHelper.textTranslate(content, BaseApp.getInstance().languageLabel).flowOn(Dispatchers.IO)
                .collect { callback?.invoke(it) }
        }) {
            // On failure, the untranslated content is shown as a toast.
            ToastUtils.showTextToast(content)
        }
    }


    val liveBoxGiftInfo: MutableLiveData<RoomGiftInfo> by lazy { MutableLiveData() }

    val liveGiftRoom: MutableLiveData<Int> by lazy { MutableLiveData() }

    fun updateFollow(anchorId: Long, type: Int, callback: ((FollowCode) -> Unit)?, onError: (() -> Unit)?) {
        ViewUtils.launchCatching(viewModelScope, {
            ReHttpHelper.updateFollow(anchorId, type).flowOn(Dispatchers.IO).collect { callback?.invoke(it) }
        }) { onError?.invoke() }
    }

    val liveControlAction: MutableLiveData<Int> by lazy { MutableLiveData() }

    val liveRedPacketStartTime: MutableLiveData<Int> by lazy { MutableLiveData() }

    val liveRedPacketGift: MutableLiveData<AppBox> by lazy { MutableLiveData() }

    val liveRedPacketConfig: MutableLiveData<Any> by lazy { MutableLiveData() }

    val liveRoomAct: MutableLiveData<RoomAct> by lazy { MutableLiveData() }

    fun loadWishGift() {
        // Setting value directly needs the main thread, which collect provides here. The empty
        // error block ignores failures and leaves liveWishGift unchanged.
        ViewUtils.launchCatching(viewModelScope, { ReHttpHelper.wishGiftListGet(watchAnchorId).flowOn(Dispatchers.IO).collect { liveWishGift.value = it } }) {
        }
    }

    fun fetchRoomAct(anchorId: Long) {
        ViewUtils.launchCatching(viewModelScope, { ReHttpHelper.getRoomAct(anchorId).flowOn(Dispatchers.IO).collect { liveRoomAct.value = it } }) {
        }
    }

    val livePkTitles: MutableLiveData<List<PkTitleInfo>> by lazy { MutableLiveData() }

    fun fetchWebActive(anchorId: Long, roomId: Int, addWay: Long, callback: ((List<RoomWebActive>) -> Unit)?, onError: (() -> Unit)?) {
        // addWay is passed first, which differs from this method's own parameter order.
        ViewUtils.launchCatching(viewModelScope, { ReHttpHelper.getRoomWebActive(addWay, anchorId, roomId).flowOn(Dispatchers.IO).collect { callback?.invoke(it) } }) {
            onError?.invoke()
        }
    }

    fun fetchShareInfo(anchorId: Long, roomId: Long, loginId: Long, shareType: String, callback: ((Share) -> Unit)?, onError: (() -> Unit)?) {
        ViewUtils.launchCatching(viewModelScope, { ReHttpHelper.getShareInfo(anchorId, roomId, loginId, shareType).flowOn(Dispatchers.IO).collect { callback?.invoke(it) } }) {
            onError?.invoke()
        }
    }

    val liveUsers: MutableLiveData<MutableList<RoomAnchor>> by lazy { MutableLiveData() }

    fun loadPkInvite() {
        // Sends the fixed arguments 1 and 1 and publishes only the result's list.
        ViewUtils.launchCatching(viewModelScope, { ReHttpHelper.pkInviteAnchor(1, 1).flowOn(Dispatchers.IO).collect { liveUsers.value = it.list } }) { }
    }

    val liveWishGift: MutableLiveData<WishGiftGetInfo> by lazy { MutableLiveData() }

    fun loadPkTitleInfo() {
        // The title info result is published through livePkTitles.
        ViewUtils.launchCatching(viewModelScope, { ReHttpHelper.pkTitleInfo().flowOn(Dispatchers.IO).collect { livePkTitles.value = it } }) { }
    }

    /**
     * Typed Any, so any payload can be sent through this event.
     */
    val liveKeyboardEvent:MutableLiveData<Any> by lazy { MutableLiveData() }
}
