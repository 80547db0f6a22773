/*
 * Shows a 430dp bottom dialog holding a web view. onViewCreated builds the page address with
 * Url.getLives and hands it, with the web view and host activity, to LinkRouter.setupWebView, and
 * the back button only dismisses.
 */
package com.sky.marslive.component.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.databinding.DataBindingUtil
import com.sky.fmstar.R
import com.sky.marslive.databinding.DialogCmdTurnHelpBinding
import com.sky.marslive.framework.network.Url
import app.util2.LinkRouter
import ext.ViewUtils

class CmdTurnHelpDF : AppBaseDF(), View.OnClickListener {
    private lateinit var binding: DialogCmdTurnHelpBinding

    override fun onClick(v: View?) {
        if (v?.id == R.id.iv_cmd_back) {
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_cmd_turn_help,
            container,
            false
        )
        binding.click = this
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The size is applied in onStart because the dialog window is ready by then. It matches
        // the other turn dialogs' bottom-sheet layout.
        setWindowLayout(Gravity.BOTTOM, MATCH_PARENT, ViewUtils.dp2px(430f))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val activity = activity
        // If the fragment has no activity at this point, the web view is left without a page.
        if (activity != null) {
            val webView = binding.webView
            var url = Url.getLives("/activity/html/7")
            LinkRouter.setupWebView(webView, url, activity)
        }
    }
}
