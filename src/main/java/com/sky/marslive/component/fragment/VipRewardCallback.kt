/*
 * When a VIP reward is received, opens the first room of the hot view model's current list
 * together with a copy of that list; an empty list does nothing.
 */
package com.sky.marslive.component.fragment

class VipRewardCallback(private val hotFt: HotFt) : VipRewardReceiveDF.OnRewardListener {
    override fun onReward() {
        val hotVm = hotFt.mHotVM
        if (hotVm.currentItems != null && !hotVm.currentItems.isEmpty()) {
            val roomAnchor = hotFt.mHotVM.currentItems[0]
            val roomAnchors = hotFt.mHotVM.currentItems
            hotFt.openRoom(
                roomAnchor,
                ArrayList(roomAnchors)
            )
        }
    }
}
