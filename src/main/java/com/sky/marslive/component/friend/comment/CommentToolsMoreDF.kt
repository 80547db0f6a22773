/*
 * A bottom sheet offering cancel and delete for one comment. newInstance stores the comment id and
 * list position in the arguments. Delete reads them back and asks the activity-scoped CommentVM to
 * delete the comment, passing the current friend's mid. Both actions close the dialog.
 */
package com.sky.marslive.component.friend.comment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.sky.fmstar.R
import com.sky.marslive.component.fragment.AppBaseDF
import com.sky.marslive.component.friend.vm.CommentVM
import com.sky.marslive.databinding.CommentToolsMoreDfBinding

class CommentToolsMoreDF : AppBaseDF(), View.OnClickListener {

    private lateinit var binding: CommentToolsMoreDfBinding

    private lateinit var commentVM: CommentVM

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_cancel -> {
                dismiss()
            }
            R.id.tv_delete -> {
                val arguments = arguments
                if (arguments != null) {
                    // Bundle.getLong returns 0 if "cid" was never put.
                    val cid = arguments.getLong("cid")
                    // When friendInfo is null, no delete request is made, yet the dialog still
                    // dismisses.
                    commentVM.friendInfo?.let {
                        // A missing position falls back to -1.
                        commentVM.deleteComment(cid, it.mid, arguments.getInt("position", -1))
                    }
                }
                dismiss()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.comment_tools_more_df, container, false)
        // Binds this fragment as the layout's click handler, routing cancel and delete taps to
        // onClick.
        binding.click = this
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        setWindowLayout(
                Gravity.BOTTOM,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // commentVM is assigned here, after onCreateView, and onClick reads it.
        commentVM = getActivityVM(CommentVM::class.java)
    }

    companion object Factory {
        fun newInstance(cid: Long, position: Int): CommentToolsMoreDF {
            val commentToolsMoreDF = CommentToolsMoreDF()
            val bundle = Bundle()
            bundle.putLong("cid", cid)
            bundle.putInt("position", position)
            commentToolsMoreDF.arguments = bundle
            return commentToolsMoreDF
        }
    }
}
