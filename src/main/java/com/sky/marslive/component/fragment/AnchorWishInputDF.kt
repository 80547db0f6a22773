/*
 * Shows a bottom-anchored dialog with one input field and passes the trimmed text to a registered
 * OnWishConfirmListener when the user submits. The integer "type" argument sets the field's title,
 * hint and input type. newInstance stores the type in the arguments, and onViewCreated reads it
 * back, configures the field, focuses it and opens the keyboard after a short delay. A
 * KeyboardObserver on the root layout moves the field's bottom margin as the keyboard shows or
 * hides. A text watcher enables the submit button only while the field holds text.
 */
package com.sky.marslive.component.fragment

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.sky.fmstar.R
import com.sky.marslive.databinding.DialogAnchorWishInputBinding
import app.util.ToastUtils
import app.util2.KeyboardObserver
import app.util2.KeyboardUtils

class AnchorWishInputDF : AppBaseDF(), View.OnClickListener {

    companion object InputFactory {
        /**
         * The type travels in the arguments so that onViewCreated can read it back; any value
         * other than 0 selects the free-text setup.
         */
        fun newInstance(type: Int): AnchorWishInputDF {
            val df = AnchorWishInputDF()
            val bundle = Bundle()
            bundle.putInt("type", type)
            df.arguments = bundle
            return df
        }
    }

    /**
     * Assigned in onCreateView; the click handler, the keyboard callback and the text watcher all
     * read it, so none of them may run before the view exists.
     */
    private lateinit var mBinding: DialogAnchorWishInputBinding

    /**
     * 0 设置愿望金额
     * 1 自定义愿望内容
     */
    private var type: Int = 0
    /**
     * Null until setListener is called; submit then still dismisses the dialog but reports
     * nothing.
     */
    private var listener: OnWishConfirmListener? = null

    // Keeps the input field above the soft keyboard.
    private fun applyBottomMargin(visible: Boolean, rootHeight: Int) {
        // A negative height is ignored, so the margin keeps its previous value.
        if (rootHeight < 0) return
        if (visible) {
            val lp = mBinding.etNum.layoutParams as ViewGroup.MarginLayoutParams
            lp.bottomMargin = rootHeight
            mBinding.etNum.layoutParams = lp
        } else {
            val lp = mBinding.etNum.layoutParams as ViewGroup.MarginLayoutParams
            lp.bottomMargin = if (rootHeight < 0) 0 else rootHeight
            mBinding.etNum.layoutParams = lp
        }
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> {
                dismiss()
            }

            R.id.tv_submit -> {
                // Only an empty field is rejected, so whitespace-only input passes here and trims
                // to an empty string below.
                if (mBinding.etNum.text.isNullOrEmpty()) {
                    ToastUtils.showResToast(R.string.wish_num_error)
                    return
                }
                val input = mBinding.etNum.text.toString().trim()
                // The listener receives the mode read in onViewCreated with the trimmed text, for
                // example type 0 and "520".
                listener?.onWishConfirmed(type, input)
                dismiss()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.dialog_anchor_wish_input, container, false
        )
        // Exposes this fragment to the layout as its click handler, which routes those clicks to
        // onClick.
        mBinding.click = this
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart, once the dialog window exists: full width, content height, anchored to
        // the bottom.
        setWindowLayout(Gravity.BOTTOM, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = arguments
        // Without arguments the type stays 0 and the field keeps the layout's own title, hint and
        // input type.
        if (arguments != null) {
            type = arguments.getInt("type")
            if (type == 0) {
                mBinding.tvTitle.setText(R.string.wish_setting_title)
                // Mode 0 restricts the field to plain digits.
                mBinding.etNum.inputType = InputType.TYPE_CLASS_NUMBER
            } else {
                mBinding.tvTitle.setText(R.string.add_wish_show)
                mBinding.etNum.setHint(R.string.add_wish_show_hint)
                mBinding.etNum.inputType = InputType.TYPE_CLASS_TEXT
            }
        }
        // Focus is taken first so that the keyboard shown 100 ms later opens for this field.
        mBinding.etNum.requestFocus()
        KeyboardUtils.showKeyboardDelayed(mBinding.etNum, 100)
        
        // The observer passes the visibility flag and the height value it measures on the root
        // layout straight to applyBottomMargin.
        KeyboardObserver(mBinding.layoutRoot, true)
            .setListener { keyboardVisible, heightDiff ->
                applyBottomMargin(keyboardVisible, heightDiff)
            }
        mBinding.etNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Selected and enabled both follow whether the field is empty, so the button's
                // look and clickability change together.
                val hasText = !s.isNullOrEmpty()
                mBinding.tvSubmit.setSelected(hasText)
                mBinding.tvSubmit.setEnabled(hasText)
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }


    /**
     * Must be called before the user submits; a later call replaces any earlier listener.
     */
    fun setListener(listener: OnWishConfirmListener) {
        this.listener = listener
    }

    interface OnWishConfirmListener {
        fun onWishConfirmed(type: Int, info: String?)
    }
}
