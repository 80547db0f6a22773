/*
 * Gives control-panel views a FrameLayout base with state for animating a bottom layout, and a
 * helper that turns a RecyclerView into a horizontal list.
 */
package com.sky.marslive.component.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

abstract class BaseControlView @JvmOverloads constructor(
    private val mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
):
    FrameLayout(mContext, attrs, defStyleAttr) {
    var bottomLayoutAnimator: ValueAnimator? = null
    var bottomShow = false

    protected fun setupRecyclerView(recyclerView: RecyclerView) {

        // 优化性能的配置
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager =
            LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        // The cast throws unless the RecyclerView still has a SimpleItemAnimator, such as the
        // default one. Turning off change animations stops changed items from cross-fading.
        val itemAnimator = recyclerView.itemAnimator as SimpleItemAnimator
        itemAnimator.supportsChangeAnimations = false
    }
}
