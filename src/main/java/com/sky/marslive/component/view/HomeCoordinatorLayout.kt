/*
 * Keeps the home header in step with its AppBarLayout. The header fades as the bar collapses. When
 * a nested scroll stops, the bar snaps fully open if it is less than half collapsed, and fully
 * shut otherwise.
 */
package com.sky.marslive.component.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import com.sky.fmstar.R

class HomeCoordinatorLayout : CoordinatorLayout {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var offsetRatio = 0f
    private lateinit var mAppBarLayout: AppBarLayout
    private var scrollType = 0

    // 头部随折叠比例渐隐
    private fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val header = appBarLayout.getChildAt(0)
        // Collapse ratio measured against the first AppBarLayout child. For example, an offset of
        // -150 on a 400px header gives 0.375, an alpha of 0.625, and a snap back open.
        offsetRatio = Math.abs(verticalOffset) * 1f / header.height
        header.alpha = 1 - offsetRatio
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Requires a descendant with id appBarLayout once inflation finishes.
        mAppBarLayout = findViewById(R.id.appBarLayout)
        mAppBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset -> onOffsetChanged(appBarLayout, verticalOffset) })
    }

    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
        // Remembers the type of the last started nested scroll, so onStopNestedScroll snaps only
        // when a scroll of that same type stops.
        scrollType = type
        return super.onStartNestedScroll(child, target, axes, type)
    }

    // 滚动停止时，折叠不到一半则展开，否则收起
    override fun onStopNestedScroll(target: View, type: Int) {
        super.onStopNestedScroll(target, type)
        if (scrollType == type) {
            mAppBarLayout.setExpanded(offsetRatio < 0.5f, true)
        }
    }
}
