/*
 * Loads a paged post feed for one user or a feed type, drops posts listed in a locally cached
 * block file, and posts each page to the inherited list LiveData. It also publishes, praises and
 * deletes posts, and fetches IP info, each in a coroutine whose results arrive through callbacks
 * or toasts. The uid and type fields must be set before loading, because loadPage reads them on
 * every call.
 */
package com.sky.marslive.component.friend.vm

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.util.IoUtils
import app.util.ToastUtils
import app.util2.AppUtils
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.base.vm.BaseListVM
import com.sky.marslive.component.friend.FriendToolsMoreDF
import com.sky.marslive.framework.network.ReHttpHelper
import com.sky.marslive.model.FriendInfo
import com.sky.marslive.model.UserIpInfo
import com.sky.marslive.model.busevent.EventFriendRefresh
import ext.launchSafely as launch
import ext.logError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import org.greenrobot.eventbus.EventBus

class FriendVM(application: Application) : BaseListVM<FriendInfo>(application) {

    /**
     * 我的动态
     */
    var uid: Long = 0
    /**
     * Used only when uid is not positive, as the feed selector passed to getFriendList.
     */
    var type: Int = 1

    /**
     * A positive uid selects that user's own list; otherwise the type-filtered list is loaded, and
     * failures go to handleError with the same page.
     */
    override fun loadPage(pageNo: Int) {
        viewModelScope.launch(
            block = {
                val flow = if (uid > 0) {
                    ReHttpHelper.getFriendMyList(pageNo, uid)
                } else {
                    ReHttpHelper.getFriendList(pageNo, type)
                }
                flow.flowOn(Dispatchers.IO).collect {
                    // Taken from the server response before filtering, so blocked posts never
                    // reduce the page count.
                    totalPages = it.totalPage
                    //过滤已屏蔽的用户
                    try {
                        val shieldFilePath = FriendToolsMoreDF.getShieldFilePath(BaseApp.getInstance())
                        val shieldText = IoUtils.read(shieldFilePath)
                        if (AppUtils.isCharSequenceNotEmpty(shieldText)) {
                            // Any run of non-digits separates ids, so content such as "12, 34\n56"
                            // yields {"12","34","56"}.
                            val shieldIds = shieldText.split(Regex("\\D+")).toSet()
                            // Removal happens in place on the response list, so the filtered list
                            // is the one posted below.
                            val iterator = it.list.iterator()
                            while (iterator.hasNext()) {
                                val item = iterator.next()
                                // A post is dropped when its mid's decimal text matches a whole id
                                // in the cached block file content.
                                if (shieldIds.contains(item.mid.toString())) {
                                    iterator.remove()
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Any read or filter failure is only logged, and the page is still posted,
                        // possibly unfiltered.
                        e.printStackTrace()
                    }

                    // Runs once per emitted page, whether or not filtering succeeded.
                    postFriendList(pageNo, it.list)
                }
            },
            onError = { handleError(pageNo, it) })
    }

    /**
     * Failures are swallowed, so the callback simply never fires.
     */
    fun fetchUserIp(onIpSuccess: ((UserIpInfo) -> Unit)?) {
        viewModelScope.launch(block = {
            ReHttpHelper.getUserIpInfo().flowOn(Dispatchers.IO).collect {
                onIpSuccess?.invoke(it)
            }
        }, onError = { })
    }

    /**
     * Posting a fresh list copy means observers never share the caller's list, and postValue
     * allows calls from a background thread.
     */
    fun postFriendList(page: Int, list: List<FriendInfo>) {
        val copy = mutableListOf<FriendInfo>()
        copy.addAll(list)
        this.page = page
        listData.postValue(copy)
    }

    /**
     * A null post is ignored; on success the callback receives the post returned by the server.
     */
    fun praiseFriend(info: FriendInfo?, onPraiseSuccess: ((FriendInfo) -> Unit)?) {
        info ?: return
        viewModelScope.launch(block = {
            ReHttpHelper.friendPraise(info.mid, info.useridx).flowOn(Dispatchers.IO).collect {
                onPraiseSuccess?.invoke(it)
            }
        }, onError = { logError(it) })
    }

    /**
     * The post type is derived as follows: 0 by default, 1 with at least two images, and 2
     * whenever resourceUrl is non-empty, which overrides the image rule. For example, three images
     * plus a video URL give 2.
     */
    fun publishFriend(info: FriendInfo?) {
        info ?: return
        viewModelScope.launch(block = {
            var type = 0
            val imgUrlArr = info.imgUrlArr
            if (imgUrlArr != null && imgUrlArr.size >= 2) {
                type = 1
            }
            if (!info.resourceUrl.isNullOrEmpty()) {
                type = 2
            }
            val flow = if (type == 2) {
                // Only the video call sends resourceUrl and resourceWH, and it does not send
                // openComment.
                ReHttpHelper.friendPublishVideo(
                    info.title,
                    info.imgUrlArr,
                    info.content,
                    info.position,
                    type,
                    info.resourceUrl,
                    info.resourceWH,
                    info.isPay,
                    info.payCoin
                )
            } else {
                ReHttpHelper.friendPublish(
                    info.title,
                    info.imgUrlArr,
                    info.content,
                    info.position,
                    type,
                    info.isPay,
                    info.payCoin,
                    info.openComment
                )
            }
            flow.flowOn(Dispatchers.IO).collect {
                ToastUtils.showResToast(R.string.publish_success)
                // Reloads this feed, then broadcasts a refresh event for other subscribed screens.
                reload()

                EventBus.getDefault().post(EventFriendRefresh())
            }
        }, onError = { logError(it) })
    }

    /**
     * Errors are silent, and the local list is left unchanged; removing the post is up to
     * onSuccess.
     */
    fun deleteFriend(info: FriendInfo?, onSuccess: (() -> Unit)?) {
        info ?: return
        viewModelScope.launch(block = {
            ReHttpHelper.friendDel(info.mid).flowOn(Dispatchers.IO).collect {
                ToastUtils.showResToast(R.string.delete_sucess)
                onSuccess?.invoke()
            }
        }, onError = { })
    }

}
