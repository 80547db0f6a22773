package com.sky.marslive.model

import com.chad.library.adapter.base.entity.MultiItemEntity

class GuardSeat(
    var useridx: Long = 0,
    var guardRank: Int = 0,
    var remainTimes: Long = 0,
    var myName: String? = null,
    var level: Int = 0,
    var grade: Int = 0,
    var smallpic: String? = null,
    var gender: Int = 0,
    var guardName: String? = null,
    var roomid: Int = 0,
    var dayNum: Int = 0,
    var isTop: Boolean = false,//top tag whether it is revealed
    var toUseridx: Long = 0,//to whom unlock
    var imageURL: String? = null,
    var isAnim: Int = 1,//  isAnim: 1 is the number of hours displayed on the top  2Is the number of days
    var isChecked: Boolean = false
) :
    MultiItemEntity {

    /**
     * isTop true gives item type 1, otherwise 2, so every seat maps to exactly one of two view
     * types.
     */
    override val itemType: Int
        get() = if (isTop)
            1
        else
            2
}
