/*
 * Pages HomePkOnline entries: loadPage fetches one page from homePkList on the IO dispatcher;
 * failures reach handleError with that page number.
 */
package com.sky.marslive.component.vm

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.sky.marslive.base.vm.BaseListVM
import com.sky.marslive.framework.network.ReHttpHelper
import com.sky.marslive.model.pk.HomePkOnline
import ext.launchSafely as launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class HomePkListVM(application: Application) : BaseListVM<HomePkOnline>(application) {
    override fun loadPage(page: Int) {
        viewModelScope.launch({
            ReHttpHelper.homePkList(page)
                .flowOn(Dispatchers.IO)
                .collect {
                    // Set before handleListResult so the new page count is in place when the list
                    // is handled.
                    totalPages = it.totalPage
                    handleListResult(page, it.list)
                }
        }) {
            handleError(page, it)
        }
    }
}
