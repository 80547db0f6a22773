/*
 * Leaf node carrying a comment's info; its child list is always null.
 */
package com.sky.marslive.model.comment

import node.CommentNode

/**
 * 第一级的底部节点
 */
class RootFooterNode(
    var commentInfo: CommentInfo,
) : CommentNode() {

    override val childNode: MutableList<CommentNode>?
        get() = null
}
