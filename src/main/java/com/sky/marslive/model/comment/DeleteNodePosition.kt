package com.sky.marslive.model.comment

/**
 * 删除的节点位置
 */
data class DeleteNodePosition(
    var cid:  Long,
    var position:Int){

}
