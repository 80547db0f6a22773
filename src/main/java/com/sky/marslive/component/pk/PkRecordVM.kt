/*
 * Fetches one page of PK records on the IO dispatcher, keeping the win and total summary and the
 * page count before passing the page's list to handleListResult, whose results the dialog
 * observes.
 */
package com.sky.marslive.component.pk

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.sky.http.network.PkNumInfo
import com.sky.marslive.base.vm.BaseListVM
import com.sky.marslive.framework.network.ReHttpHelper
import com.sky.marslive.model.pk.PkRecordInfo
import ext.ViewUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class PkRecordVM(application: Application) : BaseListVM<PkRecordInfo>(application) {
    var pkNumInfo: PkNumInfo? = null
    override fun loadPage(page: Int) {
        ViewUtils.launchCatching(viewModelScope, block = {
            ReHttpHelper.pkRecord(page).flowOn(Dispatchers.IO).collect {
                // Set before handleListResult so observers read counts matching this page.
                pkNumInfo = it.pkNumInfo
                totalPages = it.totalPage
                handleListResult(page, it.list)
            }
        }, onError = {})
    }
}
