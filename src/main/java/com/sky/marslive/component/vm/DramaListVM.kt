/*
 * Loads drama videos page by page for a list screen. Each result sets totalPages before its items
 * go to handleListResult, and a failure goes to handleError.
 */
package com.sky.marslive.component.vm

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.sky.marslive.base.vm.BaseListVM
import com.sky.marslive.framework.network.ReHttpHelper
import com.sky.marslive.model.DramaBean
import ext.launchSafely as launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class DramaListVM(application: Application) : BaseListVM<DramaBean>(application) {

    override fun loadPage(page: Int) {
        viewModelScope.launch(
            block = {
                ReHttpHelper
                    .getDramaVideoList(page)
                    .flowOn(Dispatchers.IO)
                    .collect { result ->
                        totalPages = result.totalPage
                        // The same page number is passed on, so the base code can treat page
                        // results consistently.
                        handleListResult(page, result.list)
                    }
            },
            onError = { error -> handleError(page, error) }
        )
    }
}
