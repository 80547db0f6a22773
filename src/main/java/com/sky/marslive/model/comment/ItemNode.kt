package com.sky.marslive.model.comment

import c1.b_2

class ItemNode(var commentInfo: CommentInfo) : b_2() {

    /**
     * Returning null makes each comment item a leaf with no child nodes.
     */
    override fun getChildNode(): List<b_2>? {
        return null
    }
}
