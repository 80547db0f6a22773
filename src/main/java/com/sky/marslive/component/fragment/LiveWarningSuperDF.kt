/*
 * Lets the user type a warning and send it over the app socket to the anchor being watched.
 * onViewCreated fetches the activity's RoomVM, whose watchAnchorId addresses the message. onClick
 * checks the trimmed text, sends it and dismisses the dialog, while cancel only dismisses it.
 */
package com.sky.marslive.component.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.sky.fmstar.R
import com.sky.marslive.component.vm.RoomVM
import com.sky.marslive.databinding.DialogLiveWarningSuperBinding
import com.sky.marslive.framework.http.AppSocketHelper
import app.util.ToastUtils
import app.util2.AppUtils
import ext.ViewUtils
import socket.CmdTurnMessage

class LiveWarningSuperDF : AppBaseDF(), View.OnClickListener {
    private lateinit var mBinding: DialogLiveWarningSuperBinding
    /**
     * Set in onViewCreated; onClick reads watchAnchorId from it, so it must be set before a send.
     */
    private lateinit var mRoom: RoomVM

    override fun onClick(v: View) {
        val id = v.getId()
        if (id == R.id.tv_cancel) {
            this.dismiss()
        } else if (id == R.id.tv_ok) {
            // Blank or whitespace-only input shows the warning_hint toast and keeps the dialog
            // open.
            if (!AppUtils.isCharSequenceNotEmpty(mBinding.etContent.getText().trim())) {
                ToastUtils.showResToast(R.string.warning_hint)
                return
            }
            // Trimmed again before sending, so for example "  stop  " goes out as "stop".
            val content = mBinding.etContent.getText().trim().toString()
            AppSocketHelper.getInstance().sendMsg(
                2175, 1,
                mRoom.watchAnchorId, CmdTurnMessage(content, 128)
            )
            // The dialog closes right after the send call, without waiting for any reply.
            this.dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_live_warning_super, container, false)
        mBinding.setClick(this)
        return mBinding.getRoot()
    }

    override fun onStart() {
        super.onStart()
        // Same centered 311 by 339 dp size as LiveWarningDF, set again on each start.
        setWindowLayout(Gravity.CENTER, ViewUtils.dp2px(311f), ViewUtils.dp2px(339f))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mRoom = getActivityVM(RoomVM::class.java)
    }
}
