/*
 * Loads one page of anchors for a home tab and drops users on the block list before handing the
 * page to the base list code. Each emitted result sets totalPages, is filtered, passed to
 * handleListResult and then posted on the default EventBus; a failure goes to handleError with the
 * same page.
 */
package com.sky.marslive.component.vm

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.gift.mount.BlackUserList
import com.sky.marslive.base.vm.BaseListVM
import com.sky.marslive.framework.network.ReHttpHelper
import com.sky.marslive.model.HomeTabItem
import com.sky.marslive.model.RoomAnchor
import ext.launchSafely as launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import org.greenrobot.eventbus.EventBus

class AnchorListVM(application: Application) : BaseListVM<RoomAnchor>(application) {

    /**
     * Read on every loadPage call: tabId 99 or 101 picks its own endpoint, while null or any other
     * id, such as 5, uses GetLiveList.
     */
    var tabItem: HomeTabItem? = null

    override fun loadPage(page: Int) {
        val url = when (tabItem?.tabId) {

            99 -> {
                "/api/Fans/GetFollowOnline"
            }

            101 -> {
                "/api/talk/GetHotList"
            }

            else -> {
                "/api/Live/GetLiveList"
            }
        }


        viewModelScope.launch(
            block = {
                ReHttpHelper
                    .hotOther(url, tabItem?.tabId, page)
                    .flowOn(Dispatchers.IO)
                    .collect { result ->
                        totalPages = result.totalPage
                        // Drop anchors the user has blocked
                        val iterator = result.list.iterator()
                        // Removal goes through the iterator, so result.list is changed in place
                        // while it is walked.
                        while (iterator.hasNext()) {
                            if (BlackUserList.instance
                                    .containsUser(iterator.next().userIdx)
                            ) {
                                iterator.remove()
                            }
                        }
                        handleListResult(page, result.list)
                        // The result is posted after filtering, so subscribers get the same list
                        // as the page.
                        EventBus.getDefault().post(result)
                    }
            },
            onError = { error ->
                handleError(page, error)
            }
        )
    }
}
