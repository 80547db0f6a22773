/*
 * Shows a fixed-size confirmation dialog with a message and two buttons, and reports which button
 * was tapped to a callback supplied by the caller. The factory stores the message and both button
 * text resources in the fragment arguments. onCreate reads them back into fields, and onCreateView
 * pushes them into the data-bound layout. Because the values live in arguments, they survive the
 * fragment being recreated.
 */
package com.sky.marslive.component.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.sky.fmstar.R
import com.sky.marslive.databinding.DialogAppCommonBinding
import ext.dp2px as dp

class AppCommonDF : AppBaseDF(), View.OnClickListener {
    private var message: String? = null

    private var cancelTextRes: Int = 0

    private var okTextRes: Int = 0

    /**
     * Receives DialogInterface.BUTTON_NEGATIVE or BUTTON_POSITIVE. It is held only in memory and
     * not in the arguments, so it is null on a recreated instance until setOnClickCallback is
     * called again.
     */
    private var onClickCallback: ((Int) -> Unit)? = null

    companion object {
        @JvmStatic
        fun newInstance(message: String?): AppCommonDF {
            return newInstanceWithButtons(message)
        }

        @JvmStatic
        fun newInstanceWithButtons(
            message: String? = null,
            cancelTextRes: Int = 0,
            okTextRes: Int = 0
        ): AppCommonDF {
            return AppCommonDF().apply {
                val args = Bundle().apply {
                    putString("message", message)
                    // A resource id of 0 means none was given, so the platform's own Cancel and OK
                    // strings are stored instead and the stored ids are never 0.
                    putInt("cancel", if (cancelTextRes == 0) android.R.string.cancel else cancelTextRes)
                    putInt("ok", if (okTextRes == 0) android.R.string.ok else okTextRes)
                }
                arguments = args
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_cancel -> {
                // The callback runs before dismiss, while the dialog is still showing.
                onClickCallback?.invoke(DialogInterface.BUTTON_NEGATIVE)
                dismiss()
            }

            R.id.tv_ok -> {
                onClickCallback?.invoke(DialogInterface.BUTTON_POSITIVE)
                dismiss()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = requireArguments()
        message = args.getString("message")
        cancelTextRes = args.getInt("cancel")
        okTextRes = args.getInt("ok")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<DialogAppCommonBinding>(inflater, R.layout.dialog_app_common, container, false)
        binding.setClick(this)
        binding.tvContent.setText(message)
        binding.tvCancel.setText(cancelTextRes)
        binding.tvOk.setText(okTextRes)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Returns early when the fragment has no dialog. The window already exists by onStart,
        // which is why it is sized here, fixed at 292 x 160 dp whatever the message length.
        val dialog = dialog ?: return
        val window = dialog.window

        window?.setLayout(292.dp(), 160.dp())
        window?.setBackgroundDrawableResource(R.drawable.bg_white_10dp)
    }

    fun setOnClickCallback(callback: (Int) -> Unit) {
        onClickCallback = callback
    }
}
