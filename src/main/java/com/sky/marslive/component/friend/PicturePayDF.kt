/*
 * Shows a small fixed-size confirmation dialog with a message passed through newInstance, then
 * reports the tapped button to a single callback and closes. onCreate reads the message from the
 * arguments, onCreateView binds it to tvCoin and registers this fragment as the click handler, and
 * onClick forwards the button code. The callback lives only in a field, so a recreated instance
 * has none and its buttons just dismiss.
 */
package com.sky.marslive.component.friend

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.sky.fmstar.R
import com.sky.marslive.component.fragment.AppBaseDF
import com.sky.marslive.databinding.DialogPicturePayBinding
import ext.dp2px as dp

class PicturePayDF : AppBaseDF(), View.OnClickListener {

    /**
     * Filled in onCreate from the "message" argument; if it is null, tvCoin shows no text.
     */
    private var message: String? = null
    /**
     * While null, both buttons only dismiss the dialog.
     */
    private var listener: ((Int) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            message = it.getString("message")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: DialogPicturePayBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_picture_pay, container, false)
        // Routes the layout's clicks to onClick, which picks the action by view id.
        binding.setClick(this@PicturePayDF)
        binding.tvCoin.text = message
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window ?: return
        // Fixed size of 292 by 160 dp, converted to pixels by dp.
        window.setLayout(dp(292), dp(160))
        window.setBackgroundDrawableResource(R.drawable.bg_white_10dp)
    }

    // The listener receives -2 on cancel and -1 on confirm
    override fun onClick(v: View) {
        // The listener is invoked before dismiss, and clicks from any other id are ignored.
        when(v.id){
            R.id.tv_cancel -> {
                listener?.invoke(DialogInterface.BUTTON_NEGATIVE)
                dismiss()
            }
            R.id.tv_ok -> {
                listener?.invoke(DialogInterface.BUTTON_POSITIVE)
                dismiss()
            }
        }
    }

    /**
     * Replaces any earlier listener; it must be set before the user taps, or the taps are not
     * reported.
     */
    fun setConfirmListener(onClickListener: (Int) -> Unit) {
        this.listener = onClickListener
    }

    companion object {
        fun newInstance(message: String?): PicturePayDF {
            val df = PicturePayDF()
            val bundle = Bundle()
            bundle.putString("message", message)
            df.arguments = bundle
            return df
        }
    }

}
