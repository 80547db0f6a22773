/*
 * Shows a bottom sheet for starting a PK. It loads title entries and invitable anchors from the
 * activity-scoped RoomVM and splits the titles into a theme list (pkType 1) and a punishment list
 * (pkType 2). The user can pick one of each and then either invite a chosen anchor after a confirm
 * dialog or start a random match. selectedTheme and selectedPunish are shared by the click
 * callback and both send paths. The inviting flag, the waiting dialog and the button text track
 * the random-match state and are reported to InviteListener.
 */
package com.sky.marslive.component.pk

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.component.fragment.AppBaseDF
import com.sky.marslive.component.fragment.AppCommonDF
import com.sky.marslive.component.fragment.AppWaitingDialog
import com.sky.marslive.component.vm.RoomVM
import com.sky.marslive.databinding.DialogPkInviteBinding
import com.sky.marslive.framework.http.AppSocketHelper
import com.sky.marslive.model.AppUser
import com.sky.marslive.model.pk.PkTitleInfo
import ext.dp2px
import ext.setVisible
import listener.DialogListener
import socket.CmdTurnMessage
import app.util.ToastUtils

/**
 * PK邀请：弹出可邀请的主播列表，并可查看PK题目
 */
class PkInviteDF : AppBaseDF(), DialogListener<PkTitleInfo>, View.OnClickListener {
    /**
     * Inflated in onCreateView; every other method assumes it is already set.
     */
    private lateinit var mBinding: DialogPkInviteBinding
    private lateinit var mRoomVM: RoomVM
    /**
     * Theme entry used by both send paths; the titles observer rebuilds the lists but does not
     * reset this reference.
     */
    private var selectedTheme: PkTitleInfo? = null
    private var selectedPunish: PkTitleInfo? = null
    private var listener: InviteListener? = null
    private var waitingDialog: AppWaitingDialog? = null
    /**
     * True while a random match is pending; seeded from the "isRandom" argument and toggled by
     * tv_invite_random.
     */
    private var inviting: Boolean = false
    private var themeList: MutableList<PkTitleInfo> = mutableListOf()
    private var punishList: MutableList<PkTitleInfo> = mutableListOf()
    /** 邀请状态回调 */
    interface InviteListener {
        // Receives the invited anchor's user idx just before this sheet dismisses itself.
        fun onAnchorInvited(anchorIdx: Long)
        // Called with true after a random request is sent and false after it is cancelled.
        fun onRandomInviteToggled(inviting: Boolean)
    }

    /** 注册VM回调 */
    private fun observeViewModel() {
        // Each emission clears and refills both lists and builds new adapters, so the two lists
        // never accumulate duplicates. Entries whose pkType is neither 1 nor 2 are dropped.
        // isSelected is reset so no highlight carries over from an earlier load.
        mRoomVM.livePkTitles.observe(this) { titles ->
            themeList.clear()
            punishList.clear()
            for (info in titles) {
                if (info.pkType == 1) {
                    info.isSelected = false
                    themeList.add(info)
                } else if (info.pkType == 2) {
                    info.isSelected = false
                    punishList.add(info)
                }
            }
            val themeAdapter = PkTitleInfoAdapter(themeList)
            mBinding.recyclerViewTheme.setAdapter(themeAdapter)
            val punishAdapter = PkTitleInfoAdapter(punishList)
            mBinding.recyclerViewPunish.setAdapter(punishAdapter)
            // Both adapters report taps to onItemClick, which uses pkType to tell theme and
            // punishment apart.
            themeAdapter.setItemClickListener(this)
            punishAdapter.setItemClickListener(this)
        }
        // The anchor adapter is replaced on every emission, and the empty-state text shows only
        // when the list is empty.
        mRoomVM.liveUsers.observe(this) { anchors ->
            mBinding.tvAnchorEmpty.setVisible(anchors.isEmpty())
            val anchorAdapter = PkInviteAnchorAdapter(anchors)
            mBinding.recyclerViewInvite.setAdapter(anchorAdapter)
            anchorAdapter.setItemClickListener { _, _, anchor, _ ->
                if (selectedTheme == null && themeList.size > 0)
                    selectedTheme = themeList.random()
                if (selectedPunish == null && punishList.size > 0)
                    selectedPunish = punishList.random()
                val inviteConfirmDF = AppCommonDF.newInstanceWithButtons(
                    BaseApp.getInstance2().getString(R.string.pk_invite_confirm, anchor.getAnchorName()),
                    R.string.cancel,
                    R.string.ok
                )
                // Only the positive button acts; cancel just closes the confirm dialog and keeps
                // this sheet open.
                inviteConfirmDF.setOnClickCallback { which ->
                    when (which) {
                        DialogInterface.BUTTON_POSITIVE -> {
                            // 发起PK邀请
                            AppSocketHelper.getInstance().sendMsg(
                                2150,
                                1,
                                AppUser.get().idx,
                                anchor.getUserIdx(),
                                CmdTurnMessage(AppUser.get().photo, 200),
                                CmdTurnMessage(AppUser.get().nickname, 64),
                                AppUser.get().level,
                                AppUser.get().startLevel,
                                CmdTurnMessage(anchor.bigPic, 200),
                                CmdTurnMessage(anchor.getAnchorName(), 64),
                                anchor.getLevel(),
                                anchor.getStarLevel(),
                                CmdTurnMessage(selectedTheme?.pkContent, 128),
                                CmdTurnMessage(selectedPunish?.pkContent, 128)
                            )
                            // The listener is notified after the socket send, then this sheet
                            // closes.
                            listener?.onAnchorInvited(anchor.getUserIdx())
                            dismiss()
                        }
                    }
                }
                inviteConfirmDF.showSafely(childFragmentManager)
            }
        }
    }

