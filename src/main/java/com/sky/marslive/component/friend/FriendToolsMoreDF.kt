/*
 * Shows a bottom sheet of actions for one friend post: report or delete, shield, comment switch
 * and cancel. newInstance stores the post in the arguments, and onViewCreated reads it back.
 * onViewCreated then compares the post owner and the current AppUser to choose labels, set which
 * rows are visible and set operatorMode. onClick reads operatorMode and friendInfo to run the
 * tapped action. Each action hands the post to the FriendMoreListener given through
 * setFriendListener and then closes the sheet.
 */
package com.sky.marslive.component.friend

import android.content.DialogInterface
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.component.activity.ReportActivity
import com.sky.marslive.component.fragment.AppBaseDF
import com.sky.marslive.component.fragment.AppCommonDF
import com.sky.marslive.databinding.FragmentToolsMoreDfBinding
import com.sky.marslive.model.AppUser
import com.sky.marslive.model.FriendInfo
import listener.FriendMoreListener
import app.util.FileUtils
import app.util.IoUtils
import app.util2.ClickThrottle
import ext.ViewUtils
import java.io.File

/**
 * 动态工具More列表弹窗
 */
class FriendToolsMoreDF : AppBaseDF(), View.OnClickListener {
    private lateinit var binding: FragmentToolsMoreDfBinding
    /**
     * 0 means the operator row deletes and 1 means it reports; only onViewCreated changes it.
     */
    private var operatorMode = 0
    private var friendInfo: FriendInfo? = null
    /**
     * Kept in memory only, not in the arguments, so every callback in onClick is skipped while
     * this is null.
     */
    private var friendListener: FriendMoreListener? = null

    companion object {

        /**
         * The key "friendInfo" must match the one onViewCreated reads.
         */
        fun newInstance(friendInfo: FriendInfo): FriendToolsMoreDF {
            val df = FriendToolsMoreDF()
            val bundle = Bundle()
            bundle.putParcelable("friendInfo", friendInfo)
            df.arguments = bundle
            return df
        }

        /**
         * Returns null when the cache directory is missing and cannot be created; otherwise
         * returns the path of a fixed file in that directory.
         */
        fun getShieldFilePath(context: Context): String? {
            val dir = FileUtils.getCacheFile(context, "/")
            if (!dir.exists()) {
                if (!dir.mkdirs()) {
                    return null
                }
            }
            return File(dir, "friend_shield_mid.txt").absolutePath
        }
    }


    override fun onClick(v: View) {
        // Taps that come too soon after the previous one are dropped before any action runs.
        if (ClickThrottle.isRapidClick()) {
            return
        }
        val id = v.id
        when (id) {
            R.id.tv_operator -> { // 举报、删除
                // When friendInfo is null in report mode, nothing runs and the sheet stays open.
                if (operatorMode == 1) {
                    //举报
                    friendInfo?.let {
                        val intent = Intent(context, ReportActivity::class.java)
                        intent.putExtra("to_user_other", it.useridx)
                        intent.putExtra("moment_id", it.mid)
                        startActivity(intent)
                        dismiss()
                    }
                } else {
                    //删除
                    val df = AppCommonDF.newInstanceWithButtons(
                        BaseApp.getInstance2()
                            .getString(R.string.friend_del_confirm)
                    )
                    // Only the positive button confirms the delete. Any other button closes this
                    // sheet without calling onDelete.
                    df.setOnClickCallback { which ->
                        if (which != DialogInterface.BUTTON_POSITIVE) {
                            dismiss()
                            return@setOnClickCallback
                        }
                        // The delete goes through the listener; this sheet removes nothing itself.
                        friendListener?.onDelete(friendInfo)
                        dismiss()
                    }
                    // The confirm dialog is a child of this fragment, so its callback can still
                    // dismiss this sheet.
                    df.showSafely(childFragmentManager)
                }
            }
            R.id.tv_shield -> { //屏蔽
                friendInfo?.let {
                    activity?.let { a ->
                        IoUtils.appendToFile(getShieldFilePath(a), "${it.mid},")
                        // Runs only when both the post and the activity are present, but the sheet
                        // is dismissed either way.
                        friendListener?.onShield(friendInfo)
                    }
                }
                dismiss()
            }
            R.id.tv_comment_open -> { //开启/关闭评论
                // The label only shows the current state; the listener does the toggling.
                friendListener?.onCommentSwitch(friendInfo)
                dismiss()
            }

            R.id.tv_cancel -> { //取消
                dismiss()
            }
            else -> {
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_tools_more_df,
                container,
                false
        )
        // Sends every click the layout binds to onClick.
        binding.click = this
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Docks the sheet at the bottom, full width, with its height fitted to its content.
        setWindowLayout(Gravity.BOTTOM, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = arguments
        if (arguments != null) {
            friendInfo = arguments.getParcelable("friendInfo")
            friendInfo?.run {
                // Another user's post seen by a user whose level is not 130 gives report mode.
                // Your own post, or any post when your level is 130, gives delete mode with shield
                // hidden.
                if (useridx != AppUser.get().idx && AppUser.get().level != 130) {
                    binding.tvOperator.setText(R.string.report)
                    operatorMode = 1
                } else {
                    binding.tvOperator.setText(R.string.delete)
                    ViewUtils.setVisible(binding.tvShield, false)
                }

                // The comment switch shows on your own post when startLevel > 0, and on every post
                // when your level is 130.
                if ((useridx == AppUser.get().idx && AppUser.get().startLevel > 0) ||
                    AppUser.get().level == 130
                ) {
                    ViewUtils.setVisible(binding.tvCommentOpen, true)
                } else {
                    ViewUtils.setVisible(binding.tvCommentOpen, false)
                }
                // An openComment of 1 means comments are open, so the row offers to close them.
                if (openComment == 1) {
                    binding.tvCommentOpen.setText(R.string.comment_close)
                } else {
                    binding.tvCommentOpen.setText(R.string.comment_open)
                }
            }

        }
    }

    /**
     * Must be called before the user taps, or the actions close the sheet without reaching anyone.
     */
    fun setFriendListener(listener: FriendMoreListener) {
        this.friendListener = listener
    }

}
