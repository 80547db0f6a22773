/*
 * Configures the pull-to-refresh spinner once at construction, using the accent color and a
 * scaling spinner whose end position is 80 dp converted to pixels by DensityUtil.
 */
package com.sky.marslive.component.view

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.util2.DensityUtil
import com.sky.fmstar.R

/**
 * Custom Swipe to refresh layout | 自定义下拉刷新 View
 */
class PPRefreshLayout(context: Context, attrs: AttributeSet?) : SwipeRefreshLayout(context, attrs) {
    init {
        setColorSchemeResources(R.color.color_accent)
        setProgressViewEndTarget(true, DensityUtil.dp2px(80f))
    }
}
