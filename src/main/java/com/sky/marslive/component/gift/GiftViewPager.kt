/*
 * Extends ViewPager with a CoroutineScope backed by a MainScope created with the view, remembers
 * the last page listener added, and holds a HomeTab through getMTab and setMTab.
 */
package com.sky.marslive.component.gift

import android.content.Context
import androidx.viewpager.widget.ViewPager
import com.sky.marslive.model.HomeTab
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlin.coroutines.CoroutineContext

class GiftViewPager protected constructor(context: Context) : ViewPager(context),
    CoroutineScope {
    private var pageChangeListener: OnPageChangeListener? = null
    /**
     * Only the latest listener is remembered; earlier ones stay registered with the base
     * ViewPager.
     */
    override fun addOnPageChangeListener(listener: OnPageChangeListener) {
        super.addOnPageChangeListener(listener)
        pageChangeListener = listener
    }

    /**
     * Delegates to coroutineScope, which is created with the view.
     */
    override val coroutineContext: CoroutineContext get() {
        return coroutineScope.coroutineContext
    }

    /**
     * MainScope runs coroutines on the main dispatcher, so work launched from this view runs on
     * the UI thread.
     */
    private var coroutineScope: CoroutineScope = MainScope()

    private var mTab: HomeTab? = null

    /**
     * 获取mTab
     *
     * @return mTab
     */
    fun getMTab(): HomeTab? {
        return mTab
    }

    /**
     * 设置mTab
     *
     * @param mTab
     */
    fun setMTab(mTab: HomeTab?) {
        this.mTab = mTab
    }


}