    /** 关闭等待弹窗 */
    fun dismissWaitingDialog() {
        // Calling this when the dialog was never created or is already hidden does nothing.
        if (waitingDialog != null && waitingDialog!!.isDialogShowing)
            waitingDialog!!.dismiss()
    }

    /** 选择主题或惩罚 */
    override fun onItemClick(
        parent: ViewGroup?,
        child: View,
        info: PkTitleInfo,
        position: Int,
    ) {
        // Keeps a single selection per list: the previous entry is unflagged, the new one flagged,
        // and the whole list is redrawn.
        if (info.pkType == 1) {
            selectedTheme?.isSelected = false
            selectedTheme = info
            selectedTheme!!.isSelected = true
            mBinding.recyclerViewTheme.getAdapter()?.notifyDataSetChanged()
        } else if (info.pkType == 2) {
            selectedPunish?.isSelected = false
            selectedPunish = info
            selectedPunish!!.isSelected = true
            mBinding.recyclerViewPunish.getAdapter()?.notifyDataSetChanged()
        }
    }

    fun setListener(listener: InviteListener) {
        this.listener = listener
    }

    /** 显示随机匹配等待弹窗 */
    fun showWaitingDialog() {
        // Created lazily and reused; the tip and cancelable flag are reapplied on every call, but
        // the dialog is not shown twice.
        if (waitingDialog == null) {
            waitingDialog = AppWaitingDialog()
        }
        waitingDialog!!.setTip(BaseApp.getInstance2().getString(R.string.pk_random_ing))
        waitingDialog!!.setCancelableFlag(true)
        if (waitingDialog!!.isDialogShowing)
            return
        waitingDialog!!.showSafely(childFragmentManager)
    }

    /** 点击事件处理 */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_close -> {
                dismiss()
            }

            R.id.tv_pk_record -> {
                PkRecordDF().showSafely(childFragmentManager)
            }

            R.id.tv_invite_random -> {
                // The same button both starts and cancels a random match, depending on inviting.
                if (inviting) {
                    inviting = false
                    // 主动取消随机匹配
                    AppSocketHelper.getInstance().sendMsg(2152, 1, AppUser.get().idx, 0L)
                    listener?.onRandomInviteToggled(false)
                    dismissWaitingDialog()
                    mBinding.tvInviteRandom.setText(R.string.pk_invite_random)
                } else {
                    // Starting is refused while the live stream is paused; a toast is shown and
                    // inviting stays false.
                    if (BaseApp.getInstance2().isLivePaused) {
                        ToastUtils.showResToast(R.string.pk_living)
                        return
                    }
                    if (selectedTheme == null && themeList.size > 0)
                        selectedTheme = themeList.random()
                    if (selectedPunish == null && punishList.size > 0)
                        selectedPunish = punishList.random()
                    // Same 2150 command as the anchor invite, but with target idx 0L, blank
                    // opponent strings and zero levels.
                    AppSocketHelper.getInstance().sendMsg(
                        2150,
                        1,
                        AppUser.get().idx,
                        0L,
                        CmdTurnMessage(AppUser.get().photo, 200),
                        CmdTurnMessage(AppUser.get().nickname, 64),
                        AppUser.get().level,
                        AppUser.get().startLevel,
                        CmdTurnMessage("", 200),
                        CmdTurnMessage("", 64),
                        0,
                        0,
                        CmdTurnMessage(selectedTheme?.pkContent, 128),
                        CmdTurnMessage(selectedPunish?.pkContent, 128)
                    )
                    // State flips only after the send, so listener and UI both reflect a request
                    // already issued.
                    inviting = true
                    listener?.onRandomInviteToggled(true)
                    showWaitingDialog()
                    mBinding.tvInviteRandom.setText(R.string.cancel)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_pk_invite, container, false)
        // Layout click bindings route to onClick, which dispatches on view id.
        mBinding.setClick(this)
        return mBinding.getRoot()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The waiting dialog is closed whenever this sheet is dismissed, by any path.
        dismissWaitingDialog()
    }

    override fun onStart() {
        super.onStart()
        // Bottom-aligned, full width, 380dp tall.
        setWindowLayout(Gravity.BOTTOM, ViewGroup.LayoutParams.MATCH_PARENT, dp2px(380f))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Taken from the activity, so data is shared with the room; loads start before observers
        // attach, and LiveData delivers the latest value when they do.
        mRoomVM = getActivityVM(RoomVM::class.java)
        mRoomVM.loadPkTitleInfo()
        mRoomVM.loadPkInvite()
        // A missing argument bundle or key counts as not random; true restores the waiting dialog
        // and the cancel label.
        val isRandom = arguments?.getBoolean("isRandom", false) ?: false
        inviting = isRandom
        if (inviting) {
            showWaitingDialog()
            mBinding.tvInviteRandom.setText(R.string.cancel)
        }
        observeViewModel()
    }
}
