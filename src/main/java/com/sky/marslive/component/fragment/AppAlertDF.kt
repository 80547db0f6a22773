/*
 * A fixed-width alert with a message, an optional title and one OK button, all read in onCreate
 * from the arguments "message", "title" and "ok", the last being a string resource id. Tapping OK
 * runs okCallback when it is set and then dismisses the dialog.
 */
package com.sky.marslive.component.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.sky.fmstar.R
import com.sky.marslive.databinding.AlertDfBinding
import ext.ViewUtils

class AppAlertDF : AppBaseDF(), View.OnClickListener {

    companion object {

    }

    private var okCallback: (() -> Unit)? = null
    private var message: String? = null
    private var title: String? = null
    private var okTextRes: Int = 0

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_ok -> {
                okCallback?.invoke()
                dismiss()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was created without arguments. getInt returns 0
        // when "ok" is absent.
        val b = this.requireArguments()
        message = b.getString("message")
        okTextRes = b.getInt("ok")
        title = b.getString("title")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<AlertDfBinding>(
            inflater,
            R.layout.alert_df,
            container,
            false
        )
        binding.setClick(this)
        binding.tvContent.text = message
        binding.tvOk.setText(okTextRes)
        // The title view is made visible only for a non-empty title; otherwise it keeps its layout
        // visibility.
        if (!title.isNullOrEmpty()) {
            ViewUtils.setVisible(binding.tvTitle, true)
            binding.tvTitle.text = title
        }
        return binding.getRoot()
    }

    override fun onStart() {
        super.onStart()
        // No dialog means there is no window to size, so the width and background steps are
        // skipped.
        val dialog = getDialog() ?: return
        val window = dialog.getWindow()
        window?.setLayout(ViewUtils.dp2px(292f), ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setBackgroundDrawableResource(R.drawable.bg_white_10dp)
    }
}
