/*
 * Holds a clicked tree node, its position and a resource id.
 */
package com.sky.marslive.model.comment

import com.chad.library.adapter.base.entity.node.BaseNode

data class ClickNodePosition(
    var position: Int=-1,
    var node: BaseNode? =null,
    var resId: Int=-1) {


}
