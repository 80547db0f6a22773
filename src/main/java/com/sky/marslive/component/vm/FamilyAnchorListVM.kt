/*
 * Pages a family's RoomAnchor entries: loadFamilyAnchors fetches one page on the IO dispatcher,
 * records totalPages and hands the list to the base class; failures go to handleError.
 */
package com.sky.marslive.component.vm

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.sky.marslive.base.vm.BaseListVM
import com.sky.marslive.framework.network.ReHttpHelper
import com.sky.marslive.model.RoomAnchor
import ext.launchSafely as launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class FamilyAnchorListVM(application: Application) : BaseListVM<RoomAnchor>(application) {

    fun getCurrentPage(): Int = page
    override fun loadPage(page: Int) {
        // The base paging path always asks for family id 0; a specific family is only loaded by
        // calling loadFamilyAnchors directly.
        loadFamilyAnchors(0, page)
    }

    fun loadFamilyAnchors(familyId : Long, page: Int){
        viewModelScope.launch({
            ReHttpHelper.getFamilyAnchors(familyId, page)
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
