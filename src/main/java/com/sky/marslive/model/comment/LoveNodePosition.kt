package com.sky.marslive.model.comment

import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * 点赞的节点位置，和节点对象
 */
data class LoveNodePosition(
    var position:Int=-1,
    var node: BaseNode? = null,
    ) {

}
