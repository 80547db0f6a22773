/*
 * Shows a centered dialog with text supplied at creation and a close button that dismisses it.
 * newInstance puts the text in the arguments, onCreateView inflates the binding and makes this the
 * click handler, and onViewCreated copies the text into tvContent.
 */
package com.sky.marslive.component.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.sky.fmstar.R
import com.sky.marslive.databinding.DialogLiveWarningBinding
import ext.ViewUtils

class LiveWarningDF : AppBaseDF(), View.OnClickListener {
    private lateinit var mBinding: DialogLiveWarningBinding

    override fun onClick(v: View) {
        // Only the close view is handled; clicks from any other view do nothing.
        if (v.id == R.id.tv_close) {
            this.dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_live_warning, container, false)
        mBinding.setClick(this)
        return mBinding.getRoot()
    }

    override fun onStart() {
        super.onStart()
        // Sets the dialog to 311 by 339 dp, centered, each time it starts.
        setWindowLayout(Gravity.CENTER, ViewUtils.dp2px(311f), ViewUtils.dp2px(339f))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = getArguments()
        // With no arguments, tvContent keeps whatever text the layout gives it.
        if (arguments != null) {
            mBinding.tvContent.setText(arguments.getString("content"))
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(content: String): LiveWarningDF {
            val dialog = LiveWarningDF()
            val bundle = Bundle()
            bundle.putString("content", content)
            dialog.setArguments(bundle)
            return dialog
        }
    }
}
