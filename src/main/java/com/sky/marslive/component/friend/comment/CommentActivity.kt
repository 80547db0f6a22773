/*
 * Shows the comments on one friend entry as a flat list of root comments, reply rows and footer
 * rows, held in `nodes` and mirrored in a CommentNodeAdapter. onCreate sets up the adapter and
 * registers with EventBus, then gets a FriendInfo from the intent or from a network call before
 * initViews builds the header, the view model and its observers. The view model's LiveData (full
 * list, fetched replies, new comment, deletion) rebuilds or patches `nodes` and the adapter.
 * EventBus events for praise and clicks drive praising, reply paging and the input dialog. The
 * clicked node is kept in mCommentVM.clickNodePosition, so a sent comment knows which comment it
 * answers.
 */
package com.sky.marslive.component.friend.comment

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import node.CommentNode
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseTopActivity
import com.sky.marslive.component.friend.vm.CommentVM
import com.sky.marslive.databinding.ActivityCommentBinding
import com.sky.marslive.framework.network.ReHttpHelper
import com.sky.marslive.model.FriendInfo
import com.sky.marslive.model.comment.ClickNodePosition
import com.sky.marslive.model.comment.CommentInfo
import com.sky.marslive.model.comment.DeleteNodePosition
import com.sky.marslive.model.comment.ItemNode
import com.sky.marslive.model.comment.LoveNodePosition
import com.sky.marslive.model.comment.RootFooterNode
import com.sky.marslive.model.comment.RootNode
import app.util2.KeyboardObserver
import app.util2.WindowUtils
import ext.launchSafely as launchCatching
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class CommentActivity : BaseTopActivity() {
    private lateinit var mBinding: ActivityCommentBinding
    private lateinit var mCommentVM: CommentVM
    private var friendInfo: FriendInfo? = null
    /**
     * Set only when a footer row is clicked; the commentList observer reads it to find the root
     * that fetched replies belong to. It is separate from mCommentVM.clickNodePosition, which
     * marks the reply target for the input dialog.
     */
    private var clickNodePosition: ClickNodePosition? = null
    private var adapter: CommentNodeAdapter? = null
    private var inputDialog: CommentInputDF? = null
    private var headView: CommentHeadView? = null

    private val nodes: MutableList<CommentNode> = ArrayList()

    private fun removeCommentNode(
        position: DeleteNodePosition,
    ) {
        // A matching root is removed with the footer that follows it, and the scan stops. A
        // matching reply is removed from its root, which loses one from replyNum, and the scan
        // goes on to the remaining roots.
        val iterator = nodes.iterator()
        while (iterator.hasNext()) {
            val node = iterator.next()
            if (node is RootNode) {
                if (node.commentInfo.cid == position.cid) {
                    iterator.remove()
                    // next() is only called when another node exists, and the loop breaks right
                    // after, so stepping past a node that is not the footer does no harm.
                    if (iterator.hasNext() && (iterator.next() as? RootFooterNode)?.commentInfo?.cid == position.cid) iterator.remove()
                    break
                } else {
                    val childIterator = node.childNode?.iterator()
                    while (childIterator?.hasNext() == true) {
                        val child = childIterator.next()
                        if (child is ItemNode && child.commentInfo.cid == position.cid) {
                            childIterator.remove()
                            node.commentInfo.replyNum--
                            break
                        }
                    }
                }
            }
        }
    }

    /**
     * A footer carries the same cid as the root it follows, so the root is found by matching cid;
     * null comes back for a null footer or when no such root remains.
     */
    private fun findRootNode(node: RootFooterNode?): RootNode? {
        node ?: return null
        return nodes.firstOrNull {
            it is RootNode && it.commentInfo.cid == node.commentInfo.cid
        } as? RootNode
    }

    /**
     * Roots start with empty child lists, and a footer is added only when replyNum > 0. For
     * example, comments with replyNum 0 and 3 give [Root, Root, Footer]; replies are loaded later
     * through the footer.
     */
    private fun buildRootNodes(commentInfos: List<CommentInfo>): List<CommentNode> {
        val nodes = mutableListOf<CommentNode>()
        commentInfos.forEach { comment ->
            nodes.add(RootNode(ArrayList(), comment))
            if (comment.replyNum > 0) nodes.add(RootFooterNode(comment))
        }
        return nodes
    }

    private fun dismissInput() {
        // Dismisses only while the dialog reports itself showing, so a keyboard-hide after the
        // dialog has closed does nothing.
        inputDialog?.takeIf { it.isDialogShowing }?.dismiss()
    }

    private fun observeViewModel() {
        // A full refresh stops the load-more spinner, replaces every node and tells the header
        // whether any comment exists.
        mCommentVM.listData.observe(this) {
            mBinding.recyclerView.isLoading = false
            nodes.clear()
            nodes.addAll(buildRootNodes(it))
            adapter?.setList(nodes)
            headView?.setHasComments(it.isNotEmpty())
        }
        mCommentVM.commentList.observe(this) {
            clickNodePosition?.apply {
                // Only footer clicks in onEvent set clickNodePosition, so the stored node is a
                // footer here.
                findRootNode(node as RootFooterNode)?.run {
                    val replyNodes = mutableListOf<CommentNode>()
                    // Replies whose cid is already among the root's children are skipped, so
                    // fetching a page again adds no duplicate rows. The rest go after the existing
                    // children, at index childNode.size, or 0 when childNode is null.
                    it.forEach { child ->
                        if (!containsReply(child, this)) {
                            replyNodes.add(ItemNode(child))
                        }
                    }
                    adapter?.nodeAddData(this, childNode?.size ?: 0, replyNodes)
                    adapter?.notifyDataSetChanged()
                }
            }
        }
        mCommentVM.newComment.observe(this) {
            headView?.setHasComments(true)
            // parentId 0 marks a top-level comment; any other value is the cid of the root it
            // replies to.
            if (it.parentId != 0L) {
                // Footer nodes met before the parent root get their reply count bumped
                nodes.find { node ->
                    if (node is RootFooterNode && node.commentInfo.cid == it.parentId)
                        node.commentInfo.replyNum++
                    node is RootNode && node.commentInfo.cid == it.parentId
                }?.let { rootNode ->
                    adapter?.nodeAddData(rootNode, ItemNode(it))
                    adapter?.notifyDataSetChanged()
                }
            } else {
                // A new top-level comment goes to index 0 in both `nodes` and the adapter, with no
                // footer because it has no replies yet.
                val rootNode = RootNode(mutableListOf(), it)
                nodes.add(0, rootNode)
                adapter?.addData(0, rootNode)
            }
        }
        mCommentVM.deleteNode.observe(this) {
            removeCommentNode(it)
            // The list backing the adapter is pruned first, then the adapter row at the event's
            // position is removed, and a deleted root's footer row that then takes its place.
            adapter?.removeAt(it.position)
            if ((adapter?.data?.getOrNull(it.position) as? RootFooterNode)?.commentInfo?.cid == it.cid) adapter?.removeAt(it.position)
            adapter?.notifyDataSetChanged()
            // The header's has-comments state follows whether any node is left after the deletion.
            headView?.setHasComments(nodes.isNotEmpty())
        }
    }

    /**
     * False when the root has no child list; otherwise true only if some ItemNode child has the
     * same cid.
     */
    private fun containsReply(
        childComment: CommentInfo,
        rootNode: RootNode,
    ): Boolean = rootNode.childNode?.any {
        it is ItemNode && childComment.cid == it.commentInfo.cid
    } ?: false

    /**
     * The row after `position`, clamped to the last index of `nodes`: with 5 nodes, 2 gives 3 and
     * 4 stays 4.
     */
    private fun nextPosition(position: Int): Int {
        return if ((position + 1) < nodes.size) (position + 1) else position
    }

    /**
     * Runs only once friendInfo has been resolved in onCreate. The view model is given friendInfo
     * before refresh(), so the first load uses it.
     */
    private fun initViews() {
        val topView = CommentHeadView(this)
        headView = topView
        topView.setListener(object : CommentHeadView.CommentActionListener {
            override fun onCommentClick() {
                showCommentInput()
            }
        })
        topView.bindFriend(this, friendInfo)
        adapter?.addHeaderView(topView)

        // mCommentVM is lateinit and first assigned here, so the event handlers and keyboard
        // callbacks that use it rely on initViews having run.
        mCommentVM = getVM(CommentVM::class.java)
        mCommentVM.friendInfo = friendInfo
        mCommentVM.refresh()
        mBinding.recyclerView.setOnLoadMoreListener {
            mCommentVM.loadMore()
        }
        mBinding.tvComment.setOnClickListener {
            showCommentInput()
        }
        // Keyboard show and hide events drive scrolling and dismissing the input dialog through
        // onKeyboardChanged.
        KeyboardObserver(mBinding.layoutRoot, false).setListener { isShown, keyboardHeight ->
            onKeyboardChanged(isShown, keyboardHeight)
        }
        observeViewModel()
    }

    private fun showCommentInput() {
        // Each call creates a new dialog and replaces the stored reference.
        inputDialog = CommentInputDF()
        inputDialog?.apply {
            showSafely(supportFragmentManager)
            addDismissListener {
                // Closing the dialog clears the reply target, so a later comment from the bottom
                // bar is top-level.
                mCommentVM.clickNodePosition = null
            }
            setSendListener(object : CommentInputDF.OnSendListener {
                override fun onSend(content: String) {
                    friendInfo?.let {
                        val commentNode = mCommentVM.clickNodePosition
                        var fmid = 0L
                        var uidx = 0L
                        var rootId = 0L
                        // The ids come from the reply target. With no target, fmid, rootId and
                        // uidx all stay 0 (a top-level comment). A RootNode sets rootId to its
                        // cid. An ItemNode sets fmid to the reply's cid, rootId to its parentId
                        // and uidx to its author's useridx.
                        if (commentNode != null && commentNode.node != null) {
                            val node = commentNode.node
                            when (node) {
                                is RootNode -> {
                                    rootId = node.commentInfo.cid
                                }

                                is ItemNode -> {
                                    fmid = node.commentInfo.cid
                                    rootId = node.commentInfo.parentId
                                    uidx = node.commentInfo.useridx.toLong()
                                }
                            }
                        }
                        mCommentVM.addComment(
                            it.mid,
                            content.trim(),
                            it.useridx,
                            fmid,
                            rootId,
                            uidx,
                        )
                    }
                    // Cleared after every send, including when friendInfo is null and nothing was
                    // sent.
                    mCommentVM.clickNodePosition = null
                }
            })
        }
    }

    private fun onKeyboardChanged(isShown: Boolean, keyboardHeight: Int) {
        // Negative heights are ignored. When the keyboard shows, the list scrolls to the row after
        // the clicked one; when it hides, the input dialog is closed.
        if (keyboardHeight < 0) return
        if (isShown) {
            mCommentVM.clickNodePosition?.run {
                mBinding.recyclerView
                    .scrollToPosition(nextPosition(position))
            }
        } else {
            dismissInput()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtils.setWhiteStatusBar(window)
        EventBus.getDefault().register(this)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_comment)
        adapter = CommentNodeAdapter()
        mBinding.recyclerView.setAdapter(adapter)
        // If the intent has no "friendInfo" extra, it is fetched by the "mid" extra (default 0),
        // and initViews runs on each collected value. The error handler is empty, so on failure
        // initViews is not called.
        friendInfo = intent.getParcelableExtra<FriendInfo>("friendInfo")
        val mid = intent.getLongExtra("mid", 0)
        if (friendInfo == null) {
            lifecycleScope.launchCatching({
                ReHttpHelper.getFriendInfo(mid.toString())
                    .flowOn(Dispatchers.IO)
                    .collect {
                        friendInfo = it
                        initViews()
                    }
            }, {})
        } else initViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call in onCreate.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(loveNode: LoveNodePosition) {
        // Negative positions are ignored. The cid is taken from a RootNode or ItemNode, and any
        // other node type sends 0. The callback copies praiseNum and isPraise from the result into
        // the node's CommentInfo, then redraws the whole list.
        if (loveNode.position < 0) return
        val node = loveNode.node
        node?.run {
            val cid = when (node) {
                is RootNode -> node.commentInfo.cid
                is ItemNode -> node.commentInfo.cid
                else -> 0L
            }
            mCommentVM.praiseComment(friendInfo, cid) {
                when (node) {
                    is RootNode -> {
                        node.commentInfo.praiseNum = it.praiseNum
                        node.commentInfo.isPraise = it.isPraise
                    }

                    is ItemNode -> {
                        node.commentInfo.praiseNum = it.praiseNum
                        node.commentInfo.isPraise = it.isPraise
                    }
                }
                adapter?.notifyDataSetChanged()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(clickNode: ClickNodePosition) {
        // Footer clicks are stored for the commentList observer and handled by resId. Any other
        // node becomes the reply target and opens the input dialog.
        if (clickNode.position < 0) return
        val node = clickNode.node
        node?.let {
            if (it is RootFooterNode) {
                clickNodePosition = clickNode
                findRootNode(it)?.run {
                    when (clickNode.resId) {
                        R.id.tv_foot_more -> {
                            // Inside run, `it` is still the footer from let, and its cid equals
                            // the root's. Page mCommentVM.replyPage of that root's replies is
                            // requested.
                            mCommentVM.fetchComments(mCommentVM.replyPage, it.commentInfo.cid)
                        }

                        R.id.tv_foot_clear -> {
                            // Collapsing empties the root's children and resets reply paging to
                            // page 1, so the next "more" starts from the beginning.
                            adapter?.nodeReplaceChildData(this, ArrayList())
                            adapter?.notifyDataSetChanged()
                            mCommentVM.replyPage = 1
                        }
                    }
                }
            } else {
                mCommentVM.clickNodePosition = clickNode
                showCommentInput()
            }
        }
    }
}
