/*
 * Shows a five-star rating row with a score label. A tap clears all five stars, then selects the
 * tapped star and every star before it, storing 1 to 5 in scoreValue. updateScore sets the score
 * from outside and can lock taps through its select flag. Both paths end by rewriting the label
 * from the score_value string with the current score.
 */
package com.sky.marslive.component.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp

class EvaluateStarLayout(context: Context, attributeSet: AttributeSet?) : LinearLayout(context, attributeSet), View.OnClickListener {

    /**
     * Starts at 5 to match the five stars selected in init. Assigning it directly changes neither
     * the stars nor the label.
     */
    var scoreValue = 5
    /**
     * When false, onClick returns at once, so the row only displays the score until updateScore
     * passes true.
     */
    private var isSelect = true
    private lateinit var rootView: View

    private val star1: ImageView
    private val star2: ImageView
    private val star3: ImageView
    private val star4: ImageView
    private val star5: ImageView
    private val scoreText: TextView

    init {
        rootView = View.inflate(context, R.layout.view_evalute_star, this)
        star1 = rootView.findViewById(R.id.iv_star1)
        star2 = rootView.findViewById(R.id.iv_star2)
        star3 = rootView.findViewById(R.id.iv_star3)
        star4 = rootView.findViewById(R.id.iv_star4)
        star5 = rootView.findViewById(R.id.iv_star5)
        scoreText = rootView.findViewById(R.id.tv_score)

        star1.setOnClickListener(this)
        star2.setOnClickListener(this)
        star3.setOnClickListener(this)
        star4.setOnClickListener(this)
        star5.setOnClickListener(this)

        star1.isSelected = true
        star2.isSelected = true
        star3.isSelected = true
        star4.isSelected = true
        star5.isSelected = true

        scoreText.text = BaseApp.instance.getString(R.string.score_value, scoreValue)
    }

    /**
     * Only clears the stars above the given score; stars at or below it keep their current
     * selection. A score of 5, or any value outside 1 to 4, changes no star, yet the label still
     * shows the number given. For example, updateScore(7, true) leaves the stars as they are and
     * prints 7.
     */
    fun updateScore(score: Int, select: Boolean) {
        scoreValue = score
        isSelect = select
        if (scoreValue == 1) {
            star2.isSelected = false
            star3.isSelected = false
            star4.isSelected = false
            star5.isSelected = false
        }

        if (scoreValue == 2) {
            star3.isSelected = false
            star4.isSelected = false
            star5.isSelected = false
        }

        if (scoreValue == 3) {
            star4.isSelected = false
            star5.isSelected = false
        }

        if (scoreValue == 4) {
            star5.isSelected = false
        }
        scoreText.text = BaseApp.instance.getString(R.string.score_value, scoreValue)
    }

    override fun onClick(view: View) {
        if (!isSelect) return

        // All stars are cleared first so each branch below only has to select up to the tapped
        // star. For example, tapping iv_star3 ends with stars 1 to 3 selected, stars 4 and 5
        // cleared, and scoreValue 3.
        star1.isSelected = false
        star2.isSelected = false
        star3.isSelected = false
        star4.isSelected = false
        star5.isSelected = false

        when (view.id) {
            R.id.iv_star1 -> {
                star1.isSelected = true
                scoreValue = 1
            }
            R.id.iv_star2 -> {
                star1.isSelected = true
                star2.isSelected = true
                scoreValue = 2
            }
            R.id.iv_star3 -> {
                star1.isSelected = true
                star2.isSelected = true
                star3.isSelected = true
                scoreValue = 3
            }
            R.id.iv_star4 -> {
                star1.isSelected = true
                star2.isSelected = true
                star3.isSelected = true
                star4.isSelected = true
                scoreValue = 4
            }
            R.id.iv_star5 -> {
                star1.isSelected = true
                star2.isSelected = true
                star3.isSelected = true
                star4.isSelected = true
                star5.isSelected = true
                scoreValue = 5
            }
        }

        scoreText.text = BaseApp.instance.getString(R.string.score_value, scoreValue)
    }

}
