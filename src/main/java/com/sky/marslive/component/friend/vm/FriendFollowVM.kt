/*
 * Loads friend-list pages from ReHttpHelper for a BaseListVM, drops friends named in a local
 * shield file, and posts each page to listData. Every request collects a flow on Dispatchers.IO
 * inside viewModelScope through launchSafely, which takes a separate error lambda. Only
 * publishList writes the page field, and loadHotFollow reads it, so hot-follow data follows the
 * last published page. Delete and praise report success only through their optional callbacks.
 */
package com.sky.marslive.component.friend.vm

import android.app.Application

import androidx.lifecycle.viewModelScope

import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.base.vm.BaseListVM
import com.sky.marslive.component.friend.FriendToolsMoreDF
import com.sky.marslive.framework.network.ReHttpHelper
import com.sky.marslive.model.FriendInfo
import com.sky.marslive.model.Hot

import ext.handleError
import ext.launchSafely

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

import app.util.IoUtils
import app.util.ToastUtils
import app.util2.AppUtils

class FriendFollowVM(application: Application) :
    BaseListVM<FriendInfo>(application) {
    override fun loadPage(pageNo: Int) {
        viewModelScope.launchSafely({
            ReHttpHelper.getFriendList(pageNo, 99).flowOn(Dispatchers.IO).collect {
                totalPages = it.totalPage
                // A read or filter failure is only printed, so the unfiltered page is still
                // published below.
                try {
                    // Friends whose mid appears in the locally stored file are left out of the list
                    var shieldText: String =
                        IoUtils.read(FriendToolsMoreDF.getShieldFilePath(BaseApp.getInstance()))
                    if (AppUtils.isCharSequenceNotEmpty(shieldText)) {
                        val iterator: MutableIterator<FriendInfo> = it.list.iterator()
                        // Any run of non-digits separates entries, so "12, 34\n56" becomes {"12",
                        // "34", "56"}.
                        val hiddenIds: Set<String> = shieldText.split(Regex("\\D+")).toSet()
                        while (iterator.hasNext()) {
                            if (hiddenIds.contains(iterator.next().mid.toString())) {
                                iterator.remove()
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                publishList(pageNo, it.list)
            }
        }, {
            handleError(pageNo, it)
        })
    }

    fun deleteFriend(info: FriendInfo?, callback: (() -> Unit)?) {
        info?.let {
            viewModelScope.launchSafely({
                ReHttpHelper.friendDel(it.mid).flowOn(Dispatchers.IO).collect {
                    ToastUtils.showResToast(R.string.delete_sucess)
                    // The error lambda for deletion is empty, so on failure there is no toast and
                    // the callback is not called.
                    callback?.invoke()
                }
            }, {})
        }
    }

    fun loadHotFollow(callback: ((Hot) -> Unit)?) {
        viewModelScope.launchSafely({
            // This reads the page left by the last publishList call.
            ReHttpHelper.getHomeFollow(page).flowOn(Dispatchers.IO).collect {
                callback?.invoke(it)
            }
        }, {})
    }

    fun publishList(pageNo: Int, newList: MutableList<FriendInfo>) {
        // Posting a fresh copy keeps later changes to the network list from reaching observers.
        val list: MutableList<FriendInfo> = arrayListOf()
        list.addAll(newList)
        // The page is recorded before posting, so observers reacting to the new list see the
        // matching page.
        page = pageNo
        listData.postValue(list)
    }

    fun praiseFriend(info: FriendInfo?, callback: ((FriendInfo) -> Unit)?) {
        info ?: return
        viewModelScope.launchSafely({
            ReHttpHelper.friendPraise(info.mid, info.useridx).flowOn(Dispatchers.IO).collect {
                callback?.invoke(it)
            }
        }, {
            handleError(it)
        })
    }
}
