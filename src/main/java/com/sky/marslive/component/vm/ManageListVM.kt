/*
 * Fetches the family management list through the shared list base class, and lets the screen drop
 * one entry locally without a new request.
 */
package com.sky.marslive.component.vm

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.sky.marslive.base.vm.BaseListVM
import com.sky.marslive.framework.network.ReHttpHelper
import com.sky.marslive.model.FamilyManage
import ext.launchSafely as launchSafe
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class ManageListVM(application: Application): BaseListVM<FamilyManage>(application) {

    public override fun loadPage(page: Int) {
        viewModelScope.launchSafe(
            block = {
                ReHttpHelper.getFamilyManager().flowOn(Dispatchers.IO).collect {
                    handleListResult(page, it)
                }
        }, onError = {
            handleError(page, it)
        })
    }

    fun removeItem(manage: FamilyManage) {
        val list = this.currentItems
        // remove deletes the first equal entry and does nothing if there is none; the list is then
        // posted again so that observers refresh.
        list.remove(manage)
        listData.postValue(list)
    }
}
