/*
 * Keeps a paged list in LiveData. refresh, reload and loadMore set the page counter and call the
 * subclass's loadPage. The subclass reports back through handleListResult, handlePagedResult or
 * handleError, and each of these edits the list already held in listData, clearing it first for
 * page 1, before posting that same instance again.
 */
package com.sky.marslive.base.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.util.ToastUtils
import app.util2.StringUtils2
import com.sky.fmstar.R
import com.sky.http.network.ApiException

abstract class BaseListVM<T>(application: Application) : ListViewModel(application) {
    val listData = MutableLiveData<MutableList<T>>()

    /**
     * Gives a new empty list when nothing has been posted yet; that list is only kept once a
     * handler posts it.
     */
    val currentItems: MutableList<T>
        get() = listData.value ?: mutableListOf()

    open fun refresh() {
        page = 1
        loadPage(page)
    }

    open fun reload() {
        page = 1
        loadPage(page)
    }

    /**
     * Returns false and shows a toast once the new page is past totalPages, for example page 3 of
     * 3 becomes 4, and then no load is started.
     */
    open fun loadMore(): Boolean {
        page++
        if (page > totalPages) {
            ToastUtils.showResToast(R.string.already_bottom)
            return false
        } else {
            loadPage(page)
        }
        return true
    }

    protected abstract fun loadPage(pageNo: Int)

    protected fun handleListResult(pageNo: Int, items: List<T>) {
        val currentItems = this.currentItems
        if (pageNo == 1) {
            currentItems.clear()
        }
        StringUtils2.addAllUnique(currentItems, items)
        listData.postValue(currentItems)
    }

    protected fun handlePagedResult(pageNo: Int, items: List<T>, repeatNum: Int) {
        val currentItems = this.currentItems
        if (pageNo == 1) {
            currentItems.clear()
        }
        StringUtils2.addAllMaybeUnique(currentItems, items, repeatNum)
        listData.postValue(currentItems)
    }

    protected fun handleError(pageNo: Int, e: Throwable) {
        val currentItems = this.currentItems
        // The list is emptied only for an ApiException with code 106 on page 1; other errors keep
        // the current items on screen.
        if (e is ApiException && pageNo == 1) {
            if (e.code == 106) {
                currentItems.clear()
            }
        }
        listData.postValue(currentItems)
        if (pageNo > 1) {
            ToastUtils.showResToast(R.string.no_data)
        }
    }
}
