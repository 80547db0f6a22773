/*
 * Shows a small centred dialog for cancelling a PK invitation to one user. newInstance stores that
 * user's idx in the arguments, and the layout is inflated through data binding. Tapping cancel
 * sends socket message 2152 with the current user's idx and the stored target, then closes the
 * dialog.
 */
package com.sky.marslive.component.pk

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.sky.fmstar.R
import com.sky.marslive.component.fragment.AppBaseDF
import com.sky.marslive.databinding.DialogPkCancelBinding
import com.sky.marslive.framework.http.AppSocketHelper
import com.sky.marslive.model.AppUser
import ext.dp2px

class PkCancelDF : AppBaseDF() {
    private lateinit var mBinding: DialogPkCancelBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_pk_cancel,
            container,
            false
        )
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        // Sizing is applied here because the dialog window exists only after super.onStart. The
        // result is 250dp by 150dp.
        setWindowLayout(Gravity.CENTER, dp2px(250f), dp2px(150f))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.tvCancel.setOnClickListener {
            // With no arguments, no message is sent but the dialog still closes. getLong yields 0
            // if the key is absent.
            arguments?.let {
                AppSocketHelper.getInstance()
                    .sendMsg(2152, 1, AppUser.get().idx, it.getLong("toIdx"))
            }
            dismiss()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(toIdx: Long): PkCancelDF {
            val instance = PkCancelDF()
            val bundle = Bundle()
            bundle.putLong("toIdx", toIdx)
            instance.arguments = bundle
            return instance
        }
    }
}
