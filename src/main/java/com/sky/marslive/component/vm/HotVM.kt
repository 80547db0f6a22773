/*
 * Loads pages of live-room anchors for one home tab and removes anchors whose users are on the
 * block list. It then hands each page to the list base class and also broadcasts the response on
 * EventBus. Set tab before loading so that its tabId goes into the request; while tab is null, a
 * null id is passed.
 */
package com.sky.marslive.component.vm

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.gift.mount.BlackUserList
import com.sky.marslive.base.vm.BaseListVM
import com.sky.marslive.framework.network.ReHttpHelper
import com.sky.marslive.framework.network.Url
import com.sky.marslive.model.HomeTabItem
import com.sky.marslive.model.RoomAnchor
import ext.launchSafely as launchSafe
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import org.greenrobot.eventbus.EventBus

class HotVM(application: Application) : BaseListVM<RoomAnchor>(application) {

    override fun loadPage(page: Int) {
        // A failure in the request or in collecting it goes to handleError with the same page
        // number.
        viewModelScope.launchSafe({
            val hotApiPath = Url.getLives("/api/Live/GetLiveList")
            ReHttpHelper.hot(hotApiPath,tab?.tabId, page)
                .flowOn(Dispatchers.IO).collect {
                    // The server's page count is stored before this page is handed on.
                    totalPages = it.totalPage
                    // drop anchors whose users are on the block list
                    val iterator = it.list.iterator()
                    // Removing through the iterator lets entries drop during the walk without a
                    // ConcurrentModificationException; for example, a page of 20 anchors with 3
                    // blocked users leaves 17.
                    while (iterator.hasNext()) {
                        val anchor = iterator.next()
                        if (BlackUserList.instance.containsUser(anchor.userIdx)) {
                            iterator.remove()
                        }
                    }
                    handlePagedResult(page, it.list, it.repeatNum)
                    // The response is posted after filtering, so subscribers receive the list
                    // without blocked anchors.
                    EventBus.getDefault().post(it)
                }
        }, onError = { handleError(page, it) })
    }

    var tab:HomeTabItem? = null

    override fun refresh() {
        super.refresh()
    }

    override fun reload() {
        super.reload()
    }
}
