/*
 * Shows a web page in a centered dialog window. The factory stores url, h5Type, webType, height
 * and width in the fragment arguments. onStart then sizes the dialog window from height and width
 * values, falling back to defaults when they are not positive.
 */
package com.sky.marslive.component.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.sky.fmstar.R
import app.util2.DensityUtil

/**
 * Describe: web网页对话框展示
 *
 */
class WebViewDF : WebViewBaseDF() {

    companion object WebViewDFFactory {
        fun newInstance(
            url: String?
        ): WebViewDF {
            // Uses the defaults h5Type -1, webType 0, height 0 and width 0, so the window ends up
            // 500 dp tall and full width.
            return create(url)
        }

        fun create(
            url: String?,
            h5Type: Int = -1,
            webType: Int = 0,
            height: Int = 0,
            width: Int = 0
        ): WebViewDF {
            val bundle = Bundle()
            bundle.putString("url", url)
            bundle.putInt("h5Type", h5Type)
            bundle.putInt("webType", webType)
            bundle.putInt("height", height)
            bundle.putInt("width", width)
            val df = WebViewDF()
            df.arguments = bundle
            return df
        }
    }

    override fun onStart() {
        super.onStart()
        // Returns without touching the layout when there is no dialog or no window yet.
        val dialog = dialog ?: return
        val dialogWindow = dialog.window ?: return
        val lp = dialogWindow.attributes
        lp.gravity = Gravity.CENTER
        //设置动画
        lp.windowAnimations = R.style.PopupWindowAnimStyle
        //设置宽高
        lp.height = if (height > 0) DensityUtil.dp2px(height) else DensityUtil.dp2px(500f)
        // The height line above works the same way. For example, a width of 300 becomes 300 dp
        // converted to pixels, while 0 or a negative value gives MATCH_PARENT.
        lp.width = if (width > 0) DensityUtil.dp2px(width) else WindowManager.LayoutParams.MATCH_PARENT
        // Changes made to lp only take effect once the attributes are assigned back to the window.
        dialogWindow.attributes = lp
    }
}
