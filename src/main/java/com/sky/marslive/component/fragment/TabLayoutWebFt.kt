/*
 * Hosts a WebView tab whose page is chosen by the integer "type" argument. Values 1, 2 and 3 load
 * the "/firestar/noble", "/firestar/luckyNumMall" and "/firestar/mall" paths through Url.getLives
 * and LinkRouter.setupWebView. Any other value leaves the WebView blank, and onDestroyView tears
 * it down.
 */
package com.sky.marslive.component.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.sky.fmstar.R
import com.sky.marslive.databinding.WebViewDfBinding
import com.sky.marslive.framework.network.Url
import app.util2.LinkRouter

class TabLayoutWebFt : AppBaseFragment() {
    private lateinit var mBinding: WebViewDfBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate<WebViewDfBinding>(inflater, R.layout.web_view_df, container, false)

        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if(mBinding.webView != null){
            // Children are removed before destroy so the WebView holds no views after the
            // fragment's view is gone.
            mBinding.webView.removeAllViews()
            mBinding.webView.destroy()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.apply {
            // A missing "type" reads as 0, which matches no branch; with no arguments at all the
            // whole block is skipped.
            val page = getInt("type")
            when(page){
                1 -> LinkRouter.setupWebView(mBinding.webView, Url.getLives("/firestar/noble"), requireActivity())
                2 -> LinkRouter.setupWebView(mBinding.webView, Url.getLives("/firestar/luckyNumMall"), requireActivity())
                3 -> LinkRouter.setupWebView(mBinding.webView, Url.getLives("/firestar/mall"), requireActivity())
            }

        }
    }

    companion object {
        /**
         * page：
         * 1 貴族
         * 2 幸運數字
         * 3 商城
         */
        fun newInstance(page: Int): TabLayoutWebFt {
            // The page number goes under "type", the key onViewCreated reads.
            val fragment = TabLayoutWebFt()
            val bundle = Bundle()
            bundle.putInt("type", page)
            fragment.arguments = bundle
            return fragment
        }
    }
}
