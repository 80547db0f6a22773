/*
 * Shows a centered dialog listing CmdTurnRoom entries passed in through newInstance under the
 * "users" argument. onViewCreated fills each entry's head image from the activity-scoped RoomVM
 * and its dName from MusicManager by directId, then hands the list to CmdTurnShowListAdapter.
 * Tapping a row opens UserDetailActivity for that entry's user. Clicks on views bound to the click
 * handler, and on the close icon, dismiss the dialog.
 */
package com.sky.marslive.component.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.sky.fmstar.R
import com.sky.marslive.component.activity.UserDetailActivity
import com.sky.marslive.component.adapter.CmdTurnShowListAdapter
import com.sky.marslive.component.vm.RoomVM
import com.sky.marslive.databinding.DialogCmdTurnNextBinding
import com.sky.marslive.model.CmdTurnRoom
import app.gift.mount.MusicManager
import ext.ViewUtils

class CmdTurnListDF : AppBaseDF(), View.OnClickListener {
    private lateinit var binding: DialogCmdTurnNextBinding
    /**
     * Obtained through getActivityVM, so lookups use the view model shared with the hosting
     * activity. It is assigned in onViewCreated before it is used.
     */
    private lateinit var roomVm: RoomVM

    private fun openUserDetail(group: ViewGroup?, view: View, anchor: CmdTurnRoom, position: Int) {
        activity?.let { activity ->
            val intent = UserDetailActivity.buildIntent(activity, anchor.userId.toInt())
            activity.startActivity(intent)
        }
    }
    
    private fun closeDialog(view: View) {
        dismiss()
    }

    /**
     * Dismisses on any bound view regardless of its id, unlike the sibling dialogs, which check
     * iv_cmd_back.
     */
    override fun onClick(v: View?) {
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_cmd_turn_next,
            container,
            false
        )
        binding.click = this
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        setWindowLayout(Gravity.CENTER, ViewUtils.dp2px(311f), ViewUtils.dp2px(253f))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        roomVm = getActivityVM(RoomVM::class.java)
        arguments?.let { bundle ->
            val anchors = bundle.getParcelableArrayList<CmdTurnRoom>("users")
            // When the argument is missing or empty, no adapter is set and ivEmptyTip keeps its
            // layout visibility.
            if (!anchors.isNullOrEmpty()) {
                for (userInfo in anchors) {
                    val roomUser = roomVm.findRoomUserById(userInfo.userId)
                    // A user not found in the room leaves userHead null, replacing any value the
                    // entry already carried.
                    userInfo.userHead = roomUser?.photo
                    userInfo.dName = MusicManager.instance.getTitleByPId(userInfo.directId)
                }
                val adapter = CmdTurnShowListAdapter(anchors)
                binding.recyclerView.adapter = adapter
                // The empty tip is hidden only once a non-empty list has been installed.
                binding.ivEmptyTip.visibility = View.GONE
                adapter.setItemClickListener { group, view, item, position ->
                    this.openUserDetail(group, view, item, position)
                }
            }
        }

        binding.ivClose.setOnClickListener {
            closeDialog(it)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(userList: ArrayList<CmdTurnRoom>): CmdTurnListDF {
            val dialog = CmdTurnListDF()
            val bundle = Bundle()
            // This key must match the one read back in onViewCreated.
            bundle.putParcelableArrayList("users", userList)
            dialog.arguments = bundle
            return dialog
        }
    }
}
