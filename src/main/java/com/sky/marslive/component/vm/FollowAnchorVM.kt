/*
 * Pages RoomAnchor entries from getHomeFollow on the IO dispatcher; each response feeds both the
 * paged list, via handleListResult, and the separate recommends LiveData, while failures go to
 * handleError.
 */
package com.sky.marslive.component.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sky.marslive.base.vm.BaseListVM
import com.sky.marslive.framework.network.ReHttpHelper
import com.sky.marslive.model.RoomAnchor
import ext.launchSafely as launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class FollowAnchorVM(application: Application) : BaseListVM<RoomAnchor>(application) {

    val recommends = MutableLiveData<List<RoomAnchor>>()

    public override fun loadPage(page: Int) {
        viewModelScope.launch({
            ReHttpHelper.getHomeFollow(page)
                .flowOn(Dispatchers.IO)
                .collect {
                    // Replaced on every page load, so observers hold only the latest response's
                    // recommendations.
                    recommends.postValue(it.recommends)
                    handleListResult(page, it.list)
                }
        }) {
            handleError(page, it)
        }
    }
}
