/*
 * Shows one star image for a rating: setValue maps 1 to 5 onto icon_star1 to icon_star5.
 */
package com.sky.marslive.component.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.sky.fmstar.R

class HotAnchorStarLayout(context: Context, attributeSet: AttributeSet?) : LinearLayout(context, attributeSet) {

    private lateinit var rootView: View

    private val starImage: ImageView

    init {
        // Inflated into this LinearLayout, which becomes the parent of the star image.
        rootView = View.inflate(context, R.layout.view_hot_anchor_star, this)
        starImage = rootView.findViewById(R.id.iv_star)
    }

    fun setValue(value: Int) {
        when (value) {
            1 -> {
                starImage.setImageResource(R.drawable.icon_star1)
            }
            2 -> {
                starImage.setImageResource(R.drawable.icon_star2)
            }
            3 -> {
                starImage.setImageResource(R.drawable.icon_star3)
            }
            4 -> {
                starImage.setImageResource(R.drawable.icon_star4)
            }
            5 -> {
                starImage.setImageResource(R.drawable.icon_star5)
            }
            else -> {
                // Any other value, including 0 or a negative number, clears the image by passing
                // resource id 0.
                starImage.setImageResource(0)
            }
        }
    }
}
