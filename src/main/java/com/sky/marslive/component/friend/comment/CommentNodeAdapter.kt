/*
 * A node adapter for the threaded comment list that maps node classes to view types. Root nodes
 * use a full-span provider, item nodes a regular provider and footer nodes a footer provider.
 */
package com.sky.marslive.component.friend.comment

import com.chad.library.adapter.base.BaseNodeAdapter
import com.sky.marslive.model.comment.ItemNode
import com.sky.marslive.model.comment.RootFooterNode
import com.sky.marslive.model.comment.RootNode
import node.CommentNode
import comment.adapter.CommentFooterProvider
import comment.adapter.CommentItemProvider
import comment.adapter.CommentRootProvider

class CommentNodeAdapter : BaseNodeAdapter() {
    init {
        addFullSpanNodeProvider(CommentRootProvider())
        addNodeProvider(CommentItemProvider())
        addFooterNodeProvider(CommentFooterProvider())
    }

    /**
     * Node classes outside the three known ones yield -1.
     */
    override fun getItemType(data: List<CommentNode>, position: Int): Int {
        return when (val node = data[position]) {
            is RootNode -> 0
            is ItemNode -> 1
            is RootFooterNode -> 2
            else -> -1
        }
    }
}
