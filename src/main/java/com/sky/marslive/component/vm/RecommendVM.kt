/*
 * Fetches recommended anchors and posts the whole list straight to listData.
 */
package com.sky.marslive.component.vm

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.sky.marslive.base.vm.BaseListVM
import com.sky.marslive.framework.network.ReHttpHelper
import com.sky.marslive.model.RoomAnchor
import ext.launchSafely as launchSafe
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class RecommendVM(application: Application): BaseListVM<RoomAnchor>(application) {

    override fun loadPage(page: Int) {
        // The page argument is ignored, and each call replaces listData rather than appending to
        // it; errors are dropped, so a failed load leaves the last value.
        viewModelScope.launchSafe({
            ReHttpHelper.getRecAnchor().flowOn(Dispatchers.IO).collect {
                listData.postValue(it.list)
            }
        }, onError = {  })
    }
}
