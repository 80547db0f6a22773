package com.sky.marslive.component.fragment

import android.view.View
import com.sky.marslive.component.adapter.GuardUserSelectAdapter
import com.sky.marslive.model.GuardSeatInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * Fills the guard seat list of the dialog from each emitted GuardSeatInfo. For RoomGuardSeatDF it
 * forwards each emitted seat info to the dialog, and every emission rebuilds its adapter.
 */
internal class SeatInfoCollector private constructor(
    private val fragment: RoomBoxLockSettingDF?,
    private val df: RoomGuardSeatDF?
) : FlowCollector<GuardSeatInfo> {

    constructor(fragment: RoomBoxLockSettingDF) : this(fragment, null)

    constructor(df: RoomGuardSeatDF) : this(null, df)

    override suspend fun emit(value: GuardSeatInfo) {
        handleSeatInfo(value)
    }

    private suspend fun handleSeatInfo(info: GuardSeatInfo) {
        df?.onSeatInfo(info)
        val fragment = fragment ?: return
        // Each emission replaces the seat list and the adapter, which drops earlier check states.
        fragment.seats = info.result.toMutableList()
        fragment.binding.tvGuardEmpty.visibility = View.GONE
        fragment.binding.groupSelect.visibility = View.VISIBLE
        fragment.guardAdapter = GuardUserSelectAdapter(info.result).apply {
            fragment.binding.recyclerGuard.adapter = this
        }
        // Tapping one seat toggles only that seat and clears the select-all highlight.
        fragment.guardAdapter?.setItemClickListener { _, _, entity, index ->
            entity.isChecked = !entity.isChecked
            fragment.guardAdapter?.notifyItemChanged(index)
            fragment.binding.tvSelectAll.isSelected = false
            fragment.binding.tvOk.isEnabled = true
        }
    }
}
