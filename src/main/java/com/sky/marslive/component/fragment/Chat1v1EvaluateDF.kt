/*
 * Shows a rating dialog for a one-to-one chat partner and sends the chosen star score to the
 * server. newInstance stores the partner's id under "to_user_other". The layout sends clicks to
 * onClick through the binding. Cancel closes the dialog. Submit starts a coroutine that reads the
 * id and the score, calls ReHttpHelper.saveEvaluate, shows a toast, and dismisses the dialog.
 */
package com.sky.marslive.component.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.util.ToastUtils
import ext.ViewUtils
import com.sky.fmstar.R
import com.sky.marslive.databinding.DialogChat1v1EvaluateBinding
import com.sky.marslive.framework.network.ReHttpHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

class Chat1v1EvaluateDF : AppBaseDF(), View.OnClickListener {
    private lateinit var mBinding: DialogChat1v1EvaluateBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_chat_1v1_evaluate,
            container,
            false
        )
        // The layout uses this binding variable to send its button taps to onClick. Without it,
        // neither cancel nor submit would respond.
        mBinding.click = this
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        // Sets the window to 291 by 351 dp, centered, each time the dialog starts.
        setWindowLayout(Gravity.CENTER, ViewUtils.dpToPx(291f), ViewUtils.dpToPx(351f))
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_cancel -> {
                dismiss()
            }
            R.id.tv_submit -> {
                // If there are no arguments, submit does nothing. The coroutine runs in the view
                // lifecycle scope, so it is cancelled once the dialog's view is destroyed.
                arguments?.let { args ->
                    ViewUtils.launch(viewLifecycleOwner.lifecycleScope, { submitEvaluate(args) }, { ToastUtils.showResToast(R.string.evaluate_fail) })
                }
            }

            else ->{}
        }
    }

    private suspend fun submitEvaluate(args: Bundle) {
        // Bundle.getLong returns 0 when the key is missing, so a dialog created without
        // newInstance sends a user id of 0.
        val toUserOther: Long = args.getLong("to_user_other")
        // The score is taken from the star view at the moment of submit, not when the dialog
        // opened.
        val score = mBinding.layoutEvaluateStar.scoreValue
        // The request runs on Dispatchers.IO while the toast runs on the collecting coroutine. A
        // failing flow shows the failure toast and dismisses the dialog, and success dismisses it too.
        ReHttpHelper.saveEvaluate(toUserOther, score).flowOn(Dispatchers.IO).catch {
            ToastUtils.showResToast(R.string.evaluate_fail)
            dismiss()
        }.collect {
            ToastUtils.showResToast(R.string.evaluate_suucess)
            dismiss()
        }
    }

    companion object {
        fun newInstance(toUserOther: Long): Chat1v1EvaluateDF {
            val fragment = Chat1v1EvaluateDF()
            val args = Bundle()
            args.putLong("to_user_other", toUserOther)
            // Arguments stored in the fragment survive when Android recreates it, so the partner
            // id is still there after something like a rotation.
            fragment.arguments = args
            return fragment
        }
    }
}
