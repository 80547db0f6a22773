/*
 * Tests BaseListVM's paging with a subclass that serves two rows a page, reports three pages in
 * all and can fail on page 3. refresh loads page 1, loadMore asks for the next page, and the main
 * looper is idled so posted results reach currentItems and listData before checks.
 */
package com.sky.marslive.base.vm

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.sky.http.network.ApiException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class BaseListVMTest {

    /** Serves pages of two rows, "p<page>-0" and "p<page>-1"; page 3 fails with the given error. */
    private class PagedVM(app: Application, private val failure: Throwable?) : BaseListVM<String>(app) {
        val asked = mutableListOf<Int>()
        override fun loadPage(pageNo: Int) {
            asked.add(pageNo)
            // Set on every load, so loadMore is capped at page 3 whichever page came first.
            totalPages = 3
            if (pageNo == 3 && failure != null) handleError(pageNo, failure)
            else handleListResult(pageNo, listOf("p$pageNo-0", "p$pageNo-1"))
        }
    }

    @Test
    fun pagesAddUpAndRefreshStartsOver() {
        val vm = PagedVM(RuntimeEnvironment.getApplication(), null)
        vm.refresh()
        ShadowLooper.idleMainLooper()
        vm.loadMore()
        ShadowLooper.idleMainLooper()
        // Pages 1 and 2 are joined in order: two rows each give four.
        assertEquals(listOf("p1-0", "p1-1", "p2-0", "p2-1"), vm.currentItems)
        vm.refresh()
        ShadowLooper.idleMainLooper()
        // A second refresh drops page 2 and shows page 1's two rows again.
        assertEquals(listOf("p1-0", "p1-1"), vm.listData.value)
    }

    @Test
    fun loadMorePastTheLastPageLoadsNothing() {
        val vm = PagedVM(RuntimeEnvironment.getApplication(), null)
        vm.refresh()
        vm.loadMore()
        vm.loadMore()
        // No looper idle is needed here: asked is filled inside loadPage, and the fourth call
        // finds page 3 already reached, returns false and asks for nothing.
        assertFalse(vm.loadMore())
        assertEquals(listOf(1, 2, 3), vm.asked)
    }

    @Test
    fun aFailedLaterPageKeepsTheRowsShown() {
        val vm = PagedVM(RuntimeEnvironment.getApplication(), ApiException(106, "none"))
        vm.refresh()
        ShadowLooper.idleMainLooper()
        vm.loadMore()
        ShadowLooper.idleMainLooper()
        vm.loadMore()
        ShadowLooper.idleMainLooper()
        // Page 3 fails with ApiException 106, yet the four rows from pages 1 and 2 stay.
        assertEquals(4, vm.currentItems.size)
    }
}
