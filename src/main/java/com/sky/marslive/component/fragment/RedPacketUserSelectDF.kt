/*
 * Shows a bottom dialog that lists the room's non-robot users so the host can tick between 3 and
 * 30 of them, then stores their ids in RoomVM.blockedUsers. onViewCreated copies the room list,
 * marks users whose ids are already in blockedUsers, and hands the list to the adapter.
 * onItemClick flips each user's isSelected flag in place. On submit, onClick rebuilds the id set
 * from those flags, checks the range, and replaces blockedUsers.
 */
package com.sky.marslive.component.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import listener.ItemClickListener
import com.sky.fmstar.R
import com.sky.marslive.component.adapter.RedPacketUserSelectAdapter
import com.sky.marslive.component.vm.RoomVM
import com.sky.marslive.databinding.FragmentRedPacketUserSelectorBinding
import com.sky.marslive.model.AppLiveUser
import ext.dp2px
import app.util.ToastUtils

class RedPacketUserSelectDF : AppBaseDF(), View.OnClickListener, ItemClickListener {

    private lateinit var mBinding: FragmentRedPacketUserSelectorBinding
    private lateinit var mRoomVM: RoomVM
    private var adapter: RedPacketUserSelectAdapter? = null
    /**
     * The adapter shows this list, and onItemClick indexes into it by position, so both must keep
     * the same order.
     */
    private var userList: MutableList<AppLiveUser> = mutableListOf()
    /**
     * This set holds the saved ids while the list is marked, and it is rebuilt from scratch on
     * submit.
     */
    private var selectedIds: HashSet<Long> = hashSetOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_red_packet_user_selector, container, false)
        mBinding.click = this
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        // The dialog has a fixed height of 440dp, and the list scrolls inside it.
        setWindowLayout(Gravity.BOTTOM, ViewGroup.LayoutParams.MATCH_PARENT, dp2px(440f))
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        mRoomVM = getActivityVM(RoomVM::class.java)
        userList.clear()
        // getRoomUserList must not return null here, because the !! would throw.
        userList.addAll(mRoomVM.getRoomUserList()!!)
        selectedIds.clear()
        selectedIds.addAll(mRoomVM.blockedUsers)
        // Robots are removed before marking, so they can never be ticked and never count toward
        // the 3 to 30 limit.
        userList.removeAll { it.isRobot }
        // Example: if blockedUsers is {7, 9}, users 7 and 9 become selected and every other user
        // becomes unselected. When the set is empty, the existing isSelected flags are left
        // untouched.
        if (selectedIds.isNotEmpty()) {
            userList.forEach { user ->
                user.isSelected = selectedIds.contains(user.idx)
            }
        }
        adapter = RedPacketUserSelectAdapter(userList)
        mBinding.recyclerView.adapter = adapter
        adapter?.setEventListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_close -> {
                dismiss()
            }
            R.id.tv_submit -> {
                // The earlier preload is discarded, and only the flags as they stand now decide
                // the selection.
                selectedIds.clear()
                userList.forEach {
                    if (it.isSelected) {
                        selectedIds.add(it.idx)
                    }
                }
                // The accepted range is 3 to 30 inclusive. With 2 or 31 selected, a toast appears,
                // the dialog stays open and blockedUsers is not changed.
                if (selectedIds.size < 3) {
                    ToastUtils.showResToast(R.string.select_least_three_user)
                    return
                }
                if (selectedIds.size > 30) {
                    ToastUtils.showResToast(R.string.select_most_user)
                    return
                }
                // The contents are replaced in place, so the set object held by RoomVM stays the
                // same.
                mRoomVM.blockedUsers.clear()
                mRoomVM.blockedUsers.addAll(selectedIds)
                dismiss()
            }
        }
    }

    override fun onItemClick(view: View, position: Int) {
        when (view.id) {
            R.id.iv_head, R.id.tv_user_name -> {
                val user = userList[position]
                // The profile dialog goes on childFragmentManager, so it stacks above this dialog.
                UserInfoDialogFragment.newInstance(user.idx).showSafely(childFragmentManager)
            }
            R.id.iv_selected -> {
                userList[position].let {
                    // The model flag and the tapped view change together, so the display matches
                    // the data without rebinding the row.
                    it.isSelected = !it.isSelected
                    view.isSelected = it.isSelected
                }
            }
        }
    }

}
