/*
 * Loads one user's dramas page by page. userId picks whose dramas are fetched and must be set
 * before loadPage. Each result sets totalPages, then handleListResult.
 */
package com.sky.marslive.component.vm

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.sky.marslive.base.vm.BaseListVM
import com.sky.marslive.framework.network.ReHttpHelper
import com.sky.marslive.model.DramaInfo
import ext.launchSafely as launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class DramaVM(application: Application) : BaseListVM<DramaInfo>(application) {

    /**
     * Read on each loadPage call, so changing it affects only later pages; 0 is sent as is.
     */
    var userId: Long = 0L

    override fun loadPage(page: Int) {
        viewModelScope.launch(
            block = {
                ReHttpHelper
                    .getUserDramas(userId, page)
                    .flowOn(Dispatchers.IO)
                    .collect { result ->
                        totalPages = result.totalPage
                        handleListResult(page, result.list)
                    }
            },
            onError = { error -> handleError(page, error) }
        )
    }
}
