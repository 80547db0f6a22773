/*
 * Lets the viewer pick one gift and a fixed quantity for a red packet rain, and hands the choice
 * to the activity's RoomVM. On view creation, the gift list from GiftManager is flagged in one of
 * two ways. If roomVM.liveRedPacketGift holds a gift that matches a list entry by giftId, that
 * entry is flagged and the saved quantity is restored; otherwise the first gift is flagged. List
 * taps go through onItemClick to selectGift, and quantity buttons go through selectCount. Submit
 * writes the count into the box and publishes it to liveRedPacketGift, which is where the next
 * opening restores from.
 */
package com.sky.marslive.component.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.sky.fmstar.R
import com.sky.marslive.component.adapter.RedPacketGiftSelectAdapter
import com.sky.marslive.component.vm.RoomVM
import com.sky.marslive.databinding.FragmentRedPacketGiftSelectorBinding
import com.sky.marslive.model.AppBox
import app.gift.mount.GiftManager
import listener.DialogListener
import ext.ViewUtils
import app.util.ToastUtils

/**
 * 红包雨里的礼物选择dialog
 *
 */
class RedPacketGiftSelectDF : AppBaseDF(), View.OnClickListener, DialogListener<Any> {
    /**
     * Currently chosen gift; selectGift clears this object's isSelect flag when another gift is
     * tapped.
     */
    private var selectedBox: AppBox? = null
    /**
     * Chosen quantity, kept apart from the box so it holds even while no gift is chosen.
     */
    private var count = 1

    private lateinit var binding: FragmentRedPacketGiftSelectorBinding
    private lateinit var roomVM: RoomVM
    private var adapter: RedPacketGiftSelectAdapter? = null

    override fun onItemClick(parent: ViewGroup?, view: View, o: Any, position: Int) {
        selectGift(parent, view, o as AppBox, position)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_close -> dismiss()
            R.id.tv_submit -> {
                // Submitting with no gift only shows a toast and leaves the dialog open.
                if (selectedBox == null) {
                    ToastUtils.showResToast(R.string.select_one_gift)
                    return
                }
                selectedBox?.count = count
                // Storing the box in liveRedPacketGift is what onViewCreated reads back the next time
                // this dialog opens.
                roomVM.liveRedPacketGift.value = selectedBox

                dismiss()
            }
            R.id.tv_num_1 -> selectCount(1)
            R.id.tv_num_9 -> selectCount(9)
            R.id.tv_num_99 -> selectCount(99)
            R.id.tv_num_520 -> selectCount(520)
            R.id.tv_num_199 -> selectCount(199)
            R.id.tv_num_999 -> selectCount(999)
        }
    }

    /**
     * Highlights exactly one of the six buttons. Any value other than 9, 99, 199, 520 or 999
     * lights the 1 button, so a count of 5 stays 5 while tvNum1 shows as selected.
     */
    private fun selectCount(count: Int) {
        this.selectedBox?.count = count
        this.count = count
        binding.tvNum1.isSelected = false
        binding.tvNum9.isSelected = false
        binding.tvNum99.isSelected = false
        binding.tvNum199.isSelected = false
        binding.tvNum520.isSelected = false
        binding.tvNum999.isSelected = false
        when (count) {
            9 -> binding.tvNum9.isSelected = true
            99 -> binding.tvNum99.isSelected = true
            199 -> binding.tvNum199.isSelected = true
            520 -> binding.tvNum520.isSelected = true
            999 -> binding.tvNum999.isSelected = true
            else -> binding.tvNum1.isSelected = true
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_red_packet_gift_selector, container, false)
        binding.setClick(this)

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        setWindowLayout(Gravity.BOTTOM, ViewGroup.LayoutParams.MATCH_PARENT, ViewUtils.dp2px(440f))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without an attached activity, neither GiftManager nor the RoomVM can be reached, so the
        // view is left unfilled.
        val activity = activity ?: return

        val giftManager = GiftManager.obtain(activity)

        val giftList = giftManager?.getTab13Boxes()

        // Flags are cleared first so that only the gift matched below, or the fallback, ends up
        // flagged.
        for (box in giftList.orEmpty()) {
            box.isSelect = false
        }

        roomVM = getActivityVM(RoomVM::class.java)
        val lastSelectedBox = roomVM.liveRedPacketGift.value

        var isRestored = false
        if (lastSelectedBox != null) {
            selectedBox = lastSelectedBox
            for (box in giftList.orEmpty()) {
                // Matching is by giftId, so the stored box need not be the same instance as the
                // list entry. A saved gift absent from the list leaves isRestored false.
                box.isSelect = selectedBox?.giftId == box.giftId
                if (box.isSelect) {
                    isRestored = true
                }
            }

            selectedBox?.apply {
                // Inside apply, count resolves to the stored box's count, so the saved quantity is
                // copied into the dialog's field; a box saved with 99 reopens with 99 highlighted.
                this@RedPacketGiftSelectDF.count = count
            }
        }

        // Fall back to the first gift when nothing was restored
        if (!isRestored && giftList!!.isNotEmpty()) {
            giftList[0].isSelect = true
            selectedBox = giftList[0]
        }

        // Runs even when nothing was restored, so the default of 1 is highlighted.
        selectCount(count)

        binding.recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        adapter = RedPacketGiftSelectAdapter(giftList!!)
        binding.recyclerView.adapter = adapter
        adapter?.setItemClickListener(this)
    }

    /**
     * Tapping the gift that is already chosen does nothing. Otherwise the flag moves to the tapped
     * box and the whole list is redrawn.
     */
    fun selectGift(parent: ViewGroup?, view: View, appBox: AppBox, position: Int) {
        if (selectedBox != null && selectedBox?.giftId == appBox.giftId) {
            return
        }
        selectedBox?.isSelect = false
        selectedBox = appBox
        appBox.isSelect = true
        adapter?.notifyDataSetChanged()
    }

}
