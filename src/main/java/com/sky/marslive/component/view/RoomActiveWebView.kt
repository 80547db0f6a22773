/*
 * Inflates the room activity web view layout into this ConstraintLayout and holds an optional
 * animator plus a url that only this class can set. setBottomMargin changes the view's bottom
 * margin in place.
 */
package com.sky.marslive.component.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.sky.fmstar.R
import com.sky.marslive.databinding.RoomActivieWebviewBinding

class RoomActiveWebView : ConstraintLayout {
    private val binding: RoomActivieWebviewBinding
    var animator: ValueAnimator? = null
    var url: String? = null
        private set

    constructor(context: Context, attributeSet: AttributeSet?) : super(
        context,
        attributeSet
    ) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.room_activie_webview,
            this,
            true
        )
    }

    private fun setBottomMargin(bottomMargin: Int) {
        // The cast throws ClassCastException unless the parent gave margin-capable layout params.
        val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.bottomMargin = bottomMargin
        // Setting the params again requests a new layout, so the changed margin takes effect.
        setLayoutParams(layoutParams) // 更新 LayoutParams
    }
}
