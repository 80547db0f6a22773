/*
 * Lists blocked users page by page and unblocks them. loadPage feeds each server result into the
 * base list handling. removeBlackUser calls the server and reports through optional callbacks, and
 * removeFromList changes only the local list, so the two are separate steps.
 */
package com.sky.marslive.component.vm

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.sky.marslive.base.vm.BaseListVM
import com.sky.marslive.framework.network.ReHttpHelper
import com.sky.marslive.model.Black
import ext.launchSafely as launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class BlackListVM(application: Application) : BaseListVM<Black>(application) {

    public override fun loadPage(page: Int) {

        viewModelScope.launch(block = {
            ReHttpHelper.getBlackUser()
                .flowOn(Dispatchers.IO)
                .collect { result ->
                    totalPages = result.totalPage
                    handleListResult(page, result.list)
                }
        }, onError = { error ->
            handleError(page, error)
        })
    }

    fun removeBlackUser(userId: Int, onSuccess: (() -> Unit)?, onError: (() -> Unit)?) {
        viewModelScope.launch(block = { ReHttpHelper.delBlackUser(userId).flowOn(Dispatchers.IO).collect {
            // onSuccess runs once for each value the flow emits; on failure onError gets no cause.
            onSuccess?.invoke()
            } }, onError = { onError?.invoke()})
    }

    fun removeFromList(item: Black) {
        val list = currentItems
        list.remove(item)
        // The list is changed in place and then republished; postValue lets this run off the main
        // thread.
        listData.postValue(list)
    }
}
