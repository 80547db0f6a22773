/*
 * Loads pages of friends from the network into the inherited list state and drops any friend whose
 * id appears in a locally stored shield file. It also sends praise and delete requests for single
 * friends. Each request is a flow moved to the IO dispatcher and collected in a coroutine bound to
 * the view model's scope. loadPage records totalPages, filters the page, then hands it to
 * publishList, which records the page number and posts a copy.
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
import ext.launchSafely as launchCatching
import ext.logError
import app.util.IoUtils
import app.util.ToastUtils
import app.util2.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class FriendPrivateVM(application: Application) : BaseListVM<FriendInfo>(application) {
    /**
     * Items requested per page; sent with the page number to getFriendList.
     */
    var pageSize = 3

    override fun loadPage(page: Int) {
        viewModelScope.launchCatching({
            ReHttpHelper.getFriendList(page, pageSize)
                .flowOn(Dispatchers.IO)
                .collect { pageList ->
                    totalPages = pageList.totalPage
                    // A failed read or filter is only printed, and the unfiltered page is still
                    // published below.
                    try {
                        val shieldText: String =
                            IoUtils.readFileByPath(FriendToolsMoreDF.getShieldFilePath(BaseApp.getInstance2()))
                        // Skip friends whose id appears in the cached file
                        if (AppUtils.isCharSequenceNotEmpty(shieldText)) {
                            // Removing through the iterator edits pageList.list in place while
                            // walking it, so that list must support removal.
                            val iterator = pageList.list.iterator()
                            while (iterator.hasNext()) {
                                // The id must match a whole run of digits in the file text, so a
                                // mid of 12 does not match when 123 is cached.
                                val id = Regex.escape(iterator.next().mid.toString())
                                if (Regex("(?<!\\d)$id(?!\\d)").containsMatchIn(shieldText)) {
                                    iterator.remove()
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // Runs for each emitted page, after filtering, so the posted list matches the
                    // totalPages set above.
                    publishList(page, pageList.list)
                }
        }, {
            handleError(page, it)
        })
    }


    fun publishList(pageNo: Int, newList: List<FriendInfo>) {

        // Posts a new list rather than pageList.list itself; postValue lets this run off the main
        // thread.
        val list = ArrayList<FriendInfo>()
        list.addAll(newList)
        page = pageNo
        listData.postValue(list)
    }


    /**
     * A null info sends nothing; callback receives the FriendInfo emitted by friendPraise.
     */
    fun praiseFriend(info: FriendInfo?, callback: ((FriendInfo) -> Unit)?) {
        info?.let {
            viewModelScope.launchCatching({
                ReHttpHelper.friendPraise(it.mid, it.useridx)
                    .flowOn(Dispatchers.IO)
                    .collect { result ->
                        callback?.invoke(result)
                    }
            }, {
                // Failures are only logged and the callback is not called.
                logError(it)
            })
        }
    }





    /**
     * A null info sends nothing; each emission shows the success toast and then runs action.
     */
    fun deleteFriend(info: FriendInfo?, action: (() -> Unit)?) {
        info?.let { it ->
            viewModelScope.launchCatching({
                ReHttpHelper.friendDel(it.mid).flowOn(Dispatchers.IO)
                    .collect {
                        ToastUtils.showResToast(R.string.delete_sucess)
                        action?.invoke()
                    }
            }, {
            })
        }
    }


}
