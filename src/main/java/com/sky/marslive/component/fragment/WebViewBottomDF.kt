/*
 * Shows the web dialog at the bottom of the screen at full width, with a height given in dp or
 * wrapping its content.
 */
package com.sky.marslive.component.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import ext.dp2px

open class WebViewBottomDF : WebViewBaseDF() {
    companion object {
        /**
         * width is not put in the arguments, so the base class reads it as 0.
         */
        fun newInstance(h5Url: String, h5Type: Int = -1, webType: Int = 0, height: Int = -1): WebViewBottomDF {
            val args = Bundle().apply {
                putString("url", h5Url)
                putInt("h5Type", h5Type)
                putInt("webType", webType)
                putInt("height", height)
            }
            return WebViewBottomDF().apply {
                arguments = args
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // A height of 400 gives dp2px(400) pixels; 0 or the default -1 falls back to WRAP_CONTENT.
        // This is applied on every onStart, after super.onStart.
        val newHeight = if (height > 0) dp2px(height) else ViewGroup.LayoutParams.WRAP_CONTENT
        setWindowLayout(
            Gravity.BOTTOM,
            ViewGroup.LayoutParams.MATCH_PARENT,
            newHeight
        )
    }
}
