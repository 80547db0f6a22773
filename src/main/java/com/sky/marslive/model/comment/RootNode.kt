/*
 * Top-level node whose childNode reads cNode on each access, so reassigning cNode changes its
 * children.
 */
package com.sky.marslive.model.comment

import node.CommentNode
import node.ParentNode

/**
 * 多级列表 根节点 一级节点
 */
class RootNode(var cNode: MutableList<CommentNode>?, var commentInfo: CommentInfo) : ParentNode() {
    override val childNode: MutableList<CommentNode>?
        get() = cNode
}
