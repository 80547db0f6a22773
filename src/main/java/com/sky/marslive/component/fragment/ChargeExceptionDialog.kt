/*
 * Shows a centered dialog with a message text and a button that opens a message web page.
 * newInstance puts the text into the arguments under "msg", and onViewCreated copies it into
 * tvMsg. The button builds a URL from the current user's id and web token and opens it in
 * WebViewActivity.
 */
package com.sky.marslive.component.fragment

import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import ext.ViewUtils
import com.sky.fmstar.R
import com.sky.marslive.component.activity.WebViewActivity
import com.sky.marslive.databinding.DialogChargeExceptionMsgBinding
import com.sky.marslive.framework.network.Url
import com.sky.marslive.model.AppUser

class ChargeExceptionDialog : AppBaseDF() {
    private lateinit var mBinding: DialogChargeExceptionMsgBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_charge_exception_msg,
            container,
            false
        )
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        // Sets the window to 280 by 180 dp, centered. This runs again on every start, so the size
        // is applied again whenever the dialog comes back into view.
        setWindowLayout(Gravity.CENTER, ViewUtils.dpToPx(280f), ViewUtils.dpToPx(180f))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments, tvMsg keeps the text the layout gives it. A missing "msg" key yields
        // null from getString.
        arguments?.let {
            mBinding.tvMsg.text = it.getString("msg")
        }
        mBinding.tvBtn.setOnClickListener { openMessagePage(this@ChargeExceptionDialog) }
    }

    companion object {
        fun newInstance(msg: String): ChargeExceptionDialog {
            val fragment = ChargeExceptionDialog()
            val args = Bundle()
            args.putString("msg", msg)
            fragment.arguments = args
            return fragment
        }

        /**
         * Because this sits in the companion object, it takes the dialog as a parameter.
         * requireActivity throws if the dialog is no longer attached when the button is tapped.
         */
        private fun openMessagePage(dialog: ChargeExceptionDialog) {
            val userId = AppUser.get().idx
            val token: String = AppUser.get().webToken.toString()
            val uriBuilder: Uri.Builder =
                Uri.parse(Url.getLives("/firestar/message")).buildUpon()
            // Uri.Builder changes itself and returns itself, so the chain's result is not kept.
            // build() below still sees all three parameters, for example
            // "...?useridx=42&token=abc&pid=1".
            uriBuilder
                .appendQueryParameter("useridx", userId.toString())
                .appendQueryParameter("token", token)
                .appendQueryParameter("pid", "1")
            WebViewActivity.startPage(
                dialog.requireActivity(),
                uriBuilder.build().toString()
            )
        }
    }
}
