/*
 * Dialog that offers a single action: going to recharge. onCreateView binds this fragment as the
 * click handler, and onStart sizes and centres the window. onClick opens the recharge dialog on
 * the host activity and then closes this one.
 */
package com.sky.marslive.component.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.sky.fmstar.R
import com.sky.marslive.databinding.DialogDramaPayErrorBinding
import app.room.RechargeHelper
import ext.ViewUtils

class DramaPlayErrorDF : AppBaseDF(), View.OnClickListener {
    private lateinit var binding: DialogDramaPayErrorBinding

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.tv_go_charge -> {
                // Without an attached activity the recharge dialog is skipped, but this dialog
                // still dismisses.
                activity?.let { RechargeHelper.obtain().showRechargeDialog(it) }
                dismiss()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_drama_pay_error, container, false)
        binding.click = this
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Applied in onStart because the dialog window exists by then; the window is centred at
        // 295 by 255 dp.
        setWindowLayout(
            Gravity.CENTER,
            ViewUtils.dpToPx(295f),
            ViewUtils.dpToPx(255f)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }


}
