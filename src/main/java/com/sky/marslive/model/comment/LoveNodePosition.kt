package com.sky.marslive.model.comment

import c1.b_2

/**
 * 点赞的节点位置，和节点对象
 */
data class LoveNodePosition(
    var position:Int=-1,
    var node: b_2? = null,
    ) {

}
