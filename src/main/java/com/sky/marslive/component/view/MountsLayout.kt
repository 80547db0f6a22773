/*
 * Inflates mounts_layout through data binding in init and attaches it to this ConstraintLayout, so
 * the child views exist as soon as any constructor returns.
 */
package com.sky.marslive.component.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.sky.fmstar.R
import com.sky.marslive.databinding.MountsLayoutBinding

/**
 * 座驾
 */
class MountsLayout(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: MountsLayoutBinding

    /**
     * Two-argument form used by XML inflation, delegating with a zero style attribute.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        val layoutInflater = LayoutInflater.from(context)
        // attachToParent true adds the inflated layout as a child of this view.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.mounts_layout, this, true)
    }
}
