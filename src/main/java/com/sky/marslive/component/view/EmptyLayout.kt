package com.sky.marslive.component.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.sky.fmstar.R
import com.sky.marslive.databinding.EmptyLayoutBinding

class EmptyLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = DataBindingUtil.inflate<EmptyLayoutBinding>(LayoutInflater.from(context), R.layout.empty_layout, this, true)
    init {
        // Reads the icon, text and text colour attributes. A value of −1 means not set,
        // and the layout default stays; for the text colour, an absent attribute means not set.
        var a = context.obtainStyledAttributes(attrs, R.styleable.EmptyLayout)
        val icon = a.getResourceId(R.styleable.EmptyLayout_emptyIcon, -1)
        val word = a.getString(R.styleable.EmptyLayout_emptyText)
        val color = a.getColor(R.styleable.EmptyLayout_emptyTextColor, -1)
        val hasColor = a.hasValue(R.styleable.EmptyLayout_emptyTextColor)
        a.recycle()
        if (icon != -1) {
            binding.ivIcon.setImageResource(icon)
        }
        // A null or empty string keeps the layout's own text.
        if (null != word && word.isNotEmpty()) {
            binding.tvText.text = word
        }
        if (hasColor) {
            binding.tvText.setTextColor(color)
        }
    }
    fun setIcon(icon : Int) {
        binding.ivIcon.setImageResource(icon)
    }
}
