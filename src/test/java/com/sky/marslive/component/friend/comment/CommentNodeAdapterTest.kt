/*
 * Checks how CommentNodeAdapter flattens RootNode trees and RootFooterNode rows into its flat data
 * list, and how a reply added later lands under its root.
 */
package com.sky.marslive.component.friend.comment

import com.sky.marslive.model.comment.CommentInfo
import com.sky.marslive.model.comment.ItemNode
import com.sky.marslive.model.comment.RootFooterNode
import com.sky.marslive.model.comment.RootNode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CommentNodeAdapterTest {

    @Test
    fun rootsShowTheirRepliesThenTheFooterAsThreeRowTypes() {
        val root = CommentInfo(cid = 1, replyNum = 2)
        val adapter = CommentNodeAdapter()
        // The root holds one reply and is followed by a footer for the same CommentInfo, so the
        // flat list is root, reply, footer.
        adapter.setList(listOf(RootNode(mutableListOf(ItemNode(CommentInfo(cid = 2, parentId = 1))), root), RootFooterNode(root)))

        assertEquals(3, adapter.data.size)
        // Root, reply and footer map to view types 0, 1 and 2 in that order.
        assertEquals(listOf(0, 1, 2), adapter.data.indices.map { adapter.getItemViewType(it) })
    }

    @Test
    fun aReplyAddedToARootIsShownUnderIt() {
        val rootNode = RootNode(mutableListOf(), CommentInfo(cid = 1))
        val adapter = CommentNodeAdapter()
        adapter.setList(listOf(rootNode))

        // nodeAddData updates both the node tree and the flat list; the reply appears right after
        // its root.
        adapter.nodeAddData(rootNode, ItemNode(CommentInfo(cid = 5, parentId = 1)))

        assertEquals(2, adapter.data.size)
        assertTrue(adapter.data[1] is ItemNode)
        assertEquals(1, rootNode.childNode!!.size)
    }
}
