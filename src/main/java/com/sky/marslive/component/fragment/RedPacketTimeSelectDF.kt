/*
 * Shows a bottom dialog where the user picks a red packet start delay of 3, 5 or 10. The choice
 * goes into RoomVM.liveRedPacketStartTime, where other code holding the same RoomVM can read it.
 * The binding routes all clicks to onClick, and that handler needs mRoomVM to be assigned in
 * onViewCreated first.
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
import com.sky.marslive.databinding.FragmentRedPacketTimeSelectorBinding

class RedPacketTimeSelectDF : AppBaseDF(), View.OnClickListener {

    private lateinit var mBinding: FragmentRedPacketTimeSelectorBinding
    private lateinit var mRoomVM: RoomVM
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_red_packet_time_selector, container, false)
        mBinding.click = this
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        // This runs in onStart, once the dialog window exists, so the bottom gravity, full width
        // and content height apply to a live window.
        setWindowLayout(Gravity.BOTTOM, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        // onClick reads this lateinit field, so a click that arrived before onViewCreated would
        // throw.
        mRoomVM = getActivityVM(RoomVM::class.java)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_time_3 -> {
                mRoomVM.liveRedPacketStartTime.value = 3
            }
            R.id.iv_time_5 -> {
                mRoomVM.liveRedPacketStartTime.value = 5
            }
            R.id.iv_time_10 -> {
                mRoomVM.liveRedPacketStartTime.value = 10
            }
        }
        // dismiss runs for every clicked id, so a view outside the three ids closes the dialog and
        // leaves the start time unchanged.
        dismiss()
    }

}
