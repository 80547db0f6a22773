package com.sky.marslive.component.fragment

class VipRewardCallback(private val hotFt: HotFt) : VipRewardReceiveDF.OnRewardListener {
    override fun onReward() {
        val hotVm = hotFt.mHotVM
        if (hotVm.getCurrentItems() != null && !hotVm.getCurrentItems().isEmpty()) {
            val roomAnchor = hotFt.mHotVM.getCurrentItems()[0]
            val roomAnchors = hotFt.mHotVM.getCurrentItems()
            hotFt.openRoom(
                roomAnchor,
                ArrayList(roomAnchors)
            )
        }
    }
}
