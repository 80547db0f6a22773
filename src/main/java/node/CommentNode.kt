package node

import com.chad.library.adapter.base.entity.node.BaseNode

/** A node of the comment tree: BRVAH's node type under the name the comment screens use. */
typealias CommentNode = BaseNode

/** A comment node that carries replies as its children (always shown expanded). */
typealias ParentNode = BaseNode
