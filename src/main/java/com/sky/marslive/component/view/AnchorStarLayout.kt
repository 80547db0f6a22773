/*
 * Shows a rating as zero to five star icons from a fixed layout, and setValue maps a number to how
 * many of them are visible.
 */
package com.sky.marslive.component.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.sky.fmstar.R
import ext.ViewUtils

class AnchorStarLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private var starContainer: View
    private var star1Image: ImageView
    private var star2Image: ImageView
    private var star3Image: ImageView
    private var star4Image: ImageView
    private var star5Image: ImageView

    init {
        starContainer = inflate(context, R.layout.view_anchor_star, this)
        star1Image = starContainer.findViewById(R.id.iv_star1)
        star2Image = starContainer.findViewById(R.id.iv_star2)
        star3Image = starContainer.findViewById(R.id.iv_star3)
        star4Image = starContainer.findViewById(R.id.iv_star4)
        star5Image = starContainer.findViewById(R.id.iv_star5)
    }

    /**
     * Shows star n only when value exceeds n minus 1: value 3 shows stars 1 to 3 and hides stars 4
     * and 5. Values above 5 show all five stars. A negative value hides every star, but the layout
     * itself stays visible, because the layout is hidden only at exactly 0.
     */
    fun setValue(value: Int) {
        ViewUtils.setVisible(star1Image, value > 0)
        ViewUtils.setVisible(star2Image, value > 1)
        ViewUtils.setVisible(star3Image, value > 2)
        ViewUtils.setVisible(star4Image, value > 3)
        ViewUtils.setVisible(star5Image, value > 4)

        ViewUtils.setVisible(this, value != 0)

    }


}
