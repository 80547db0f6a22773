/*
 * Draws the footer row under a root comment's replies and forwards taps on its two buttons. To
 * bind, convert finds the RootNode with the same cid in the adapter's data and compares how many
 * replies are loaded under it with the total replyNum. That comparison decides which of the "more"
 * and "clear" views are shown and what the "more" view says. Taps are throttled, then posted to
 * EventBus as a ClickNodePosition that carries the tapped view's id, so a subscriber can tell
 * which button was pressed.
 */
package comment.adapter

import android.view.View
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.model.comment.ClickNodePosition
import com.sky.marslive.model.comment.RootFooterNode
import com.sky.marslive.model.comment.RootNode
import app.util2.ClickThrottle
import node.CommentNode
import org.greenrobot.eventbus.EventBus
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CommentFooterProvider : BaseNodeProvider() {

    init {
        // Only views registered here cause onChildClick to fire.
        addChildClickViewIds(R.id.tv_foot_more, R.id.tv_foot_clear)
    }

    override val layoutId: Int
        get() = R.layout.item_comment_footer

    /**
     * Must differ from the types 0 and 1 returned by the root and reply providers, so the adapter
     * can route footer nodes here.
     */
    override val itemViewType: Int
        get() = 2

    override fun onChildClick(helper: BaseViewHolder, view: View, data: CommentNode, position: Int) {
        val node = data as RootFooterNode
        // Taps that come too quickly are dropped, so a double tap does not post two events.
        if (ClickThrottle.isRapidClick()) {
            return
        }

          EventBus.getDefault().post(ClickNodePosition(position, node, view.id))

    }

    override fun convert(helper: BaseViewHolder, item: CommentNode) {
        val node = item as RootFooterNode
        val countChildReplies = countChildReplies(node)
        // Once every reply is loaded (for example 5 loaded of replyNum 5), only "clear" stays
        // visible; setGone(id, true) hides a view.
        if (countChildReplies >= node.commentInfo!!.replyNum) {
            helper.setGone(R.id.tv_foot_more, true)
            helper.setGone(R.id.tv_foot_clear, false)
        } else {
            // With nothing loaded yet (0 of 12), "more" shows the total 12, and "clear" is hidden
            // because there is nothing to collapse.
            if (countChildReplies == 0) {
                helper.setText(R.id.tv_foot_more, BaseApp.getInstance2().getString(R.string.comment_show_more_num,node.commentInfo!!.replyNum))
                helper.setGone(R.id.tv_foot_more, false)
                helper.setGone(R.id.tv_foot_clear, true)
            } else {
                // With some replies loaded (for example 3 of 12), both buttons show and "more"
                // uses the text without a count.
                helper.setText(R.id.tv_foot_more, BaseApp.getInstance2().getString(R.string.comment_show_more))
                helper.setGone(R.id.tv_foot_more, false)
                helper.setGone(R.id.tv_foot_clear, false)
            }
        }
    }

    // Number of replies currently loaded under the root comment this footer belongs to
    private fun countChildReplies(node: RootFooterNode): Int {
        val adapter = getAdapter()
        if (adapter != null) {
            val items = adapter.data
            if (items != null) {
                // Linear scan of the adapter's data. It returns the child count of the first
                // matching RootNode whose childNode is non-null. It returns 0 when there is no
                // adapter, no match, or the childNode is null.
                for (item in items) {
                    if (item is RootNode) {
                        if (item.commentInfo!!.cid == node.commentInfo!!.cid) {
                            item.childNode?.let { return it.size }
                        }
                    }
                }
            }
        }

        return 0
    }
}
