package com.sky.marslive.component.fragment

import com.sky.marslive.model.GuardSeatInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards each emitted seat info to the dialog. Every emission rebuilds its adapter.
 */
internal class SeatInfoCollector(private val df: RoomGuardSeatDF) : FlowCollector<GuardSeatInfo> {
    override suspend fun emit(value: GuardSeatInfo) {
        handleSeatInfo(value)
    }

    private suspend fun handleSeatInfo(info: GuardSeatInfo) {
        df.onSeatInfo(info)
    }
}
