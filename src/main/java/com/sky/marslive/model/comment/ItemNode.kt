/*
 * Wraps one CommentInfo as a tree node. childNode is always null, making it a leaf.
 */
package com.sky.marslive.model.comment

import com.chad.library.adapter.base.entity.node.BaseNode

class ItemNode(var commentInfo: CommentInfo) : BaseNode() {

    override val childNode: MutableList<BaseNode>?
        get() = null
}
