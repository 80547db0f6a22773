/*
 * Shows the lucky wheel rules page in a centered 300 by 400 dp dialog. Its WebView is set up by
 * LinkRouter with the page Url.getLives builds from "/activity/rule2".
 */
package com.sky.marslive.component.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.sky.fmstar.R
import com.sky.marslive.databinding.WebViewLuckywheelHelpBinding
import com.sky.marslive.framework.network.Url
import ext.dp2px as dpToPx
import app.util2.LinkRouter

/**
 * 幸运转盘帮助网页弹窗
 *
 */
class LuckyWheelHelpWebFt : AppBaseDF() {

    private lateinit var mBinding: WebViewLuckywheelHelpBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.web_view_luckywheel_help, container, false)
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (mBinding.webView != null) {
            // Child views are removed before destroy, and this runs after super.onDestroyView.
            mBinding.webView.removeAllViews()
            mBinding.webView.destroy()
        }
    }

    override fun onStart() {
        super.onStart()
        // The size is applied in onStart, after the dialog window exists. Values are converted
        // from dp to pixels.
        val width: Int = dpToPx(300f)
        val height: Int = dpToPx(400f)
        setWindowLayout(Gravity.CENTER, width, height)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        LinkRouter.setupWebView(mBinding.webView, Url.getLives("/activity/rule2"), requireActivity())
    }

}
