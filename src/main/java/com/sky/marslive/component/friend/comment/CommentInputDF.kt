/*
 * A bottom-anchored input dialog for writing a comment or a reply. When the view is created, it
 * reads the tapped node from the activity-scoped CommentVM. If that node is a root or item node,
 * the commenter's name goes into the hint. A text watcher toggles the send icon, and focus plus a
 * delayed keyboard open follow. Tapping send hands the text to the listener set via
 * setSendListener and then dismisses the dialog, so with no listener set the text is dropped but
 * the dialog still closes.
 */
package com.sky.marslive.component.friend.comment

import android.os.Bundle
import android.text.Editable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.sky.fmstar.R
import com.sky.marslive.component.fragment.AppBaseDF
import com.sky.marslive.component.friend.vm.CommentVM
import com.sky.marslive.databinding.DialogCommentInputBinding
import com.sky.marslive.model.comment.ItemNode
import com.sky.marslive.model.comment.RootNode
import app.util2.KeyboardUtils
import app.util.ToastUtils
import listener.SimpleTextWatcher

class CommentInputDF : AppBaseDF() {

    private lateinit var binding: DialogCommentInputBinding

    private lateinit var commentVM: CommentVM

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_comment_input, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // A dim amount of 0 leaves the screen behind the dialog undimmed.
        dialog?.window?.setDimAmount(0f)
        setWindowLayout(
                Gravity.BOTTOM,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        commentVM = getActivityVM(CommentVM::class.java)
        val clickNodePosition = commentVM.clickNodePosition
        val clickNode = clickNodePosition?.node
        // If clickNodePosition or its node is null, or the node is neither type, the hint keeps
        // its layout default.
        if (clickNode != null) {
            when (clickNode) {
                is RootNode -> {
                    binding.etComment.hint = getString(R.string.comment_reply_hint, clickNode.commentInfo.user?.myName)
                }
                is ItemNode -> {
                    binding.etComment.hint = getString(R.string.comment_reply_hint, clickNode.commentInfo.user?.myName)
                }
            }
        }
        binding.etComment.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                // The selected state only reflects emptiness; the click handler below repeats its
                // own check.
                binding.ivSend.isSelected = s.isNotEmpty()
            }
        })
        binding.etComment.requestFocus()
        KeyboardUtils.showKeyboardDelayed(binding.etComment, 100)
        binding.ivSend.setOnClickListener {
            // Only null or zero-length text is rejected, so whitespace-only text is sent.
            if (binding.etComment.text.isNullOrEmpty()) {
                ToastUtils.showResToast(R.string.comment_send_notnull)
            } else {
                sendListener?.onSend(binding.etComment.text.toString())
                dismiss()
            }
        }
    }

    /**
     * Held only in this field, so it must be set on this instance before the user taps send.
     */
    private var sendListener: OnSendListener? = null

    fun setSendListener(listener: OnSendListener) {
        sendListener = listener
    }

    interface OnSendListener {
        fun onSend(content: String)
    }

}
