/*
 * Pages fan ranking rows for targetId; each response also overwrites totalNum, totalPages and
 * myRankData before its rows reach handleListResult, so those fields reflect the most recently
 * loaded page.
 */
package com.sky.marslive.component.vm

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.sky.http.network.FansRankData
import com.sky.marslive.base.vm.BaseListVM
import com.sky.marslive.framework.network.ReHttpHelper
import ext.launchSafely as launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class FansRankDataVM(application: Application) : BaseListVM<FansRankData>(application) {
    var targetId: Long = 0
    /**
     * Null until the first page arrives; a failed request leaves the previous value in place.
     */
    var myRankData: FansRankData? = null

    var totalNum: Int = 0

    override fun loadPage(page: Int) {
        viewModelScope.launch({
            ReHttpHelper.fansRankData(1, targetId, page)
                .flowOn(Dispatchers.IO)
                .collect {
                    totalNum = it.totalNum
                    totalPages = it.totalPage
                    myRankData = it.myRankData
                    handleListResult(page, it.list)
                }
        }) {
            handleError(page, it)
        }
    }
}
