/*
 * Shows a fixed-size account prompt dialog in one of two modes, chosen by the "type" argument that
 * newInstance stores. onViewCreated reads that argument into pageType. Mode 1 also swaps the title
 * and body text. onClick then branches on pageType: the main button opens MobileLoginActivity in
 * mode 0 and AccountPwdActivity otherwise. "Later" records a timestamp only in mode 1, and every
 * button closes the dialog.
 */
package com.sky.marslive.component.fragment

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.sky.fmstar.R
import com.sky.marslive.component.activity.AccountPwdActivity
import com.sky.marslive.component.activity.MobileLoginActivity
import com.sky.marslive.databinding.DialogAccountWarningBinding
import ext.ViewUtils
import app.util2.MmkvStore

class AccountWarningDF : AppBaseDF(), View.OnClickListener {

    private lateinit var mBinding: DialogAccountWarningBinding
    /**
     * Stays 0 unless the arguments say otherwise. Only the value 1 changes the texts, but any
     * value other than 0 sends the main button to AccountPwdActivity, so type 2 shows the default
     * texts and still opens AccountPwdActivity.
     */
    private var pageType: Int = 0

    companion object {
        /**
         * The mode is passed through arguments rather than a field so that the framework restores
         * it when it recreates the fragment.
         */
        fun newInstance(type: Int): AccountWarningDF {
            val df = AccountWarningDF()
            val args = Bundle()
            args.putInt("type", type)
            df.arguments = args
            return df
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tv_bind_later -> {
                if (pageType == 1) {
                    // Saves the current epoch milliseconds as a string under
                    // "account_login_pwd_time"; in mode 0 this button only dismisses.
                    MmkvStore.putString2(
                        "account_login_pwd_time", System.currentTimeMillis().toString()
                    )
                }
                dismiss()
            }

            R.id.iv_close -> dismiss()

            R.id.tv_btn -> {
                if (pageType == 0) {
                    val intent = Intent(activity, MobileLoginActivity::class.java)
                    intent.putExtra("login_type", 4)
                    startActivity(intent)
                } else {
                    startActivity(Intent(activity, AccountPwdActivity::class.java))
                }
                dismiss()
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.dialog_account_warning, container, false
        )
        // The layout's click variable routes view clicks to onClick, so ids handled there must be
        // wired in the layout.
        mBinding.click = this
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        // Sized in onStart, once the dialog window exists: centred, 300 by 398 dp, converted to
        // pixels.
        setWindowLayout(Gravity.CENTER, ViewUtils.dp2px(300f), ViewUtils.dp2px(398f))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before any click is handled, since onClick depends on pageType; with no
        // arguments the mode stays 0.
        arguments?.let {
            pageType = it.getInt("type")
        }
        if (pageType == 1) {
            mBinding.tvContent.setText(R.string.account_df_content_pwd)
            mBinding.tvTitle.setText(R.string.account_pwd)
        }
    }

}
