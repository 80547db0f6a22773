/*
 * Holds the page counter and page total that BaseListVM reads and advances.
 */
package com.sky.marslive.base.vm

import android.app.Application

abstract class ListViewModel(application: Application) : BaseViewModel(application) {
    var page: Int = 1
    protected var totalPages: Int = 0
}
