/*
 * Pages EvaluateInfo items for one target: each loadPage fetches that page on the IO dispatcher
 * and hands the list to the base class, while failures go to handleError.
 */
package com.sky.marslive.component.vm

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.sky.marslive.base.vm.BaseListVM
import com.sky.marslive.framework.network.ReHttpHelper
import com.sky.marslive.model.EvaluateInfo
import ext.launchSafely as launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class EvaluateVM(application: Application) : BaseListVM<EvaluateInfo>(application) {
    /**
     * Read on each loadPage call, so set it first; it stays 0 otherwise.
     */
    var targetId: Long = 0

    override fun loadPage(page: Int) {
        viewModelScope.launch({
            ReHttpHelper.getEvaluateList(targetId, page)
                .flowOn(Dispatchers.IO)
                .collect {
                    totalPages = it.totalPage
                    handleListResult(page, it.list)
                }
        }) {
            handleError(page, it)
        }
    }
}
