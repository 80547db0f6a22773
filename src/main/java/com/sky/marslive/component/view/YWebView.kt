/*
 * A WebView that returns false for every touch without calling super, so the page never receives
 * touches.
 */
package com.sky.marslive.component.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView

class YWebView(context: Context, attrs: AttributeSet?) : WebView(context, attrs) {
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        return false
    }
}
