/*
 * Shows a small fixed-size popup card for one chat message's sender with three actions: view info,
 * mention, and report. Each action is forwarded to the UserActionListener with the user or message
 * content given at construction, and the card closes after any click.
 */
package com.sky.marslive.component.view

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import com.sky.fmstar.R
import com.sky.marslive.model.AppLiveUser
import ext.ViewUtils
import action.UserActionListener

class MessageCardPopup(context: Context, private val user: AppLiveUser, private val content: String) : PopupWindow(),
    View.OnClickListener {

     private var contentView: View

     private var listener: UserActionListener? = null


    init {
        contentView = View.inflate(context, R.layout.pw_message_card_view, null)
        initViews()
    }

    private fun initViews() {
        setContentView(contentView)
        // Fixed size of 153 × 49 dp, converted to pixels by ViewUtils.dp2px.
        width = ViewUtils.dp2px(147f + 6.0f)
        height = ViewUtils.dp2px(49f)
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(0x00000000))
        val tvCardInfo = contentView.findViewById<View>(R.id.tv_card_info) as TextView
        val tvCardTa = contentView.findViewById<View>(R.id.tv_card_ta) as TextView
        val tvCardReport = contentView.findViewById<View>(R.id.tv_card_report) as TextView
        tvCardInfo.setOnClickListener(this)
        tvCardTa.setOnClickListener(this)
        tvCardReport.setOnClickListener(this)
    }

    fun setListener(listener: UserActionListener?) {
        this.listener = listener
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_card_info -> {
                listener?.onShowUserInfo(user.idx)
            }
            R.id.tv_card_ta -> {
                listener?.onAtUser(user)
            }
            R.id.tv_card_report -> {
                // The report action passes the message text along with the sender's idx.
                listener?.onReport(content,user.idx)
            }
            else -> {

            }
        }
        // Dismisses on every click, even for an unmatched id or when no listener is set.
        dismiss()
    }
}
